/*
 * Binds HomeBean items into the adapter_home layout by sizing the mb FrameLayout and showing each
 * item's name; code and color are not read here.
 */
package com.obdator.autozipda.model.home.adapter

import android.widget.FrameLayout
import com.obdator.autozipda.R
import com.obdator.autozipda.model.home.bean.HomeBean
import com.obdator.core.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeAdapter : BaseQuickAdapter<HomeBean, BaseViewHolder>(R.layout.adapter_home) {

    override fun convert(holder: BaseViewHolder, item: HomeBean) {
        val content = holder.getView<FrameLayout>(R.id.mb)
        // square-ish tiles: three per screen width
        val layoutParams = content.layoutParams
        // Integer division of the screen width, for example 1080 px gives a height of 360.
        layoutParams.height = ScreenUtils.getScreenWidth(context) / 3
        // Assigning the params back is what makes the view request a new layout.
        content.layoutParams = layoutParams
        holder.setText(R.id.tv_content, item.name)
    }
}
