/*
 * Lists RF code strings in item_shelves_pda, with type choosing how they are drawn. "PDA" splits
 * each code into a prefix and a five-character tail on alternating row colours, while "other"
 * colours codes by whether they carry a six-A prefix. Any other type, including the default empty
 * string, binds no text.
 */
package com.obdator.autozipda.model.warehouse.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obdator.autozipda.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShelvesPDAAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shelves_pda) {

    var type: String = ""

    override fun convert(helper: BaseViewHolder, item: String) {
        if (type == "PDA") {
            val tv_code: TextView = helper.getView(R.id.tv_code)
            val ll_code: LinearLayout = helper.getView(R.id.ll_code)
            tv_code.visibility = View.GONE
            ll_code.visibility = View.VISIBLE
            // Requires items of at least five characters; for "ABCDEFG", code1 is "AB" and code2
            // is "CDEFG".
            val code1 = item.substring(0, item.length - 5)
            helper.setText(R.id.tv_code1, "RF编码：$code1")
            val code2 = item.substring(item.length - 5, item.length)
            helper.setText(R.id.tv_code2, code2)
            // Even adapter positions get the first colour and odd positions get the second.
            helper.setBackgroundColor(
                R.id.item_view,
                if (helper.adapterPosition % 2 == 0) Color.parseColor("#CFEEFF") else Color.parseColor("#FFF5D1")
            )
        } else if (type == "other") {
            if (item.startsWith("AAAAAA")) {
                // Drops the six-character prefix, so "AAAAAA123" shows as 123 on the first colour;
                // codes without the prefix keep their full text on the second colour.
                val code = item.substring(6)
                helper.setText(R.id.tv_code, "RF编码：$code")
                helper.setBackgroundColor(
                    R.id.item_view,
                    Color.parseColor("#CFEEFF")
                )
            } else {
                helper.setText(R.id.tv_code, "RF编码：$item")
                helper.setBackgroundColor(
                    R.id.item_view,
                    Color.parseColor("#FFF5D1")
                )
            }
        }
    }

    fun setFlag(type: String) {
        this.type = type
    }
}
