/*
 * Drives a shelving screen by loading a warehouse list and an order list through HouseModel and
 * pushing the results into two adapters that the UI binds to. getWareHouse fills mListBeans and
 * picks the current warehouse. setWareHouseData then updates the observable name and dot,
 * broadcasts the chosen warehouse under the "wareHouse" tag, and lists the remaining warehouses in
 * the drop-down adapter. upOrderList and downOrderList set flag before loading, and that flag is
 * passed to the detail route when an order row is clicked. setBinding must run before
 * showWareHouseDialog.
 */
package com.obdator.autozipda.model.warehouse.viewmodel

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.databinding.ActivityShelvesBinding
import com.obdator.autozipda.model.warehouse.adapter.ShelvesOrderAdapter
import com.obdator.autozipda.model.warehouse.adapter.ShelvesWareHouseAdapter
import com.obdator.autozipda.model.warehouse.model.OrderBean
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean
import com.obdator.autozipda.model.warehouse.view.ShelvesActivity
import com.obdator.autozipda.utils.ToastUtils
import com.obdator.core.base.ActivityManager
import com.obdator.core.mvvm.DataBack
import com.obdator.core.widget.popwindow.CustomPopWindow
import com.kelin.mvvmlight.command.ReplyCommand
import com.kelin.mvvmlight.messenger.Messenger

import rx.functions.Action0

class ShelvesVM(requestApi: RequestApi) {
    var mShelvesBinding: ActivityShelvesBinding? = null
    private var popWindow: CustomPopWindow? = null
    /**
     * The command finishes whichever activity ActivityManager reports as current at the moment it
     * runs.
     */
    var leftCommon: ReplyCommand<*> = ReplyCommand<Any>(Action0 { ActivityManager.currentActivity().finish() })
    private val mListBeans = ArrayList<ShelvesWareHouseBean.ListBean>()
    private val datas = ArrayList<OrderBean.ListBean>()

    /**
     * Starts empty, so on the first load no entry matches and getWareHouseBean falls back to the
     * first warehouse; after that it holds the last chosen id as a string.
     */
    private var wareHouseId: String? = ""
    var wareHouse = ObservableField("")
    var showDot = ObservableField(false)
    var mAdapter = ShelvesWareHouseAdapter()
    var shelvesOrderAdapter = ShelvesOrderAdapter()
    var houseModel = HouseModel()

    /**
     * "0" marks the up list and "1" the down list; it is set when a request starts, not when its
     * result arrives.
     */
    var flag = "0"

    init {
        mAdapter.setHideDot(true)
        // Position i indexes datas, which each load replaces together with the adapter contents,
        // so the two stay the same length.
        shelvesOrderAdapter.setOnItemClickListener { adapter, view, i ->
            ARouter.getInstance().build("/app/ShelvesDetailActivity").withString("flag", flag).withString("id", datas[i].id.toString()).navigation()
        }

    }

    /**
     * 获取仓库信息
     */
    fun getWareHouse(orderType: String?) {
        houseModel.getData(object : DataBack<ShelvesWareHouseBean>() {
            override fun onSuccess(shelvesWareHouseBean: ShelvesWareHouseBean?) {
                if (shelvesWareHouseBean?.list != null && shelvesWareHouseBean.list!!.isNotEmpty()) {
                    mListBeans.clear()
                    shelvesWareHouseBean.list?.let { mListBeans.addAll(it) }

                    if (shelvesWareHouseBean.list!!.isNotEmpty()) {
                        val listBean = getWareHouseBean(shelvesWareHouseBean)
                        listBean?.let { setWareHouseData(it) }
                    } else {
                        wareHouse.set("选择仓库")
                        showDot.set(false)
                    }
                } else {
                    // An empty or missing warehouse list is reported to the user as an expired
                    // login.
                    ToastUtils.showToast("登录过期，请重新登录")
                }
            }
        }, "/moblile/purchase/getGgcWareHouse.mpi", orderType)

    }

    // 返回与当前仓库 id 相同的仓库，没有则返回第一个
    fun getWareHouseBean(beans: ShelvesWareHouseBean): ShelvesWareHouseBean.ListBean? {
        // Callers must pass a non-empty list, because the fallback reads element 0; getWareHouse
        // only calls this after checking for that.
        for (listBean in beans.list!!) {
            if (listBean.wareHouseId == wareHouseId) {
                return listBean
            }
        }
        return beans.list!![0]
    }

