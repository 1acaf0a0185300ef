/*
 * Backs the home screen: it owns the menu adapter, switches it between an FDC list and a default
 * list, and turns each item tap into a route by the item's code. Tapping A1, A2 or A6 depends on
 * `status` and `name`. Those two fields stay empty until `openLock` succeeds and
 * `getWareHouseInfo` copies them from the first box returned. Toolbar changes only take effect
 * after `initBinding` has stored a binding; before that the null-safe calls on `mBinding` do
 * nothing.
 */
package com.obdator.autozipda.model.home.vm

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.api.HttpParams
import com.obdator.autozipda.api.ProgressSubscriber
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.api.RetrofitService
import com.obdator.autozipda.api.entity.HttpResult
import com.obdator.autozipda.databinding.ActivityHomeBinding
import com.obdator.autozipda.model.allot.PageType
import com.obdator.autozipda.model.base.AppBar
import com.obdator.autozipda.model.customer.bean.BoxBean
import com.obdator.autozipda.model.home.Constant
import com.obdator.autozipda.model.home.adapter.HomeAdapter
import com.obdator.autozipda.model.home.bean.HomeBean
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.autozipda.utils.PreferencesUtils
import com.obdator.core.util.SP
import com.obdator.core.util.ToastUtils
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.kelin.mvvmlight.command.ReplyCommand
import rx.functions.Action0

class HomeVM(api: RequestApi) {
    private var mBinding: ActivityHomeBinding? = null
    var request: RequestApi = api
    /**
     * Only the value "1" unlocks the A1, A2 and A6 items; any other value, including the initial
     * empty string, shows the disabled dialog instead.
     */
    var status: String? = ""
    /**
     * Shown in the disabled dialog and passed as the "name" extra to IntelliBoxActivity.
     */
    var name: String? = ""

    val homeAdapter: HomeAdapter?
        get() = adapter

    var adapter: HomeAdapter? = null


    /**
     * Picks which menu list `toggleAdapter` loads and is sent along with the box lookup in
     * `getWareHouseInfo`.
     */
    var isFDC = false


    /**
     * Only sets the flag; the visible list changes only when `toggleAdapter` runs afterwards, as
     * both title commands do.
     */
    fun setIsFDC(b: Boolean) {
        isFDC = b
    }

    // Shows the FDC menu or the default menu depending on the selected tab
    private fun toggleAdapter() {
        if (isFDC) {
            adapter?.setNewInstance(Constant.getFDCData().toMutableList())
        } else {
            adapter?.setNewInstance(Constant.getData().toMutableList())
        }
    }

