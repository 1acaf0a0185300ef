/*
 * Warehouse transfer-out screen: it shows a list from AllotOutVM, loads warehouses for "100", lets
 * the user pick the source and destination warehouses, scan codes, and submit after a confirm
 * dialog. The activity only wires views and dialogs, and the view model does the work. allotOutVM
 * is null until injection, and calls on it are null-safe, so without it they do nothing.
 */
package com.obdator.autozipda.model.allot.view

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityAllotOutStorageBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.allot.vm.AllotOutVM
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.core.widget.recyclerview.SpaceItemDecoration
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import javax.inject.Inject
import kotlin.jvm.JvmField

@Route(path = "/allot/AllotOutStorageActivity")
class AllotOutStorageActivity : BaseActivity<ActivityAllotOutStorageBinding>() {

    @Inject
    @JvmField
    var allotOutVM: AllotOutVM? = null

    var dialog: NormalDialog? = null

    override fun attachLayoutRes(): Int = R.layout.activity_allot_out_storage

    override fun initInjector() {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .activityComponent(activityComponent)
                .build()
                .inject(this)
    }

    override fun initViews() {
        // The view model gets the binding so it can update views itself; mBinding must be non-null
        // here or !! throws.
        allotOutVM?.setBinding(mBinding!!)
        mBinding!!.viewModel = allotOutVM
        mBinding!!.recycleView.setHasFixedSize(true)
        mBinding!!.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recycleView.addItemDecoration(SpaceItemDecoration(20))
        mBinding!!.recycleView.adapter = allotOutVM?.getAdapter()
        allotOutVM?.getWareHouse("100")
        mBinding!!.btnScan.setOnClickListener {
            allotOutVM?.gotoScan()
        }

        //调出仓库
        mBinding!!.cellOrgi.setOnClickListener {
            // Both cells open the same dialog, and the cell passed in decides which side receives
            // the chosen warehouse.
            allotOutVM?.showWareHouseDialog(this, mBinding?.cellOrgi)
        }

        //调入仓库
        mBinding!!.cellDest.setOnClickListener {
            allotOutVM?.showWareHouseDialog(this, mBinding?.cellDest)
        }

        //提交
        mBinding!!.layoutBL.setOnClickListener {
            // A new dialog is built on each click, and the field holds the latest one so both
            // buttons can dismiss it.
            dialog = NormalDialog(this).title("温馨提示").content("是否执行此操作？")
            dialog?.setOnBtnClickL(OnBtnClickL {
                dialog?.dismiss()
            }, OnBtnClickL {
                allotOutVM?.confirmOut()
                dialog?.dismiss()
            })
            dialog?.show()
        }
    }

    /**
     * 扫码返回后按条码匹配条目
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans are ignored, and requestCode is not checked. codes may be null when the
        // extra is missing.
        if (resultCode == Activity.RESULT_OK) {
            val codes = data?.getStringArrayListExtra("codes")
            allotOutVM?.matchItem(codes)
        }
    }
}
