/*
 * Binds each ReplOrder to a list row showing the customer name, the customer name with its target
 * warehouse, the order code and the creation time. A further line, built by wrapStr, combines the
 * goods kind count, the quantity and the purchaser.
 */
package com.obdator.autozipda.model.fdc.adapter

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.obdator.autozipda.R
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean
import com.obdator.core.util.SpannableStringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CheckTagOutAdapter : BaseQuickAdapter<LogisticsReplOrderBean.ReplOrder, BaseViewHolder>(R.layout.adapter_check_tag_out) {

    override fun convert(holder: BaseViewHolder, item: LogisticsReplOrderBean.ReplOrder) {
        holder.setText(R.id.tv_qxc_name, item.customerName)
        holder.setText(R.id.tv_customer_txt, "客户名称：${item.customerName}(${item.toWarehouseName})")
        holder.setText(R.id.tv_order_code, "补货单号：${item.code}")
        // The purchaser name falls back to empty text here as well as inside wrapStr, so a null
        // never reaches the builder for that part.
        holder.setText(R.id.tv_other_txt ,wrapStr(item.goodsKindNum , item.goodsQty , item.purchaseUserName?:""))
        holder.setText(R.id.tv_create_time, "制单时间：${item.createTime}")

    }

    /**
     * Appends label and value pairs in order, calling setForegroundColor with the blue color right
     * after the kind and quantity values. Null values become empty text. Nothing separates a value
     * from the next label, so kind 3 and quantity 10 give 商品种类：3补货数量：10补货员：followed by the name.
     */
    private fun wrapStr(goodsKindNum: String?, goodsQty: String?, purchaseUserName: String?): SpannableStringBuilder {
        return SpannableStringUtils.getBuilder("商品种类：")
                .append(goodsKindNum ?: "").setForegroundColor(ContextCompat.getColor(context, R.color.blue))
                .append("补货数量：")
                .append(goodsQty ?: "").setForegroundColor(ContextCompat.getColor(context, R.color.blue))
                .append("补货员：")
                .append(purchaseUserName ?: "")
                .create()
    }
}
