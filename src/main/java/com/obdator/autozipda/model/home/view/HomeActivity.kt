/*
 * Runs the home screen, which shows HomeVM's function grid for the cabinet kept in SP and opens a
 * cabinet's lock after a QR scan. initViews wires the app bar, grid, cabinet switch button, MQTT
 * client and update check in a fixed order. Picked boxes (request 1) and scan results (request 2)
 * come back through onActivityResult, which re-targets the MQTT client and, for scans, asks HomeVM
 * to open the lock. Lock replies come in through reciveMsg, which sets isOpen, while start runs a
 * 15-second timer that reads isOpen to decide whether to report the cabinet offline. Every info
 * dialog finishes the activity once its button is pressed.
 */
package com.obdator.autozipda.model.home.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityHomeBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.AppBar
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.customer.bean.BoxBean
import com.obdator.autozipda.model.home.vm.HomeVM
import com.obdator.autozipda.model.mqtt.ConfigMqtt
import com.obdator.autozipda.model.mqtt.MqttReciveListener
import com.obdator.autozipda.model.mqtt.MqttWrapper
import com.obdator.autozipda.utils.ToastUtils
import com.obdator.core.update.UpdateAgentProxy
import com.obdator.core.util.SP
import com.obdator.core.widget.GuideView
import com.obdator.core.widget.recyclerview.GridItemDecoration
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.orhanobut.logger.Logger
import com.pgyer.pgyersdk.PgyerSDKManager
import com.pgyer.pgyersdk.callback.CheckoutCallBack
import com.pgyer.pgyersdk.model.CheckSoftModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject
import rx.Observable
import rx.Subscription

/**
 * Acts as the MqttReciveListener that MqttWrapper reports to, so subscription results and messages
 * from the current cabinet's topic arrive in subSuccess, subFailure and reciveMsg.
 */
@Suppress("UNUSED_EXPRESSION", "NAME_SHADOWING")
@Route(path = "/app/HomeActivity")
class HomeActivity : BaseActivity<ActivityHomeBinding>(), MqttReciveListener {

    @Inject lateinit var appBar: AppBar
    @Inject lateinit var homeVM: HomeVM

    var guide: GuideView? = null
    /**
     * Replaced on each cabinet change by initMqtt, and null until a device SN is known, so
     * leaveMqtt and onDestroy must tolerate null.
     */
    private var mqttAndroidClient: MqttAndroidClient?=null
    private var mDevSn: String? = null
    private var mqttWrapper: MqttWrapper? = null

