/*
 * Binds Fragment to the single instance given at construction and returns that same object on
 * every request.
 */
package com.obdator.autozipda.injector.module;

import androidx.fragment.app.Fragment;

import dagger.Provides;

@dagger.Module
public class FragModule {
    private final Fragment mFragment;

    public FragModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    Fragment getFragment() {
        return mFragment;
    }
}
