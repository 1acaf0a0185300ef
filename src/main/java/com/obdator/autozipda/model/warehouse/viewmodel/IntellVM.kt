/*
 * Runs a goods check-in/check-out screen: it requests the goods behind scanned RF codes, builds a
 * two-level list of down and up groups, enables confirm buttons only when no blocking error
 * exists, and submits up, down or combined orders. setBinding must run before any request, since
 * every callback dereferences mBinding with !!. getData(String) fills downCodes, upCodes and
 * rfCode. The order calls and the refresh methods later read these fields. waitTip and showDialog
 * share mData and mGoodsData, which are refilled in place on each reminder response.
 */
package com.obdator.autozipda.model.warehouse.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Button

import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.databinding.ActivityIntelliBoxBinding
import com.obdator.autozipda.model.warehouse.adapter.ShelvesListAdapter
import com.obdator.autozipda.model.warehouse.adapter.ShelvesPDAAdapter
import com.obdator.autozipda.model.warehouse.model.CreateGoodsBean
import com.obdator.autozipda.model.warehouse.model.DiffGoodBean
import com.obdator.autozipda.model.warehouse.node.FirstNode
import com.obdator.autozipda.model.warehouse.node.SecondNode
import com.obdator.autozipda.model.warehouse.view.DiffDetailDialog
import com.obdator.autozipda.model.warehouse.view.IntelliBoxActivity
import com.obdator.core.base.ActivityManager
import com.obdator.core.mvvm.DataBack
import com.obdator.core.util.SP
import com.obdator.core.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.kelin.mvvmlight.command.ReplyCommand

import rx.functions.Action0

/**
 * The requestApi argument is not stored. All network calls go through houseModel.getData, which
 * receives a callback, an endpoint path and its arguments.
 */
class IntellVM(requestApi: RequestApi) {
    var mBinding: ActivityIntelliBoxBinding? = null
    var mContext: Activity? = null
    /**
     * Finishes whatever activity ActivityManager reports as current at click time, which need not
     * be mContext.
     */
    var leftCommon: ReplyCommand<*> = ReplyCommand<Any?>(Action0 { ActivityManager.currentActivity().finish() })
    var rfCode: String? = null
    var mDialog: DiffDetailDialog? = null
    var houseModel: HouseModel = HouseModel()
    var shelvesPDAAdapter: ShelvesPDAAdapter = ShelvesPDAAdapter()
    var shelvesListAdapter: ShelvesListAdapter = ShelvesListAdapter()
    val expandData: MutableList<BaseNode> = ArrayList()
    /**
     * Both builders hold comma-terminated code lists rebuilt per response. For example, items A
     * and B give "A,B,".
     */
    var downCodes: StringBuilder = StringBuilder()
    var upCodes: StringBuilder = StringBuilder()
    var mData = ArrayList<DiffGoodBean.DiffBean>()
    var mGoodsData = ArrayList<DiffGoodBean.GoodsInfoArray>()
    /**
     * With an empty list, the message view replaces the count row and list, and the adapter keeps
     * its previous contents. A non-empty list replaces the adapter's data.
     */
    fun getData(datas: ArrayList<String>) {
        if (datas.size == 0) {
            mBinding!!.llNum.visibility = View.GONE
            mBinding!!.tvMsg.visibility = View.VISIBLE
            mBinding!!.recycleView.visibility = View.GONE
        } else {
            mBinding!!.llNum.visibility = View.VISIBLE
            mBinding!!.tvMsg.visibility = View.GONE
            mBinding!!.recycleView.visibility = View.VISIBLE
            shelvesPDAAdapter.setList(datas)
        }
    }

    init {
        shelvesPDAAdapter.setFlag("PDA")
    }

    val adapterOne: ShelvesPDAAdapter?
        get() = shelvesPDAAdapter
    val adapterTwo: ShelvesListAdapter?
        get() = shelvesListAdapter

