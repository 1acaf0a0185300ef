/*
 * Backs the allot-in and return-in storage screen: it loads the warehouse list, keeps one
 * warehouse selected, and loads that warehouse's item rows through HouseModel.getData, choosing
 * the endpoint by the page type read from the launching intent. Picking another warehouse in the
 * drop-down calls setWareHouseData, which rebuilds the drop-down without the selected warehouse
 * and calls refresh to reload the rows. Scanned codes passed to matchItem mark rows as matched and
 * fill the count labels, and the confirm methods submit the matched rows. setBinding must run
 * before showWareHouseDialog, which dereferences the binding with !!.
 */
package com.obdator.autozipda.model.allot.vm

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdator.autozipda.R
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.databinding.ActivityAllotInStorageBinding
import com.obdator.autozipda.model.allot.PageType
import com.obdator.autozipda.model.allot.adapter.AllotInAdapter
import com.obdator.autozipda.model.allot.bean.AllotInBean
import com.obdator.autozipda.model.allot.view.AllotInStorageActivity
import com.obdator.autozipda.model.warehouse.adapter.ShelvesWareHouseAdapter
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean
import com.obdator.autozipda.model.warehouse.viewmodel.HouseModel
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.autozipda.utils.ToastUtils
import com.obdator.core.mvvm.DataBack
import com.obdator.core.widget.popwindow.CustomPopWindow
import com.obdator.net.model.BaseResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.kelin.mvvmlight.command.ReplyCommand
import rx.functions.Action0

/**
 * datas is both the list handed to allotInAdapter and the source for matching and confirming, so
 * each load clears and refills it rather than replacing it. The requestApi parameter is neither
 * stored nor used.
 */
class AllotInVM(requestApi: RequestApi) {
    private var mActivityAllotInStorageBinding: ActivityAllotInStorageBinding? = null
    /**
     * Bin names in the same order as mBinList, so a position picked in the sheet dialog indexes
     * both.
     */
    var mBinArray: Array<String>? = null

    var popWindow: CustomPopWindow? = null         //选择仓库
    var sheetDialog: ActionSheetDialog? = null

    /**
     * Codes from the last scan, kept so that allotInStorage can mark freshly loaded rows that were
     * already scanned.
     */
    private val lastCodes= ArrayList<String>()
    /**
     * refresh resets this to 1 and loadMore increases it.
     */
    private var mPageNo = 1
    /**
     * Set once in init: page_allot_in turns on bin picking, page_return_in sends getData to the
     * return endpoint, and every other value loads through allotInStorage.
     */
    private val mType: Int
    /**
     * Bound back command that finishes whatever activity ActivityManager reports as current.
     */
    var leftCommon = ReplyCommand<Any>(Action0 {
        ActivityManager.getCurrentActivity().finish()
    })
    /**
     * Every warehouse from the last successful getWareHouse, including the selected one, while
     * mAdapter holds only the others.
     */
    private val mListBeans = ArrayList<ShelvesWareHouseBean.ListBean>()

    val datas= ArrayList<AllotInBean.ListBean>()

    val mBinList = ArrayList<AllotInBean.BinListBean>()
    /**
     * matchItem collects matched codes here so it can strip them from the scan, and emptyArray
     * keeps the codes that match no row.
     */
    private var rightArray = ArrayList<String>()
    private var emptyArray = ArrayList<String>()
    /**
     * Id of the selected warehouse, which getWareHouseBean uses to keep the same selection when
     * the list reloads.
     */
    private var wareHouseId = ""
    var wareHouse = ObservableField("")
    /**
     * True when any warehouse other than the selected one has status "Y".
     */
    var showDot = ObservableField(false)

    var mAdapter = ShelvesWareHouseAdapter()
    var allotInAdapter = AllotInAdapter()
    var houseModel = HouseModel()
    var flag = "0"


