package com.obdator.autozipda.utils;

import com.obdator.core.base.BaseApi;

/**
 * The server the app's requests go to, as chosen on the server-choice screen: the one base URL
 * that BaseApi keeps across restarts.
 */
public class HttpConsts {
    public static String getServer() {
        return BaseApi.getBaseHost();
    }

    public static void setServer(String server) {
        BaseApi.setBaseHost(server);
    }
}
