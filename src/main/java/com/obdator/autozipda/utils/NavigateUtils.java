/*
 * Starts an activity from the application context. That context has no task of its own, so
 * FLAG_ACTIVITY_NEW_TASK is added. Null extras leave the intent without extras.
 */
package com.obdator.autozipda.utils;

import android.content.Intent;
import android.os.Bundle;

import com.obdator.autozipda.app.App;

/**
 * Opens a screen from anywhere, with the application context.
 */
public class NavigateUtils {
    public static void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(App.getInstance(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        App.getInstance().startActivity(intent);
    }
}
