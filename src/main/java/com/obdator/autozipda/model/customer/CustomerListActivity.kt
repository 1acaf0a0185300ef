/*
 * Lets the user pick one box from a paged, searchable list and hands it back to the caller. The
 * isFDC launch flag sets the toolbar title and is passed to CustomerVM, which owns the adapter and
 * sends the paged requests. Pull-to-refresh, load-more and the keyboard search action all go
 * through the VM, and tapping a row ends the screen with RESULT_OK.
 */
package com.obdator.autozipda.model.customer

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityCustomerListBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.AppBar
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.customer.bean.BoxBean
import com.obdator.autozipda.model.customer.vm.CustomerVM
import com.obdator.core.util.IMMUtils
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * 选择智能仓页面
 * 启动参数
 * 是否为fdc   isFDC
 *
 * 结果集
 *  选中的智能仓  data
 */
@Route(path = "/app/CustomerActivity")
class CustomerListActivity : BaseActivity<ActivityCustomerListBinding>() {

    /**
     * The ARouter syringe fills this from the "isFDC" intent extra, and it stays false when that
     * extra is missing.
     */
    @Autowired
    @JvmField
    var isFDC = false

    @Inject
    lateinit var customVM: CustomerVM

    @Inject
    lateinit var appBar: AppBar

    /**
     * The lateinit fields customVM and appBar are set only by this inject call, so reading them
     * before it runs throws.
     */
    override fun initInjector() {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .activityComponent(activityComponent)
                .build()
                .inject(this)
    }

    /**
     * initBinding has to come first because the VM's requests read the search text and close the
     * refresh layout through the binding. setIsFDC has to come before refresh so the first page
     * carries the flag.
     */
    override fun initViews() {
        customVM.initBinding(mBinding)
        initBar()
        initRv()
        addListener()
        customVM.setIsFDC(isFDC)
        customVM.refresh()
    }

    private fun initRv() {

        mBinding.run {
            recycleView.layoutManager = LinearLayoutManager(this@CustomerListActivity)
            recycleView.setHasFixedSize(true)
            recycleView.adapter = customVM.adapter

            // The keyboard is hidden before finishing so it does not stay open over the caller.
            customVM.adapter.setOnItemClickListener { adapter, view, position ->
                IMMUtils.hideKeyboard(mBinding.searchLayout.searchEtTxt)
                var box = adapter.data[position] as BoxBean.Box
                val intent = Intent()
                // The caller reads the chosen box from the "data" extra.
                intent.putExtra("data", box)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // This view is shown in place of the rows while the adapter holds no data, for example
        // after a search with no match.
        customVM.adapter.setEmptyView(R.layout.obdator_empty_view)
    }

    private fun addListener() {
        mBinding.run {
            swrLayout.setOnRefreshListener {
                customVM.refresh()
            }

            swrLayout.setOnLoadMoreListener {
                customVM.loadMore()
            }

            searchLayout.searchEtTxt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the search action reloads, starting again at page 1 with the current
                    // text, and other editor actions do nothing here.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        IMMUtils.hideKeyboard(mBinding.searchLayout.searchEtTxt)
                        customVM.refresh()
                    }
                    // Returning false leaves the action to the default handling as well.
                    return false
                }
            })
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_customer_list
    }

    private fun initBar() {
        if (isFDC) {
            appBar.title.set("选择仓库")
        } else {
            appBar.title.set("选择智能仓")
        }
        mBinding.run {
            toolbar.setAppbar(appBar)
            searchLayout.searchEtTxt.hint = "客户名称/智能仓名称"
        }
    }
}
