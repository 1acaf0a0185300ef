/*
 * Binds each Box to one list row, showing the customer name, device name and device SN after fixed
 * labels, and shades the rows alternately.
 */
package com.obdator.autozipda.model.customer.adapter

import com.obdator.autozipda.R
import com.obdator.autozipda.model.customer.bean.BoxBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CustomerAdapter : BaseQuickAdapter<BoxBean.Box, BaseViewHolder>(R.layout.adapter_customer_item) {

    override fun convert(helper: BaseViewHolder, item: BoxBean.Box) {

        helper.setText(R.id.tv_customerName, "客户名称："+item.customerPartyName)
        helper.setText(R.id.tv_devName, "设备名称："+item.electricalName)
        helper.setText(R.id.tv_devSN, "设备SN："+item.devSN)

        // Even positions get white and odd ones get color_F5F6F7, so rows 0, 2 and 4 are white and
        // rows 1 and 3 are shaded.
        if (helper.adapterPosition % 2 == 0) {
            helper.setBackgroundResource(R.id.item_view, R.color.white)
        } else {
            helper.setBackgroundResource(R.id.item_view, R.color.color_F5F6F7)
        }
    }
}
