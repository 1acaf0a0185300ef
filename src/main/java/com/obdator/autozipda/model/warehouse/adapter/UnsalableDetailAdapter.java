/*
 * Lists goods info entries by name, each followed by its RF codes as text.
 */
package com.obdator.autozipda.model.warehouse.adapter;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.warehouse.model.DiffGoodBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UnsalableDetailAdapter extends BaseQuickAdapter<DiffGoodBean.GoodsInfoArray, BaseViewHolder> {

    public UnsalableDetailAdapter() {
        super(R.layout.intelli_unsalable_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiffGoodBean.GoodsInfoArray item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_code, getCodes(item));
    }

    /**
     * Each code becomes "RF:" plus the code and a newline, so the text keeps a trailing newline:
     * [A, B] gives "RF:A\nRF:B\n". A null list gives an empty string.
     */
    private String getCodes(DiffGoodBean.GoodsInfoArray goodsBean) {
        String rfs = "";
        List<String> codes = goodsBean.getRfInfoArray();
        if (codes == null) {
            return "";
        } else {
            for (String string : goodsBean.getRfInfoArray()) {
                rfs += "RF:" + string+"\n";
            }
        }
        return rfs;
    }
}
