/*
 * Declares a fragment-scoped component that depends on AppComponent and FragComponent, installs
 * FragmentModule, and injects AddGoodsFragment.
 */
package com.obdator.autozipda.injector.component;

import com.obdator.autozipda.injector.PerFragment;
import com.obdator.autozipda.injector.module.FragmentModule;
import com.obdator.autozipda.model.warehouse.view.AddGoodsFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {AppComponent.class, FragComponent.class}, modules = {FragmentModule.class})
public interface FragMentComponent {

    void inject(AddGoodsFragment fragment);

}
