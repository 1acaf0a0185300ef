/*
 * Backs two screens for checking tags before outbound: a paged, searchable list of allot orders
 * filtered by warehouse, and a detail screen that checks scanned tag codes against one order. The
 * list path runs getWareHouse, then setWareHouseData, then refresh and getData, which fill mData
 * and the list adapter. The detail path runs getDetailData, which builds mGroupMap from the order
 * lines, then verifyTagDetail, whose result sortOfCategory files into groups, flattens into
 * mNewData and tallies mRight and mError. getDetailIds then supplies the ids string that comfirm
 * sends, and initBinding must be called first because the callbacks read the bindings.
 */
package com.obdator.autozipda.model.fdc.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityCheckTagStockOutBinding
import com.obdator.autozipda.databinding.ActivityCheckTagStockOutDetailBinding
import com.obdator.autozipda.model.fdc.adapter.CheckTagOutAdapter
import com.obdator.autozipda.model.fdc.adapter.CheckTagOutDetailAdapter
import com.obdator.autozipda.model.fdc.adapter.LogisticsWareHouseAdapter
import com.obdator.autozipda.model.fdc.bean.CheckTagListBean
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean
import com.obdator.autozipda.model.warehouse.viewmodel.HouseModel
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.autozipda.utils.ToastUtils
import com.obdator.core.model.MultipleItem
import com.obdator.core.mvvm.DataBack
import com.obdator.core.mvvm.IDataBack
import com.obdator.core.util.SpannableStringUtils
import com.obdator.core.widget.popwindow.CustomPopWindow
import com.obdator.net.model.BaseResult
import com.kelin.mvvmlight.command.ReplyCommand
import rx.functions.Action0

/**
 * Description： 核对标签
 */
class CheckTagStockVM {

    /**
     * This single HouseModel performs every request here; each call passes a DataBack, the
     * endpoint path, then positional parameters.
     */
    private var houseModel: HouseModel = HouseModel()
    //仓库数据
    private var mListBeans: MutableList<ShelvesWareHouseBean.ListBean> = ArrayList()
    /**
     * Filled by initBinding: the list path uses mBinding, the detail path uses mDetailBinding.
     */
    var mBinding: ActivityCheckTagStockOutBinding? = null
    var mDetailBinding: ActivityCheckTagStockOutDetailBinding? = null

    var popWindow: CustomPopWindow? = null
    /**
     * Taken once when the VM is constructed, so it is whichever activity ActivityManager reported
     * as current then; leftCommand, the popup and comfirm all use it.
     */
    var mActivity: Activity? = ActivityManager.getCurrentActivity()

    /**---========================================   仓库     。	.   ========================================*/
    var mAdapter: LogisticsWareHouseAdapter = LogisticsWareHouseAdapter()
    //顶部菜单返回
    val leftCommand = ReplyCommand<Any>(Action0 { mActivity!!.finish() })
    val searchHint: ObservableField<String> = ObservableField<String>("搜索补货单号、客户名称")
    /**
     * Sent as the keyword of every page request; null falls back to an empty string.
     */
    val searchTxt = ObservableField<String>("")

    /**
     * 1-based page index; refresh resets it, loadMore advances it, and getData's callback compares
     * it with 1 to choose between replacing and appending.
     */
    private var pageNo = 1
    /**
     * Empty until a warehouse is chosen; getWareHouseBean uses it to keep the previous choice when
     * the warehouse list reloads.
     */
    private var wareHouseId = ""
    /**
     * Accumulates "allotDetailId,rfId;" for each useful bean seen by sortOfCategory, e.g.
     * "D1,R1;D2,R2;"; nothing here clears it.
     */
    private var mDetailIds = StringBuilder()

    val wareHouse//仓库标题显示
            : ObservableField<String> = ObservableField<String>("请选择仓库")
    var showDot: ObservableField<Boolean> = ObservableField(false)

    private var mCheckTagOutAdapter = CheckTagOutAdapter()
    val adapter: CheckTagOutAdapter
        get() = mCheckTagOutAdapter
    private var mCheckDetailAdapter: CheckTagOutDetailAdapter? = null

    /**
     * Flat list for the detail adapter: sortOfCategory adds group heads with type 1, inner tags
     * with type 2 and each group's last entry with type 3.
     */
    private var mNewData: MutableList<MultipleItem<CheckTagListBean.CheckTagBean>>
    init {
        mNewData = ArrayList()
    }

    /**
     * Created on first read and reused afterwards.
     */
    val detailAdapter: CheckTagOutDetailAdapter?
        get() {
            if (mCheckDetailAdapter == null) {
                mCheckDetailAdapter = CheckTagOutDetailAdapter()
            }
            return mCheckDetailAdapter
        }

