/*
 * Binds inventory difference records into list rows, one DifferentBean per row. convert fills the
 * text fields, builds the total-difference text through wrapper, and sets the bottom bar's
 * visibility from inventoryFlag.
 */
package com.obdator.autozipda.model.inventory.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils

import com.obdator.autozipda.R
import com.obdator.autozipda.model.inventory.bean.DifferentList
import com.obdator.core.util.SpannableStringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DifferentAdapter : BaseQuickAdapter<DifferentList.DifferentBean, BaseViewHolder>(R.layout.adapter_box_different_item) {
   /**
    * convert reads this flag for each row it binds, so a change affects only rows bound
    * afterwards.
    */
   var inventoryFlag = false
    override fun convert(helper: BaseViewHolder, item: DifferentList.DifferentBean) {
        helper.setText(R.id.tv_name, "${item.clientName}(${item.clientCode})")
                .setText(R.id.tv_status_txt, item.statusDesc)
                .setText(R.id.tv_code, "盘点单编码：${item.code}")
                .setText(R.id.tv_ware_house, "关联仓库：${item.warehouseName}")
                .setText(R.id.tv_box_name, "货柜名称：${item.intelligentWarehouseName}(${item.intelligentWarehouseCode})")
                .setText(R.id.tv_create_time, "制单时间：${item.createTime}")
                .setText(R.id.tv_diff_total, wrapper("总差异量：",item.totalQty))

        // The bottom bar is shown in inventory mode, otherwise only while the sales order is not revoked
        if (inventoryFlag){
            helper.setGone(R.id.layout_bottom,false)
        }else{
            // setGone hides the bar when passed true, so a null or "false" revokeSalesOrderFlag
            // makes TextUtils.equals return false and keeps the bar visible.
            helper.setGone(R.id.layout_bottom,TextUtils.equals("true",item.revokeSalesOrderFlag))
        }

    }

    /**
     * Joins a fixed label and a value into one styled text with separate colors; content must be
     * non-null, since !! throws on null.
     */
    private fun wrapper(tag:String,content:String?): SpannableStringBuilder {
        return SpannableStringUtils.getBuilder(tag)
            .setForegroundColor(Color.parseColor("#404040"))
           .append(content!!).setForegroundColor(Color.parseColor("#3377FF"))
            .create()
    }
}
