/*
 * Lists tag codes in editable fields, one per row, and reports edits through the back callback as
 * the adapter position plus the new text. An edit is reported only when the field loses focus with
 * text that differs from the bound item. Enter on key-up and Back both clear focus, which sends
 * the edit through that same path. LogisticsBindTagAdapter builds this adapter and decides in its
 * callback whether to keep the code.
 */
package com.obdator.autozipda.model.fdc.adapter

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.obdator.autozipda.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * back receives the row's adapter position and the field's current text.
 */
class LogisticsBindTagResultAdapter(private val back: ( index :Int, code:String) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.logistics_adapter_bind_tag_result) {

    override fun convert(helper: BaseViewHolder, item: String) {

        helper.setText(R.id.et_code, item)
        // Set again on every bind, so the comparison uses the item of the current binding.
        helper.getView<TextView>(R.id.et_code).onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        // Unchanged text reports nothing.
                        if (item.equals(helper.getView<TextView>(R.id.et_code).text.toString())) {

                        } else {
                            // The position is read when focus is lost, not at bind time.
                            back.invoke(helper.adapterPosition, helper.getView<TextView>(R.id.et_code).text.toString())
                        }
                    }
                }

            }

        helper.getView<TextView>(R.id.et_code).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // KEYCODE_ENTER on key-up clears focus, which commits the edit through
                // the focus listener. Returning false passes the key on.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Only key-up clears focus; key-down falls through to return false.
                    if (event!!.action == KeyEvent.ACTION_UP) {
                        helper.getView<TextView>(R.id.et_code).clearFocus()
                        return false;
                    }
                }
                // Back clears focus on any action and returns false, so the system still handles
                // the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    helper.getView<TextView>(R.id.et_code).clearFocus()
                    return false;
                }

                return false;//默认返回 false
            }
        })
    }
}
