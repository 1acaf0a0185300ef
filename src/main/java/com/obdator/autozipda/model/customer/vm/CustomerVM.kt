package com.obdator.autozipda.model.customer.vm

import com.obdator.autozipda.api.HttpParams
import com.obdator.autozipda.api.ProgressSubscriber
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.api.RetrofitService
import com.obdator.autozipda.databinding.ActivityCustomerListBinding
import com.obdator.autozipda.model.customer.adapter.CustomerAdapter
import com.obdator.autozipda.model.customer.bean.BoxBean

/**
 * Holds the list adapter and the paging state for the box list.
 */
class CustomerVM(private val requestApi: RequestApi) {


    val adapter: CustomerAdapter
        get() {
            return mAdapter
        }
    private var mAdapter = CustomerAdapter()

    private lateinit var mBinding: ActivityCustomerListBinding

    /**
     * Page numbers start at 1, and page 1 replaces the list instead of appending to it.
     */
    private var pageNo = 1

    private var isFDC = false

    fun refresh() {
        pageNo = 1
        getData()
    }

    fun loadMore() {
        pageNo++
        getData()
    }

    private fun getData() {
        // Each request reads the search text at send time, so load-more uses whatever the field
        // holds now. For example, page 2 sends "2" as the page value. The answer is judged by the
        // page it was asked for, not by one asked for after it.
        val page = pageNo
        requestApi.boxListInfo(HttpParams.boxListInfo(pageNo.toString(), mBinding.searchLayout.searchEtTxt.text.toString(), isFDC))
                .compose(RetrofitService.applySchedulers())
                .map(RetrofitService.HttpResultFunc<BoxBean>())
                .subscribe(object : ProgressSubscriber<BoxBean>(false) {
                    override fun onNext(t: BoxBean) {
                        if (page == 1) {
                            mAdapter.setNewInstance(t.list)
                            mBinding.swrLayout.finishRefresh(100)
                        } else {
                            mAdapter.addData(t.list!!)
                            mBinding.swrLayout.finishLoadMore(100)
                        }
                        // a full page of 10 means more data may follow
                        mBinding.swrLayout.setEnableLoadMore(t.list?.size ?: 0 == 10)
                    }

                    // a failed page is asked for again by the next load-more, once the spinner closes
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (pageNo > 1) pageNo--
                        mBinding.swrLayout.finishRefresh()
                        mBinding.swrLayout.finishLoadMore()
                    }
                })
    }

    /**
     * Must be called before refresh or loadMore, which read this lateinit binding.
     */
    fun initBinding(mBinding: ActivityCustomerListBinding) {
        this.mBinding = mBinding
    }

    fun setIsFDC(isFDC: Boolean) {
        this.isFDC = isFDC
    }

}
