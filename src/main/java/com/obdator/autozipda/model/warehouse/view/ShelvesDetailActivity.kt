/*
 * Shows one shelving order's detail. The flag chooses the up-shelf or down-shelf title, and id
 * names the order. The injected AppBar and ShelvesDetailVM are bound into the layout. The view
 * model supplies the RecyclerView adapter and loads the rows through getData(flag, id).
 */
package com.obdator.autozipda.model.warehouse.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityShelvesDetailBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.AppBar
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.warehouse.adapter.ShelvesDetailAdapter
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesDetailVM
import javax.inject.Inject

@Route(path = "/app/ShelvesDetailActivity")
class ShelvesDetailActivity : BaseActivity<ActivityShelvesDetailBinding>() {
    @Inject
    lateinit var appBar:AppBar
    @Inject
    lateinit var shelvesDetailVM:ShelvesDetailVM
    private var shelvesDetailAdapter:ShelvesDetailAdapter?=null
    //上下架判断 0-上架 1-下架
    @Autowired
    lateinit var flag: String
    /**
     * Set from the "id" route extra and passed unchanged to getData.
     */
    @Autowired
    lateinit var id:String

    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(getAppComponent())
            .activityComponent(activityComponent)
            .build().inject(this)
    }

    override fun initViews() {
         // The view model receives the binding first, then the title and adapter are set, and
         // getData runs last, after all of them are in place.
         shelvesDetailVM.initBinding(mBinding)
         initBar()
         initData()
         shelvesDetailVM.getData(flag,id)

    }

    private fun initData() {
        shelvesDetailAdapter=shelvesDetailVM.getAdapter()
        mBinding!!.recycleView.layoutManager=LinearLayoutManager(this)
        mBinding!!.recycleView.adapter=shelvesDetailAdapter
    }

    private fun initBar() {

        // Any flag other than "0" gets the down-shelf title.
        if (flag=="0") {
            appBar.title.set("上架单详情")
        }else{
            appBar.title.set("下架单详情")
        }
        mBinding!!.run {
            toolbar.appbar=appBar
            viewModel=shelvesDetailVM
        }
    }


    override fun attachLayoutRes(): Int {
       return R.layout.activity_shelves_detail
    }
}
