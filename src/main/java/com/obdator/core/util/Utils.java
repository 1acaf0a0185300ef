package com.obdator.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Holds the application Context for the core and net libraries. The host must call
 * {@link #init(Context)} once at start, before any screen, toast, SP or request is used.
 */
public class Utils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("Utils.init(Context) has not been called");
        }
        return sContext;
    }

    /**
     * True when the app is built debuggable.
     */
    public static boolean isAppDebug() {
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
