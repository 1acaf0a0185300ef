package com.obdator.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The core library's persistent settings, kept in one SharedPreferences file and written to disk
 * at once, so they survive a restart. Strings read as "" when unset.
 */
public class SP {
    private static final String NAME = "obdator_core";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_DEV_SN = "dev_sn";
    private static final String KEY_DEV_NAME = "dev_name";
    private static final String KEY_B2C_USER_ID = "b2c_user_id";
    private static final String KEY_GUIDE = "guide";
    private static final String KEY_BASE_HOST = "base_host";

    private static SharedPreferences prefs() {
        return Utils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return prefs().getString(key, "");
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    /**
     * The session token; empty when no user is logged in.
     */
    public static String getToken() {
        return get(KEY_TOKEN);
    }

    public static void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    /**
     * The chosen box's serial number, stored as "sn:1".
     */
    public static String getDevSN() {
        return get(KEY_DEV_SN);
    }

    public static void setDevSN(String devSN) {
        put(KEY_DEV_SN, devSN);
    }

    public static String getDevName() {
        return get(KEY_DEV_NAME);
    }

    public static void setDevName(String devName) {
        put(KEY_DEV_NAME, devName);
    }

    /**
     * The logged-in user's id, part of the MQTT topic. Written at login.
     */
    public static String getB2cUserId() {
        return get(KEY_B2C_USER_ID);
    }

    public static void setB2cUserId(String b2cUserId) {
        put(KEY_B2C_USER_ID, b2cUserId);
    }

    /**
     * True once the home screen's guide has been dismissed.
     */
    public static boolean existGuide() {
        return prefs().getBoolean(KEY_GUIDE, false);
    }

    public static void setGuide(boolean guide) {
        prefs().edit().putBoolean(KEY_GUIDE, guide).commit();
    }

    /**
     * The server base URL chosen through BaseApi; empty when none was chosen.
     */
    public static String getBaseHost() {
        return get(KEY_BASE_HOST);
    }

    public static void setBaseHost(String baseHost) {
        put(KEY_BASE_HOST, baseHost);
    }
}
