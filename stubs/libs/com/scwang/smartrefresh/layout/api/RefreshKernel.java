// Stand-in for SmartRefreshLayout 1.x's RefreshKernel (not served): handed to a header or footer in
// onInitialized, so it can reach the layout it belongs to.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {

    RefreshLayout getRefreshLayout();
}