    private var mData = mutableListOf<LogisticsReplOrderBean.ReplOrder>()
    /**
     * Keyed by order-detail id; "-1" holds scanned codes that no returned tag matched, "-2" holds
     * tags without an allotDetailId, and index 0 of each detail group is a head built from the
     * order line.
     */
    private var mGroupMap: MutableMap<String, MutableList<CheckTagListBean.CheckTagBean>>? = null
    /**
     * Scanned codes still unmatched; sortOfCategory removes each matched rfId and the rest become
     * empty tags.
     */
    private var codeList: List<String>? = null
    //扫描总数量
    private var mAllReco:Int = 0
    //扫描正确数量
    private var mRight:Int = 0
    //扫描错误/不属于门店数量
    private var mError:Int =0

    /**
     * One VM can back either screen; a binding of any other type is ignored.
     */
    fun initBinding(mBinding: ViewDataBinding?) {
        if (mBinding is ActivityCheckTagStockOutBinding) this.mBinding = mBinding
        if (mBinding is ActivityCheckTagStockOutDetailBinding) this.mDetailBinding = mBinding
    }

    fun refresh() {
        pageNo = 1
        getData()
    }

    fun loadMore() {
        pageNo++
        getData()
    }

    /**
     * 分页获取单据列表
     */
    private fun getData() {
        // Page request parameters are keyword, warehouse id and page number as a string.
        houseModel.getData(
            object : DataBack<LogisticsReplOrderBean>() {
                override fun onSuccess(result: LogisticsReplOrderBean?) {
                    // Page 1 replaces the list and ends the refresh animation after 500 ms; later
                    // pages append and end load-more.
                    if (pageNo == 1) {
                        mData.clear()
                        mBinding!!.refreshLayout.finishRefresh(500)
                    } else {
                        mBinding!!.refreshLayout.finishLoadMore(500)
                    }
                    mData.addAll(result!!.list)
                    // Ten or more rows keep load-more on, fewer mean the last page was reached;
                    // e.g. 7 rows disable it.
                    mBinding!!.refreshLayout.setEnableLoadMore(if (result.list.size >= 10) true else false)
                    mCheckTagOutAdapter.setList(mData)
                }
            },
            "/mobile/intelligentsale/list_allot_header.mpi",
            searchTxt.get() ?: "", wareHouseId, pageNo.toString()
        )
    }

