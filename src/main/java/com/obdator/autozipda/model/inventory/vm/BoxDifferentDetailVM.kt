/*
 * Shows one stock check order's header and its per-item difference rows, and offers follow-up
 * actions on that order. getHeaderInfo fetches the header by id and passes the first match to
 * getData. getData fills the observable header labels, then loads the detail rows into the adapter
 * and decides button visibility from the loss and gain counts. The header id saved by
 * getHeaderInfo and the bean saved by getData are the state the three commands read later, so a
 * load must run before any command fires. Each command finishes an activity only on a successful
 * response.
 */
package com.obdator.autozipda.model.inventory.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View

import androidx.databinding.ObservableField

import com.obdator.autozipda.api.ProgressSubscriber
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.api.RetrofitService
import com.obdator.autozipda.model.fdc.WarningDialog
import com.obdator.autozipda.model.inventory.adapter.DifferentDetailAdapter
import com.obdator.autozipda.model.inventory.bean.DifferentDetailList
import com.obdator.autozipda.model.inventory.bean.DifferentList
import com.obdator.autozipda.model.warehouse.model.PdaBillBean
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.autozipda.utils.ToastUtils
import com.obdator.core.util.SpannableStringUtils
import com.obdator.net.model.BaseResult
import com.kelin.mvvmlight.command.ReplyCommand

class BoxDifferentDetailVM(private val requestApi: RequestApi) {

    /**
     * Captured once at construction, so the order and revoke commands show dialogs on, and finish,
     * the activity that was current when this object was built.
     */
    val mContext: Activity = ActivityManager.getCurrentActivity()
    val adapter = DifferentDetailAdapter()
    var mGoodName: ObservableField<String> = ObservableField("")
    var mStatusTxt: ObservableField<String> = ObservableField("")
    var mCode: ObservableField<String> = ObservableField("")
    var mWarehouseName: ObservableField<String> = ObservableField("")
    var mBoxName: ObservableField<String> = ObservableField("")
    var mCreateTime: ObservableField<String> = ObservableField("")

    var totalStockCount: ObservableField<String> = ObservableField("")
    var inventoryStockCount: ObservableField<String> = ObservableField("")
    var decreaseStockCount = ObservableField<String>("")
    var exceedStockCount = ObservableField<String>("")

    /**
     * Visibility fields hold View constants so layouts can bind them directly; they all start as
     * GONE until a detail response arrives.
     */
    var statisticsLayoutVisible = ObservableField(View.GONE)

    var mOperator: ObservableField<SpannableStringBuilder> = ObservableField()
    var mDifferentTotal: ObservableField<SpannableStringBuilder> = ObservableField()


    var doneVisible = ObservableField(View.GONE)
    var orderVisible = ObservableField(View.GONE)
    var revokeVisible = ObservableField(View.GONE)
    var operationVisible = ObservableField(View.GONE)


    @SuppressLint("CheckResult")
    fun getHeaderInfo(id: String, flag: Boolean = true, showStatistics: Boolean = false) {
        // Saved before the request, so doneCommand has an id even when the header lookup returns
        // no rows.
        this.ggcIntelligentCheckOrderHeaderId = id
        // Requests page one with ten rows, filtered by id; only element 0 of the result is used.
        requestApi.list_intelligent_check_order_header("", "", id, "1", "10")
                .compose(RetrofitService.applySchedulers())
                .map(RetrofitService.HttpResultFunc())
                .subscribe(object : ProgressSubscriber<DifferentList>(false) {

                    override fun onNext(differentList: DifferentList) {

                        // A null or empty list leaves every field unchanged and shows nothing.
                        if (differentList.list != null && !differentList.list!!.isEmpty()) {
                            getData(differentList.list?.get(0), flag, showStatistics)
                        }
                    }
                })

    }

