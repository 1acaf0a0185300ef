/*
 * Lets callers tie Rx streams to a view's lifecycle through bindToLife.
 */
package com.obdator.autozipda.model.base;

import com.trello.rxlifecycle4.LifecycleTransformer;

public interface IBaseView {
    <T> LifecycleTransformer<T> bindToLife();
}
