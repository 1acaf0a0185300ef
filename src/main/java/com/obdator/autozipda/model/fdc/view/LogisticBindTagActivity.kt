/*
 * Shows a product-batch list on which the user binds RFID tags to each batch, and sets how many
 * tags each batch needs. Dagger supplies the title bar model and LogisticsBindTagVM, and the view
 * model owns the list adapter and the data loading. Each click on an item's child view first
 * stores that item in mVM.mBean, so the dialogs, scan checks and scan launches that follow act on
 * the same row. Scanning first needs camera permission, then opens a scan screen for a result;
 * onActivityResult hands that result back to the view model with its request code.
 */
package com.obdator.autozipda.model.fdc.view

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityBindTagBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.AppBar
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.fdc.InPutBindNumberDialog
import com.obdator.autozipda.model.fdc.WarningDialog
import com.obdator.autozipda.model.fdc.bean.BindTagListBean
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagVM
import com.obdator.core.util.PermissionUtil
import com.obdator.core.util.SoftKeyboardStateHelper
import com.obdator.core.util.ToastUtils
import com.obdator.core.widget.recyclerview.SpaceItemDecoration
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.kelin.mvvmlight.command.ReplyCommand

import javax.inject.Inject

import rx.functions.Action0

/**
 * 商品RFID绑签
 */
@Route(path = "/fdc/LogisticBindTagActivity")
class LogisticBindTagActivity : BaseActivity<ActivityBindTagBinding>(), SoftKeyboardStateHelper.SoftKeyboardStateListener{
    @Inject
    lateinit var appBar: AppBar
    @Inject lateinit var mVM: LogisticsBindTagVM

    /**软键盘帮助类*/
    private lateinit var softKeyboardHelper: SoftKeyboardStateHelper

