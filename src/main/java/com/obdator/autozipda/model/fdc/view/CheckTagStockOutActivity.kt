/*
 * Shows a list of replenishment orders with pull-to-refresh, paging, a warehouse picker and a
 * search box, and hands each of these to the injected view model, which owns the adapter and data.
 * Tapping an order opens the RFID scan screen for a result, and an OK result reloads the list.
 */
package com.obdator.autozipda.model.fdc.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityCheckTagStockOutBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean
import com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM
import com.obdator.core.util.IMMUtils
import com.obdator.core.widget.recyclerview.SpaceItemDecoration

import javax.inject.Inject

@Route(path = "/fdc/CheckTagStockOutActivity")
class CheckTagStockOutActivity : BaseActivity<ActivityCheckTagStockOutBinding>() {
    @Inject
    lateinit var mVM: CheckTagStockVM
    override fun attachLayoutRes(): Int {
        return R.layout.activity_check_tag_stock_out
    }

    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(appComponent).activityComponent(activityComponent).build().inject(this)
    }

    override fun initViews() {
        mBinding.viewModel = mVM
        mVM.initBinding(mBinding)
        initRV()
        //监听
        addListener()
        mVM.getWareHouse("20")
    }

    private fun addListener() {
        mBinding.refreshLayout.setOnRefreshListener { mVM.refresh() }
        mBinding.refreshLayout.setOnLoadMoreListener { mVM.loadMore() }

        mBinding.tvWarehouse.setOnClickListener { mVM.showWareHouseDialog() }

        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                IMMUtils.hideKeyboard(mBinding.etSearch)
                mVM.refresh()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search reload.
            false
        }
    }

    private fun initRV() {
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(this@CheckTagStockOutActivity)
            addItemDecoration(SpaceItemDecoration(20))
            setHasFixedSize(true)
        }
        mBinding.recycleView.adapter = mVM.adapter
        // The adapter shows this layout whenever its data is empty, for example when a search
        // matches nothing.
        mVM.adapter.setEmptyView(R.layout.logistics_item_empty)

        mVM.adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as LogisticsReplOrderBean.ReplOrder
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            ARouter.getInstance().build("/app/RFIDScanActivity").with(bundle)
                    .navigation(this@CheckTagStockOutActivity, 1)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any child screen returning RESULT_OK triggers a
        // reload, while a cancel leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            mVM.refresh()
        }
    }
}
