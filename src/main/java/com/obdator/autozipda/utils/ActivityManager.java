package com.obdator.autozipda.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's record of its open screens: the stack that BaseActivity keeps, and the screen in the
 * foreground.
 */
public class ActivityManager {
    private static final List<Activity> sActivities = new ArrayList<>();
    private static Activity sCurrentActivity;

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
        if (sCurrentActivity == activity) {
            sCurrentActivity = getActivity();
        }
    }

    public static void setCurrentActivity(Activity activity) {
        sCurrentActivity = activity;
    }

    /**
     * The screen opened last and not yet finished.
     */
    public static Activity getActivity() {
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }

    /**
     * The screen in the foreground.
     */
    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }
}
