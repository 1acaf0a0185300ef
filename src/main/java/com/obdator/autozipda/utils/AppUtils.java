package com.obdator.autozipda.utils;

import android.content.Context;
import android.os.Process;

import com.obdator.autozipda.app.App;

/**
 * Facts about the running app.
 */
public class AppUtils {
    /**
     * The name of this process, or null when the system does not list it.
     */
    public static String getProcessName() {
        android.app.ActivityManager manager = (android.app.ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        for (android.app.ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
