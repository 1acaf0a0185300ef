// Stand-in for SmartRefreshLayout 1.x's RefreshState (not served): the states a SmartRefreshLayout
// passes through, reported to headers and footers through RefreshInternal.onStateChanged.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
