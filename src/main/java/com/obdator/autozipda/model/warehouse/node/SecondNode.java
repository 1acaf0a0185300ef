/*
 * Leaf row under a FirstNode: an rf code, flag, error text and type, plus optional goods and
 * container ids and an UpClick callback. It never has children. SecondProvider reads these fields
 * to pick the flag icon and show the error. It shows the tv_up link only for type 1 nodes that
 * have otherAllotOrderDetailFlag set, and a tap on that link passes the two ids to the callback.
 */
package com.obdator.autozipda.model.warehouse.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SecondNode extends BaseExpandNode {

    private final String rf_code;
    private final String flag;
    private final String error;
    private final int type;
    /**
     * Defaults to false, so a node built with the four-argument constructor never shows the tv_up
     * link.
     */
    private boolean otherAllotOrderDetailFlag = false;
    private String goodsId;
    private String containerId;


    public String getContainerId() {
        return containerId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public boolean isOtherAllotOrderDetailFlag() {
        return otherAllotOrderDetailFlag;
    }

    private SecondProvider.UpClick mUpClick;

    /**
     * Leaves goodsId, containerId and mUpClick null.
     */
    public SecondNode(String rf_code, String flag, String error, int type) {
        super();
        this.rf_code = rf_code;
        this.flag = flag;
        this.error = error;
        this.type = type;
    }

    public SecondNode(String rf_code, String flag, String error, boolean otherAllotOrderDetailFlag, String goodsId, String containerId, int type) {
        super();
        this.rf_code = rf_code;
        this.flag = flag;
        this.error = error;
        this.type = type;
        this.otherAllotOrderDetailFlag = otherAllotOrderDetailFlag;
        this.goodsId = goodsId;
        this.containerId = containerId;
    }

    /**
     * The only constructor that sets the callback. Nodes built any other way need setmUpClick
     * before their tv_up link can be tapped.
     */
    public SecondNode(String rf_code, String flag, String error, boolean otherAllotOrderDetailFlag, String goodsId, String containerId, int type, SecondProvider.UpClick upClick) {
        super();
        this.rf_code = rf_code;
        this.flag = flag;
        this.error = error;
        this.type = type;
        this.otherAllotOrderDetailFlag = otherAllotOrderDetailFlag;
        this.goodsId = goodsId;
        this.containerId = containerId;
        this.mUpClick = upClick;
    }

    public int getType() {
        return type;
    }

    public String getRf_code() {
        return rf_code;
    }

    public String getFlag() {
        return flag;
    }

    public String getError() {
        return error;
    }

    public SecondProvider.UpClick getmUpClick() {
        return mUpClick;
    }

    public void setmUpClick(SecondProvider.UpClick mUpClick) {
        this.mUpClick = mUpClick;
    }

    /**
     * Returning null marks this node as a leaf, so expanding it adds no rows.
     */
    @Override
    @Nullable
    public List<BaseNode> getChildNode() {

        return null;
    }
}
