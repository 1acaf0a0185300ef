/*
 * Dagger component built from ActivityModule that exposes the BaseActivity binding to any
 * component depending on it.
 */
package com.obdator.autozipda.injector.component;

import com.obdator.autozipda.injector.module.ActivityModule;
import com.obdator.core.base.BaseActivity;

import dagger.Component;

@Component(modules = ActivityModule.class)
public interface ActivityComponent {
    BaseActivity getActivity();
}
