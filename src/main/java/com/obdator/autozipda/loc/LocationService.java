package com.obdator.autozipda.loc;

import android.content.Context;

/**
 * The location service the module keeps for its screens; it holds the application context.
 */
public class LocationService {
    private final Context mContext;

    public LocationService(Context context) {
        mContext = context.getApplicationContext();
    }
}
