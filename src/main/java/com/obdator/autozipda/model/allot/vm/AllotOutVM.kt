/*
 * Runs a warehouse transfer-out screen: it loads the warehouse list, lets the user pick a source
 * and a destination from a drop-down popup, sends scanned RFID tag codes to the server for
 * checking against the source, and submits the valid tags as an outbound transfer. Every warehouse
 * choice passes through setWareHouseData, which updates the source or destination id and refills
 * the popup adapter. Scanned codes collect in codes, and each scan or source change calls refresh,
 * whose result fills allotOutAdapter and the summary bar. setBinding must run before refresh can
 * update the summary and before showWareHouseDialog, which needs the binding as its anchor.
 */
package com.obdator.autozipda.model.allot.vm

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.databinding.ActivityAllotOutStorageBinding
import com.obdator.autozipda.model.allot.adapter.AllotOutAdapter
import com.obdator.autozipda.model.allot.bean.AllotInBean
import com.obdator.autozipda.model.allot.view.AllotOutStorageActivity
import com.obdator.autozipda.model.warehouse.adapter.ShelvesWareHouseAdapter
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean
import com.obdator.autozipda.model.warehouse.viewmodel.HouseModel
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.autozipda.utils.ToastUtils
import com.obdator.commonwidget.CellView
import com.obdator.core.mvvm.DataBack
import com.obdator.core.widget.popwindow.CustomPopWindow
import com.obdator.net.model.BaseResult
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kelin.mvvmlight.command.ReplyCommand

import rx.functions.Action0

/**
 * description : 调拨出库
 */
class AllotOutVM(requestApi: RequestApi) {
    var mActivityAllotOutStorageBinding: ActivityAllotOutStorageBinding? = null
    internal var popWindow: CustomPopWindow? = null
    /**
     * Only grows in this class: matchItem appends each batch, and refresh sends the whole
     * accumulated set every time.
     */
    private var codes: ArrayList<String> = ArrayList()

    /**
     * 返回
     */
    var leftCommon = ReplyCommand<Any>(Action0 {
        ActivityManager.getCurrentActivity().finish()
    })

    /**
     * Holds the full list from the last getWareHouse, used to rebuild the popup choices and to
     * compute showDot.
     */
    private val mListBeans: ArrayList<ShelvesWareHouseBean.ListBean> = ArrayList()
    private val datas: ArrayList<AllotInBean.ListBean> = ArrayList()
    /**
     * Source and destination ids start empty, and gotoScan and confirmOut refuse to proceed while
     * they are empty.
     */
    private var wareHouseId: String = ""
    private var destWareHouseId: String = ""

    var wareHouse = ObservableField<String>("")
    var showDot = ObservableField<Boolean>(false)

    var mAdapter: ShelvesWareHouseAdapter = ShelvesWareHouseAdapter()
    var allotOutAdapter: AllotOutAdapter = AllotOutAdapter()
    var houseModel = HouseModel()
    var flag = "0"

    init {
        mAdapter.setHideDot(true)
    }

    /**
     * 获取 adapter
     */
    fun getAdapter(): AllotOutAdapter {
        return allotOutAdapter
    }

    /**
     * 获取仓库信息
     */
    fun getWareHouse(orderType: String?) {
        houseModel.getData(object : DataBack<ShelvesWareHouseBean>() {
            override fun onSuccess(shelvesWareHouseBean: ShelvesWareHouseBean?) {
                // A missing or empty list is reported as an expired login and leaves all state
                // unchanged.
                if (shelvesWareHouseBean?.list == null || shelvesWareHouseBean.list!!.isEmpty()) {
                    ToastUtils.showToast("登录过期，请重新登录")
                    return
                }

                mListBeans.clear()
                shelvesWareHouseBean.list?.let { mListBeans.addAll(it) }

                if (shelvesWareHouseBean.list!!.isNotEmpty()) {
                    // The null cellView applies the chosen warehouse as both source and
                    // destination default.
                    getWareHouseBean(shelvesWareHouseBean)?.let { setWareHouseData(it, null) }
                } else {
                    wareHouse.set("选择仓库")
                    showDot.set(false)
                }
            }
        }, "/moblile/purchase/getGgcWareHouse.mpi", orderType)
    }

