/*
 * Shows inbound or outbound order summaries in item_shelves_order, with one adapter serving both
 * directions through flag. While flag is 0, rows use the inbound status wording and show the
 * linked outbound bill; any other value uses the outbound wording and hides the bill line. Call
 * setFlag before the data is bound, since rows already drawn keep their text until they are
 * rebound.
 */
package com.obdator.autozipda.model.warehouse.adapter

import android.view.View
import android.widget.TextView
import com.obdator.autozipda.R
import com.obdator.autozipda.model.warehouse.model.OrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShelvesOrderAdapter : BaseQuickAdapter<OrderBean.ListBean, BaseViewHolder>(R.layout.item_shelves_order) {
    private var flag = 0
    override fun convert(helper: BaseViewHolder, item: OrderBean.ListBean) {
        helper.setText(R.id.tv_num, item.code)
        helper.setText(R.id.tv_time, item.createTime)
        if (flag == 0) {
            helper.setText(R.id.tv_status, if (item.status == 0) "未入库" else "已入库")
            helper.setText(R.id.tv_bill, "对应出库单：" + item.ckCode)
        } else {
            helper.setText(R.id.tv_status, if (item.status == 0) "未出库" else "已出库")
            helper.getView<TextView>(R.id.tv_bill).visibility = View.GONE
        }
        helper.setText(R.id.tv_name, "客户名称：" + item.cusName)
        helper.setText(R.id.tv_code, "货柜编码：" + item.containerCode)
        helper.setText(R.id.tv_name1, "货柜名称：" + item.containerName)
        helper.setText(R.id.tv_all_num, "总数量：" + item.goodsTotalNum)
        helper.setText(R.id.tv_author, "操作人：" + item.createUserName)
    }

    override fun setNewData(data: MutableList<OrderBean.ListBean>?) {
        super.setNewData(data)
        // A null list leaves the empty view unset; only a non-null list of size zero shows
        // adapter_empty.
        if (data != null && data.size == 0) {
            setEmptyView(R.layout.adapter_empty)
        }
    }

    fun setFlag(flag: Int) {
        this.flag = flag
    }
}
