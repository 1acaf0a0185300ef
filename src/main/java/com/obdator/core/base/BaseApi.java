package com.obdator.core.base;

import android.text.TextUtils;

import com.obdator.core.util.SP;

/**
 * The server base URL that NetManager sends requests to. A URL chosen with setBaseHost is stored
 * in SP, so it stays in force after a restart; until one is chosen DEFAULT_HOST is used.
 */
public class BaseApi {
    public static final String DEFAULT_HOST = "https://mobile-test.example/";

    /**
     * Sets the base URL; a missing trailing "/" is added.
     */
    public static void setBaseHost(String url) {
        if (!url.endsWith("/")) {
            url += "/";
        }
        SP.setBaseHost(url);
    }

    public static String getBaseHost() {
        String host = SP.getBaseHost();
        return TextUtils.isEmpty(host) ? DEFAULT_HOST : host;
    }
}