    override fun initInjector() {
        // Fills the lateinit appBar and mVM; reading either before this runs throws
        // UninitializedPropertyAccessException.
        DaggerCommonComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this)
    }

    override fun initViews() {
        // The view model is bound before initBinding and before the list setup, because initRV and
        // addListener read the adapter that the view model returns.
        mBinding.viewModel=mVM
        mVM.initBinding(mBinding)
        initTitleBar()
        initRV()
        addListener()
        initData()
    }

    /**titleBar设置*/
    private fun initTitleBar(){
        appBar.title.set("商品RFID绑签")
        // Leaving with the left button asks first, because the page's entries are lost when it
        // closes; finish runs only if the user confirms.
        appBar.leftCommon=ReplyCommand(Action0 {
            WarningDialog(this@LogisticBindTagActivity, "当前页面会清空是否确认清空？", {
                finish()
            }).show()
        })
        //右边文字
        appBar.rightText.set("清空")
        appBar.rightCommon=ReplyCommand(Action0 {
            WarningDialog(this@LogisticBindTagActivity, "确定清空所有的RF码吗？", {
                // On confirmation the adapter's clear is called and notifyData then redraws the
                // list.
                mVM.getReplOrderAdapter()?.clear("")
                mVM.getReplOrderAdapter()?.notifyData()
            }).show()
        })
        //设置toolBar
        mBinding.toolbar.apply {
            appbar=appBar
        }
    }

    /**RV设置*/
    private fun initRV(){
        mBinding.recycleView.apply {
            layoutManager= LinearLayoutManager(this@LogisticBindTagActivity)
        }
        // Puts a 10-unit gap between rows through SpaceItemDecoration.
        mBinding.recycleView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recycleView.setHasFixedSize(true)
        //绑定RV和adapter
        mBinding.recycleView.adapter=mVM.getReplOrderAdapter()
        //如果没数据的时候显示这个空布局
        mVM.getReplOrderAdapter()?.setEmptyView(R.layout.logistics_item_empty)
    }

    /**监听*/
    private fun addListener(){
        //刷新监听
        mBinding.refreshLayout.setEnableRefresh(false)
        // Pull-to-refresh is switched off on the line above, so in practice only the load-more
        // gesture reaches the view model.
        mBinding.refreshLayout.setOnRefreshListener { mVM.refresh() }
        mBinding.refreshLayout.setOnLoadMoreListener { mVM.loadMore() }
        //RV条目子控件点击监听
        mVM.getReplOrderAdapter()?.setOnItemChildClickListener { adapter, view, position ->
            mVM.mBean = adapter.data[position] as BindTagListBean.BindTagBean
            when(view.id){
                //展开收缩
                R.id.tv_open_or_close -> {
                   if(mVM.mBean != null){
                       // Toggles the row's expanded flag, treating null as collapsed, then redraws
                       // the whole list.
                       mVM.mBean!!.isOpen = !(mVM.mBean?.isOpen?:false)
                   }
                    adapter.notifyDataSetChanged()
                }
                //绑定数量
                R.id.tv_bind_count -> {
                    // The dialog opens with the current bind count, or "0" if none is set.
                    InPutBindNumberDialog(this, if(mVM.mBean?.goodBindCount ==null) {"0"} else {mVM.mBean!!.goodBindCount?:"0"}){
                        val stockNum = mVM.mBean?.realStockCount?.toInt() ?: 0
                        val bindNum = mVM.mBean?.goodBindCount?.toInt() ?: 0
                        // Example with stock 10 and bind count 5: input 3 is below 5, so a warning
                        // appears and, if confirmed, this batch's scanned tags are cleared; input
                        // 12 is capped to 10; input 7 is stored as given.
                        if(it.toInt() < bindNum){
                            WarningDialog(this, "当前操作会清空已扫描标签，确定修改吗？", {
                                mVM.getReplOrderAdapter()?.clear(mVM.mBean?.goodBatchId?:"")
                                mVM.mBean?.goodBindCount = it
                                mVM.getReplOrderAdapter()?.notifyData()
                            }).show()
                        } else if(it.toInt() > stockNum){
                            mVM.mBean?.goodBindCount = stockNum.toString()
                            mVM.getReplOrderAdapter()?.notifyData()
                        }else{
                            mVM.mBean?.goodBindCount = it
                            mVM.getReplOrderAdapter()?.notifyData()
                        }

                    }.show()
                }
                //扫码绑定
                R.id.tv_scan_bind -> {
                    requestPermission {
                        //这里需要判断库存是否足够
                        val list = mVM.getReplOrderAdapter()?.findDataById(mVM.mBean?.goodBatchId?:"")
                        val curScanNum = if(list == null) {0} else {list.size}
                        val bindNum = if(mVM.mBean?.realStockCount == null) {0} else {mVM.mBean!!.realStockCount!!.toInt()}
                        // Single scanning stops once this batch's scanned tags reach its stock
                        // count, e.g. 10 scanned against a stock of 10.
                        if(curScanNum >= bindNum){
                            ToastUtils.showShortToast("扫描的标签数量已达到库存数量")
                            return@requestPermission
                        }
                        // Request code 1 marks a single scan in onActivityResult.
                        ARouter.getInstance().build("/app/ScanActivity").withString("tag", "BIND").navigation(this@LogisticBindTagActivity, 1)
                    }
                }
                //连续扫码
                R.id.tv_scan_bind_continue -> {
                    requestPermission {
                        //这里需要判断库存是否足够
                        val list = mVM.getReplOrderAdapter()?.findDataById(mVM.mBean?.goodBatchId?:"")
                        val curScanNum = if(list == null) {0} else {list.size}
                        val bindNum = if(mVM.mBean?.goodBindCount == null) {0} else {mVM.mBean!!.goodBindCount!!.toInt()}
                        // Continuous scanning is refused when more than 200 tags remain to be
                        // bound. For example, a bind count of 250 with 40 scanned leaves 210,
                        // which shows the toast; a bind count of 230 leaves 190 and opens the
                        // scanner.
                        if(bindNum - curScanNum >200){
                            ToastUtils.showShortToast("连续扫码功能最多支持200个标签")
                            return@requestPermission
                        }
                        // Request code 2 marks a continuous RFID scan in onActivityResult.
                        ARouter.getInstance().build("/app/RFIDScanActivity").navigation(this@LogisticBindTagActivity, 2)
                    }
                }
            }
        }
        // Watches the root view so the add button can hide while the keyboard is up.
        softKeyboardHelper = SoftKeyboardStateHelper(mBinding.rootView, this)
        softKeyboardHelper.addSoftKeyboardStateListener(this)
    }

    /**初始化数据*/
    private fun initData(){
        mVM.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVM.onDestroy()
        // Unregisters so the helper stops calling back into this destroyed activity.
        softKeyboardHelper.removeSoftKeyboardStateListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A screen that returns no data intent is ignored, so the view model only gets results
        // that carry data.
        if (null == data) return
        mVM.result(requestCode,data)
    }

    /**
     * 返回键处理，提示是否清空
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key with true, so the system does not close the page; it closes only
        // after the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action== KeyEvent.ACTION_DOWN) {
            WarningDialog(this, "当前页面会清空是否确认清空？", {
                finish()
            }).show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs back only once camera permission is granted. A denial shows a dialog whose second
     * button opens the app's settings page.
     */
    fun requestPermission(back:()->Unit){
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    back()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    val deniedDialog=NormalDialog(this@LogisticBindTagActivity)
                    deniedDialog.title("提示")
                    deniedDialog.content("需要获取相机权限，否则无法使用！")
                    deniedDialog.btnText("取消","去设置")
                    deniedDialog.setOnBtnClickL(OnBtnClickL { deniedDialog.dismiss() }, OnBtnClickL { startActivity(PermissionUtil.getAppDetailSettingIntent(this@LogisticBindTagActivity)) })
                    deniedDialog.show()
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    // Skips any explanation and asks for the permission again right away.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        // Hides the add button while the keyboard covers the bottom of the screen.
        mBinding.tvAdd.visibility = View.GONE
    }

    override fun onSoftKeyboardClosed() {
        mBinding.tvAdd.visibility = View.VISIBLE
        // Moves focus to the focusable root view, which takes it away from any input field once
        // the keyboard closes.
        mBinding.rootView.isFocusable = true
        mBinding.rootView.isFocusableInTouchMode = true
        mBinding.rootView.requestFocus()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_bind_tag
    }
}