    /**
     * Stores the codes as rfCode for the combined order, then asks showGoods for this device's
     * goods. Down groups are added to expandData before up groups.
     */
    fun getData(rf_codes: String) {
        rfCode = rf_codes
        houseModel.getData(object : DataBack<DiffGoodBean?>() {
            override fun onSuccess(result: DiffGoodBean?) {
                var downSizeCount = 0
                var upSizeCount = 0
                // Cleared even when the result is null. In that case the adapter is not given the
                // empty list and keeps showing old nodes.
                expandData.clear()
                if (result != null) {
                    if (result.downGoods != null) {
                        // Reset only when downGoods is present. A response without downGoods
                        // leaves the previous downCodes in place for createOrder and refreshDown.
                        downCodes = StringBuilder()
                        var allotable = true
                        for (bean in result.downGoods!!) {
                            val childNodeList: MutableList<BaseNode> = ArrayList()
                            var errorCount = 0
                            for (goodBean in bean.rfs!!) {
                                if (!TextUtils.isEmpty(goodBean.msg)) {
                                    // An item's own message wins and counts as an error. Otherwise
                                    // the group's message is shown. The trailing 2 marks a down
                                    // node, and up nodes below use 1.
                                    childNodeList.add(SecondNode(goodBean.rf, goodBean.msg, goodBean.msg, 2))
                                    errorCount++
                                } else {
                                    childNodeList.add(SecondNode(goodBean.rf, bean.msg, bean.msg, 2))
                                }
                                downSizeCount++
                                // an error that is not allowed blocks confirming
                                if (!TextUtils.isEmpty(goodBean.msg) && "1" != goodBean.allow) {
                                    // The flag only moves from true to false, so one blocking item
                                    // disables confirming for the whole list.
                                    if (allotable)
                                        allotable = false
                                }
                                downCodes.append(goodBean.rf)
                                        .append(",")
                            }
                            // Example: a group with 3 codes, one carrying a message, gets title
                            // "总数量：3" and subtitle parts "总数量：3" and " 错误：1".
                            val firstNode = FirstNode(childNodeList, bean.standardName, "总数量：" + bean.rfs!!.size, 2)
                            firstNode.setSubTitle("总数量：" + bean.rfs!!.size.toString(), " 错误：" + errorCount)
                            expandData.add(firstNode)
                        }
                        mBinding!!.btnDownConfirm.isEnabled = allotable
                        // btnConfirm is also set in the up block, which keeps it off when this
                        // block turned it off.
                        mBinding!!.btnConfirm.isEnabled = allotable
                    }
                    if (result.upGoods != null) {
                        upCodes = StringBuilder()
                        var allotable = true
                        for (bean in result.upGoods!!) {
                            val childNodeList: MutableList<BaseNode> = ArrayList()
                            var errorCount = 0
                            for (goodBean in bean.rfs!!) {
                                if (!TextUtils.isEmpty(goodBean.msg)) {
                                    // Up items also carry the goods, container and allot flag. The
                                    // cast requires mContext to be an IntelliBoxActivity,
                                    // otherwise it throws ClassCastException.
                                    childNodeList.add(SecondNode(goodBean.rf, goodBean.msg, goodBean.msg, goodBean.otherAllotOrderDetailFlag, goodBean.goodsId, goodBean.containerId, 1, mContext as IntelliBoxActivity))
                                    errorCount++
                                } else {
                                    childNodeList.add(SecondNode(goodBean.rf, bean.msg, bean.msg, goodBean.otherAllotOrderDetailFlag, goodBean.goodsId, goodBean.containerId, 1, mContext as IntelliBoxActivity))
                                }
                                upSizeCount++
                                if (!TextUtils.isEmpty(goodBean.msg) && "1" != goodBean.allow) {
                                    if (allotable)
                                        allotable = false
                                }
                                upCodes.append(goodBean.rf)
                                        .append(",")
                            }
                            val firstNode = FirstNode(childNodeList, bean.standardName, "总数量：" + bean.rfs!!.size, 1)
                            firstNode.setSubTitle("总数量：" + bean.rfs!!.size.toString(), " 错误：" + errorCount)
                            expandData.add(firstNode)
                        }
                        mBinding!!.btnUpConfirm.isEnabled = allotable
                        // Example: down has a blocked item, so btnDownConfirm is false, and
                        // btnConfirm becomes false even if every up item is allowed. Without a
                        // down list, only the up result counts.
                        mBinding!!.btnConfirm.isEnabled = allotable && (result.downGoods == null || mBinding!!.btnDownConfirm.isEnabled)
                    }
                    shelvesListAdapter.setList(expandData)
                    // Counts are items, not groups, summed over every group of each direction.
                    mBinding!!.tvCountMsg.text = "上架数量：" + upSizeCount + "  下架数量:" + downSizeCount
                }
                // Shown on every success, even when the result is null.
                mBinding!!.layoutOpera.visibility = View.VISIBLE
                // Both lists must be non-empty to show the separate up and down buttons. Example:
                // 2 up items and an empty down list show only btnConfirm.
                if (result != null && result.downGoods != null && !result.downGoods!!.isEmpty() && result.upGoods != null && !result.upGoods!!.isEmpty()) {
                    mBinding!!.layoutTwoBtn.visibility = View.VISIBLE
                    mBinding!!.btnConfirm.visibility = View.GONE
                } else {
                    mBinding!!.layoutTwoBtn.visibility = View.GONE
                    mBinding!!.btnConfirm.visibility = View.VISIBLE
                }
            }

            override fun onFailure(error: String?) {
                super.onFailure(error)
                // Hiding the operation area keeps confirm buttons out of reach when no goods data
                // arrived.
                mBinding!!.layoutOpera.visibility = View.GONE
            }
        }, "/mObdator/deliveryOrder/showGoods.mpi", SP.getDevSN(), rf_codes)
    }

