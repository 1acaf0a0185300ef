// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator (not served): makes the header
// of every SmartRefreshLayout that has none in its layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
