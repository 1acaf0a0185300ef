package com.obdator.core.module;

import android.app.Application;

/**
 * Entry point of a feature module; the host calls onLoad once at start.
 */
public interface ModuleIInterface {
    void onLoad(Application application);
}