    //设置仓库信息
    fun setWareHouseData(bean: ShelvesWareHouseBean.ListBean) {
        wareHouse.set(bean.wareHouseName)
        wareHouseId = bean.wareHouseId.toString()
        setShowDot(bean)
        // Subscribers registered on Messenger under the "wareHouse" token receive the selected
        // bean.
        Messenger.getDefault().send(bean, "wareHouse")
        // The drop-down holds every warehouse except the selected one, so with A, B, C and B
        // selected it shows A and C.
        mAdapter.data.clear()
        for (listBean in mListBeans) {
            if (listBean.wareHouseId != bean.wareHouseId) {
                mAdapter.addData(listBean)
            }
        }
    }

    //设置是否显示圆点
    fun setShowDot(bean: ShelvesWareHouseBean.ListBean) {
        // Only the other warehouses count; with B selected, the dot shows if A or C has status
        // "Y", whatever B's status is.
        for (listBean in mListBeans) {
            if (listBean.wareHouseId != bean.wareHouseId && "Y" == listBean.status) {
                showDot.set(true)
                return
            }
        }
        showDot.set(false)
    }

    fun showWareHouseDialog(mActivity: ShelvesActivity) {
        // With a single warehouse the drop-down is empty, so no popup opens; a second tap while
        // the popup is open is ignored.
        if (mAdapter.data.size < 1 || popWindow?.isShowing == true) {
            return
        }
        popWindow = CustomPopWindow.Builder(mActivity).setView(R.layout.logistics_popup_down).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(object : CustomPopWindow.ViewInterface {
                    override fun getChildView(view: View, layoutResId: Int) {
                        val recycleView = view.findViewById<RecyclerView>(R.id.recycle_view)
                        recycleView.layoutManager = LinearLayoutManager(mActivity)
                        recycleView.adapter = mAdapter
                        // Picking an entry reruns setWareHouseData, which moves the chosen
                        // warehouse out of the list and puts the previous one back in.
                        mAdapter.setOnItemClickListener { adapter, v, i ->
                            val bean: ShelvesWareHouseBean.ListBean = adapter.data[i] as ShelvesWareHouseBean.ListBean
                            setWareHouseData(bean)
                            popWindow!!.dismiss()
                        }
                    }
                }).setOutsideTouchable(true).create()
        // Anchors below the binding's line view, so setBinding must have been called first.
        popWindow!!.showAsDropDown(mShelvesBinding!!.line)
    }


    fun upOrderList(orderType: String?, keyWords: String?) {
        flag = "0"
        houseModel.getData(object : DataBack<OrderBean>() {
            override fun onSuccess(orderBean: OrderBean?) {
                datas.clear()
                if (orderBean!!.list != null && orderBean.list!!.isNotEmpty()) {
                    datas.addAll(orderBean.list!!)
                    getAdapter().setList(datas)
                } else {
                    // a list of its own: the adapter skips the one it already holds
                    getAdapter().setNewData(ArrayList(datas))
                }
            }
        }, "/mobile/intelligentsale/upOrderList.mpi", orderType, keyWords)
    }

    /**
     * Same flow as upOrderList, but with flag "1" and the down-list endpoint.
     */
    fun downOrderList(orderType: String?, keyWords: String?) {
        flag = "1"
        houseModel.getData(object : DataBack<OrderBean>() {
            override fun onSuccess(orderBean: OrderBean?) {
                datas.clear()
                if (orderBean!!.list != null && orderBean.list!!.isNotEmpty()) {
                    datas.addAll(orderBean.list!!)
                    getAdapter().setList(datas)
                } else {
                    getAdapter().setNewData(ArrayList(datas))
                }
            }
        }, "/mobile/intelligentsale/downOrderList.mpi", orderType, keyWords)
    }



    /**
     * Both order loads and the item click go through this single adapter instance.
     */
    fun getAdapter(): ShelvesOrderAdapter {
        return shelvesOrderAdapter
    }

    fun setBinding(binding: ActivityShelvesBinding) {
        mShelvesBinding = binding
    }

}
