// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (not served): how a header or footer moves.
// Translate: it is laid out just outside the content and moves with it.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