    init {
        val mActivity = ActivityManager.getCurrentActivity()
        // Falls back to page_allot_in when the intent has no "type" extra.
        mType = mActivity.intent.getIntExtra("type",PageType.page_allot_in)
        mAdapter.setHideDot(true)
        if(mType == PageType.page_allot_in){
            allotInAdapter.addChildClickViewIds(R.id.tv_binName)
            allotInAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    // The adapter is always given the contents of datas, so position i names the
                    // tapped row.
                    val bean= datas[i]
                    // The dialog is built at the first tap after a load, so its items are the bin
                    // names of that load.
                    if(sheetDialog == null){
                        sheetDialog = ActionSheetDialog(ActivityManager.getCurrentActivity(), getBinList(), null)
                    }
                    sheetDialog?.title("选择货位")
                    // More than six bins limits the sheet to 60% height, so seven names get 0.6f
                    // and six keep the default height.
                    if((mBinArray?.size?:0) > 6) sheetDialog?.heightScale(0.6f)
                    // The listener is set again on each tap so it captures this tap's bean, and
                    // the picked position indexes mBinList.
                    sheetDialog?.setOnOperItemClickL(object : OnOperItemClickL {
                        override fun onOperItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            bean.binName= mBinList[position].name
                            bean.binId=mBinList[position].id
                            // The bean is changed before the request, and updateBin only redraws
                            // the list on success.
                            updateBin(bean)
                            sheetDialog?.dismiss()
                        }
                    })
                    sheetDialog?.show()
                }
            })
        }


    }

    /**
     * Loads warehouses for orderType. A null or empty list is shown as an expired login and leaves
     * the selection and the rows untouched.
     */
    fun getWareHouse(orderType: String?){
        houseModel.getData(object : DataBack<ShelvesWareHouseBean?>(){
            override fun onSuccess(shelvesWareHouseBean: ShelvesWareHouseBean?) {
                if(shelvesWareHouseBean == null || shelvesWareHouseBean.list == null || shelvesWareHouseBean.list!!.isEmpty()){
                    ToastUtils.showToast("登录过期，请重新登录")
                    return
                }
                mListBeans.clear()
                mListBeans.addAll(shelvesWareHouseBean.list ?: arrayListOf())
                if (shelvesWareHouseBean.list!!.isNotEmpty()) {
                    setWareHouseData(getWareHouseBean(shelvesWareHouseBean)?:return)
                }else{
                    wareHouse.set("选择仓库")
                    showDot.set(false)
                }
            }
        },"/moblile/purchase/getGgcWareHouse.mpi",orderType)
    }

    /**
     * Returns the entry whose id equals wareHouseId, so a reload keeps the current warehouse, and
     * otherwise the first entry.
     */
    fun getWareHouseBean(shelvesWareHouseBean: ShelvesWareHouseBean):ShelvesWareHouseBean.ListBean?{
        for (listBean in shelvesWareHouseBean.list!!) {
            if (listBean.wareHouseId.equals(wareHouseId)) {
                return listBean
            }
        }
        // Needs a non-null, non-empty list or this line throws, and getWareHouse checks both
        // before calling.
        return shelvesWareHouseBean.list!![0]
    }

    /**
     * Name, id and dot are set first, then the drop-down is rebuilt without this warehouse, and
     * refresh runs last because getData reads wareHouseId.
     */
    fun setWareHouseData(shelvesWareHouseBean:ShelvesWareHouseBean.ListBean){
        wareHouse.set(shelvesWareHouseBean.wareHouseName)
        wareHouseId=shelvesWareHouseBean.wareHouseId.toString()
        setShowDot(shelvesWareHouseBean)
        mAdapter.data.clear()
        for (listBean in mListBeans) {
            if (!listBean.wareHouseId.equals(shelvesWareHouseBean.wareHouseId) ) {
                mAdapter.addData(listBean)
            }
        }
        refresh()
    }

    /**
     * Starts again at page 1 and reloads the rows for the current warehouse and search fields.
     */
    fun refresh() {
        mPageNo = 1
        getData()
    }

    private fun loadMore() {
        mPageNo++
        getData()
    }

    /**
     * Reads the keyword and time range from the bound search layout, and before setBinding each of
     * these values is the text "null", as Kotlin prints for a null.
     */
    private fun getData() {
        val binding = mActivityAllotInStorageBinding
        val keyWords = binding?.searchLayoutNew?.searchEtTxt?.text.toString()
        val startTime="${binding?.searchLayoutNew?.tvStartTime?.text}"
        val endtime="${binding?.searchLayoutNew?.tvEndTime?.text}"
        // The return page sends only the warehouse and keyword, while other pages also send the
        // time range through allotInStorage.
        if(mType == PageType.page_return_in){
            houseModel.getData(object : DataBack<AllotInBean>() {
                override fun onSuccess(result: AllotInBean) {
                    datas.clear()
                    if(result.list != null && result.list!!.isNotEmpty()){
                        datas.addAll(result.list!!)
                        allotInAdapter.setList(datas)
                    }else{
                        // a list of its own: the adapter skips the one it already holds
                        allotInAdapter.setNewData(ArrayList(datas))
                    }
                }
            }, "/mobile/intelligentsale/list_allot_return_detail.mpi", wareHouseId, keyWords)
        }else{
            allotInStorage(wareHouseId, keyWords, startTime, endtime)
        }
    }


    /**
     * Stops at the first other warehouse with status "Y", and the selected warehouse's own status
     * is ignored, so selected A(Y) with B(N) gives false.
     */
    fun setShowDot(bean: ShelvesWareHouseBean.ListBean) {
        for (listBean in mListBeans) {
            if (!listBean.wareHouseId.equals(bean.wareHouseId) && "Y" == listBean.status) {
                showDot.set(true)
                return
            }
        }
        showDot.set(false)
    }

    fun showWareHouseDialog(mActivity: AllotInStorageActivity){
        // With no other warehouse there is nothing to switch to.
        if (mAdapter.data.size < 1) return
        // Keeps a second window from opening over one already showing.
        if (popWindow?.isShowing == true) return
        popWindow = CustomPopWindow.Builder(mActivity)
                .setView(R.layout.logistics_popup_down)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(object : CustomPopWindow.ViewInterface{
                    override fun getChildView(mView: View, layoutResId: Int) {
                        val recycleView = mView.findViewById<RecyclerView>(R.id.recycle_view)
                        recycleView.layoutManager = LinearLayoutManager(mActivity)
                        recycleView.adapter = mAdapter
                        // Picking a warehouse reloads rows through setWareHouseData before the
                        // window closes.
                        mAdapter.setOnItemClickListener(object : OnItemClickListener{
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                val bean=adapter.data[position] as ShelvesWareHouseBean.ListBean
                                setWareHouseData(bean)
                                popWindow!!.dismiss()
                            }
                        })
                    }
                }).setOutsideTouchable(true).create()
        // Anchored under the time filter, and this throws if setBinding has not run.
        popWindow!!.showAsDropDown(mActivityAllotInStorageBinding!!.searchLayoutNew!!.layoutTimeFilter)
    }

    //入库
    private fun allotInStorage(wareHouseId:String, keyWords: String, startTime: String, endtime: String){
        houseModel.getData(object : DataBack<AllotInBean>() {
            override fun onSuccess(allotInBean: AllotInBean?) {
                datas.clear()
                // allotInBean!! throws if the callback delivers null.
                if(allotInBean!!.list != null && allotInBean.list!!.isNotEmpty()){
                    datas.addAll(allotInBean.list!!)
                    // Applies the last scan to the fresh rows, so matches survive a reload or a
                    // warehouse switch.
                    for (item in datas) {
                        item.isMatch=(lastCodes.contains(item.rfId))
                    }

                }
                // Runs even when the result is empty, which clears the rows on screen.
                allotInAdapter.setList(datas)
                // When a response has no bins, the previous mBinList, mBinArray and dialog stay in
                // use.
                if(allotInBean.binList != null && allotInBean.binList!!.isNotEmpty()){

                    // mBinList holds the bins of this load. mBinArray is rebuilt from the whole
                    // list so its indices line up with mBinList, and the next tap builds its dialog.
                    mBinList.clear()
                    mBinList.addAll(allotInBean.binList!!)
                    mBinArray = Array(mBinList.size) { _ -> "" }
                    for (i in mBinList.indices) mBinArray!![i] = mBinList[i].name!!
                    sheetDialog = null
                }
            }

            // Empties the rows so rows from an earlier warehouse or search are not left on screen.
            override fun onFailure(error: String?) {
                super.onFailure(error)
                datas.clear()
                allotInAdapter.setList(datas)
            }
        },"/mobile/rfAlloteOrder/list_rf_allot_return_detail.mpi",wareHouseId, keyWords, startTime, endtime)
    }
    //保存货位
    internal fun updateBin(bean: AllotInBean.ListBean){
        houseModel.getData(object : DataBack<BaseResult<Any>>() {
            override fun onSuccess(result: BaseResult<Any>?) {
                allotInAdapter.notifyDataSetChanged()
            }
        },"/mobile/rfAlloteOrder/updateGgcRfAllotDetailToBin.mpi", bean.ggcRfAllotOrderDetailRelationId, bean.binId)
    }

    //完成
    fun comfirmReturnIn(){
        // Only matched rows are sent: two matched rows with entryIds 5 and 9 give "5,9," and
        // quantities "1,1,". On success it shows a toast and finishes the screen, otherwise it
        // shows the server's status message.
        val ids = StringBuilder()
        val quantitys = StringBuilder()
        datas.forEach {
            if(it.isMatch){
                ids.append(it.entryId)
                ids.append(",")
                quantitys.append("1")
                quantitys.append(",")
            }
        }
        houseModel.getData(object : DataBack<BaseResult<Any>>() {
            override fun onSuccess(result: BaseResult<Any>?) {
                if(result != null && result.status != null && result.status!!.isSuccess){
                    ToastUtils.showToast("操作成功！")
                    ActivityManager.getCurrentActivity().finish()
                }else{
                    ToastUtils.showToast(result?.status?.msg)
                }
            }
        }, "/mobile/intelligentsale/intelligent_returnin.mpi", wareHouseId, ids.toString(), "", quantitys.toString())
    }

    //完成
    fun comfirmAllotIn(){
        // Each matched row adds its rfId and a comma, so rows r1 and r2 give "r1,r2,". Only these
        // ids and the warehouse are sent.
        val ids = StringBuilder()
        val quantitys = StringBuilder()
        datas.forEach {
            if(it.isMatch){
                ids.append(it.rfId)
                ids.append(",")
                quantitys.append(it.binId)
                quantitys.append(";")
                quantitys.append(it.makeDate)
                quantitys.append(";")
                quantitys.append(it.binId)
                quantitys.append(",")
            }
        }
        houseModel.getData(object : DataBack<BaseResult<Any>>() {
            override fun onSuccess(result: BaseResult<Any>?) {
                if(result != null && result.status != null && result.status!!.isSuccess){
                    ToastUtils.showToast("操作成功！")
                    ActivityManager.getCurrentActivity().finish()
                }else{
                    ToastUtils.showToast(result?.status?.msg)
                }
            }
        }, "/mobile/rfAlloteOrder/rf_allot_order_in.mpi", wareHouseId, ids.toString())
    }



    fun getAdapter(): AllotInAdapter {
        return allotInAdapter
    }

    fun setBinding(binding: ActivityAllotInStorageBinding) {
        mActivityAllotInStorageBinding = binding
    }

    //对比件码
    fun matchItem(codes: java.util.ArrayList<String>?) {
        // The copy is taken before codes is trimmed below, so lastCodes keeps every scanned code.
        lastCodes.apply {
            if(size>0){
                clear()
            }
            addAll(codes!!)
        }
        var rightSum=0
        var errorSum=0
        // With rows A, B, C and codes A, D, the counts are one right and two errors, two
        // recognised, and D is left as the one empty code.
        for (item in datas) {
            item.isMatch = (codes!!.contains(item.rfId))
            if (item.isMatch) {
                rightArray.add(item.rfId!!)
                rightSum++
            } else {
                errorSum++
            }
        }
        getAdapter().notifyDataSetChanged()
        mActivityAllotInStorageBinding?.layoutBottom?.visibility=View.VISIBLE
        // The recognised count is the size of the scan before the matched codes are removed.
        mActivityAllotInStorageBinding?.tvRecongizeTag?.text="已识别："+codes!!.size
        mActivityAllotInStorageBinding?.tvRightTag?.text="正确："+rightSum
        mActivityAllotInStorageBinding?.tvErrorTag?.text="错误："+errorSum
        // This changes the caller's list itself, leaving only codes that match no row.
        codes!!.removeAll(rightArray)
        // Like the marks, the right and empty codes are those of this scan.
        rightArray.clear()
        emptyArray.clear()
        emptyArray.addAll(codes)
        mActivityAllotInStorageBinding?.tvNullTag?.text="空签："+emptyArray.size+" 查看"

    }

    /**
     * Returns a new array, which is empty when no empty codes remain.
     */
    fun getEmptyCodeArray(): Array<String>? {
        // When emptyArray is empty, callers get an empty array.
        return emptyArray.toArray(arrayOf<String>())
    }
    /**
     * Returns null until a load that carries bins.
     */
    internal fun getBinList(): Array<String>? {
        return mBinArray
    }
}