    /**
     * 根据仓库ID找到仓库，找不到时返回第一个
     */
    fun getWareHouseBean(beans: ShelvesWareHouseBean): ShelvesWareHouseBean.ListBean? {
        // Callers ensure the list is non-empty, so falling back to index 0 is reached only when no
        // entry matches the current source id.
        for (bean in beans.list!!) {
            if (bean.wareHouseId == wareHouseId) {
                return bean
            }
        }
        return beans.list!![0]
    }

    /**
     * 赋值仓库
     *
     * @param bean
     * @param cellView
     */
    fun setWareHouseData(bean: ShelvesWareHouseBean.ListBean, cellView: CellView?) {
        // With no cell, the shared wareHouse field is updated and both ids are set; with a cell,
        // only that cell's text changes here.
        if (cellView == null) {
            wareHouse.set(bean.wareHouseName)
            wareHouseId = bean.wareHouseId.toString()
            destWareHouseId = bean.wareHouseId.toString()
        } else {
            cellView.setInfoText(bean.wareHouseName)
        }
        // Only a cell labelled 源库 changes the source and triggers re-validation of the scanned
        // tags; any other cell, or none, sets the destination. For example, picking B from the 源库
        // cell sets wareHouseId to B and calls refresh, leaving destWareHouseId unchanged.
        if (cellView?.getLabelText() == "源库") {
            wareHouseId = bean.wareHouseId.toString()
            refresh()
        } else {
            destWareHouseId = bean.wareHouseId.toString()
        }

        setShowDot(bean)
        // The popup lists every warehouse except the one just chosen. For example, with A, B and C
        // loaded, choosing B leaves A and C.
        mAdapter.data.clear()
        for (listBean in mListBeans) {
            if (listBean.wareHouseId != bean.wareHouseId) {
                mAdapter.addData(listBean)
            }
        }
    }

    private fun refresh() {
        // Codes are joined with a trailing comma, so ["t1","t2"] is sent as "t1,t2,".
        var sb = StringBuilder()
        codes.forEach {
            sb.append(it).append(",")
        }
        houseModel.getData(object : DataBack<AllotInBean>() {
            override fun onSuccess(result: AllotInBean?) {

                // Replaces the adapter contents, so later confirmOut reads only this latest
                // response.
                getAdapter().setList(result?.list)

                var repeatGoodsCount = 0
                var trueCount = 0
                result?.list?.let { list ->
                    list.forEach {
                        // Items flagged isUseful count as correct and all others as errors.
                        if (it.isUseful) {
                            trueCount++
                        } else {
                            repeatGoodsCount++
                        }
                    }
                }

                // A null result or list yields -1, so the summary and button update only for a
                // non-empty list and otherwise keep their previous state. For example, 3 items
                // with 1 not useful show 商品数量 3, 正确 2, 错误 1, and the button is disabled.
                if ((result?.list?.size ?: -1) > 0) {
                    mActivityAllotOutStorageBinding?.layoutBottom?.visibility = View.VISIBLE
                    mActivityAllotOutStorageBinding?.tvGoodsCount?.setText("商品数量：" + result?.list?.size)
                    // This counts every accumulated code, which can differ from the number of
                    // returned items.
                    mActivityAllotOutStorageBinding?.tvRecongizeTag?.setText("标签数量：" + codes?.size)
                    mActivityAllotOutStorageBinding?.tvRightTag?.setText("正确：" + trueCount)
                    mActivityAllotOutStorageBinding?.tvErrorTag?.setText("错误：" + repeatGoodsCount)

                    //存在错误标签时，禁用确定按钮
                    mActivityAllotOutStorageBinding?.layoutBL?.isEnabled = repeatGoodsCount <= 0

                }
            }

            // The request has shown its error; no tags checked against an earlier source stay to send.
            override fun onFailure(error: String?) {
                super.onFailure(error)
                getAdapter().setList(null)
                mActivityAllotOutStorageBinding?.layoutBL?.isEnabled = false
            }
        }, "/mobile/intelligentsale/validate_goods_tag_for_allot_out.mpi", wareHouseId, sb.toString())
    }

