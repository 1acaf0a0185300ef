package com.obdator.core.base;

import java.util.ArrayList;
import java.util.List;

/**
 * The core library's record of open screens. BaseActivity keeps it up to date: a screen is added
 * when created and made current then and on every resume; it is removed when it finishes or is
 * destroyed, and the most recently opened screen still alive becomes current.
 */
public class ActivityManager {
    private static final List<BaseActivity> sActivities = new ArrayList<>();
    private static BaseActivity sCurrent;

    /**
     * The screen in front, or null when none is open.
     */
    public static BaseActivity currentActivity() {
        return sCurrent;
    }

    static void push(BaseActivity activity) {
        if (!sActivities.contains(activity)) {
            sActivities.add(activity);
        }
        sCurrent = activity;
    }

    static void setCurrent(BaseActivity activity) {
        sCurrent = activity;
    }

    static void pop(BaseActivity activity) {
        sActivities.remove(activity);
        if (sCurrent == activity) {
            sCurrent = sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
        }
    }
}