    init {
        // The adapter must exist before `toggleAdapter` runs, because its null-safe calls would
        // otherwise skip loading the initial list.
        adapter = HomeAdapter()
        toggleAdapter()
        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean: HomeBean = adapter.data[position] as HomeBean
            // An empty or null serial means no device is chosen; only A1 and A2 check it, while A6
            // checks just `status`.
            val sn: String? = SP.getDevSN()
            when (bean.code) {
                "A1" -> {
                    if (TextUtils.isEmpty(sn)) {
                        ToastUtils.showLongToast("请先扫码开门或选择对应的客户，再进行操作")
                        return@setOnItemClickListener
                    }
                    if (status == "1") {
                        ARouter.getInstance().build("/app/IntelliBoxActivity").withString("name", name)
                            .navigation()
                    } else {
                        showDialog()
                    }
                }
                "A2" -> {
                    if (TextUtils.isEmpty(sn)) {
                        ToastUtils.showLongToast("请先扫码开门或选择对应的客户，再进行操作")
                        return@setOnItemClickListener
                    }
                    if (status == "1") {
                        ARouter.getInstance().build("/app/PdaActivity").navigation()
                    } else {
                        showDialog()
                    }
                }
                "A3" -> ARouter.getInstance().build("/app/ShelvesActivity").withString("flag", "0")
                    .navigation()
                "A4" -> ARouter.getInstance().build("/app/ShelvesActivity").withString("flag", "1")
                    .navigation()
                "A5" -> ARouter.getInstance().build("/app/InventoryActivity").withInt("type", 0)
                    .navigation()
                "A7" -> ARouter.getInstance().build("/app/InventoryActivity").withInt("type", 1)
                    .navigation()
                "A6" -> if (status == "1") {
                    // Started with request code 2 on the current activity, so that activity
                    // receives the scan result.
                    ARouter.getInstance().build("/app/ScanActivity")
                        .navigation(ActivityManager.getCurrentActivity(), 2)
                } else {
                    showDialog()
                }
                "B1" -> ARouter.getInstance().build("/fdc/LogisticBindTagAddActivity").navigation()

                "B2" -> ARouter.getInstance().build("/fdc/CheckTagStockOutActivity").navigation()

                "B3" -> ARouter.getInstance().build("/allot/AllotInStorageActivity").withInt("type", PageType.page_return_in)
                    .navigation()

                "B4" -> ARouter.getInstance().build("/allot/AllotOutStorageActivity").navigation()

                "B5" -> ARouter.getInstance().build("/allot/AllotInStorageActivity").withInt("type", PageType.page_allot_in)
                    .navigation()
                else -> {
                }
            }
        }
    }


    /**
     * Single-button notice used whenever the chosen box's `status` is not "1"; the button only
     * closes the dialog.
     */
    fun showDialog() {
        val dialog =
            NormalDialog(ActivityManager.getCurrentActivity()).btnNum(1).btnText("确定")
        dialog.title("中驰车福")
            .content("$name" + "已停用").setOnBtnClickL(OnBtnClickL {
            dialog.dismiss()
        })
        dialog.show()
    }

    fun rightCommnd(): ReplyCommand<Any> {
        // Builds a two-button confirm dialog: the first button only closes it, and the second logs
        // out and then closes it.
        return ReplyCommand<Any>(Action0 {
            val dialog = NormalDialog(
                ActivityManager.getCurrentActivity()
            )
            dialog.title("中驰车福")
                .content("确定退出登录吗").setOnBtnClickL(OnBtnClickL {
                    dialog.dismiss()
                }, OnBtnClickL {
                    logout()
                    dialog.dismiss()
                })
            dialog.show()
        })
    }


    fun rightTitleCommand(appBar: AppBar): ReplyCommand<Any> {
        return ReplyCommand<Any>(Action0 {
            // The right title selects the FDC list and marks `tvTitleOne` as selected, the
            // opposite of `leftTitleCommand`.
            setIsFDC(true)
            mBinding?.toolbar?.tvTitleOne?.isSelected = true
            mBinding?.toolbar?.tvTitleTwo?.isSelected = false
            toggleAdapter()
        })
    }

    fun leftTitleCommand(appBar: AppBar): ReplyCommand<Any> {
        return ReplyCommand<Any>(Action0 {
            setIsFDC(false)
            mBinding?.toolbar?.tvTitleOne?.isSelected = false
            mBinding?.toolbar?.tvTitleTwo?.isSelected = true
            toggleAdapter()
        })
    }

    fun logout() {
        // Clears the device serial and the token in both `SP` and `PreferencesUtils`. It then
        // opens the login screen before finishing the current activity.
        SP.setDevSN("")
        SP.setToken("")
        PreferencesUtils.saveString("token", "")
        ARouter.getInstance().build("/app/LoginActivity").navigation()
        ActivityManager.getCurrentActivity().finish()
    }

    fun openLock(devSn: String?, startTimer: () -> Unit) {

        // On success it calls `startTimer` first and then loads the box info for the same serial;
        // on failure it shows a toast and changes no state.
        request.openDoor(devSn, "1", "0004")
            .compose(RetrofitService.applySchedulers())
            .subscribe(object : ProgressSubscriber<HttpResult<Any?>?>(false) {
                override fun onNext(httpResult: HttpResult<Any?>?) {
                    // The `!!` throws if the response is null.
                    if (httpResult!!.getStatus().isSuccess()) {
                        startTimer()
                        getWareHouseInfo(devSn)
                    } else {
                        ToastUtils.showLongToast("开门失败")
                    }
                }
            })
    }

    fun getWareHouseInfo(devSn: String?) {
        // The lookup includes `isFDC`, so results depend on the tab selected at call time.
        request.boxListInfo(HttpParams.boxListInfo("1", devSn,isFDC))
            .compose(RetrofitService.applySchedulers())
            .map(RetrofitService.HttpResultFunc())
            .subscribe(object : ProgressSubscriber<BoxBean?>(false) {
                override fun onNext(t: BoxBean?) {
                    // Only the first box in the list is used; an empty or null list leaves
                    // `status` and `name` unchanged and shows a toast.
                    if (t!!.getList() != null && !t.getList().isEmpty()) {
                        status = t.getList().get(0).status
                        name = t.getList().get(0).name
                        mBinding?.toolbar?.appbar?.title?.set(t.getList().get(0)?.getElectricalName())
                        // Stores the serial with a ":1" suffix, for example "ABC" becomes "ABC:1",
                        // which also makes it non-empty for the later A1 and A2 checks.
                        SP.setDevSN(devSn + ":" + "1")
                        SP.setDevName(t.getList().get(0)?.getElectricalName())
                    } else {
                        ToastUtils.showLongToast("该设备不是智能仓！")
                    }
                }
            })
    }

    /**
     * Must be called for the title commands and the box lookup to update the toolbar.
     */
    fun initBinding(binding: ActivityHomeBinding?) {
        mBinding = binding
    }
}
