/*
 * Shows the up-shelf or down-shelf order list for one warehouse. A flag of "0" picks up-shelf
 * orders, and any other value picks down-shelf orders. The view model supplies the adapter. The
 * activity attaches that adapter to the RecyclerView, then waits for two triggers: a "wareHouse"
 * Messenger message and the keyboard search action. Both reload the list through upOrderList or
 * downOrderList, using the latest wareHouseId and keyWords, so each trigger reuses the value the
 * other last stored. Every onResume asks the view model for warehouses again.
 */
package com.obdator.autozipda.model.warehouse.view

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityShelvesBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.warehouse.adapter.ShelvesOrderAdapter
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesVM
import com.obdator.core.util.IMMUtils
import com.kelin.mvvmlight.messenger.Messenger
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * Description:上下架
 */
@Route(path = "/app/ShelvesActivity")
class ShelvesActivity : BaseActivity<ActivityShelvesBinding>() {
    @Inject
    @JvmField
    var shelvesVM: ShelvesVM? = null
    var shelvesOrderAdapter: ShelvesOrderAdapter?=null
    /**
     * Stays null until a "wareHouse" message arrives, so a search made before any warehouse is
     * picked passes null to the list calls.
     */
    var wareHouseId: String? = null
    //上下架判断 0-上架 1-下架
    @Autowired
    lateinit var flag:String
    /**
     * Holds the last submitted search text. It starts empty, so a warehouse pick made before any
     * search loads with no keyword.
     */
    var keyWords:String=""

    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(getAppComponent())
            .activityComponent(activityComponent)
            .build().inject(this)
    }

    override fun initViews() {
        // The binding gets the view model before the list is set up and before any listener is
        // registered.
        mBinding!!.viewModel = shelvesVM
        initBar()
        setClick()
    }

    private fun initBar() {
        if (flag=="0") {
            mBinding!!.run {
                searchLayout.searchEtTxt.hint="客户名称/上架单编号/智能仓名称"
            }
        }else{
            mBinding!!.run {
                searchLayout.searchEtTxt.hint="客户名称/下架单编号/智能仓名称"
            }
        }
        shelvesOrderAdapter=shelvesVM!!.getAdapter()
        mBinding!!.run {
            recycleView.setHasFixedSize(true)
            recycleView.layoutManager = LinearLayoutManager(this@ShelvesActivity)
            recycleView.adapter=shelvesOrderAdapter
            shelvesVM!!.setBinding(this)
        }

    }

    private fun setClick() {
        // Registered with this activity as receiver. Before reloading, the handler tells the
        // adapter which mode, 0 or 1, to render.
        Messenger.getDefault().register(
            this,
            "wareHouse",
            ShelvesWareHouseBean.ListBean::class.java
        ) { bean ->
            wareHouseId = bean.wareHouseId
            if (flag=="0") {
                shelvesVM!!.getAdapter().setFlag(0)
                shelvesVM!!.upOrderList(wareHouseId,keyWords)
            }else{
                shelvesVM!!.getAdapter().setFlag(1)
                shelvesVM!!.downOrderList(wareHouseId,keyWords)
            }
        }
        mBinding!!.tvWareHouse.setOnClickListener {
            shelvesVM!!.showWareHouseDialog(this)
        }
        // Only the search IME action reloads the list. For example, typing "abc" and pressing
        // Search with flag "0" calls upOrderList(wareHouseId, "abc").
        mBinding!!.searchLayout.searchEtTxt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                IMMUtils.hideKeyboard(mBinding!!.searchLayout.searchEtTxt)
                keyWords=mBinding!!.searchLayout.searchEtTxt.text.toString()
                if (flag=="0") {
                    shelvesVM!!.upOrderList(wareHouseId,keyWords)
                }else{
                    shelvesVM!!.downOrderList(wareHouseId,keyWords)
                }
            }
            // Returning false marks the action as not consumed, so the editor's default handling
            // still runs.
            false
        }

    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_shelves
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not just on first creation.
        shelvesVM!!.getWareHouse("10")
    }

}
