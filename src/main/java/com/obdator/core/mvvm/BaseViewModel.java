package com.obdator.core.mvvm;

import androidx.databinding.ViewDataBinding;

import com.obdator.core.base.BaseActivity;

/**
 * A screen's view model: it holds the screen, its model and its binding for subclasses.
 */
public class BaseViewModel<M extends BaseModel, B extends ViewDataBinding> {
    protected BaseActivity mActivity;
    protected M mModel;
    protected B mBinding;

    public BaseViewModel(BaseActivity activity) {
        mActivity = activity;
    }

    public void initModel(M model) {
        mModel = model;
    }

    public void initBinding(B binding) {
        mBinding = binding;
    }
}
