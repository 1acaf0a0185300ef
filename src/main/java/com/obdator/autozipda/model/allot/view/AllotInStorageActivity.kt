/*
 * Shows a list of allotment or return inbound documents, and the routed type value picks the mode.
 * With page_return_in the screen hides the date filter, uses the other search hint and confirms
 * through the return call; any other value uses the allot call. Setup links the binding, adapter
 * and view model, seeds a date range, registers the click handlers and then requests the
 * warehouses. The date pickers and the search key trigger refresh on the view model. Scan codes
 * returned from the RFID screen go to matchItem and switch which toolbar buttons are visible.
 */
package com.obdator.autozipda.model.allot.view

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityAllotInStorageBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.allot.PageType
import com.obdator.autozipda.model.allot.adapter.AllotInAdapter
import com.obdator.autozipda.model.allot.vm.AllotInVM
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.core.util.DateUtils
import com.obdator.core.util.IMMUtils
import com.obdator.core.util.ToastUtils
import com.obdator.core.widget.recyclerview.SpaceItemDecoration
import com.bigkoo.pickerview.TimePickerView
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.flyco.dialog.widget.NormalDialog
import java.util.Date
import javax.inject.Inject

@Route(path = "/allot/AllotInStorageActivity")
class AllotInStorageActivity : BaseActivity<ActivityAllotInStorageBinding>() {

    @Inject
    @JvmField
    var allotInVM: AllotInVM? = null

    /**
     * This is filled from the intent extra of the same name. It is compared against
     * PageType.page_return_in for the hint, the time filter, the confirm call and the result
     * handling.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    var dialog: NormalDialog? = null

    var allotInAdapter: AllotInAdapter? = null

    var wareHouseId: String? = null
    /**
     * These two fields hold the current filter range. The pickers accept a new start only if it is
     * strictly before mEndDate, and a new end only if it is strictly after mStartDate.
     */
    var mStartDate: Date? = null
    var mEndDate: Date? = null
    /**
     * The sheet is built on the first tap of the empty-tag view, and the same instance is shown on
     * every later tap.
     */
    private var sheetDialog: ActionSheetDialog? = null
    var keyWords = ""

    override fun initInjector() {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .activityComponent(activityComponent)
                .build()
                .inject(this)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_allot_in_storage
    }

    /**
     * initBar attaches the adapter and gives the view model the binding. After that, initTime
     * fills the date labels and initData sends the warehouse request last.
     */
    override fun initViews() {
        mBinding!!.viewModel = allotInVM
        initBar()
        initTime()
        setClick()
        initData()
    }

    private fun initData() {
        allotInVM!!.getWareHouse("100")
    }

    private fun initTime() {
        if (type == PageType.page_return_in) {
            mBinding?.searchLayoutNew?.layoutTimeFilter?.visibility = View.GONE
        } else {
            mBinding?.searchLayoutNew?.layoutTimeFilter?.visibility = View.VISIBLE
        }
        // The initial range starts at DateUtils.getPreMonthDate(now) and ends now. updateView
        // defaults to false, so setting these dates does not trigger a refresh.
        val now = Date()
        val preMonthDate = DateUtils.getPreMonthDate(now)
        setStartDate(preMonthDate)
        setEndDate(now)
    }

    private fun initBar() {
        if (PageType.page_return_in == type) {
            mBinding!!.searchLayoutNew.searchEtTxt.hint = "搜索单据编号/客户名称"
        } else {
            mBinding!!.searchLayoutNew.searchEtTxt.hint = "搜索单据编号"
        }
        // The list and the view model share the adapter instance that the view model returns.
        allotInAdapter = allotInVM!!.getAdapter()
        mBinding!!.recycleView.setHasFixedSize(true)
        mBinding!!.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recycleView.addItemDecoration(SpaceItemDecoration(20))
        mBinding!!.recycleView.adapter = allotInAdapter
        allotInVM!!.setBinding(mBinding!!)
    }


