/*
 * Shows a confirmation dialog at 60% width with a message from the caller. Tapping outside does
 * not close it, so the user must either cancel, which just closes it, or confirm, which runs the
 * callback.
 */
package com.obdator.autozipda.model.fdc

import android.content.Context
import android.view.View
import android.widget.TextView
import com.obdator.autozipda.R
import com.flyco.dialog.widget.base.BaseDialog

class WarningDialog(context: Context, var message: String, back: () -> Unit) : BaseDialog<WarningDialog>(context) {

    var backResult: () -> Unit = back

    init {
        widthScale(0.6f)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(): View {
        return View.inflate(mContext, R.layout.logistics_dialog_warning, null)
    }

    override fun setUiBeforShow() {
        val mTv = findViewById<TextView>(R.id.tv_warn_txt)
        mTv.text = message
        findViewById<View>(R.id.bt_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.bt_sure).setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            backResult()
            dismiss()
        }
    }

}
