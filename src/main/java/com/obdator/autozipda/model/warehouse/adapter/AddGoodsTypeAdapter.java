/*
 * Lists LogisticsTypeBean entries by statusName and highlights the one whose status equals
 * currentId. That row gets a light blue background, blue text and a selected icon on the right.
 * Every other row gets a white background, dark text and no icon, which also clears highlights
 * left on recycled views. The selection lives only in currentId, which starts empty.
 */
package com.obdator.autozipda.model.warehouse.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.base.LogisticsTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddGoodsTypeAdapter extends BaseQuickAdapter<LogisticsTypeBean, BaseViewHolder> {
    private String currentId = "";

    public AddGoodsTypeAdapter() {
        super(R.layout.logistics_item_region_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsTypeBean item) {
        helper.setText(R.id.tv_name, item.statusName);
        TextView textView = helper.getView(R.id.tv_name);

        // TextUtils.equals treats two nulls as equal, so a null status matches a null currentId.
        if (TextUtils.equals(item.status, currentId)) {
            textView.setBackgroundColor(Color.parseColor("#ECF4FF"));
            textView.setTextColor(Color.parseColor("#3377FF"));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.res_selected, 0);
        } else {
            textView.setBackgroundColor(Color.parseColor("#ffffffff"));
            textView.setTextColor(Color.parseColor("#1a1a1a"));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    /**
     * This does not redraw rows; the adapter has to be notified before the highlight moves.
     */
    public void setCurrentId(String id) {
        currentId = id;
    }
}
