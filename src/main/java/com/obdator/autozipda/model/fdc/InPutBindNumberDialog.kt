/*
 * Shows a dialog at 60% of the screen width for editing a bind count. The input is prefilled with
 * the given value and filtered by RMB.createInputFilter(6, 0). Confirm passes non-empty text to
 * the callback and then closes. Empty text shows a toast and leaves the dialog open, and cancel
 * closes without calling back.
 */
package com.obdator.autozipda.model.fdc

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.obdator.autozipda.R
import com.obdator.core.util.RMB
import com.obdator.core.util.ToastUtils
import com.flyco.dialog.widget.base.BaseDialog

/**
 * description: 绑定数量输入弹窗
 */
class InPutBindNumberDialog(context: Context, bindCount: String, back: (String) -> Unit) : BaseDialog<InPutBindNumberDialog>(context) {

    /**
     * Read only when the UI is set up, where it supplies both the prefill text and the cursor
     * position.
     */
    var count: String = bindCount
    var backResult: (String) -> Unit = back

    init {
        widthScale(0.6f)
    }

    override fun onCreateView(): View {
        return View.inflate(mContext, R.layout.logistics_dialog_input_bind_number, null)
    }

    override fun setUiBeforShow() {
        val mEtInput = findViewById<EditText>(R.id.et_input)
        mEtInput.filters = arrayOf<InputFilter>(RMB.createInputFilter(6, 0))
        mEtInput.setText(count)
        // Puts the cursor after the prefilled text, so typing extends the value rather than
        // preceding it.
        mEtInput.setSelection(count.length)
        findViewById<View>(R.id.bt_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.bt_sure).setOnClickListener {
            val inputStr = mEtInput.text.toString()
            if (TextUtils.isEmpty(inputStr)) {
                ToastUtils.showShortToast("请输入绑定数量")
                return@setOnClickListener
            }
            // The text is passed on as a string, so any conversion to a number is left to the
            // callback.
            backResult(inputStr)
            dismiss()
        }
    }
}
