package com.obdator.autozipda.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 描述：Fragment 级别作用域
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
