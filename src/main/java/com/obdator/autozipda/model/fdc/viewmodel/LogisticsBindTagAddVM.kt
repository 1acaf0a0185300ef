/*
 * Drives a screen that lets the user pick a warehouse and then pages through a list of goods
 * fetched for that warehouse and the search text. setContext and initBinding must run before the
 * other methods, because the activity and binding are force-unwrapped throughout. getWareHouse
 * loads the warehouses and setWareHouseData picks one. setWareHouseData fills the drop-down
 * adapter with every other warehouse and calls refresh, which resets paging and calls getData.
 * Tapping a goods row opens the tag-binding screen for that row with the current warehouse id
 * attached.
 */
package com.obdator.autozipda.model.fdc.viewmodel

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.databinding.LogisticsActivityBindTagAddBinding
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.fdc.adapter.LogisticsBindTagAddAdapter
import com.obdator.autozipda.model.fdc.adapter.LogisticsWareHouseAdapter
import com.obdator.autozipda.model.fdc.bean.BindTagListBean
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean
import com.obdator.autozipda.model.warehouse.viewmodel.HouseModel
import com.obdator.core.mvvm.DataBack
import com.obdator.core.widget.popwindow.CustomPopWindow
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kelin.mvvmlight.command.ReplyCommand
import com.kelin.mvvmlight.messenger.Messenger

import rx.functions.Action0

class LogisticsBindTagAddVM(requestApi: RequestApi) {

    private var mActivity: BaseActivity<LogisticsActivityBindTagAddBinding>? = null
    private var mBinding: LogisticsActivityBindTagAddBinding? = null

    /**
     * Current page: refresh resets it to 1 and loadMore increments it, and getData's callback
     * reads it to decide between replacing the list and appending to it.
     */
    private var pageNo = 1
    /**
     * Stays empty until a warehouse is chosen; it is sent as the goods query parameter, copied
     * into a tapped row, and used to keep the same warehouse after a reload.
     */
    private var wareHouseId = ""
    private var mData: MutableList<BindTagListBean.BindTagBean> = arrayListOf()

    private var houseModel = HouseModel()
    /**
     * Full warehouse list from the last fetch; the drop-down adapter shows this list minus the
     * selected entry.
     */
    private var mListBeans = arrayListOf<ShelvesWareHouseBean.ListBean>()
    private var mBindAdapter: LogisticsBindTagAddAdapter? = LogisticsBindTagAddAdapter()
    private var mAdapter: LogisticsWareHouseAdapter? = null
    private var popWindow: CustomPopWindow? = null

    val leftCommand = ReplyCommand<Any>(Action0 {
        mActivity!!.finish()
    })
    val searchHint = ObservableField("品牌/品类/名称/规格型号/出厂编码")
    val searchTxt = ObservableField("")
    val wareHouse = ObservableField("请选择仓库")
    var showDot: ObservableField<Boolean>  = ObservableField(false)

