/*
 * Fills the two injected fields of CloseDoorResultActivity from their providers: resultVM first,
 * then mAppBar. Each injectMembers call takes one value from each provider. Each static inject
 * method assigns one field and can also be called on its own.
 */
package com.obdator.autozipda.model.warehouse.view;

import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.warehouse.viewmodel.CloseDoorResultVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseDoorResultActivity_MembersInjector implements MembersInjector<CloseDoorResultActivity> {

    private final Provider<CloseDoorResultVM> resultVMProvider;

    private final Provider<AppBar> mAppBarProvider;

    public CloseDoorResultActivity_MembersInjector(Provider<CloseDoorResultVM> resultVMProvider, Provider<AppBar> mAppBarProvider) {
        this.resultVMProvider = resultVMProvider;
        this.mAppBarProvider = mAppBarProvider;
    }

    public static MembersInjector<CloseDoorResultActivity> create(Provider<CloseDoorResultVM> resultVMProvider, Provider<AppBar> mAppBarProvider) {
        return new CloseDoorResultActivity_MembersInjector(resultVMProvider, mAppBarProvider);
    }

    @Override
    public void injectMembers(CloseDoorResultActivity instance) {
        // The order matters only if one provider depends on side effects of the other; each field
        // is written exactly once per call.
        injectResultVM(instance, resultVMProvider.get());
        injectMAppBar(instance, mAppBarProvider.get());
    }

    public static void injectResultVM(CloseDoorResultActivity instance, CloseDoorResultVM resultVM) {
        // The activity's fields are package-visible, so this class sits in the same package and
        // assigns them directly.
        instance.resultVM = resultVM;
    }

    public static void injectMAppBar(CloseDoorResultActivity instance, AppBar mAppBar) {
        instance.mAppBar = mAppBar;
    }
}
