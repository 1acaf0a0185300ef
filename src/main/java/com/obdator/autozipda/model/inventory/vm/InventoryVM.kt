/*
 * Drives an inventory screen that lists check-order headers for one selected warehouse, page by
 * page, and lets the user switch warehouse from a drop-down popup. getWareHouse fetches the
 * warehouses and passes one to setWareHouseData. That method records the choice, fills the popup
 * adapter with the other warehouses and reloads page 1. refresh and loadMore set the keyword and
 * page, then call getData, which appends results to mData and shows them through adapter.
 * initBinding must run before a response arrives or the popup opens, since those paths dereference
 * mBinding with !!.
 */
package com.obdator.autozipda.model.inventory.vm

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.api.ProgressSubscriber
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.api.RetrofitService
import com.obdator.autozipda.databinding.ActivityInventoryBinding
import com.obdator.autozipda.model.home.bean.WareHouseBean
import com.obdator.autozipda.model.home.bean.WareHouseBean.ListBean
import com.obdator.autozipda.model.inventory.adapter.DifferentAdapter
import com.obdator.autozipda.model.inventory.adapter.WareHouseAdapter
import com.obdator.autozipda.model.inventory.bean.DifferentList
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.core.widget.popwindow.CustomPopWindow
import com.obdator.net.widget.LoadingDialog
import com.kelin.mvvmlight.command.ReplyCommand
import rx.functions.Action0

class InventoryVM(private val requestApi: RequestApi) {
    private var loadingDialog: LoadingDialog? = null
    private var mBinding: ActivityInventoryBinding? = null
    /**
     * One-based page counter: refresh sets it to 1 and loadMore advances it, so it stays 0 until
     * the first refresh.
     */
    private var mPageNo = 0
    val adapter: DifferentAdapter = DifferentAdapter()
    /**
     * Last keyword used, kept so that a warehouse change through reLoad repeats the same search.
     */
    private var keyWord: String = ""
    var wareHouse = ObservableField<String>()
    var leftCommon: ReplyCommand<*> = ReplyCommand<Any>(Action0 { ActivityManager.getCurrentActivity().finish() })
    private var popWindow: CustomPopWindow? = null
    /**
     * Null until a warehouse is chosen; the value "-1" is sent to the server as an empty string.
     */
    private var wareHouseId: String? = null
    internal val mWareHouseAdapter = WareHouseAdapter()
    /**
     * Every warehouse from the last fetch, while mWareHouseAdapter holds all of them except the
     * selected one.
     */
    private val mListBeans: MutableList<ListBean> = ArrayList()
    /**
     * Read from the launching intent on each request: 0 runs the plain query, any other value runs
     * "queryDifference", and the detail screen gets flag true only for 0.
     */
    private var type = 0
    /**
     * All loaded pages in order; adapter is given this list, so a click position indexes into it
     * directly.
     */
    private val mData = mutableListOf<DifferentList.DifferentBean>()

    init {
        mWareHouseAdapter.hideDot = true
        adapter.inventoryFlag = false
        // Opens the detail screen with the bean at the clicked position, relying on mData and the
        // adapter's list sharing order.
        adapter.setOnItemClickListener { adapter, _, position ->
            ARouter.getInstance().build("/app/BoxDifferentDetailActivity")
                    .withObject("data", mData[position])
                    .withBoolean("flag", type == 0)
                    .navigation()
        }
    }

