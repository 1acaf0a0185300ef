/*
 * Renders one stock-difference record per row: container name, standard name, RF, book and counted
 * quantities, reason and type name. perfectString builds each quantity line as a label in
 * color_5C6066 followed by the value in color_298dfd. Both colors are resolved from the context
 * passed to the constructor. The reason and type-name lines are hidden when they are empty. The
 * container line is hidden when it is empty, and also whenever type is not 1.
 */
package com.obdator.autozipda.model.warehouse.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.warehouse.model.DiffGoodBean;
import com.obdator.core.util.SpannableStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DiffDetailAdapter extends BaseQuickAdapter<DiffGoodBean.DiffBean, BaseViewHolder> {

    private Context mContext;
    private final int type;

    public DiffDetailAdapter(int type, Context mContext) {
        super(R.layout.intelli_diff_adapter);
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiffGoodBean.DiffBean item) {
        helper.setText(R.id.tv_box_name, "货柜：" + item.getGgcIntelligentContainerInfoName());
        helper.setText(R.id.tv_info, item.getStandardName());
        helper.setText(R.id.tv_rf, "RF:" + item.getRf());
        helper.setText(R.id.tv_stock_count, perfectString("账存数量：", item.getStockNumber()));
        helper.setText(R.id.tv_inventory_count, perfectString("盘点数量：", item.getInventoryNumber()));
        helper.setText(R.id.tv_order_code, item.getReason());
        helper.setText(R.id.tv_flag, item.getTypeName());
        helper.setGone(R.id.tv_order_code, TextUtils.isEmpty(item.getReason()));
        // Example: with type 2 the container name is hidden even when it is set; with type 1 it
        // shows whenever it is non-empty.
        helper.setGone(R.id.tv_box_name, TextUtils.isEmpty(item.getGgcIntelligentContainerInfoName()) || type != 1);
        helper.setGone(R.id.tv_flag, TextUtils.isEmpty(item.getTypeName()));
    }

    /**
     * mContext must be non-null, because ContextCompat.getColor resolves both colors from it.
     */
    private SpannableStringBuilder perfectString(String blackText, String blueText) {
        return SpannableStringUtils.getBuilder(blackText)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_5C6066))
                .append(blueText)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_298dfd)).create();
    }
}
