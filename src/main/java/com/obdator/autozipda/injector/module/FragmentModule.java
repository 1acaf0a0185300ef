/*
 * Provides an AppBar built from an empty string and false, bound under the @PerFragment scope so
 * that a scoped component can reuse it.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.injector.PerFragment;
import com.obdator.autozipda.model.base.AppBar;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    @PerFragment
    @Provides
    AppBar provideAppbar() {
        return new AppBar("",false);
    }
}
