/*
 * Lists inventory count sheets or difference sheets for a chosen warehouse, with keyword search,
 * pull-to-refresh and load-more. The injected InventoryVM owns the adapter and does every load.
 * initViews binds the view model and attaches listeners. onResume then either fetches warehouses,
 * when none is selected yet, or refreshes with the last submitted keyword. The right-hand label
 * decides the list type: each tap writes a "type" extra into this activity's own intent, flips the
 * label and refreshes.
 */
package com.obdator.autozipda.model.inventory

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityInventoryBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.inventory.vm.InventoryVM
import com.obdator.core.util.IMMUtils
import com.obdator.core.widget.recyclerview.SpaceItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import javax.inject.Inject
import kotlin.jvm.JvmField

@Route(path = "/app/InventoryActivity")
class InventoryActivity : BaseActivity<ActivityInventoryBinding>() {
    @Inject
    @JvmField
    var inventoryVM: InventoryVM? = null

    /**
     * The last keyword submitted with the IME search action. onResume and the type toggle reuse
     * it. Pull-to-refresh and load-more instead read whatever text is in the field at that moment.
     */
    private var keyWord = ""

    override fun attachLayoutRes(): Int {
        return R.layout.activity_inventory
    }

    override fun onResume() {
        super.onResume()
        // Without a selected warehouse, it asks for the warehouse list with the argument "20"
        // instead of refreshing.
        if (TextUtils.isEmpty(inventoryVM!!.getWareHouseId())) {
            inventoryVM!!.getWareHouse("20")
        } else {
            inventoryVM!!.refresh(keyWord)
        }
    }

    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(appComponent)
                .activityComponent(activityComponent)
                .build()
                .inject(this)
    }

    override fun initViews() {
        // This starting label must match the string compared in the tvRight listener, or the first
        // tap takes the other branch.
        mBinding!!.tvRight.text = "差异单"
        mBinding!!.searchbar.searchEtTxt.hint = "搜索智能仓编码/智能仓名称/客户编码/客户名称/盘点单号"
        mBinding!!.searchbar.searchEtTxt.clearFocus()

        mBinding!!.viewModel = inventoryVM
        // The view model also receives the binding itself, in addition to being set as its
        // variable.
        inventoryVM!!.initBinding(mBinding!!)
        mBinding!!.swrLayout.isFocusable = true
        mBinding!!.swrLayout.isFocusableInTouchMode = true
        initRV()
        addListener()
    }

    private fun initRV() {
        mBinding!!.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recycleView.addItemDecoration(SpaceItemDecoration(20))
        mBinding!!.recycleView.setHasFixedSize(true)
        mBinding!!.recycleView.adapter = inventoryVM!!.adapter
        // The empty layout appears whenever the adapter holds no rows, for example after a search
        // with no matches.
        inventoryVM!!.adapter.setEmptyView(R.layout.obdator_empty_view)
    }

    private fun addListener() {
        mBinding!!.tvWareHouse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view : View?) {
                inventoryVM!!.showWareHouseDialog()
            }
        })
        mBinding!!.searchbar.searchEtTxt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId : Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed. Returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //先隐藏键盘
                    IMMUtils.hideKeyboard(mBinding!!.searchbar.searchEtTxt)
                    keyWord = view!!.text.toString()
                    inventoryVM!!.refresh(keyWord)
                    return true
                }
                return false
            }
        })
        mBinding!!.swrLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout?) {
                inventoryVM!!.refresh(mBinding!!.searchbar.searchEtTxt.text.toString())
            }
        })
        mBinding!!.swrLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout?) {
                inventoryVM!!.loadMore(mBinding!!.searchbar.searchEtTxt.text.toString())
            }
        })
        mBinding!!.tvRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view : View) {
                // The label is the state. For example, while it reads "差异单", a tap stores type 1
                // and switches it to "盘点单". The next tap stores type 0 and switches it back.
                if (mBinding!!.tvRight.text == "差异单") {
                    intent.putExtra("type", 1)
                    mBinding!!.tvRight.text = "盘点单"
                } else {
                    intent.putExtra("type", 0)
                    mBinding!!.tvRight.text = "差异单"
                }
                // The refresh uses the last submitted keyword, not any unsubmitted text still in
                // the field.
                inventoryVM!!.refresh(keyWord)
            }
        })
    }
}
