/*
 * Binds each order-detail row of a shelving detail list into item_shelves_detail, joining goods
 * name, brand, style and serial number into one title with single spaces between them. Rows marked
 * as down also reveal the tv_rk label and code and show the status name. Setting an empty list
 * switches the adapter to the shared empty layout.
 */
package com.obdator.autozipda.model.warehouse.adapter

import android.view.View
import android.widget.TextView
import com.obdator.autozipda.R
import com.obdator.autozipda.model.warehouse.model.ShelvesDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShelvesDetailAdapter : BaseQuickAdapter<ShelvesDetailBean.OrderDetailVoList, BaseViewHolder>(R.layout.item_shelves_detail) {

    override fun convert(helper: BaseViewHolder, item: ShelvesDetailBean.OrderDetailVoList) {
        helper.setText(R.id.tv_name, item.goodsName + " " + item.brandName + " " + item.goodsStyle + " " + item.serialNumber)
        helper.setText(R.id.tv_rf_content, item.rfCode)
        helper.setText(R.id.tv_batch_content, item.batchCode)
        helper.setText(R.id.tv_batch_code_content, item.batchRemark)
        if (item.isDown) {
            helper.getView<TextView>(R.id.tv_rk).visibility = View.VISIBLE
            val tv_rk_content: TextView = helper.getView(R.id.tv_rk_content)
            tv_rk_content.visibility = View.VISIBLE
            tv_rk_content.text = item.rkCode
            helper.setText(R.id.tv_code, item.statusName)
        }
    }

    override fun setList(list: Collection<ShelvesDetailBean.OrderDetailVoList>?) {
        super.setList(list)
        // Expects a non-null list, because the !! throws on null before the empty check runs.
        if (list!!.isEmpty()) {
            setEmptyView(R.layout.adapter_empty)
        }
    }
}
