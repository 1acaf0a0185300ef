package com.obdator.core.mvvm;

import android.util.Log;

/**
 * An IDataBack whose failure is only logged: the request's own observer has already shown it.
 * Subclasses override onFailure to act on it too.
 */
public abstract class DataBack<T> implements IDataBack<T> {
    private static final String TAG = "DataBack";

    @Override
    public void onFailure(String error) {
        Log.w(TAG, "request failed: " + error);
    }
}