    fun showWareHouseDialog() {
        // With no other warehouse to switch to, no popup is shown.
        if (mWareHouseAdapter.data.size < 1) return
        if (popWindow != null) {
            // An already open popup is left as is rather than stacked with a second one.
            if (popWindow!!.isShowing) return
        }
        popWindow = CustomPopWindow.Builder(ActivityManager.getCurrentActivity())
                .setView(R.layout.spanner_popup_down)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(object : CustomPopWindow.ViewInterface {
                    override fun getChildView(view: View, layoutResId: Int) {
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)
                        recyclerView.layoutManager = LinearLayoutManager(ActivityManager.getCurrentActivity())
                        recyclerView.adapter = mWareHouseAdapter
                        // Choosing a row makes it the selected warehouse, which rebuilds this
                        // adapter and reloads the list, then closes the popup.
                        mWareHouseAdapter.setOnItemClickListener { adapter, _, position ->
                            val listBean = adapter.data[position] as ListBean
                            setWareHouseData(listBean)
                            popWindow!!.dismiss()
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create()
        popWindow?.showAsDropDown(mBinding!!.line)
    }

    fun getWareHouse(orderType: String?) {
        requestApi.getGgcWareHouse(orderType, "true")
                .compose(RetrofitService.applySchedulers())
                .map(RetrofitService.HttpResultFunc())
                .subscribe(object : ProgressSubscriber<WareHouseBean>(false) {
                    override fun onNext(wareHouseBean: WareHouseBean) {
                        mListBeans.clear()
                        mListBeans.addAll(wareHouseBean.list!!)
                        if (wareHouseBean.list!!.isNotEmpty()) {
                            // Keeps the current warehouse if it is still in the new list,
                            // otherwise falls back to the first entry.
                            setWareHouseData(getWareHouseBean(wareHouseBean))
                        } else {
                            // With no warehouses, only the label is set to a fixed prompt and no
                            // list is loaded.
                            wareHouse.set("选择仓库")
                        }
                    }
                })
    }

    fun setWareHouseData(bean: ListBean) {
        wareHouse.set(bean.wareHouseName)
        wareHouseId = bean.wareHouseId
        // Example: with warehouses A, B and C, selecting B leaves A and C in the popup.
        mWareHouseAdapter.data.clear()
        for (listBean in mListBeans) {
            if (listBean.wareHouseId != bean.wareHouseId) {
                mWareHouseAdapter.addData(listBean)
            }
        }
        reLoad()
    }

    private fun reLoad() {
        refresh(keyWord)
    }

    fun getWareHouseBean(beans: WareHouseBean): ListBean {
        for (listBean in beans.list!!) {
            if (listBean.wareHouseId == wareHouseId) {
                return listBean
            }
        }
        // Callers must pass a non-empty list; getWareHouse checks this before calling.
        return beans.list!![0]
    }

    /**
     * 刷新
     */
    fun refresh(keyWord: String) {
        this.keyWord = keyWord
        mPageNo = 1
        getData()
    }

    /**
     * 加载更多
     */
    fun loadMore(keyWord: String) {
        this.keyWord = keyWord
        mPageNo++
        getData()
    }


    private fun getData() {
        val activity = ActivityManager.getCurrentActivity()
        // The type is read again on each request, so it follows whichever activity is current at
        // that moment.
        this.type = activity.intent.getIntExtra("type", 0)
        val flowable = if (this.type == 0) {
            // Page size is fixed at 10 and both numbers are sent as strings.
            requestApi.list_intelligent_check_order_header("", if ("-1" == wareHouseId) "" else wareHouseId, keyWord, "" + mPageNo, "10")
        } else {
            requestApi.list_intelligent_check_order_header("queryDifference", if ("-1" == wareHouseId) "" else wareHouseId, keyWord, "" + mPageNo, "10")
        }
        // An answer is judged by the page it was asked for, not by one asked for after it.
        val pageNo = mPageNo
        flowable
                .compose(RetrofitService.applySchedulers())
                .map(RetrofitService.HttpResultFunc())
                .subscribe(object : ProgressSubscriber<DifferentList>(false) {
                    override fun onNext(differentList: DifferentList) {
                        // A first-page answer replaces the list and re-enables load-more, which a
                        // short earlier page may have turned off.
                        if (pageNo == 1) {
                            mData.clear()
                            mBinding!!.swrLayout.finishRefresh()
                            mBinding!!.swrLayout.setEnableLoadMore(true)
                        }
                        for (bean in differentList.list!!) {
                            bean.revokeSalesOrderFlag = "true"
                            mData.add(bean)
                        }
                        adapter.setList(mData)
                        // A page shorter than the page size marks the end; for example, 7 items
                        // turn off load-more.
                        if (differentList.list!!.size < 10) {
                            mBinding!!.swrLayout.setEnableLoadMore(false)
                            mBinding!!.swrLayout.finishLoadMoreWithNoMoreData()
                        }
                        mBinding!!.swrLayout.finishLoadMore()
                    }

                    // A failed page is asked for again by the next load-more, once the spinner closes.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The counter never goes below 1, so a failed refresh still leaves the
                        // next request on page 1.
                        if (mPageNo > 1) mPageNo--
                        mBinding!!.swrLayout.finishRefresh()
                        mBinding!!.swrLayout.finishLoadMore()
                    }
                })
    }


    fun initBinding(binding: ActivityInventoryBinding) {
        mBinding = binding
    }

    /**
     * Exposes the selected id, which is null before any warehouse has been chosen.
     */
    fun getWareHouseId(): CharSequence? = wareHouseId
}
