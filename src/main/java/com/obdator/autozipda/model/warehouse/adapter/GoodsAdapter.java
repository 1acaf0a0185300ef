/*
 * Shows shelving results as a multi-type list. View type 2 is a header for one order, type 1 is a
 * product with its RF codes, and type 3 is a footer bound from its layout alone. Each MultipleItem
 * has to carry the data class its type expects, because convert casts it without checking. The
 * header's count is the total number of RF codes across the order's products. The header reads as
 * put on shelf when goodsBean.type is 0, and as taken off for any other value.
 */
package com.obdator.autozipda.model.warehouse.adapter;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.warehouse.model.OperaGoodsBean;
import com.obdator.core.model.MultipleItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public GoodsAdapter() {
        super(null);
        addItemType(3, R.layout.intelli_result_footer);
        addItemType(2, R.layout.intelli_close_door_result_header);
        addItemType(1, R.layout.intelli_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        if (helper.getItemViewType() == 2) {
            OperaGoodsBean goodsBean = (OperaGoodsBean) item.getData();
            helper.setText(R.id.tv_order_code, goodsBean.orderCode)
                    .setText(R.id.tv_good_count, getCodesCount(goodsBean.goods))
                    .setText(R.id.tv_msg, goodsBean.type == 0 ? "个商品上架成功" : "个商品下架成功")
                    .setText(R.id.tv_code, goodsBean.type == 0 ? "上架单号：" : "下架单号：");
            // The divider shows only when isDivider is true.
            helper.setGone(R.id.divider, !goodsBean.isDivider);
        }
        if (helper.getItemViewType() == 1) {
            OperaGoodsBean.RfBean bean = (OperaGoodsBean.RfBean) item.getData();
            helper.setText(R.id.tv_good_name, bean.standardName)
                    .setText(R.id.tv_rf_code, "RF:" + getCodes(bean.rfs));
        }
    }

    /**
     * Joins the codes with newlines and drops the trailing one, so [A, B] gives "A\nB". A null or
     * empty list gives an empty string.
     */
    private String getCodes(List<String> rfs) {
        StringBuilder sb = new StringBuilder();
        if (rfs == null) {
            return sb.toString();
        }
        for (String string : rfs) {
            sb.append(string);
            sb.append("\n");
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * Example: two products with 3 and 2 RF codes give "5". A null goods list gives "0", but each
     * product's rfs list must be non-null.
     */
    private String getCodesCount(List<OperaGoodsBean.RfBean> beans) {
        int count = 0;
        if (beans != null) {
            for (OperaGoodsBean.RfBean bean : beans) {
                count += bean.rfs.size();
            }
        }
        return count + "";
    }

}