    /**
     * 展示仓库筛选
     */
    fun showWareHouseDialog() {
        // mAdapter holds only the warehouses other than the current one, so with a single
        // warehouse the popup never opens; a tap while it is showing is ignored.
        if (mAdapter.data.size <= 0) return
        if (popWindow != null) {
            if (popWindow!!.isShowing) return
        }
        val wm = mActivity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        // Height is two thirds of the screen width with integer division first: width 1080 gives
        // 1080/3*2 = 720 px.
        popWindow = CustomPopWindow.Builder(mActivity as Context)
            .setView(R.layout.logistics_popup_down)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                displayMetrics.widthPixels / 3 * 2
            )
            .setAnimationStyle(R.style.AnimDown)
            .setViewOnclickListener(object : CustomPopWindow.ViewInterface {
                override fun getChildView(view: View, layoutResId: Int) {
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)
                    recyclerView.layoutManager =
                        LinearLayoutManager(mActivity as Context)
                    recyclerView.adapter = mAdapter
                    // Picking an entry switches warehouse, which reloads page 1, then closes the
                    // popup.
                    mAdapter.setOnItemClickListener { adapter, _, position ->
                        val bean = adapter.data[position] as ShelvesWareHouseBean.ListBean
                        setWareHouseData(bean)
                        popWindow!!.dismiss()
                    }
                }
            })
            .setOutsideTouchable(true)
            .create()
        if (popWindow != null) {
            // Anchored below mBinding.line, so this needs the list binding.
            popWindow!!.showAsDropDown(mBinding!!.line)
        }
    }

    /**
     * 切换传递仓库的数据
     */
    fun setWareHouseData(bean: ShelvesWareHouseBean.ListBean) {
        wareHouse.set(bean.wareHouseName)
        // A null id is stored as an empty string.
        wareHouseId = bean.wareHouseId ?: ""
        // Rebuilds the popup list with every warehouse except the chosen one before reloading
        // orders.
        mAdapter.data.clear()
        for (listBean in mListBeans) {
            if (listBean.wareHouseId != bean.wareHouseId) {
                mAdapter.addData(listBean)
            }
        }
        refresh()
    }

    /**
     * 获得仓库的数据
     */
    fun getWareHouse(orderType: String = "10") {
        // orderType defaults to "10"; the result replaces mListBeans as a whole.
        houseModel.getData(
            object : DataBack<ShelvesWareHouseBean>() {
                override fun onSuccess(shelvesWareHouseBean: ShelvesWareHouseBean) {
                    mListBeans.clear()
                    if (shelvesWareHouseBean.list != null) {
                        mListBeans.addAll(shelvesWareHouseBean.list!!)
                    }
                    // A null list yields -1, so only a non-empty list selects a warehouse;
                    // otherwise the title resets and the dot is hidden.
                    if (shelvesWareHouseBean.list?.size ?: -1 > 0) {
                        setWareHouseData(getWareHouseBean(shelvesWareHouseBean))
                    } else {
                        wareHouse.set("选择仓库")
                        showDot.set(false)
                    }
                }
            },
            "/moblile/purchase/getGgcWareHouse.mpi", orderType
        )
    }

    /**
     * 获得默认仓库的数据
     */
    fun getWareHouseBean(beans: ShelvesWareHouseBean): ShelvesWareHouseBean.ListBean {
        // Keeps the current selection if it is still listed, else falls back to the first entry;
        // the caller passes only non-empty lists.
        for (bean in beans.list!!) {
            if (bean.wareHouseId == wareHouseId) {
                return bean
            }
        }
        return beans.list!![0]
    }



    /**
     * 获取单据明细并按明细分组，再校验标签
     */
    fun getDetailData(allotOrderId: String = "", code: String = "") {
        // codeList holds every scanned code, one or more, comma-joined in code.
        if (code.isNotEmpty()) {
            // e.g. "A,B,C" gives codeList [A, B, C] and mAllReco 3; an empty code leaves both as
            // they were.
            codeList = mutableListOf()
            (codeList as MutableList<String>).addAll(code.split(","))
            mAllReco = (codeList as MutableList<String>).size
        }

        houseModel.getData(object : DataBack<CheckTagListBean>() {
            override fun onSuccess(result: CheckTagListBean?) {
                val size = result?.list?.size ?: 0
                if (size >= 0) {
                    // Capacity is size+1; groups "-1" and "-2" are created even when the detail
                    // list is empty or null.
                    mGroupMap = HashMap(size + 1)
                    mGroupMap!!["-1"] = ArrayList()//默认组，放空标签
                    mGroupMap!!["-2"] = ArrayList()//默认组，放错误组
                    result?.list?.let {
                        for (bean in result.list) {
                            // Lines with purchaseQty 0 or less get no group, so their tags are
                            // added to none.
                            if (bean.purchaseQty > 0) {
                                // Index 0 copies the line's product fields and acts as the head;
                                // matched tags are appended after it.
                                mGroupMap!![bean.id] = ArrayList(bean.purchaseQty + 1)
                                mGroupMap!![bean.id]?.add(
                                    CheckTagListBean.CheckTagBean(
                                        purchaseQty = bean.purchaseQty, productName = bean.productName,
                                        goodsName = bean.goodsName, brandName = bean.brandName,
                                        goodsStyle = bean.goodsStyle, serialNumber = bean.serialNumber
                                    )
                                )
                            }
                        }
                    }
                }
                // Validation starts only after grouping, since sortOfCategory writes into
                // mGroupMap.
                verifyTagDetail(allotOrderId, code)
            }
        }, "/mobile/intelligentsale/list_allot_detail.mpi", allotOrderId)
    }

    /**
     * 校验标签
     */
    fun verifyTagDetail(allotOrderId: String = "", code: String = "") {
        houseModel.getData(object : DataBack<CheckTagListBean>() {
            override fun onSuccess(result: CheckTagListBean?) {
                // Fills mNewData and the counters before the views below read them.
                sortOfCategory(result?.list)
                detailAdapter?.setList(mNewData)
                mDetailBinding?.tvRecongizeTag?.text = "已扫描：$mAllReco"
                mDetailBinding?.tvRightTag?.text = "正确："+mRight
                mDetailBinding?.tvErrorTag?.text = "错误：$mError"
                // Shows the size of group "-1" followed by a blue "查看>".
                mDetailBinding?.tvEmptyTag?.text = SpannableStringUtils.getBuilder("空标签："+mGroupMap!!["-1"]?.size+"个")
                    .append("查看>").setForegroundColor(ContextCompat.getColor(mActivity!!, R.color.blue)).create()
                //设置按钮是否可以点击
                mDetailBinding?.layoutBL?.isEnabled = mError <= 0
                mDetailBinding?.layoutBR?.isEnabled = !(mError > 0)
            }
        }, "/mobile/intelligentsale/validate_goods_tag_with_detail.mpi", allotOrderId, code)
    }

    /**
     * 对数据进行分类
     * -1默认的组，放空标签
     * -2放不属于这个门店或错误的商品
     */
    fun sortOfCategory(list: List<CheckTagListBean.CheckTagBean>?){
        list?.let {
            for (bean in list){
                // Tags lacking allotDetailId go to "-2", others to the group of their detail id.
                val group = if(TextUtils.isEmpty(bean.allotDetailId)){
                    mGroupMap!!["-2"]
                }else{
                    mGroupMap!![bean.allotDetailId]
                }
                group?.add(bean)
                // A matched rfId leaves codeList, so after the loop it holds only codes no
                // returned tag matched.
                if(codeList!=null && (codeList as MutableList<String>).contains(bean.rfId)){
                    (codeList as MutableList<String>).remove(bean.rfId)
                }
                //组内有正确的标签时，组头也标记为正确
                if(bean.useful){
                    // The head becomes useful once any of its tags is useful.
                    if(group!![0].useful){
                    }else{
                        group[0].useful = bean.useful
                    }
                }

                if(bean.useful){
                    mDetailIds.append(bean.allotDetailId).append(",").append(bean.rfId).append(";")
                }
            }
        }

        //空标签的label拼起来
        if(codeList!=null){
            // Each unmatched code becomes a bean in "-1" through the one-argument constructor.
            for(s in codeList as MutableList<String>){
                mGroupMap!!["-1"]?.add(CheckTagListBean.CheckTagBean(s))
            }
        }


        //加入到返回到集合
        if (mGroupMap != null) {
            // HashMap iteration order is unspecified, so groups enter mNewData in map order, not
            // order-line order.
            mGroupMap!!.forEach { (key, group) ->
                if (key == "-1") return@forEach
                if (group.isNotEmpty()) {
                    // Counts entries after index 0; e.g. [head, t1, t2] gives 2. Group "-2" has no
                    // head, so its count is one less than its tags.
                    group[0].recognizeCount = group.size - 1
                }
                if (key == "-2") {
                    // Every "-2" bean counts as an error and is added twice, as type 1 and as type
                    // 3.
                    mError += group.size
                    for (bean in group) {
                        mNewData!!.add(MultipleItem(1, bean))
                        mNewData!!.add(MultipleItem(3, bean))
                    }
                    return@forEach
                }

                // A group holding only its head had no tag matched; it is marked useful and put at
                // the front of the list.
                if(group.size ==1) {
                    group[0].useful = true
                    mNewData!!.add(0, MultipleItem(1, group[0]))
                }

                if(group.size >1){
                    // the head goes right before its own tags
                    mNewData!!.add(MultipleItem(1, group[0]))

                    // Indexes 1..size-2 become type 2 and the last entry type 3, each tag counted
                    // once as right or error; e.g. [head, t1, t2, t3] gives t1, t2 as type 2 and
                    // t3 as type 3, while size 2 adds no middle.
                    middleCollection(group,1,group.size-1)
                    mNewData!!.add(MultipleItem(3, group[group.size-1]))

                    if(group[group.size-1].useful){
                        mRight++
                    }else{
                        mError++
                    }
                }
            }
        }
    }

    /**
     * subList's end is exclusive, and nothing happens when end is not above start.
     */
    private fun middleCollection( group: MutableList<CheckTagListBean.CheckTagBean>,start:Int,end:Int){
        if(end>start){
            for (bean in group.subList(start,end)){
                if(bean.useful){
                    mRight++
                }else{
                    mError++
                }
                mNewData.add(MultipleItem(2, bean))
            }
        }
    }


    /**
     * Returns the rfIds of group "-1" in order, or null when there are none; mGroupMap must
     * already be built by getDetailData.
     */
    fun getEmptyCodeArray():Array<String?>?{
        val size = mGroupMap!!["-1"]?.size ?: 0
        if(size>0){
            var j = 0
            var array = arrayOfNulls<String>(size)
            mGroupMap!!["-1"]?.let { for(s in it) array[j++] = s.rfId  }
            return array
        }

        return null
    }

    /**
     * 确认出库
     */
    fun comfirm(type: String, allotOrderId: String, ids: String) {
        // Empty ids block the request with a toast.
        if(ids.length==0){
            ToastUtils.showToast("未找到验证成功的商品，不能出库！")
            return
        }
        houseModel.getData(object : DataBack<BaseResult<Any>>() {
            override fun onSuccess(result: BaseResult<Any>?) {
                // Only a non-null status reporting success finishes the activity with RESULT_OK;
                // any other result shows the server message.
                if (result != null && result.status!=null && result.status.isSuccess) {
                    ToastUtils.showToast("出库成功！")
                    mActivity?.setResult(Activity.RESULT_OK)
                    mActivity?.finish()
                } else {
                    ToastUtils.showToast(result?.status?.msg)
                }
            }
        }, "/mobile/intelligentsale/intelligent_saleout.mpi", allotOrderId, ids, type)
    }

    /**
     * Returns the string comfirm expects as ids.
     */
    fun getDetailIds():String{
        return mDetailIds.toString()
    }


}