    private fun setClick() {
        mBinding?.tvNullTag?.setOnClickListener {
            // If getEmptyCodeArray returns null on a tap, no sheet is built and nothing is shown;
            // the next tap tries again.
            if (sheetDialog == null) {
                if (allotInVM?.getEmptyCodeArray() != null) {
                    sheetDialog = ActionSheetDialog(this@AllotInStorageActivity, allotInVM?.getEmptyCodeArray(), null)
                }
            }
            sheetDialog?.title("空签列表")
            sheetDialog?.show()
        }
        mBinding!!.tvWareHouse.setOnClickListener {
            allotInVM!!.showWareHouseDialog(this@AllotInStorageActivity)
        }
        mBinding!!.tvScan
                .setOnClickListener { ARouter.getInstance().build("/app/RFIDScanActivity").navigation(this@AllotInStorageActivity, 1) }
        mBinding!!.searchLayoutNew.searchEtTxt
                .setOnEditorActionListener { textView, actionId, keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        IMMUtils.hideKeyboard(mBinding!!.searchLayoutNew.searchEtTxt)
                        allotInVM?.refresh()
                    }
                    // Returning false leaves the editor action unconsumed, so default handling
                    // still runs after the search.
                    false
                }
        mBinding!!.searchLayoutNew.tvStartTime
                .setOnClickListener {
                    showTimeView(object : TimePickerView.OnTimeSelectListener {
                        override fun onTimeSelect(date: Date) {
                            val time = date.time
                            // A picked date at or after the end instant is rejected with a toast
                            // and the range stays unchanged. For example, with the end at 10 June,
                            // picking 10 June is refused. An accepted date updates the label and
                            // refreshes the list.
                            if (time >= (mEndDate?.time ?: 0L)) {
                                ToastUtils.showShortToast("开始时间不能大于结束时间")
                                return
                            }
                            setStartDate(date, true)
                        }
                    })
                }
        mBinding!!.searchLayoutNew.tvEndTime
                .setOnClickListener {
                    showTimeView(object : TimePickerView.OnTimeSelectListener {
                        override fun onTimeSelect(date: Date) {
                            val time = date.time
                            // This mirrors the start check: a date at or before the start instant
                            // is refused, and an accepted date updates the label and refreshes the
                            // list.
                            if (time <= (mStartDate?.time ?: 0L)) {
                                ToastUtils.showShortToast("结束时间不能小于开始时间")
                                return
                            }
                            setEndDate(date, true)
                        }
                    })
                }
        mBinding!!.layoutBL
                .setOnClickListener {
                    // Each tap builds a new dialog that replaces the field. The first button only
                    // dismisses. The second runs the confirm call for the current mode and then
                    // dismisses.
                    dialog = NormalDialog(this@AllotInStorageActivity)
                            .title("温馨提示")
                            .content("是否执行此操作？")
                    dialog?.setOnBtnClickL(
                            OnBtnClickL { dialog?.dismiss() },
                            OnBtnClickL {
                                if (type == PageType.page_return_in) {
                                    allotInVM?.comfirmReturnIn()
                                } else {
                                    allotInVM?.comfirmAllotIn()
                                }
                                dialog?.dismiss()
                            })
                    dialog?.show()
                }
        mBinding?.tvRight?.setOnClickListener {
            // This uses the same scan route and request code as tvScan. It is the button shown
            // once a scan result has swapped the buttons.
            ARouter.getInstance().build("/app/RFIDScanActivity").navigation(this@AllotInStorageActivity, 1)
        }
    }

    /**
     * Updates the field and its label. The list is refreshed only when updateView is true, which
     * the picker callbacks pass.
     */
    fun setStartDate(date: Date, updateView: Boolean = false) {
        this@AllotInStorageActivity.mStartDate = date
        mBinding!!.searchLayoutNew.tvStartTime.text = DateUtils.getFormatTime(date.time)
        if (updateView) {
            allotInVM?.refresh()
        }
    }

    fun setEndDate(date: Date, updateView: Boolean = false) {
        this@AllotInStorageActivity.mEndDate = date
        mBinding!!.searchLayoutNew.tvEndTime.text = DateUtils.getFormatTime(date.time)
        if (updateView) {
            allotInVM?.refresh()
        }
    }

    fun showTimeView(listener: TimePickerView.OnTimeSelectListener) {
        // The picker opens on today's date every time, whatever the current range is. Cyclic mode
        // lets the wheels wrap around.
        val pvTime = TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY)
        pvTime.setCyclic(true)
        pvTime.setTime(Date())
        pvTime.setTitle("选择时间")
        pvTime.setOnTimeSelectListener(listener)
        pvTime.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK result is handled whatever its request code. It hides tvScan and shows
        // tvRight, and in return mode it also hides the search bar. The "codes" list goes to
        // matchItem, or null if the data or the extra is missing.
        if (resultCode == RESULT_OK) {
            if (PageType.page_return_in == type) {
                mBinding?.searchLayoutNew?.searchLayout?.visibility = View.GONE
            }
            mBinding?.tvScan?.visibility = View.GONE
            mBinding?.tvRight?.visibility = View.VISIBLE
            val list = data?.getStringArrayListExtra("codes")
            allotInVM?.matchItem(list)
        }
    }
}
