/*
 * An Android screen, opened through an ARouter route, that shows a list from the injected view
 * model and lets the user refresh it, load more, pick a warehouse and search. The activity only
 * wires views to the view model. After injection fills mVM, initViews binds the layout to it, sets
 * up the list, attaches listeners and asks it for warehouse data. List, search and dialog work is
 * all delegated to the view model, which is also told when the screen is destroyed.
 */
package com.obdator.autozipda.model.fdc.view

import android.content.Intent
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.LogisticsActivityBindTagAddBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagAddVM
import com.obdator.core.util.IMMUtils
import com.obdator.core.widget.recyclerview.SpaceItemDecoration

import javax.inject.Inject

@Route(path = "/fdc/LogisticBindTagAddActivity")
class LogisticBindTagAddActivity : BaseActivity<LogisticsActivityBindTagAddBinding>() {
    @Inject
    lateinit var mVM: LogisticsBindTagAddVM

    override fun attachLayoutRes(): Int = R.layout.logistics_activity_bind_tag_add

    /**
     * mVM stays unset until this inject call fills it, and reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(appComponent)
            .activityComponent(activityComponent)
            .build().inject(this)
    }

    override fun initViews() {
        mBinding.viewModel = mVM
        mVM.initBinding(mBinding)
        mVM.setContext(this)
        // The adapter is attached here before initData issues its first warehouse request.
        initRV()
        addListener()
        initData()
    }

    private fun addListener() {
        mBinding.refreshLayout.setOnRefreshListener { mVM.refresh() }
        mBinding.refreshLayout.setOnLoadMoreListener { mVM.loadMore() }
        mBinding.tvWarehouse.setOnClickListener { mVM.showWareHouseDialog() }
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                IMMUtils.hideKeyboard(mBinding.etSearch)
                mVM.refresh()
            }
            // Returning false leaves every editor action unconsumed, so the default handling still
            // runs, including after a search.
            false
        }
    }

    private fun initData() {
        mVM.getWareHouse("20")
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(this)

        mBinding.recycleView.run {
            this.layoutManager = layoutManager
            this@LogisticBindTagAddActivity.mBinding.recycleView.addItemDecoration(
                SpaceItemDecoration(
                    20
                )
            )
            setHasFixedSize(true)
            adapter = mVM.getReplOrderAdapter()
            // The safe call skips setting the empty-state layout when the view model returns no
            // adapter.
            mVM.getReplOrderAdapter()?.setEmpty(R.layout.logistics_item_empty, this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVM.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result reloads warehouse data, whatever its request or result code.
        initData()
    }

}
