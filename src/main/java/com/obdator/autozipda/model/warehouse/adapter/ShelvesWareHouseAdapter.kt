/*
 * Lists warehouse names and controls a status dot on each row.
 */
package com.obdator.autozipda.model.warehouse.adapter

import com.obdator.autozipda.R
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShelvesWareHouseAdapter : BaseQuickAdapter<ShelvesWareHouseBean.ListBean, BaseViewHolder>(R.layout.item_shelves_ware_house) {
    private var hideDot = true
    override fun convert(helper: BaseViewHolder, item: ShelvesWareHouseBean.ListBean) {
        helper.setText(R.id.tv_ware_house, item.wareHouseName)
        // With hideDot true the dot is always gone; with hideDot false it is gone for status "Y"
        // and visible for any other status.
        helper.setGone(R.id.iv_dot, if (hideDot) true else "Y" == item.status)
    }

    fun setHideDot(hideDot: Boolean) {
        this.hideDot = hideDot
    }

}