    /**
     * Fills the header fields from [data] and loads its detail list;
     * [flag] selects the unfiltered list instead of the differences only.
     */
    @SuppressLint("CheckResult")
    fun getData(data: DifferentList.DifferentBean?, flag: Boolean = false, showStatistics: Boolean = false) {
        // Saved even when null or when the check below returns early; the order and revoke
        // commands then send a blank or null id.
        this.mDifferent = data
        // Returning here also skips the detail request, so the adapter keeps its previous rows.
        if (data?.clientName == null) {
            return
        }
        // getData's own default flag is false, so direct callers get differences only, while
        // getHeaderInfo's default of true asks for the full list with an empty type.
        var doType = "queryDifference"
        if (flag) {
            doType = ""
        }
        mGoodName.set(data.clientName + "(" + data.clientCode + ")")
        mStatusTxt.set(data.statusDesc)
        mCode.set("盘点单编码：" + data.code)
        mWarehouseName.set("关联仓库：" + data.warehouseName)
        mBoxName.set("货柜名称：" + data.intelligentWarehouseName + "(" + data.intelligentWarehouseCode + ")")
        mCreateTime.set("制单时间：" + (data.createTime))

        // Both spans render the label in grey and the value in blue. userName here and totalQty
        // below are force-unwrapped, so a null value throws.
        mOperator.set(SpannableStringUtils.getBuilder("操作人：")
                .setForegroundColor(Color.parseColor("#404040"))
                .append(data.userName!!)
                .setForegroundColor(Color.parseColor("#3377FF"))
                .create())
        mDifferentTotal.set(SpannableStringUtils.getBuilder("总差异量：")
                .setForegroundColor(Color.parseColor("#404040"))
                .append(data.totalQty!!)
                .setForegroundColor(Color.parseColor("#3377FF"))
                .create())

        requestApi.list_intelligent_check_order_detail(doType, data.id)
                .compose(RetrofitService.applySchedulers())
                .map(RetrofitService.HttpResultFunc())
                .subscribe(object : ProgressSubscriber<DifferentDetailList>(false) {
                    override fun onNext(differentDetailList: DifferentDetailList?) {
                        if (differentDetailList == null) {
                            return
                        }
                        // Clearing first makes a repeated load replace the rows instead of
                        // appending to them. Each row is also tagged with the header's cabinet
                        // name.
                        adapter.data.clear()
                        differentDetailList.list?.forEach {
                            it.boxName = data.intelligentWarehouseName
                            adapter.addData(it)
                        }
                        // showStatistics picks statistics mode, which shows the done button, or
                        // operation mode.
                        if (showStatistics) {
                            statisticsLayoutVisible.set(View.VISIBLE)
                            doneVisible.set(View.VISIBLE)
                            operationVisible.set(View.GONE)
                        } else {
                            statisticsLayoutVisible.set(View.GONE)
                            doneVisible.set(View.GONE)
                            operationVisible.set(View.VISIBLE)
                        }
                        totalStockCount.set("总库存：" + differentDetailList.totalStock)
                        inventoryStockCount.set("已盘：" + differentDetailList.inventoryStock)
                        decreaseStockCount.set("盘亏：" + differentDetailList.decreaseStock)
                        exceedStockCount.set("盘盈：" + differentDetailList.exceedStock)

                        adapter.notifyDataSetChanged()
                        // decreaseStock and exceedStock are parsed with toInt, so a null or
                        // non-numeric value throws. For example, decrease "3" and exceed "0" show
                        // the order button and hide the revoke button.
                        if (differentDetailList.decreaseStock!!.toInt() > 0) {
                            orderVisible.set(View.VISIBLE)
                        } else orderVisible.set(View.GONE)

                        if (differentDetailList.exceedStock!!.toInt() > 0) {
                            revokeVisible.set(View.VISIBLE)
                        } else revokeVisible.set(View.GONE)
                        // This can show the operation area again after statistics mode hid it.
                        // With decrease "3", it stays visible even when showStatistics is true.
                        if (differentDetailList.decreaseStock!!.toInt() > 0 || differentDetailList.exceedStock!!.toInt() > 0) {
                            operationVisible.set(View.VISIBLE)
                        }
                    }
                })
    }


    /**
     * Set only by getHeaderInfo; running doneCommand before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ggcIntelligentCheckOrderHeaderId: String
    private var mDifferent: DifferentList.DifferentBean? = null


    /**
     * After the user confirms, creates a sales order from the loaded check order, sending an empty
     * string when no id is known. Only a successful status hides the button and closes the screen;
     * other responses leave it open.
     */
    val orderCommand: ReplyCommand<*> = ReplyCommand {
        WarningDialog(mContext, "是否确认生成订单", {
            requestApi.createSalesOrderBycheckOrder(mDifferent?.id?:"")
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(object : ProgressSubscriber<BaseResult<Any>>(false) {
                        override fun onNext(t: BaseResult<Any>?) {
                            if (t?.status?.isSuccess == true) {
                                ToastUtils.showToast("操作完成！")
                                orderVisible.set(View.GONE)
                                mContext.finish()
                            }
                        }

                    })

        }).show()
    }

    val revokeCommand: ReplyCommand<*> = ReplyCommand {
        WarningDialog(mContext, "是否确认销售撤回", {
            // Sends the cabinet id, the order id and the "typeRevoke" type; either id is null when
            // no header has loaded.
            requestApi.createIntelligentCheckOrder(mDifferent?.intelligentWarehouseId, mDifferent?.id, "typeRevoke")
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(object : ProgressSubscriber<BaseResult<Any>>(false) {
                        override fun onNext(t: BaseResult<Any>?) {
                            if (t?.status?.isSuccess == true) {
                                ToastUtils.showToast("操作完成！")
                                revokeVisible.set(View.GONE)
                                mContext.finish()
                            }
                        }

                    })

        }).show()
    }


    val doneCommand: ReplyCommand<*> = ReplyCommand {
        // Unlike the other commands, this one asks for no confirmation. It closes whichever
        // activity is current when the response arrives, which may not be mContext.
        requestApi.finishPdaBill(ggcIntelligentCheckOrderHeaderId)
                .compose(RetrofitService.applySchedulers())
                .subscribe(object : ProgressSubscriber<BaseResult<PdaBillBean>>(false) {

                    override fun onNext(bean: BaseResult<PdaBillBean>?) {
                        if (bean?.status?.isSuccess == true) {
                            ActivityManager.getCurrentActivity().finish()
                        }
                    }
                })

    }

}
