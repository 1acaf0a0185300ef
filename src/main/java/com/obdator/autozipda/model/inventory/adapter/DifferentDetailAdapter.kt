/*
 * Binds the per-item rows of an inventory difference, one DifferentDetailBean per row. convert
 * writes the goods, status, unit, RF and cabinet texts as plain strings. It sends the three
 * quantities and the amount through the wrapper overloads, which pair a label with a differently
 * colored value.
 */
package com.obdator.autozipda.model.inventory.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder

import com.obdator.autozipda.R
import com.obdator.autozipda.model.inventory.bean.DifferentDetailList
import com.obdator.core.util.SpannableStringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DifferentDetailAdapter : BaseQuickAdapter<DifferentDetailList.DifferentDetailBean, BaseViewHolder>(R.layout.adapter_box_different_detail_item) {
    override fun convert(helper: BaseViewHolder, item: DifferentDetailList.DifferentDetailBean) {
        helper.setText(R.id.tv_good_name, item.goodsInfo)
                .setText(R.id.tv_status_txt, item.rfStatusName)
                .setText(R.id.tv_good_unit, "计量单位：${item.goodsUnit}")
                .setText(R.id.tv_rf_code, "RF编码：${item.rfId}")
                .setText(R.id.tv_box_name, "货柜名称：${item.boxName}")
                .setText(R.id.tv_diff_num, wrapper("差异量：",item.differenceQty))
                .setText(R.id.tv_cost, wrapper("帐存量：",item.inspectQty))
                .setText(R.id.tv_real_num, wrapper("实盘量：",item.actualQty))
                .setText(R.id.tv_balance,wrapper("盘点差额(￥)：",item.divideAmount,"(${item.typeStr})"))
                .setText(R.id.tv_reason, "原因：${item.reason}")
    }

    /**
     * differenceQty, inspectQty and actualQty pass through here and must be non-null, since !!
     * throws on null.
     */
    private fun wrapper(tag:String,content:String?): SpannableStringBuilder{
       return SpannableStringUtils.getBuilder(tag)
               .setForegroundColor(Color.parseColor("#404040"))
              .append(content!!).setForegroundColor(Color.parseColor("#3377FF"))
               .create()
    }

    /**
     * Works like the two-argument form, with status appended after the value in a third color;
     * divideAmount must also be non-null.
     */
    private fun wrapper(tag:String,content:String?,status:String): SpannableStringBuilder{
        return SpannableStringUtils.getBuilder(tag)
                .setForegroundColor(Color.parseColor("#404040"))
                .append(content!!).setForegroundColor(Color.parseColor("#3377FF"))
                .append(status).setForegroundColor(Color.parseColor("#6CBC5A"))
                .create()
    }


}
