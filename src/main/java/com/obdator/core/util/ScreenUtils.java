/*
 * Reads the current display width in pixels from the Context's resources.
 */
package com.obdator.core.util;

import android.content.Context;

public class ScreenUtils {

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
