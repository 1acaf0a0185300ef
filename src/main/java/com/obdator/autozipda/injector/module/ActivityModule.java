/*
 * Supplies the dependency graph with the activity given to the constructor, returning that same
 * stored instance each time it is asked for.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.core.base.BaseActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    private final BaseActivity mActivity;

    public ActivityModule(BaseActivity activity) {
        mActivity = activity;
    }

    @Provides
    BaseActivity getActivity() {
        return mActivity;
    }
}
