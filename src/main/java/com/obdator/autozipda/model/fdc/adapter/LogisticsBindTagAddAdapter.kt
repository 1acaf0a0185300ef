/*
 * Binds each BindTagBean to a row that shows only the goods info with its goods id and the
 * supplier name; it keeps no tag codes.
 */
package com.obdator.autozipda.model.fdc.adapter

import androidx.recyclerview.widget.RecyclerView

import com.obdator.autozipda.R
import com.obdator.autozipda.model.fdc.bean.BindTagListBean.BindTagBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LogisticsBindTagAddAdapter :
    BaseQuickAdapter<BindTagBean, BaseViewHolder>(R.layout.logistics_adapter_bind_tag_add) {


    override fun convert(holder: BaseViewHolder, item: BindTagBean) {
        holder.setText(R.id.tv_good_name, item.goodsInfo + "(商品标识：" + item.goodsId + ")")
        holder.setText(R.id.tv_apply_name, "供应商名称：" + item.supplierName)
    }

    /**
     * Installs the given layout id as the adapter's empty view.
     */
    fun setEmpty(logisticsItemEmpty: Int, recycleView: RecyclerView) {
        setEmptyView(logisticsItemEmpty)
    }
}
