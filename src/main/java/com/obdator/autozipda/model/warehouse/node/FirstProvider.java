/*
 * Renders FirstNode rows for view type 1 and toggles them on click. A full bind fills the texts,
 * picks the background by node type, and sets the arrow and its label straight to the expanded or
 * collapsed state. A click asks the adapter to expand or collapse with EXPAND_COLLAPSE_PAYLOAD,
 * which sends the redraw to the payload bind so that only the arrow animates. setArrowSpin serves
 * both binds, which differ only in whether the rotation is animated.
 */
package com.obdator.autozipda.model.warehouse.node;

import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.warehouse.adapter.ShelvesListAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FirstProvider extends BaseNodeProvider {

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BaseNode data) {
        FirstNode entity = (FirstNode) data;
        holder.setText(R.id.tv_good_name, entity.getTitle());
        holder.setText(R.id.tv_good_count, entity.subTitleF);
        // The second count view is made visible and filled only when subTitleE is non-null and
        // non-empty.
        if (entity.subTitleE != null && !entity.subTitleE.isEmpty()) {
            TextView textView = holder.getView(R.id.tv_good_count2);
            textView.setVisibility(View.VISIBLE);
            textView.setText(entity.subTitleE);
        }
        // Type 1 rows get one background colour and every other type gets the second.
        holder.setBackgroundColor(R.id.item_view, Color.parseColor(entity.type == 1 ? "#CFEEFF" : "#FFF5D1"));
        // No animation here, so a rebound row shows its final arrow angle at once.
        setArrowSpin(holder, data, false);
    }

    /**
     * This partial bind reacts only to EXPAND_COLLAPSE_PAYLOAD, which onClick passes to
     * expandOrCollapse. It animates the arrow instead of rebinding the whole row.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        //显示动画的设置
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == ShelvesListAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    /**
     * Expanded maps to rotation 0 with the first label, and collapsed maps to -90 degrees with the
     * second. The animated path rotates to the same target over 200 ms with deceleration, so both
     * paths end in the same state.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode item, boolean animate) {
        FirstNode entity = (FirstNode) item;
        ImageView imageView = helper.getView(R.id.iv_opera);
        TextView textView = helper.getView(R.id.tv_opera);
        if (entity.isExpanded()) {
            if (animate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
            textView.setText("收起");
        } else {
            if (animate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(-90f)
                        .start();
            } else {
                imageView.setRotation(-90f);
            }
            textView.setText("展开");
        }
    }

    @Override
    public int getItemViewType() {
        // Type 1 differs from SecondProvider's 2, so the adapter can tell the two row kinds apart.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_first_provider;
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // Toggles this node with animation. EXPAND_COLLAPSE_PAYLOAD is the payload that the partial
        // convert checks for.
        getAdapter().expandOrCollapse(position, true, true, ShelvesListAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }
}
