/*
 * Screen that collects RF tag codes delivered by broadcasts with action com.obdator.autozipda,
 * removes duplicates and lists them through the view model's adapter. initViews wires the binding,
 * adapter, the Next click handler and the receiver, then shows a prompt dialog that the first scan
 * also dismisses. On Next, if no order was passed in, the codes go back to the caller as an
 * activity result. Otherwise the order and a comma-joined code string go to the stock-out detail
 * route, and an OK result from there closes this screen with OK too.
 */
package com.obdator.autozipda.model.warehouse.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityIntelliBoxBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean
import com.obdator.autozipda.model.warehouse.adapter.ShelvesPDAAdapter
import com.obdator.autozipda.model.warehouse.viewmodel.IntellVM
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.autozipda.utils.ToastUtils
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlin.jvm.JvmField

@Route(path = "/app/RFIDScanActivity")
class RFIDScanActivity :
    BaseActivity<ActivityIntelliBoxBinding>() {
    @Inject
    @JvmField
    var intellVM: IntellVM? = null
    var shelvesPDAAdapter: ShelvesPDAAdapter? = null
    /**
     * Scanned codes in first-seen order with no duplicates; each scan replaces this with a new
     * list rather than changing it in place.
     */
    private var datas: ArrayList<String> = ArrayList()
    private var dialog: NormalDialog? = null
    private var myReceiver: MyReceiver? = null

    @Autowired
    lateinit var name: String

    /**
     * 跳转过来的数据实体类，使用前需判断是否已初始化，否则异常崩溃
     */
    @Autowired
    lateinit var data: LogisticsReplOrderBean.ReplOrder

    /**
     * False when no "data" extra came with the launch, which picks the return-result branch of
     * Next.
     */
    fun isDataInitialzed(): Boolean {
        return this::data.isInitialized
    }

    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(appComponent).activityComponent(activityComponent)
            .build().inject(this)
    }

    /**
     * Every step dereferences intellVM with !!, so it relies on initInjector having filled it.
     */
    override fun initViews() {
        mBinding!!.viewModel = intellVM
        intellVM!!.setBinding(mBinding!!, this)
        mBinding!!.layoutOpera.visibility = View.GONE
        mBinding!!.tvTitle.text = "扫描结果确认"
        mBinding!!.tvRight.text = "下一步"
        datas.clear()
        setAdapterOne()
        setListener()
        //注册广播
        registerRec()
        //请扣动扫机进行扫描操作
        showPromptDialog()
    }

    private fun showPromptDialog() {
        dialog = NormalDialog(ActivityManager.getCurrentActivity() as Context).btnNum(1).btnText("确定")
        dialog!!.title("示例应用").content("请按下扳机进行扫描操作").setOnBtnClickL(object : OnBtnClickL {
            override fun onBtnClick() {
                dialog!!.dismiss()
                // Clearing the reference turns the receiver's dialog?.dismiss() into a no-op once
                // the user has closed the prompt.
                dialog = null
            }
        })
        dialog!!.show()
    }

    /**
     * 点击下一步
     */
    private fun setListener() {
        mBinding!!.tvRight.setOnClickListener {
            // Until at least one tag is scanned, Next only shows a toast.
            if (datas.size == 0) {
                ToastUtils.showToast("请先进行RF标签扫描")
                return@setOnClickListener
            }
            /**
             * 如果从其他地方跳转过来，需要进行数据的传递，否则只用于扫完返回数据
             */
            if (!isDataInitialzed()) {
                val intent = Intent()
                intent.putExtra("codes", datas)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                //跳转到出库操作页面，传递的时候出库单数据，和多个RF标签
                val stringBuilder = StringBuilder()
                for (code in datas) {
                    stringBuilder.append(code).append(",")
                }
                // datas is non-empty here, so the builder ends in a comma and dropping its last
                // character gives, for example, "A,B" from "A,B,".
                val codes = stringBuilder.substring(0, stringBuilder.length - 1)
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                bundle.putString("code", codes)
                // Request code 1; an OK result from that screen is handled in onActivityResult.
                ARouter.getInstance().build("/fdc/CheckTagStockOutDetailActivity").with(bundle).navigation(this, 1)
            }
        }
    }

    private fun setAdapterOne() {
        shelvesPDAAdapter = intellVM!!.adapterOne
        mBinding!!.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recycleView.adapter = shelvesPDAAdapter
        // The list was just cleared, so the adapter starts with no rows.
        intellVM!!.getData(datas)
    }

    private fun registerRec() {
        //动态注册，意图过滤器
        val intentFilter = IntentFilter()
        //给意图过滤器设置名称
        intentFilter.addAction("com.obdator.autozipda")
        //创建广播接收者对象
        myReceiver = MyReceiver(object : MyReceiver.ReceiveClick {
            override fun onResult(result: String) {
                dialog?.dismiss()
                // A repeat scan is appended, then dropped by the LinkedHashSet rebuild, which
                // keeps the first-seen order; for example A,B,A becomes A,B and the count shows 2.
                datas.add(result)
                //去重操作
                datas = ArrayList(LinkedHashSet(datas))
                mBinding!!.tvAllNum.text = "共：" + datas.size + "个RF标签"
                // After deduplication datas is a new list object, so it is handed to the view
                // model again on every scan.
                intellVM!!.getData(datas)
            }
        })
        registerReceiver(myReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in initViews, so broadcasts stop reaching this screen
        // once it is destroyed.
        unregisterReceiver(myReceiver)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_intelli_box
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards success from the stock-out screen: this screen returns OK without data and
        // closes, while any other result code leaves it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
