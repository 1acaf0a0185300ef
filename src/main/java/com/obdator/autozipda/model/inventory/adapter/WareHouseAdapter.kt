/*
 * Lists warehouses by name and, when hideDot is cleared, shows a dot for some of them.
 */
package com.obdator.autozipda.model.inventory.adapter

import com.obdator.autozipda.R
import com.obdator.autozipda.model.home.bean.WareHouseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WareHouseAdapter : BaseQuickAdapter<WareHouseBean.ListBean, BaseViewHolder>(R.layout.adapter_ware_house_ggc_item) {

    var hideDot = true

    override fun convert(helper: BaseViewHolder, item: WareHouseBean.ListBean) {
        helper.setText(R.id.tv_ware_house, item.wareHouseName)

        // With hideDot true the dot is always gone; otherwise it is gone for status "Y" and shown
        // for any other status, null included.
        helper.setGone(R.id.iv_dot, if (!hideDot) "Y" == item.status else true)
    }
}
