// Stand-in for SmartRefreshLayout 1.x's RefreshInternal (not served): what SmartRefreshLayout calls
// on a header or footer. Order within one refresh: onMoving while the spinner moves,
// onStateChanged on each state change, onStartAnimator when refreshing/loading starts, and onFinish
// when the app finishes it; the spinner closes onFinish's return value (ms) later.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {

    /** The view the layout adds above (header) or below (footer) its content. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** Called once the layout has measured this view; height is its height in px. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /**
     * The spinner moved. offset is how far (px, positive) this view is pulled out; percent is
     * offset / height.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Refreshing (header) or loading (footer) has started. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing or loading is finished; returns how many ms to wait before the spinner closes. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
