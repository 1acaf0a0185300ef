/*
 * Declares a runtime-retained Dagger scope annotation for activity-lifetime bindings.
 */
package com.obdator.autozipda.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
