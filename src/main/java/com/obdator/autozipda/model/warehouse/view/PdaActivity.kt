/*
 * Collects scanned codes that arrive by broadcast, drops repeats, and uploads new codes through
 * PdaVM in batches of ten, or all pending codes when F1 is released. At start it requests data
 * with flag "0", and the codes in that reply are shown with an "AAAAAA" prefix. A later scan that
 * matches one of them removes it from the shown list, and a scan with no match is added. PdaVM
 * reports back through resulPdaBillBean, where a flag "1" reply adds the size of the last sent
 * batch to the uploaded total.
 */
package com.obdator.autozipda.model.warehouse.view

import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityPdaBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.warehouse.adapter.ShelvesPDAAdapter
import com.obdator.autozipda.model.warehouse.model.PdaBillBean
import com.obdator.autozipda.model.warehouse.viewmodel.PdaVM
import com.obdator.autozipda.utils.ActivityManager
import javax.inject.Inject
import kotlin.jvm.JvmField
import androidx.recyclerview.widget.LinearLayoutManager

@Route(path = "/app/PdaActivity")
class PdaActivity : BaseActivity<ActivityPdaBinding>(), PdaVM.Result {

    @Inject
    @JvmField
    var pdaVM: PdaVM? = null

    /**
     * 第一个适配器
     */
    var shelvesPDAAdapter: ShelvesPDAAdapter? = null

    /**
     * 上送服务器总数量
     */
    var allNum: Int = 0

    /**
     * 最近一次上送的数量
     */
    private var sentBatchSize = 0

    /**
     * 所有数据
     */
    var datasAll = ArrayList<String>()

    /**
     * 剩余数据
     */
    var datasRemain = ArrayList<String>()

    /**
     * 服务器数据
     */
    var datasServer = ArrayList<String>()

    /**
     * 展示数据
     */
    var datasShow = ArrayList<String>()

