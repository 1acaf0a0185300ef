/*
 * Expandable parent row of the goods tree: a title, two subtitles and a type, wrapping a child
 * list supplied by the caller. FirstProvider renders it, colouring the row by type and showing the
 * second subtitle only when it has text.
 */
package com.obdator.autozipda.model.warehouse.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FirstNode extends BaseExpandNode {
    private List<BaseNode> childNode;

    public String title;
    public String subTitleF;
    public String subTitleE;
    public final int type;

    /**
     * Starts collapsed, so FirstProvider first draws the arrow turned to -90 degrees; subTitleE
     * stays null until setSubTitle is called.
     */
    public FirstNode(List<BaseNode> childNode, String title, String subTitleF, int type) {
        this.childNode = childNode;
        this.title = title;
        this.subTitleF = subTitleF;
        this.type = type;
        setExpanded(false);
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitleF() {
        return subTitleF;
    }

    public String getSubTitleE() {
        return subTitleE;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the list reference stored by the constructor.
     */
    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    /**
     * Sets both subtitles and leaves the node's title unchanged.
     */
    public void setSubTitle(@NotNull String subTitleF, String subTitleE) {
        this.subTitleF = subTitleF;
        this.subTitleE = subTitleE;
    }
}