    /**
     * Holds the running 15-second lock timeout so that stop can cancel it from start, the timer
     * itself or onDestroy.
     */
    private var timeoutSubscription: Subscription? = null
    /**
     * Created once and reused, so repeated messages refill the same dialog instead of stacking new
     * ones.
     */
    private var notifyDialog:NormalDialog? = null
    /**
     * Shared between reciveMsg and the timer: it is reset before each scan's opening and set by
     * any lock reply, and the timer only warns while it is still false.
     */
    internal var isOpen: Boolean = false
    /**
     * Used only for the storage permission request, so it does not clash with the navigation
     * request code 1 that arrives in onActivityResult.
     */
    private val REQUEST_CODE:Int = 1

    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(appComponent).activityComponent(activityComponent).build().inject(this)
    }

    override fun initViews() {
        homeVM.initBinding(mBinding)
        initBar()
        initRv()
        initFAB()
        // initFAB must run first: it copies the stored device SN into mDevSn, which initMqtt reads
        // as its default argument to build the client at startup.
        initMqtt()
        initUpdateCheck()
    }

    /**
     * 蒲公英版本更新
     */
    private fun initUpdateCheck() {
        //动态请求SD卡写权限
        requestStorePermission();

        //蒲公英
        PgyerSDKManager.checkVersionUpdate(this, object : CheckoutCallBack {

            // Failed checks and the no-new-version case are ignored, so the screen carries on
            // without an update prompt.
            override fun onFail(error: String) {
            }

            override fun onNonentityVersionExist(error: String) {
            }

            override fun onNewVersionExist(model: CheckSoftModel) {
                //用户自定义提示框：UpdateAgentProxy()内部接口回调实现更新操作，包括软件下载到本地以及软件安装
                if (model.isBuildHaveNewVersion()) {
                    // Only reached when the build reports a newer version; UpdateAgentProxy then
                    // handles the prompt, download and install.
                    UpdateAgentProxy(this@HomeActivity, model).check()
                }
            }

        })
    }

    private fun requestStorePermission(){
        //存储权限
        var permissions: Array<String> = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Nothing is asked when the permission is already granted.
        if (ContextCompat.checkSelfPermission(this, permissions[0])
            != PackageManager.PERMISSION_GRANTED) {
            //需要说明用途时先弹出提示框
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                // The request is only sent after the user presses the dialog's positive button.
                AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("请求SD卡权限，作用是保存更新的安装包")
                    .setPositiveButton("好嘞") { dialog, which ->
                        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
                    }
                    .create().show()
            } else {
                //询问权限
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result (an interrupted request) is ignored, and only the first permission's
        // result is read.
        if (grantResults.size>0) {
            if (requestCode == REQUEST_CODE) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "有权限了", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "你拒绝了权限，我们已经没法愉快的玩耍了！", Toast.LENGTH_SHORT)
                        .show();
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cancelling the timer first means no later tick posts to the views or opens a dialog
            // after the activity is gone.
            stop()
            // A MqttException from leaving the topic is caught so teardown still finishes.
            leaveMqtt()
        } catch (e: MqttException) {
            e.printStackTrace()
        }

    }

    /**
     * The client leaves its cabinet's topic, built from the device SN and the user ID, and its
     * resources.
     */
    private fun leaveMqtt() {
        // With no client yet both calls are skipped, so the first initMqtt call has nothing to
        // leave.
        mqttAndroidClient?.unsubscribe(ConfigMqtt.parent_topic + "/app/" + mDevSn + "/" + SP.getB2cUserId())
        mqttAndroidClient?.unregisterResources()
    }

    private fun initMqtt(devSn: String? = mDevSn) {
        // Without a stored device mDevSn is still null, so the client is only created after a
        // box is chosen or scanned in onActivityResult.
        if (devSn != null) {
            // The client of the cabinet heard so far shares the service's connection, and would
            // hear every reply too.
            leaveMqtt()
            mDevSn = devSn
            // Every client is built with the same broker and ConfigMqtt.clientId; only the device
            // SN given to MqttWrapper changes.
            mqttAndroidClient = MqttAndroidClient(applicationContext, ConfigMqtt.getBroker(), ConfigMqtt.clientId)
            mqttWrapper = MqttWrapper(mqttAndroidClient, mDevSn, this)
        }
    }


    private fun initFAB() {
        // The box picked in CustomerActivity comes back as request 1 in onActivityResult.
        mBinding.switchWarehouse.setOnClickListener {
            ARouter.getInstance()
                .build("/app/CustomerActivity")
                .withBoolean("isFDC", homeVM.isFDC)
                .navigation(this, 1)
        }
        // With no stored cabinet the user is sent straight to pick one; onKeyDown also holds back
        // until one exists.
        if (TextUtils.isEmpty(SP.getDevSN())) {
            ARouter.getInstance()
                .build("/app/CustomerActivity")
                .navigation(this, 1)
        } else {
            appBar.title.set(SP.getDevName())
            showGuide()
            // The stored value carries a suffix added in onActivityResult, e.g. "A1:1" becomes
            // "A1" here.
            mDevSn = SP.getDevSN().substringBefore(":")
            homeVM.getWareHouseInfo(mDevSn)
        }
    }

    private fun showGuide() {
        // The guide shows until it has been tapped once, which stores the flag that hides it
        // afterwards.
        if (!SP.existGuide()) {
            guide = GuideView.Builder.newInstance(this)
                .setTargetView(mBinding.switchWarehouse)
                .setCustomGuideView(guideView())
                .setDirction(GuideView.Direction.TOP)
                .setShape(GuideView.MyShape.CIRCULAR)   // 设置圆形显示区域，
                .setBgColor(resources.getColor(R.color.shadow))
                .setOnclickListener {
                    guide?.hide()
                    SP.setGuide(true)
                }
                .build()
            guide?.show()
        }
    }

    private fun initRv() {
        // Three columns; HomeVM owns the adapter and fills it.
        mBinding.recycleView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recycleView.addItemDecoration(GridItemDecoration(10))
        mBinding.recycleView.adapter = homeVM.homeAdapter
    }

    private fun initBar() {
        appBar.title.set("功能列表")
        appBar.hideLeft()
        appBar.rightText.set("退出登录")
        appBar.rightCommon = homeVM.rightCommnd()
        appBar.leftTitleCommon = homeVM.leftTitleCommand(appBar)
        appBar.rightTitleCommon = homeVM.rightTitleCommand(appBar)
        appBar.titleL.set("智能仓")
        appBar.titleR.set("FDC")
        appBar.setRightTitleColor(R.color.material_blue_500)
        mBinding.toolbar.tvTitleOne.setSelected(false)
        // The second title tab starts selected, matching its blue color set above.
        mBinding.toolbar.tvTitleTwo.setSelected(true)
        mBinding.toolbar.appbar = appBar
        mBinding.viewModel = homeVM

    }

    private fun guideView(): View {
        val v = TextView(this)
        v.text = "点击屏幕右下角按钮切换仓库"
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        v.setTextColor(resources.getColor(R.color.white))
        return v
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key with a stored device SN reaches the default handling; any other key,
        // and back while no cabinet is stored, is consumed by returning true.
        if (!TextUtils.isEmpty(SP.getDevSN()) && keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result without data, such as a cancelled pick or scan, changes nothing.
        if (data == null)
            return

        when (requestCode) {

            1 -> {
                // The cast throws if the extra is missing or of another type.
                val box = data.getSerializableExtra("data") as BoxBean.Box
                // Both flags must be "1" to give "1"; e.g. status "1" with containerStatus "0"
                // gives "0".
                homeVM.status = if (box.status == "1" && box.containerStatus == "1") "1" else "0"
                homeVM.name = box.name
                appBar.title.set(box.electricalName)
                // The ":1" suffix is what initFAB strips with substringBefore on the next launch.
                SP.setDevSN(box.devSN + ":1")
                SP.setDevName(box.electricalName)
                showGuide()
                // initMqtt keeps the bare devSN in mDevSn.
                initMqtt(box.devSN)
            }

            2 -> {
                val content = data.getStringExtra("result_string")
                // Only text containing "dev_sn" is treated as a URI; any other code shows an error
                // toast.
                if (content != null && content.contains("dev_sn")) {
                    val uri = Uri.parse(content)
                    // A query of dev_sn=A1 gives "A1"; without the parameter this is null, and
                    // initMqtt then keeps the current client.
                    val devSn = uri.getQueryParameter("dev_sn")
                    // Home listens to the scanned cabinet before its door is opened.
                    initMqtt(devSn)
                    // A lock reply to an earlier opening does not count for this one.
                    isOpen = false
                    // The 15-second wait for a lock reply starts from the callback that openLock
                    // is given.
                    homeVM.openLock(devSn) {
                        start()
                    }

                } else {
                    ToastUtils.showToast("二维码有误！")
                }
            }
        }
    }

    override fun subSuccess(asyncActionToken: IMqttToken?) {

    }

    override fun subFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        // Pressing the dialog button finishes the activity, so the user has to scan again.
        showInfoDialog("服务器异常，请重新扫码！")
    }

    override fun reciveMsg(topic: String?, msg: MqttMessage?) {
        Logger.t("MainActivity").d("topic--->" + topic)
        Logger.t("MainActivity").d("msg--->" + msg)
        try {
            // A null message becomes the text "null", which fails to parse and falls into the
            // format-error dialog below.
            val jsonObject = JSONObject(msg.toString())
            // A missing "type" key throws and also lands in the format-error dialog; messages of
            // other types are ignored.
            if ("lock" == jsonObject.getString("type")) {
                val status = jsonObject.optString("status")
                // Any "lock" reply sets isOpen, whatever its status, so the 15-second timeout
                // dialog of this opening will not show once a reply has arrived.
                isOpen = true
                // Status "1" only shows a toast and keeps the screen open; listed failures open a
                // dialog that finishes the activity, and unlisted statuses show nothing.
                if ("1" == status) {
                    ToastUtils.showToast("开锁成功！")
                } else if ("-1" == status) {
                    showInfoDialog("开锁失败！")
                } else if ("-2" == status) {
                    showInfoDialog("补货中,请稍后....")
                } else if ("-3" == status) {
                    showInfoDialog("盘点中,请稍后....")
                } else if ("-4" == status) {
                    showInfoDialog("购物中，请稍后....")
                } else if ("-5" == status) {
                    showInfoDialog("设备升级中，请稍后....")
                } else if ("-6" == status) {
                    showInfoDialog("设备自检中，请稍后....")
                } else if ("-7" == status) {
                    showInfoDialog("货柜门锁异常，请联系工作人员！联系电话：400-000-0000")
                } else if ("-8" == status) {
                    showInfoDialog("货柜天线异常，请联系工作人员！联系电话：400-000-0000")
                }
            }

        } catch (e: Exception) {
            showInfoDialog("接收数据格式错误!")
        }
    }

    /**
     * Each call replaces the dialog's content and button handler, so only the latest message is
     * visible.
     */
    internal fun showInfoDialog(content: String) {
        if (notifyDialog == null) {
            notifyDialog = NormalDialog(this)
        }
        notifyDialog?.run {
            title("温馨提示")
                .content(content)
                .btnText("确定")
                .btnNum(1)
                .setOnBtnClickL(OnBtnClickL {
                    dismiss()
                    // Confirming any info dialog closes the home screen as well.
                    finish()
                })
            show()
        }
    }

    private fun start() {

        val count = 15
        // A timer of an earlier opening stops, so only this one's runs.
        stop()
        // Ticks 0, 1, 2… arrive off the main thread, so each is posted to a view to run on the UI
        // thread.
        timeoutSubscription = Observable.interval(0, 1, TimeUnit.SECONDS).subscribe { tick ->
            mBinding.recycleView.post {
                // With count 15, tick 14 leaves 1 and does nothing, while tick 15 gives 0, about
                // 15 seconds after start, and ends the timer.
                if (count - tick <= 0) {
                    stop()
                    if (!isOpen) {
                        showInfoDialog("网络不在线!")
                    }
                }
            }
        }
    }

    internal fun stop() {
        timeoutSubscription?.apply {
            // Safe to call when no timer exists or it has already ended.
            if (!this.isUnsubscribed) this.unsubscribe()
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_home
    }
}