    init {
        mAdapter = LogisticsWareHouseAdapter()
        mAdapter?.setHideDot(true)
        // The row gets the selected warehouse id as stockId before navigating, and the screen is
        // started for a result with request code 1.
        mBindAdapter?.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            var data = mData.get(position)
            data.stockId = wareHouseId

            ARouter.getInstance().build("/fdc/LogisticBindTagActivity")
                    .withSerializable("data", data)
                    .navigation(mActivity, 1)

        })
    }

    fun initBinding(mBinding: LogisticsActivityBindTagAddBinding?) {
        this.mBinding = mBinding
    }

    //显示仓库选择窗口
    fun showWareHouseDialog() {
        // Nothing opens when no other warehouse is available, e.g. with a single warehouse the
        // adapter is empty once it has been selected.
        if (mAdapter!!.data.size <= 0) return
        // Prevents stacking a second popup over one already showing.
        if ((popWindow != null) && popWindow!!.isShowing) return
        val windowManager = mActivity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // Popup height is two-thirds of the screen width, divided first: 1080 px wide gives 1080 /
        // 3 = 360, times 2 = 720 px.
        popWindow = CustomPopWindow.Builder(mActivity)
                .setView(R.layout.logistics_popup_down)                 //显示的布局，还可以通过设置一个View
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, (dm.widthPixels / 3) * 2)   //设置PopupWindow的宽高
                .setAnimationStyle(R.style.AnimDown)                    //设置加载的动画
                .setViewOnclickListener(object : CustomPopWindow.ViewInterface {
                    override fun getChildView(view: View, layoutResId: Int) {
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)
                        recyclerView.setLayoutManager(LinearLayoutManager(mActivity))
                        recyclerView.setAdapter(mAdapter)

                        // Choosing an entry goes through setWareHouseData, which rebuilds this
                        // adapter and reloads the goods before the popup is dismissed.
                        mAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                            var data = adapter.data.get(position) as ShelvesWareHouseBean.ListBean
                            //选择仓库
                            setWareHouseData(data)
                            //关闭窗口
                            popWindow!!.dismiss()
                        })

                    }
                })
                .setOutsideTouchable(true)
                .create()

        if (popWindow != null) {
            // Anchored below the binding's line view, so initBinding must have been called.
            popWindow!!.showAsDropDown(mBinding!!.line)
        }
    }

    fun setWareHouseData(data: ShelvesWareHouseBean.ListBean) {
        wareHouse.set(data.wareHouseName)
        // A null id becomes an empty string, which is also sent as the query filter.
        wareHouseId = data.wareHouseId ?: ""
        // The drop-down is rebuilt from the full list, skipping the selected entry: with A, B, C
        // and B selected, it shows A and C.
        mAdapter!!.data.clear()
        for (listBean in mListBeans) {
            if (listBean.wareHouseId != data.wareHouseId) {
                mAdapter!!.addData(listBean)
            }
        }
        // Goes back to page 1 so the list reflects the newly selected warehouse.
        refresh()
    }

    //获取仓库
    fun getWareHouse(orderType: String = "10") {
        houseModel.getData(object : DataBack<ShelvesWareHouseBean>() {
            override fun onSuccess(shelvesWareHouseBean: ShelvesWareHouseBean) {
                mListBeans.clear()
                shelvesWareHouseBean.list?.let { mListBeans.addAll(it) }
                // A non-empty result re-selects a warehouse and reloads the goods; an empty one
                // only resets the label and the dot.
                if (shelvesWareHouseBean.list?.size ?: 0 > 0) {
                    setWareHouseData(getWareHouseBean(shelvesWareHouseBean))
                } else {
                    wareHouse.set("选择仓库")
                    showDot.set(false)
                }
            }
        }, "/moblile/purchase/getGgcWareHouse.mpi", orderType)
    }

    //选择仓库，若之前选择的仓库不在其中，默认选第一个
    fun getWareHouseBean(beans: ShelvesWareHouseBean): ShelvesWareHouseBean.ListBean {
        // Keeps the previous selection if it is still returned, otherwise falls back to the first
        // entry; callers must ensure the list is non-null and non-empty.
        for (listBean in beans.list!!) {
            if (listBean.wareHouseId == wareHouseId) {
                return listBean
            }
        }
        return beans.list!![0]
    }

    fun getReplOrderAdapter() = mBindAdapter

    fun getData() {
        houseModel.getData(object : DataBack<BindTagListBean>() {
            override fun onSuccess(result: BindTagListBean?) {
                // Page 1 replaces the list and ends the pull-to-refresh, and later pages append
                // and end the load-more, each after a 500 ms delay.
                if (pageNo == 1) {
                    mData.clear()
                    mBinding!!.refreshLayout.finishRefresh(500)
                } else {
                    mBinding!!.refreshLayout.finishLoadMore(500)
                }
                mData.addAll(result!!.list)
                // A page with fewer than 10 items is treated as the last one, e.g. 7 items turns
                // load-more off.
                mBinding!!.refreshLayout.setEnableLoadMore(result.list.size >= 10)
                mBindAdapter?.setList(mData)
            }

        }, "/mobile/intelligentsale/add_list_unmarked_goods.mpi",
                wareHouseId,
                searchTxt.get() ?: "",
                pageNo.toString()
        )
    }

    fun refresh() {
        pageNo = 1
        getData()
    }

    fun loadMore() {
        // Incremented before the request so getData's callback takes the append branch.
        pageNo++
        getData()
    }

    fun onDestroy() {
        // Removes any Messenger registrations held for this object.
        Messenger.getDefault().unregister(this)
    }

    fun setContext(context: BaseActivity<LogisticsActivityBindTagAddBinding>) {
        this.mActivity = context
    }
}
