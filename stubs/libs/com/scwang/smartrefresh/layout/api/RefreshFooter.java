// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served): a view shown below the content
// while pulling up and loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Switches the "no more data" display on or off; returns whether the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
