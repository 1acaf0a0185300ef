/*
 * List adapter for choosing a warehouse. Each row shows the warehouse name and a dot marker whose
 * visibility depends on the row's status and an adapter-wide hide flag.
 */
package com.obdator.autozipda.model.fdc.adapter;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 选择仓库适配器
 */
public class LogisticsWareHouseAdapter extends BaseQuickAdapter<ShelvesWareHouseBean.ListBean, BaseViewHolder> {

    /**
     * When true, the dot is hidden on every row.
     */
    private boolean hideDot = false;

    public LogisticsWareHouseAdapter() {
        super(R.layout.logistics_item_ware_house_ggc);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShelvesWareHouseBean.ListBean item) {
        helper.setText(R.id.tv_ware_house, item.getWareHouseName());
        if (!hideDot) {
            // The dot shows only when status equals "Y". Example: "Y" shows it, while "N" or null
            // hides it.
            helper.setGone(R.id.iv_dot, !"Y".equals(item.getStatus()));
        } else {
            helper.setGone(R.id.iv_dot, true);
        }
    }

    /**
     * Only rows bound afterwards follow the new value; existing rows keep their dot until they are
     * rebound.
     */
    public void setHideDot(boolean hideDot) {
        this.hideDot = hideDot;
    }
}
