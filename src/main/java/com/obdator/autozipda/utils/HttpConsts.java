package com.obdator.autozipda.utils;

/**
 * The server the app's requests go to, as chosen on the server-choice screen; kept across restarts.
 */
public class HttpConsts {
    private static final String KEY_SERVER = "server";
    public static final String DEFAULT_SERVER = "https://mobile-test.example/";

    public static String getServer() {
        return PreferencesUtils.getString(KEY_SERVER, DEFAULT_SERVER);
    }

    public static void setServer(String server) {
        PreferencesUtils.saveString(KEY_SERVER, server);
    }
}
