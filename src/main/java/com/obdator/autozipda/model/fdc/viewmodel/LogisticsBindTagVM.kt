/*
 * Drives a screen that lists the batch details of the goods passed in the launching intent,
 * collects scanned tag codes for each batch and uploads them. getData fetches one page using the
 * intent bean's stockId, goodsId and pageNo; refresh restarts at page 1 and loadMore moves to the
 * next page. result files incoming scan codes in the adapter under mBean's goodBatchId, so mBean
 * has to hold the target row before a scan result arrives. saveData reads those codes back from
 * the adapter, posts them, and on success closes the activity with RESULT_OK.
 */
package com.obdator.autozipda.model.fdc.viewmodel

import android.app.Activity
import android.content.Intent

import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityBindTagBinding
import com.obdator.autozipda.model.fdc.adapter.LogisticsBindTagAdapter
import com.obdator.autozipda.model.fdc.bean.BindTagListBean
import com.obdator.autozipda.model.warehouse.viewmodel.HouseModel
import com.obdator.core.base.BaseActivity
import com.obdator.core.mvvm.BaseModel
import com.obdator.core.mvvm.BaseViewModel
import com.obdator.core.mvvm.DataBack
import com.obdator.core.util.ToastUtils
import com.obdator.net.model.BaseResult
import com.kelin.mvvmlight.command.ReplyCommand
import com.kelin.mvvmlight.messenger.Messenger
import com.orhanobut.logger.Logger

import org.json.JSONArray
import org.json.JSONObject

import rx.functions.Action0