    /**
     * Requests pending difference reminders. A null result throws on result!!.
     */
    fun waitTip() {
        houseModel.getData(object : DataBack<DiffGoodBean?>() {
            override fun onSuccess(result: DiffGoodBean?) {
                mData.clear()
                mGoodsData.clear()
                result!!.goods?.let { mData.addAll(it) }
                result.goodsInfoArray?.let { mGoodsData.addAll(it) }
                // Any goods or goods info opens the dialog and hides tvRight. After that, an empty
                // response stays silent, because the toast needs tvRight visible.
                if (mData.size > 0 || mGoodsData.size > 0) {
                    mBinding!!.tvRight.visibility = View.GONE
                    showDialog()
                } else if (mBinding!!.tvRight.visibility == View.VISIBLE) {
                    ToastUtils.showShortToast("暂无待办消息！")
                }
            }
        }, "/mObdator/deliveryOrder/diffRemind.mpi", SP.getDevSN())
    }

    /**
     * The dialog is built once and reused. It holds the same mData and mGoodsData lists that
     * waitTip clears and refills.
     */
    fun showDialog() {
        if (mDialog == null) {
            mDialog = DiffDetailDialog(mContext, mData, mGoodsData)
        }
        mDialog!!.show()
    }

    fun setBinding(binding: ActivityIntelliBoxBinding, context: Activity) {
        mBinding = binding
        mContext = context
    }

    /**
     * Type 0 submits upCodes to createUpOrder, and any other type submits downCodes to
     * createDownOrder.
     */
    fun createOrder(type: Int, confirm: Button) {
        var typeCodes: String? = ""
        typeCodes = if (type == 0) upCodes.toString() else downCodes.toString()
        if (typeCodes == null) {
            typeCodes = ""
        }
        // Drops the trailing separator, so "A,B," is sent as "A,B".
        if (typeCodes.endsWith(",")) {
            typeCodes = typeCodes.substring(0, typeCodes.length - 1)
        }
        // The button is disabled while the request runs and is re-enabled by its answer, also a
        // failed one, which keeps the codes for another tap.
        confirm.isEnabled = false
        houseModel.getData(object : DataBack<CreateGoodsBean?>() {
            override fun onSuccess(result: CreateGoodsBean?) {
                // Only the submitted direction's codes are emptied on success. A repeated tap
                // before a refresh sends an empty code list.
                if (type == 0) {
                    upCodes.delete(0, upCodes.length)
                } else {
                    downCodes.delete(0, downCodes.length)
                }
                confirm.isEnabled = true
                if (result == null) {
                    ToastUtils.showShortToast("返回数据有误！")
                    return
                }
                // request code tells the caller whether the up or the down order returned
                val requestCode = if (type == 0) 0x1111 else 0x2222
                // Opening with a request code lets the result come back to mContext's
                // activity-result handling.
                ARouter.getInstance().build("/warehouse/CloseDoorResultActivity")
                        .withSerializable("data", result)
                        .withInt("type", 1)
                        .navigation(mContext, requestCode)
            }

            override fun onFailure(error: String?) {
                super.onFailure(error)
                confirm.isEnabled = true
            }
        }, if (type == 0) "/mObdator/deliveryOrder/createUpOrder.mpi" else "/mObdator/deliveryOrder/createDownOrder.mpi", SP.getDevSN(), typeCodes)
    }

    /**
     * Sends rfCode, the codes last passed to getData(String), rather than upCodes or downCodes,
     * with their separators left as given.
     */
    fun createOrder(confirm: Button) {
        confirm.isEnabled = false
        houseModel.getData(object : DataBack<CreateGoodsBean?>() {
            override fun onSuccess(result: CreateGoodsBean?) {
                confirm.isEnabled = true
                if (result == null) {
                    ToastUtils.showShortToast("返回数据有误！")
                    return
                }
                // The result screen opens with type 2 and no request code. mContext is then
                // finished, so this screen does not wait for an answer.
                ARouter.getInstance().build("/warehouse/CloseDoorResultActivity")
                        .withSerializable("data", result)
                        .withInt("type", 2)
                        .navigation()
                mContext!!.finish()
            }

            override fun onFailure(error: String?) {
                super.onFailure(error)
                confirm.isEnabled = true
            }
        }, "/mObdator/deliveryOrder/createOrder.mpi", SP.getDevSN(), rfCode)
    }

    /**
     * Reloads using only the down codes, still comma-terminated. Because rfCode is replaced, a
     * later combined order covers only these codes.
     */
    fun refreshDown() {
        rfCode = downCodes.toString()
        getData(downCodes.toString())
    }

    /**
     * Like refreshDown, but for the up codes. After a successful up order, upCodes is empty, so
     * this requests with an empty string.
     */
    fun refreshUp() {
        rfCode = upCodes.toString()
        getData(upCodes.toString())
    }
}
