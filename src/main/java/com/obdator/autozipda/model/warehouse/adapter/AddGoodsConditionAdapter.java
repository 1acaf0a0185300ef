/*
 * Shows LogisticsTypeBean entries as tags, and each row displays only the entry's statusName. The
 * adapter keeps no state and sets no click handling of its own.
 */
package com.obdator.autozipda.model.warehouse.adapter;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.base.LogisticsTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddGoodsConditionAdapter extends BaseQuickAdapter<LogisticsTypeBean, BaseViewHolder> {

    public AddGoodsConditionAdapter() {
        super(R.layout.logistics_item_add_goods_condition);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsTypeBean item) {
        helper.setText(R.id.tv_tag, item.statusName);
    }
}
