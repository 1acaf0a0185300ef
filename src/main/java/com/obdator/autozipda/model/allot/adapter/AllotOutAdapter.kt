/*
 * Binds AllotInBean.ListBean rows into the item_allot_out layout. convert writes the slash-joined
 * title and blanks it when every part is missing. It then fills the code, warehouse, batch, date,
 * bin, log info and split RFID, and isUseful picks both the status icon and the header background.
 * setNewData installs the empty-state layout for an empty list.
 */
package com.obdator.autozipda.model.allot.adapter

import com.obdator.autozipda.R
import com.obdator.autozipda.model.allot.bean.AllotInBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AllotOutAdapter : BaseQuickAdapter<AllotInBean.ListBean, BaseViewHolder>(R.layout.item_allot_out){
     var flag=0
    override fun convert(helper: BaseViewHolder, item: AllotInBean.ListBean) {
        helper.setText(R.id.tv_title,item.brandName+"/"+item.goodsName+"/"+item.serialNumber+"/"+item.goodsStyle)
        // The title is cleared only when all four parts are null or empty. If any one has text,
        // the slash-joined form set above stays.
        if(item.brandName.isNullOrEmpty()){
            if(item.goodsName.isNullOrEmpty()){
                if(item.serialNumber.isNullOrEmpty()){
                    if(item.goodsStyle.isNullOrEmpty()){
                        helper.setText(R.id.tv_title,"")
                    }
                }
            }
        }

        helper.setText(R.id.tv_bill,"单据编号："+item.sourceCode)
        helper.setText(R.id.tv_wareHouseName,"所属仓库："+item.wareHouseName)
        helper.setText(R.id.tv_batchCode,"批次："+item.batchCode)
        helper.setText(R.id.tv_batchRemark,"批次号："+item.batchRemark)
        // Uses makeDate when present, otherwise makeDateString.
        if(item.makeDate==null) {
            helper.setText(R.id.tv_makeDateString, "生产日期：" + item.makeDateString)
        }else{
            helper.setText(R.id.tv_makeDateString, "生产日期：" + item.makeDate)
        }
        helper.setText(R.id.tv_binName,"货位："+item.binName)
        helper.setText(R.id.tv_loginfo,item.logInfo)
        // For example, "ABCD1234" shows "ABCD" here and "1234" below; a shorter one shows whole
        // below, and none shows nothing.
        helper.setText(R.id.tv_rfId,item.rfId.orEmpty().dropLast(4))
        helper.setText(R.id.tv_rfId_end,item.rfId.orEmpty().takeLast(4))
        // Each branch sets the icon and the background together, so a recycled row never mixes
        // states from its earlier item.
        if(item.isUseful){
            helper.setImageResource(R.id.iv_tag,R.mipmap.ic_ok)
            helper.setBackgroundResource(R.id.layout_top,R.drawable.rect_top_radius_blue_e2edf7)
        }else{
            helper.setImageResource(R.id.iv_tag,R.mipmap.ic_error)
            helper.setBackgroundResource(R.id.layout_top,R.drawable.rect_top_radius_org_fbeae2)
        }
    }

    override fun setNewData(data: MutableList<AllotInBean.ListBean>?) {
        super.setNewData(data)
        if (data!=null&& data.size==0){
            setEmptyView(R.layout.adapter_empty)
        }
    }
}
