/*
 * Runs one inventory check order through three server calls chosen by a flag: create, update with
 * the scanned RF codes, then finish. Creating stores the returned header id, and the update and
 * finish calls send that id, so flag "0" has to succeed before "1" or "2" mean anything. Each
 * successful reply goes to the registered Result together with its flag, so setResult must be
 * called before getData.
 */
package com.obdator.autozipda.model.warehouse.viewmodel

import android.app.Activity
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.model.warehouse.adapter.ShelvesListAdapter
import com.obdator.autozipda.model.warehouse.adapter.ShelvesPDAAdapter
import com.obdator.autozipda.model.warehouse.model.PdaBillBean
import com.obdator.autozipda.model.warehouse.view.PdaActivity
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.core.mvvm.DataBack
import com.obdator.core.util.SP
import com.flyco.dialog.widget.NormalDialog
import com.kelin.mvvmlight.command.ReplyCommand
import rx.functions.Action0

class PdaVM(requestApi: RequestApi) {
    private var houseModel: HouseModel = HouseModel()
    var mResult: PdaVM.Result? = null
    var context: Activity? = null
    /**
     * Back command for the screen; it finishes whatever activity the core ActivityManager reports
     * as current.
     */
    var leftCommon: ReplyCommand<*> = ReplyCommand<Nothing?>(Action0 {
        com.obdator.core.base.ActivityManager.currentActivity().finish()
    })

    var shelvesPDAAdapter: ShelvesPDAAdapter = ShelvesPDAAdapter()
    /**
     * Header id from the last successful create; until then the update and finish calls send the
     * empty initial value.
     */
    var id: String? = ""
    /**
     * Codes sent only by the update call, so set them before calling getData("1").
     */
    var rf_codes: String? = ""
    var shelvesListAdapter: ShelvesListAdapter = ShelvesListAdapter()

    interface Result {
        fun resulPdaBillBean(pdabillBean: PdaBillBean?, flag: String)
    }
    /**
     * The result must be a PdaActivity, because it is cast and kept as the context that a failed
     * create closes.
     */
    fun setResult(result: Result){
        this.mResult=result;
        context=result as PdaActivity
    }
    fun setRfCodes(rfCodes:String) {
        this.rf_codes = rfCodes
    }

    fun getAdapterOne(): ShelvesPDAAdapter? {
        return shelvesPDAAdapter
    }

    fun getHeaderId(): String? {
        return id
    }
    /**
     * Replaces the adapter's rows with the given strings; no server call is made.
     */
    fun getData( datas: ArrayList<String>) {
    shelvesPDAAdapter.setList(datas)
    }
    /**
     * Any flag other than "0", "1" or "2" matches no branch and does nothing.
     */
    fun getData(flag: String) {
        when (flag) {
        // 创建单据
            "0" -> houseModel.getData(object : DataBack<PdaBillBean>() {
                override fun onSuccess(pdaBillBean: PdaBillBean?) {
                    // A null reply throws here, so the callback never runs.
                    id = pdaBillBean!!.ggcIntelligentCheckOrderHeaderId
                    mResult!!.resulPdaBillBean(pdaBillBean,flag)
                }

                // A failed create shows a one-button dialog with the error text; pressing it
                // closes the screen.
                override fun onFailure(error: String?) {
                    val dialog = NormalDialog(ActivityManager.getCurrentActivity()).btnNum(1).btnText("确定")
                    dialog.title("示例商城").content("${error}").setOnBtnClickL {
                        context!!.finish()
                    }
                    dialog.show()
                }
            }, "/mobile/intelligentsale/createIntelligentCheckOrderByZnc.mpi", SP.getDevSN())

            //更改单据
            "1" -> houseModel.getData(object : DataBack<PdaBillBean>() {
                // Update and finish override only onSuccess, so their failures get no dialog here.
                override fun onSuccess(pdaBillBean: PdaBillBean?) {
                    mResult!!.resulPdaBillBean(pdaBillBean,flag)
                }

            }, "/mobile/intelligentsale/updateIntelligentCheckOrderByZnc.mpi", id, SP.getDevSN(), rf_codes)
            //完成盘点
            "2" -> houseModel.getData(object : DataBack<PdaBillBean>() {
                override fun onSuccess(pdaBillBean: PdaBillBean?) {
                    mResult!!.resulPdaBillBean(pdaBillBean,flag)
                }
            }, "/mobile/intelligentsale/finishIntelligentCheckOrderByZnc.mpi", id)

        }
    }

}