    /**
     * Passed to navigation for the detail screen and matched again in onActivityResult.
     */
    private val REQUEST_CODE = 3
    private var myReceiver: MyReceiver? = null

    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(appComponent)
                .activityComponent(activityComponent).build().inject(this)
    }

    /**
     * setResult registers this activity as the result receiver before the flag "0" request is
     * made.
     */
    override fun initViews() {
        mBinding!!.viewModel = pdaVM
        pdaVM!!.setResult(this)
        pdaVM!!.getData("0")
        clear()
        setAdapterOne()
        setListener()
        registerRec()
    }

    private fun clear() {
        datasAll.clear()
        datasRemain.clear()
        datasServer.clear()
        datasShow.clear()
    }

    private fun setListener() {
        mBinding!!.tvRight.setOnClickListener {
            ARouter.getInstance()
                    .build("/app/BoxDifferentDetailActivity")
                    .withString("id", pdaVM!!.getHeaderId())
                    .withBoolean("flag", true)
                    .navigation(ActivityManager.getCurrentActivity(), REQUEST_CODE)
        }
    }

    /**
     * 设置第一个适配器
     */
    private fun setAdapterOne() {
        // The adapter comes from the view model, and the show list is handed back to it for
        // display.
        shelvesPDAAdapter = pdaVM!!.getAdapterOne()
        shelvesPDAAdapter!!.type = "other"
        mBinding!!.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recycleView.adapter = shelvesPDAAdapter
        pdaVM!!.getData(datasShow)
    }


    /**
     * Only broadcasts with this action reach the receiver, and each code they carry goes through
     * onResult.
     */
    private fun registerRec() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.obdator.autozipda")
        //接收广播
        myReceiver = MyReceiver(object : MyReceiver.ReceiveClick {
            override fun onResult(code: String?) {
                // Repeats are found by rebuilding the list through a LinkedHashSet, which keeps
                // first-seen order; for example, [a,b] plus b becomes [a,b], the size stays 2, and
                // the scan is ignored.
                val sizeBefore = datasAll.size
                datasAll.add(code!!)
                datasAll = ArrayList(LinkedHashSet(datasAll))
                if (datasAll.size > sizeBefore) {
                    datasRemain.add(code)
                    // Once ten codes are pending, they are joined as "c1,...,c10", removed from
                    // datasRemain, and sent with flag "1".
                    if (datasRemain.size >= 10) {
                        val sb = StringBuffer()
                        for (i in 0..9) {
                            if (i == 9) {
                                sb.append(datasRemain[0])
                            } else {
                                sb.append(datasRemain[0] + ",")
                            }
                            // Removing index 0 each pass moves the next code to the front, so
                            // datasRemain[0] reads the codes in scan order.
                            datasRemain.removeAt(0)
                        }
                        pdaVM!!.setRfCodes(sb.toString().trim())
                        pdaVM!!.getData("1")
                        sentBatchSize = 10
                    }

                    val length = datasShow.size
                    var markCode = ""
                    // A prefixed entry is compared after its six-character prefix is cut off, so
                    // "AAAAAAX" matches a scan of X; if several entries match, the last one wins.
                    for (i in 0 until length) {
                        if (datasShow[i].startsWith("AAAAAA")) {
                            if (datasShow[i].substring(6) == code) {
                                markCode = datasShow[i]
                            }
                        } else {
                            if (datasShow[i] == code) {
                                markCode = datasShow[i]
                            }

                        }
                    }
                    // With no match, the raw code is added; with a match, the entry is removed, so
                    // the list toggles per distinct code.
                    if (TextUtils.isEmpty(markCode)) {
                        datasShow.add(code)
                    } else {
                        datasShow.remove(markCode)
                    }
                    // The total label shows the size of the server list, not the number of scans.
                    mBinding!!.tvAllNum.text = "总数量：" + datasServer.size
                    mBinding!!.tvServerNum.text = "上送服务器总数量：" + allNum
                    pdaVM!!.getData(datasShow)
                }
            }
        })
        registerReceiver(myReceiver, intentFilter)
    }

    /**
     * Balances the registerReceiver call in registerRec.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(myReceiver)
    }

    /**
     * 物理按键监听
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // This only acts when codes are pending; with a, b and c pending it sends "a,b,c" and
        // records 3 before clearing the list.
        if (keyCode == KeyEvent.KEYCODE_F1 && datasRemain.size > 0) {
            sentBatchSize = datasRemain.size
            mBinding!!.tvAllNum.text = "总数量：" + datasServer.size
            val sb = StringBuffer()
            for (i in 0 until datasRemain.size) {
                if (i == datasRemain.size - 1) {
                    sb.append(datasRemain[i])
                } else {
                    sb.append(datasRemain[i] + ",")
                }
            }
            datasRemain.clear()
            pdaVM!!.setRfCodes(sb.toString().trim())
            pdaVM!!.getData("1")
        }
        // Every key is logged and then passed to the superclass.
        Log.i("===================", "keyCode================" + keyCode)
        return super.onKeyUp(keyCode, event)
    }

    /**
     * pda操作结果
     */
    override fun resulPdaBillBean(pdabillBean: PdaBillBean?, flag: String) {
        // For flag "0", the same rfCodes go into both the show list and the server list, and every
        // show entry is then prefixed so it can be told apart from scans.
        when (flag) {
            "0" -> {
                if (pdabillBean!!.rfCodes != null) {
                    datasShow.addAll(pdabillBean.rfCodes!!)
                }
                if (pdabillBean.rfCodes != null) {
                    datasServer.addAll(pdabillBean.rfCodes!!)
                }
                for (i in 0 until datasShow.size) {
                    datasShow[i] = "AAAAAA" + datasShow[i]
                }
                mBinding!!.tvAllNum.text = "总数量：" + datasServer.size
                mBinding!!.tvServerNum.text = "上送服务器总数量：" + "0"
                pdaVM!!.getData(datasShow)
            }
            "1" -> {
                // Adds the size of the most recently sent batch, as recorded in sentBatchSize.
                allNum += sentBatchSize
                mBinding!!.tvServerNum.text = "上送服务器总数量：" + allNum
            }
        }
    }

    /**
     * When the detail screen returns RESULT_OK, the labels and the list are refreshed; any other
     * result code closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> if (resultCode == RESULT_OK) {
                mBinding!!.tvAllNum.text = "总数量：" + datasServer.size
                mBinding!!.tvServerNum.text = "上送服务器总数量：" + allNum
                pdaVM!!.getData(datasShow)
            } else {
                finish()
            }
        }
    }

    /**
     * The layout used to build ActivityPdaBinding.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.activity_pda
    }
}
