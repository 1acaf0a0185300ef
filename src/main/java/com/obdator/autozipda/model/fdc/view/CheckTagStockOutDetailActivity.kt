/*
 * Displays one replenishment order's details and lets the user confirm it in one of two modes.
 * Dagger supplies the view model and app bar, and ARouter fills data and code from the launching
 * Intent. initViews sets up the app bar, binds the view model, attaches its adapter with a header
 * built from data, wires the clicks, then requests the details. Both bottom buttons call
 * mVM.comfirm with the order's allotOrderId and the view model's current detail ids; they differ
 * only in the "0" or "1" flag and in whether a prompt comes first.
 */
package com.obdator.autozipda.model.fdc.view

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityCheckTagStockOutDetailBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.AppBar
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean
import com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.flyco.dialog.widget.NormalDialog

import javax.inject.Inject

import rx.functions.Action0

@Route(path = "/fdc/CheckTagStockOutDetailActivity")
class CheckTagStockOutDetailActivity : BaseActivity<ActivityCheckTagStockOutDetailBinding>() {

    @Inject
    lateinit var mVM: CheckTagStockVM


    @Inject
    lateinit var appBar: AppBar


    /**
     * Read at once in initViews, so the activity must be started with a "data" extra holding a
     * ReplOrder.
     */
    @Autowired()
    lateinit var data: LogisticsReplOrderBean.ReplOrder

    /**
     * Passed together with data.code to getDetailData.
     */
    @Autowired()
    lateinit var code: String


    var dialog: NormalDialog? = null

    /**
     * Built on the first tap that finds a non-null empty-code array, then reused; while the array
     * is null, a tap shows nothing.
     */
    private var sheetDialog: ActionSheetDialog? = null

    override fun initInjector() {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .activityComponent(activityComponent)
                .build()
                .inject(this)
    }

    override fun initViews() {

        // Rescan action: returns RESULT_CANCELED to the caller and closes this screen.
        appBar.setRight("重新扫描", Action0 {
            setResult(Activity.RESULT_CANCELED)
            finish()
        })
        appBar.setTitle(data.customerName)
        mBinding.toolbar.setAppbar(appBar)
        mBinding.viewModel = mVM
        mVM.initBinding(mBinding)
        initRV()
        initEvent()
        initData()

    }

    private fun initEvent() {

        //空签列表
        mBinding.tvEmptyTag.setOnClickListener(View.OnClickListener {
            if (sheetDialog == null) {
                if (mVM.getEmptyCodeArray() != null) {
                    sheetDialog = ActionSheetDialog(this, mVM.getEmptyCodeArray(), null)
                }
            }
            sheetDialog?.title("空签列表")
            sheetDialog?.show()
        })
        // Confirm with "0" only after the user accepts the prompt
        mBinding.layoutBL.setOnClickListener {
            // A new prompt is built on each tap, replacing the previous reference.
            dialog = NormalDialog(this)
                    .title("温馨提示")
                    .content("是否执行此操作？")
            // The first listener only dismisses; the second sends the "0" confirmation and then
            // dismisses.
            dialog?.setOnBtnClickL(OnBtnClickL { dialog?.dismiss() }, OnBtnClickL {

                mVM.comfirm("0", data.allotOrderId, mVM.getDetailIds())
                dialog?.dismiss()
            })
            dialog?.show()
        }
        // Confirm with "1" right away
        mBinding.layoutBR.setOnClickListener {
            // The "1" confirmation goes out without any prompt.
            mVM.comfirm("1", data.allotOrderId, mVM.getDetailIds())
        }

    }

    private fun initData() {
        mVM.getDetailData(data.code, code)
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.layoutManager = layoutManager
        mBinding.recycleView.setHasFixedSize(true)
        mBinding.recycleView.adapter = mVM.detailAdapter
        // If detailAdapter is null, these calls are skipped, leaving the list with no adapter,
        // empty view or header.
        mVM.detailAdapter?.setEmptyView(R.layout.logistics_item_empty)
        mVM.detailAdapter?.addHeaderView(createHeaderView(data))

    }

    private fun createHeaderView(data: LogisticsReplOrderBean.ReplOrder): View {
        val headerView = View.inflate(this, R.layout.layout_check_tag_header_view, null)
        // Each label is prefixed to the field's value, e.g. a goodsQty of 5 shows as "补货数量：5".
        headerView.findViewById<TextView>(R.id.tv_customerName).text = "客户名称：" + data.customerName
        headerView.findViewById<TextView>(R.id.tv_allot_id).text = "补货单号：" + data.code
        headerView.findViewById<TextView>(R.id.tv_create_order_person).text = "制单员：" + data.createUserName
        headerView.findViewById<TextView>(R.id.tv_reply_person).text = "补货员：" + data.purchaseUserName
        headerView.findViewById<TextView>(R.id.tv_good_kind).text = "商品种类：" + data.goodsKindNum
        headerView.findViewById<TextView>(R.id.tv_reply_count).text = "补货数量：" + data.goodsQty
        headerView.findViewById<TextView>(R.id.tv_create_time).text = "制单时间：" + data.createTime
        return headerView
    }


    override fun attachLayoutRes(): Int {
        return R.layout.activity_check_tag_stock_out_detail
    }
}
