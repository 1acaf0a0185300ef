/*
 * Binds MultipleItem-wrapped CheckTagBean rows. Types 1, 2 and 3 use the top, middle and bottom
 * layouts. Every row gets an ok or error icon depending on useful. Type 1 rows show the goods
 * description, outbound quantity and recognized count, while the other types show the tag id and
 * log text.
 */
package com.obdator.autozipda.model.fdc.adapter

import android.view.View
import android.widget.ImageView
import com.obdator.autozipda.R
import com.obdator.autozipda.model.fdc.bean.CheckTagListBean.CheckTagBean
import com.obdator.core.model.MultipleItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Starts with no data, so rows appear only after a list is supplied.
 */
class CheckTagOutDetailAdapter : BaseMultiItemQuickAdapter<MultipleItem<CheckTagBean>, BaseViewHolder>(null) {
    init {
        // These keys must match the itemType values of the MultipleItem entries for each row to
        // get its layout.
        addItemType(1, R.layout.layout_top_item)
        addItemType(2, R.layout.layout_middle_item)
        addItemType(3, R.layout.layout_bottom_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultipleItem<CheckTagBean>) {
        val data = item.data
        // Each row view has an iv_tag image, since the icon is set before the type check.
        if (data.useful) {
            holder.getView<ImageView>(R.id.iv_tag).setImageResource(R.mipmap.ic_ok)
        } else {
            holder.getView<ImageView>(R.id.iv_tag).setImageResource(R.mipmap.ic_error)
        }
        // type 1 is the goods header; the other types show the RF tag row
        if (item.itemType == 1) {
            // The selected state follows useful on header rows only, so valid and invalid goods
            // headers can look different.
            holder.getView<View>(R.id.layout_parent).isSelected = data.useful
            // The five goods fields are joined with single spaces into one description line.
            holder.setText(R.id.tv_goods_des, "${data.productName} ${data.goodsName} ${data.brandName} ${data.goodsStyle} ${data.serialNumber}")
            holder.setText(R.id.tv_out_count, "出库量：${data.purchaseQty}")
            holder.setText(R.id.tv_recognize, "已识别：${data.recognizeCount}")
        } else {
            holder.setText(R.id.tv_rf_code, data.rfId)
            holder.setText(R.id.tv_des, data.logInfo)
        }
    }
}