class LogisticsBindTagVM(activity: BaseActivity) :
        BaseViewModel<BaseModel, ActivityBindTagBinding>(activity) {
    var mBean: BindTagListBean.BindTagBean? = null

    private var pageNo = 1

    private var mData: MutableList<BindTagListBean.BindTagBean> = mutableListOf()

    private var houseModel = HouseModel()

    private var mBindAdapter: LogisticsBindTagAdapter? = null

    var bean: BindTagListBean.BindTagBean? = null

    init {
        initModel(houseModel)
        mBindAdapter = LogisticsBindTagAdapter()

        // Registers these row views as child-click targets so the adapter reports taps on them
        // separately from whole-row clicks.
        mBindAdapter?.addChildClickViewIds(R.id.tv_scan_bind)
        mBindAdapter?.addChildClickViewIds(R.id.tv_scan_bind_continue)
        mBindAdapter?.addChildClickViewIds(R.id.tv_open_or_close)
        mBindAdapter?.addChildClickViewIds(R.id.tv_bind_count)

        // getData's callback dereferences this bean with !!, so the screen must be started with a
        // "data" extra.
        bean = mActivity.intent.getSerializableExtra("data") as BindTagListBean.BindTagBean?

    }


    fun getReplOrderAdapter(): LogisticsBindTagAdapter? {
        return mBindAdapter
    }

    val saveCommad = ReplyCommand<Any>(Action0 {
        saveData()
    })

    /**
     * Uploads the RF codes bound to each batch; batches without codes are skipped.
     */
    fun saveData() {
        val array = JSONArray()


        for (bean in mData) {

            // Batches with no code list or an empty one are left out; each other batch becomes one
            // object, e.g. batch 7 with codes A and B gives
            // {"ggcBatchDetailId":7,"rfCodes":["A","B"]}.
            if (mBindAdapter?.getMap(bean.goodBatchId) != null){
                if (mBindAdapter?.getMap(bean.goodBatchId)?.size == 0) continue

                val jsonObject = JSONObject()

                val rfCodes = JSONArray()
                jsonObject.put("ggcBatchDetailId", bean.goodBatchId)

                (mBindAdapter?.getMap(bean.goodBatchId) ?: ArrayList<String>()).forEach {
                    rfCodes.put(it)
                }

                jsonObject.put("rfCodes", rfCodes)

                array.put(jsonObject)
            }
        }

        // With nothing bound, no request is sent.
        if (array.length() == 0) {
            ToastUtils.showShortToast("未发现绑签数据")
            return
        }

        Logger.d("保存数据："+array)

        // The JSON array is sent as a string; any outcome other than a success status only shows
        // the status message, and a null result shows a null message.
        mModel.getData(object : DataBack<BaseResult<Any>>() {
            override fun onSuccess(result: BaseResult<Any>?) {

                if (result != null) {
                    if (result.status?.isSuccess == true) {
                        ToastUtils.showShortToast("保存成功！")
                        mActivity.setResult(Activity.RESULT_OK)
                        mActivity.finish()
                        return
                    }
                }
                ToastUtils.showShortToast(result?.status?.msg)
            }

        }, "/mobile/intelligentsale/bind_goods_rfList.mpi", array.toString())
    }

    fun onDestroy() {
        Messenger.getDefault().unregister(this)
    }

    fun result(requestCode: Int, data: Intent?) {
        if (requestCode == 1) {
            val scannedCode = data?.getStringExtra("result_string")

            // toInt throws if goodBindCount holds non-numeric text.
            val goodBindCount = mBean?.goodBindCount ?: "0"

            var goodBindCountInt = goodBindCount.toInt();
            var goodSize: Int = mBindAdapter?.findDataById(mBean?.goodBatchId.toString())?.size ?: 0
            var existOherBatch =
                    mBindAdapter?.existOherBatch(scannedCode ?: "") ?: false

            // The count goes up only when it equals the number of codes already stored for the
            // batch and the code is not already stored under another batch: count "2" with two
            // stored codes and a new code gives "3".
            if (goodBindCountInt == goodSize&&!existOherBatch) {
                mBean?.goodBindCount = ((goodBindCountInt) + 1).toString()
            }

            mBindAdapter?.addCode(mBean?.goodBatchId.toString(), scannedCode ?: "")
        } else if (requestCode == 2) {
            // A continuous scan keeps at most realStockCount codes: with a stock of 5, eight codes
            // add the first five and three codes add all three.
            val codes = data?.getStringArrayListExtra("codes") ?: arrayListOf<String>()

            val realStockCount = mBean?.realStockCount?.toInt() ?: 0
            var maxSize: Int = realStockCount
            if (maxSize >= codes.size) {
                maxSize = codes.size
            }
            for (i in 0..(maxSize - 1)) {
                mBindAdapter?.addCode(mBean?.goodBatchId.toString(), codes.get(i))
                Logger.d("连续标签："+codes.get(i))
            }
            // The count is replaced by the number added here, not added to the previous count.
            mBean?.goodBindCount = maxSize.toString()
            mBindAdapter?.notifyData()

        }
    }


    fun getData() {
        val back = object : DataBack<BindTagListBean>() {
            override fun onSuccess(result: BindTagListBean?) {
                // Page 1 replaces the list and ends the pull-to-refresh; later pages are appended
                // and end the load-more.
                if (pageNo == 1) {
                    mData.clear()
                    mBinding.refreshLayout.finishRefresh(500)
                } else {
                    mBinding.refreshLayout.finishLoadMore(500)
                }
                // Each row takes its goods fields from the intent bean and starts with a bind
                // count of "0".
                result!!.list.forEach {
                    it.goodsId = bean!!.goodsId
                    it.goodsInfo = bean!!.goodsInfo
                    it.supplierName = bean!!.supplierName

                    it.goodBindCount = "0"
                }
                mData.addAll(result.list)
                // Load-more stays enabled only when this page returned at least 10 rows.
                mBinding.refreshLayout.setEnableLoadMore(result.list.size >= 10)
                mBindAdapter?.setNewData(mData)

            }

        }

        mModel.getData(back,
                "/mobile/intelligentsale/add_list_unmarked_goods_details.mpi",
                bean?.stockId,
                bean?.goodsId,
                pageNo.toString())
    }

    fun loadMore() {
        pageNo++
        getData()
    }

    fun refresh() {
        pageNo = 1
        getData()
    }
}
