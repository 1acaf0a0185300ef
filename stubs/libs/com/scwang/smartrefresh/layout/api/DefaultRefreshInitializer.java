// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshInitializer (not served): run on every new
// SmartRefreshLayout from its constructor.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshInitializer {

    void initialize(Context context, RefreshLayout layout);
}