    /**
     * 设置是否显示提醒图表
     */
    fun setShowDot(bean: ShelvesWareHouseBean.ListBean) {
        // The dot shows when any warehouse other than the selected one has status "Y".
        for (listBean in mListBeans) {
            if (listBean.wareHouseId != bean.wareHouseId && "Y" == listBean.status) {
                showDot.set(true)
                return
            }
        }
        showDot.set(false)
    }

    /**
     * 点击弹出仓库列表窗口
     */
    fun showWareHouseDialog(mActivity: AllotOutStorageActivity, cellView: CellView?) {
        // Nothing opens when the adapter holds no other warehouse to pick.
        if ((mAdapter?.data?.size ?: 0) < 1) {
            return
        }

        // An already visible popup is left as is, rather than stacking a second one.
        if (popWindow != null && popWindow!!.isShowing) {
            return
        }

        popWindow = CustomPopWindow.Builder(mActivity)
                .setView(R.layout.logistics_popup_down)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(object : CustomPopWindow.ViewInterface {
                    public override fun getChildView(view: View, layoutResId: Int) {
                        var recycleView = view.findViewById<RecyclerView>(R.id.recycle_view)
                        recycleView.layoutManager = LinearLayoutManager(mActivity)
                        recycleView.adapter = mAdapter

                        // The listener is set again on each build so it captures this call's
                        // cellView and applies the choice to the cell that opened the popup.
                        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
                            var bean = adapter.data[position] as ShelvesWareHouseBean.ListBean

                            setWareHouseData(bean, cellView)
                            popWindow!!.dismiss()
                        })
                    }
                })
                .setOutsideTouchable(true)
                .create()
        // The popup is always anchored under cellDest, whichever cell opened it.
        popWindow!!.showAsDropDown(mActivityAllotOutStorageBinding!!.cellDest)
    }

    /**
     * 设置databinding
     */
    fun setBinding(binding: ActivityAllotOutStorageBinding) {
        this.mActivityAllotOutStorageBinding = binding
    }

    fun matchItem(data: ArrayList<String>?) {
        // A null batch adds nothing but still re-validates the existing codes.
        data?.let { codes.addAll(it) }
        refresh()
    }

    fun gotoScan() {
        // The source is required first because refresh validates the scanned tags against it.
        if (wareHouseId.isNullOrEmpty()) {
            ToastUtils.showToast("请选择源仓库")
            return
        }
        ARouter.getInstance().build("/app/RFIDScanActivity")
                .navigation(ActivityManager.getCurrentActivity(), 1)
    }

    /**
     * 确定出库
     */
    fun confirmOut() {
        var tags: StringBuilder = StringBuilder()
        // Only items marked isUseful in the current adapter list are sent, comma-joined with a
        // trailing comma.
        for (item in getAdapter().data) {
            if (item.isUseful) {
                tags.append(item.rfId).append(",")
            }
        }

        if (wareHouseId.isNullOrEmpty()) {
            ToastUtils.showToast("请选择源仓库")
            return
        }
        if (destWareHouseId.isNullOrEmpty()) {
            ToastUtils.showToast("请选择目标仓库")
            return
        }
        // This is empty when no item passed validation.
        if (tags.isNullOrEmpty()) {
            ToastUtils.showToast("RF标签不能为空")
            return
        }
        houseModel.getData(object : DataBack<BaseResult<Any>>() {
            override fun onSuccess(result: BaseResult<Any>?) {
                // A null result, a missing status or a non-success status shows the server message
                // and keeps the screen open; success closes the current activity.
                if (result == null || result.getStatus() == null || !result.getStatus()!!.isSuccess()) {
                    ToastUtils.showToast(result?.getStatus()?.getMsg())
                    return
                }
                ToastUtils.showToast("操作成功")
                ActivityManager.getCurrentActivity().finish()
            }
        }, "/mobile/rfAlloteOrder/rf_allot_order_out.mpi", tags.toString(), wareHouseId, destWareHouseId)
    }
}
