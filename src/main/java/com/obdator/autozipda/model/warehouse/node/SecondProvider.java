/*
 * Binds SecondNode leaf rows for view type 2. The bind shows the rf code and one of two flag icons
 * chosen by type, shows the error text only when it is non-empty, and adds a tv_up link. Tapping
 * that link hands the node's goodsId and containerId to the node's UpClick.
 */
package com.obdator.autozipda.model.warehouse.node;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.obdator.autozipda.R;
import com.obdator.core.util.SpannableStringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SecondProvider extends BaseNodeProvider {

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        SecondNode entity = (SecondNode) data;
        helper.setText(R.id.rf_code, entity.getRf_code())
                .setBackgroundResource(R.id.tv_flag, entity.getType() == 1 ? R.mipmap.intelli_icon_add_flag : R.mipmap.intelli_icon_remove_flag)
                .setText(R.id.tv_err, entity.getError());
        helper.setVisible(R.id.tv_err, !TextUtils.isEmpty(entity.getError()));
        helper.setText(R.id.tv_up, SpannableStringUtils.getBuilder("点此")
                .append("上架该商品")
                .setForegroundColor(Color.parseColor("#2773FF"))
                .append("配货标准").create());
        // Shown only when the type is 1 and otherAllotOrderDetailFlag is set. The listener below
        // is attached either way, but a hidden view gets no taps.
        helper.setVisible(R.id.tv_up, entity.getType() == 1 && entity.isOtherAllotOrderDetailFlag());
        // The listener is replaced on every bind, so a recycled view always calls back with the
        // goodsId and containerId of the node it currently shows.
        helper.getView(R.id.tv_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entity.getmUpClick().upClick(entity.getGoodsId(), entity.getContainerId());
            }
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_second_provider;
    }


    /**
     * The callback that a SecondNode carries; it receives the goodsId and containerId of the
     * tapped row.
     */
    public interface UpClick {
        void upClick(String goodsId, String containerId);
    }
}
