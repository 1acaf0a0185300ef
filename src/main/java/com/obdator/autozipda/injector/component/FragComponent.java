/*
 * Declares a component built from FragModule that hands out its Fragment through getFragMent().
 */
package com.obdator.autozipda.injector.component;

import androidx.fragment.app.Fragment;

import com.obdator.autozipda.injector.module.FragModule;

import dagger.Component;

@Component(modules = FragModule.class)
public interface FragComponent {


    Fragment getFragMent();

}
