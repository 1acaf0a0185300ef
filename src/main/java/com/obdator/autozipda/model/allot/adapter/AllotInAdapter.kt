/*
 * Binds AllotInBean.ListBean rows into the item_allot_in layout. convert picks one of two displays
 * depending on whether the row has a source code. It then fills the shared warehouse, batch, date
 * and bin fields, splits the RFID across two views and picks a match icon. setNewData replaces the
 * rows and installs the empty-state layout when the new list is empty.
 */
package com.obdator.autozipda.model.allot.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obdator.autozipda.R
import com.obdator.autozipda.model.allot.bean.AllotInBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AllotInAdapter : BaseQuickAdapter<AllotInBean.ListBean, BaseViewHolder>(R.layout.item_allot_in){
    var flag=0
    override fun convert(helper: BaseViewHolder, item: AllotInBean.ListBean) {
        // Joins brand, goods name, serial number and style with slashes, in that fixed order.
        helper.setText(R.id.tv_title,item.brandName+"/"+item.goodsName+"/"+item.serialNumber+"/"+item.goodsStyle)
        val tv_binName =  helper.getView<TextView>(R.id.tv_binName)
        // TextUtils.isEmpty treats null and an empty string alike, so either one takes the
        // source-warehouse branch.
        if(TextUtils.isEmpty(item.sourceCode)){
            helper.setText(R.id.tv_customerName,"源仓库："+item.wareHouseName)
            helper.setText(R.id.tv_bill,"单据编号："+item.code)
            // Both branches set the bin drawable, because otherwise a recycled view holder would
            // keep the arrow from an earlier row.
            tv_binName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(
                context,
                R.mipmap.res_ic_arrow_down), null)
            helper.setText(R.id.tv_businessType,item.rfStatus)
        }else{
            helper.setText(R.id.tv_customerName,"客户名称："+item.customerName)
            helper.setText(R.id.tv_bill,"单据编号："+item.sourceCode)
            tv_binName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            helper.setText(R.id.tv_businessType,item.businessType)
        }

        helper.setText(R.id.tv_wareHouseName,"所属仓库："+item.wareHouseName)
        helper.setText(R.id.tv_batchCode,"批次："+item.batchCode)
        helper.setText(R.id.tv_batchRemark,"批次号："+item.batchRemark)
        // Uses makeDate and falls back to makeDateString only when makeDate is null.
        if(item.makeDate==null) {
            helper.setText(R.id.tv_makeDateString, "生产日期：" + item.makeDateString)
        }else{
            helper.setText(R.id.tv_makeDateString, "生产日期：" + item.makeDate)
        }
        helper.setText(R.id.tv_binName,"货位："+item.binName)
        // The RFID is split before its last four characters, so "ABCD1234" shows "RFID:ABCD" here
        // and "1234" below; a shorter one shows whole below, and none shows nothing.
        helper.setText(R.id.tv_rfId,"RFID:${item.rfId.orEmpty().dropLast(4)}")
        helper.setText(R.id.tv_rfId_end,item.rfId.orEmpty().takeLast(4))
        if(item.isMatch){
            helper.setImageResource(R.id.iv_tag,R.mipmap.ic_ok)
        }else{
            helper.setImageResource(R.id.iv_tag,R.mipmap.ic_error)
        }
    }


    /**
     * A null list skips the empty view; only a non-null list of size zero installs it.
     */
    override fun setNewData(data: MutableList<AllotInBean.ListBean>?) {
        super.setNewData(data)
        if (data!=null&& data.size==0){
            setEmptyView(R.layout.adapter_empty)
        }
    }
}
