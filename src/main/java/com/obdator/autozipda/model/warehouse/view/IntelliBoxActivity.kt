/*
 * Drives a warehouse RF scanning screen. Scan results arrive as broadcasts and are collected into
 * a de-duplicated list, which is shown through IntellVM's first adapter. On "完成" the list is
 * joined into one comma-separated string, handed to the view model again, and the screen switches
 * to the second adapter. The text of tvRight acts as the screen's state and decides what its click
 * does. Order buttons and results returned from other screens all delegate to IntellVM, which gets
 * the binding and this activity in initViews.
 */
package com.obdator.autozipda.model.warehouse.view

import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityIntelliBoxBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.warehouse.adapter.ShelvesListAdapter
import com.obdator.autozipda.model.warehouse.adapter.ShelvesPDAAdapter
import com.obdator.autozipda.model.warehouse.node.SecondProvider
import com.obdator.autozipda.model.warehouse.viewmodel.IntellVM
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.autozipda.utils.ToastUtils
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

import javax.inject.Inject

@Route(path = "/app/IntelliBoxActivity")
class IntelliBoxActivity : BaseActivity<ActivityIntelliBoxBinding>(), SecondProvider.UpClick {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_intelli_box
    }

    private lateinit var shelvesListAdapter: ShelvesListAdapter
    var shelvesPDAAdapter: ShelvesPDAAdapter? = null
    private var dialog: NormalDialog? = null
    /**
     * Registered in registerRec and unregistered in onDestroy.
     */
    private var myReceiver: MyReceiver? = null

    /**
     * Filled by the Dagger component in initInjector; every use dereferences it with !!, so
     * injection has to happen before initViews.
     */
    @Inject
    @JvmField
    var intellVM: IntellVM? = null

    /**
     * Assigned from the "name" intent extra by the ARouter syringe class.
     */
    @Autowired
    lateinit var name: String

    /**
     * Scanned RF codes in first-seen order without duplicates; setAdapterTwo empties it.
     */
    private var datas: ArrayList<String> = ArrayList()

    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(appComponent).activityComponent(activityComponent).build().inject(this)
    }

    override fun initViews() {
        // The view model receives the binding and this activity before either adapter is read from
        // it.
        mBinding!!.viewModel = intellVM
        intellVM!!.setBinding(mBinding!!, this)
        mBinding!!.layoutOpera.visibility = View.GONE
        datas.clear()
        setAdapterOne()
        setListener()
        registerRec()
        showPromptDialog()
    }

    /**
     * Shows a one-button prompt to pull the trigger. Its button sets dialog to null, while a scan
     * result only dismisses it.
     */
    private fun showPromptDialog() {
        dialog = NormalDialog(ActivityManager.getCurrentActivity())
        dialog!!.btnNum(1).btnText("确定")
                .title("仓储助手")
                .content("请按下扳机进行扫描操作")
                .setOnBtnClickL(object : OnBtnClickL{
                    override fun onBtnClick() {
                        dialog!!.dismiss()
                        dialog = null
                    }
                })
        dialog!!.show()
    }

    private fun setListener() {
        mBinding!!.tvRight.setOnClickListener {
            // The tvRight label is the state. "完成" needs at least one scan. "继续扫描" reopens this
            // screen through its own route and finishes this instance, so the scan list starts
            // empty again.
            if (mBinding!!.tvRight.text.toString().trim() == "完成") {
                if (datas.size > 0) {
                    setAdapterTwo()
                } else {
                    ToastUtils.showToast("请先进行RF标签扫描")
                }
            } else if (mBinding!!.tvRight.text.toString().trim() == "待办提醒") {
                intellVM!!.waitTip()
            } else if (mBinding!!.tvRight.text.toString().trim() == "继续扫描") {
                ARouter.getInstance().build("/app/IntelliBoxActivity").navigation()
                finish()
            }
        }

        mBinding!!.btnUpConfirm.setOnClickListener {
            // The first argument tells createOrder which of the two buttons sent the request;
            // btnConfirm uses the overload without it.
            intellVM!!.createOrder(0, mBinding!!.btnUpConfirm)
        }
        mBinding!!.btnDownConfirm.setOnClickListener {
            intellVM!!.createOrder(1, mBinding!!.btnDownConfirm)
        }
        mBinding!!.btnConfirm.setOnClickListener {
            intellVM!!.createOrder(mBinding!!.btnConfirm)
        }
    }


    private fun setAdapterOne() {
        shelvesPDAAdapter = intellVM!!.adapterOne
        mBinding!!.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recycleView.adapter = shelvesPDAAdapter
        intellVM!!.getData(datas)
    }

    private fun setAdapterTwo() {
        mBinding!!.llNum.visibility = View.GONE
        shelvesListAdapter = intellVM!!.adapterTwo!!
        mBinding!!.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recycleView.adapter = shelvesListAdapter
        mBinding!!.tvRight.text = "继续扫描"
        var sb = StringBuffer()
        // Drain the scanned codes into a comma-separated list
        val size = datas.size
        // Each pass appends the head element and then removes it, so the list drains. For example,
        // [A, B, C] gives "A,B,C" and leaves datas empty.
        for (index in 0 until size) {
            if (index == (size - 1)) {
                sb.append(datas[0])
            } else {
                sb.append(datas[0] + ",")
            }
            datas.removeAt(0)
        }
        intellVM!!.getData(sb.toString().trim())
    }

    private fun registerRec() {
        val filter = IntentFilter()
        filter.addAction("com.obdator.autozipda")
        myReceiver = MyReceiver(object : MyReceiver.ReceiveClick {
            override fun onResult(result: String) {
                if (dialog != null) {
                    dialog!!.dismiss()
                }
                datas.add(result)
                // Rebuilding through a LinkedHashSet drops repeated scans but keeps their order,
                // so [A, B, A] becomes [A, B]; the total shown counts unique codes.
                datas = ArrayList(LinkedHashSet(datas))
                mBinding!!.tvAllNum.text = "总数量：" + datas.size
                // With tags scanned, the right action turns from the reminders into "完成"
                mBinding!!.tvRight.text = "完成"
                mBinding!!.tvRight.visibility = View.VISIBLE
                intellVM!!.getData(datas)
            }
        })
        registerReceiver(myReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in registerRec.
        unregisterReceiver(myReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x3333 matches the request code used in upClick, so returning from that screen reloads
        // data for the current RF code, skipped when it is null.
        if (requestCode == 0x1111) {
            // Returns with 0x1111 or 0x2222 refresh the down or up data through the view model.
            intellVM!!.refreshDown()
        } else if (requestCode == 0x2222) {
            intellVM!!.refreshUp()
        } else if (requestCode == 0x3333) {
            val rfCode = intellVM!!.rfCode
            if (rfCode != null) {
                intellVM!!.getData(rfCode)
            }
        }
    }

    /**
     * Called through SecondProvider.UpClick. It opens the goods-adding screen for the given ids
     * with request code 0x3333, so onActivityResult reloads data on return.
     */
    override fun upClick(goodsId: String?, containerId: String?) {
        ARouter.getInstance()
                .build("/warehouse/ZngAddGoodsActivity")
                .withString("containerId", containerId)
                .withString("goodsId", goodsId)
                .navigation(this, 0x3333)
    }
}
