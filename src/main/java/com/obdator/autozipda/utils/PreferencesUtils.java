/*
 * Keeps the app's settings in one private SharedPreferences file named autozipda, reached through
 * static getters and setters. init has to run before any other method, because they all use the
 * field it sets. Saves go through apply, which updates memory at once and writes to disk in the
 * background without reporting a failure.
 */
package com.obdator.autozipda.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (token, user data, flags), kept in SharedPreferences.
 */
public class PreferencesUtils {
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences("autozipda", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sPreferences.getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        sPreferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPreferences.getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sPreferences.edit().putBoolean(key, value).apply();
    }
}
