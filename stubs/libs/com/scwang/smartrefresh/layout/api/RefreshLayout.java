// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served): the interface of
// SmartRefreshLayout that listeners, initializers and the app's view models use.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Load more by itself once the content is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Let the content be dragged past its ends even when refresh or load-more is off. */
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    /** Finishes the current refresh delayed ms from now. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    /** Finishes the current load-more delayed ms from now. */
    RefreshLayout finishLoadMore(int delayed);

    /** Finishes the current load-more and blocks further load-more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Starts a refresh as if pulled, when refresh is enabled and nothing is running. */
    boolean autoRefresh();

    /** Starts a load-more as if pulled, when load-more is enabled and nothing is running. */
    boolean autoLoadMore();

    RefreshState getState();
}
