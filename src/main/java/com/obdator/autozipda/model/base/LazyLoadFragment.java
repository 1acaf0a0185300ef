/*
 * Base fragment that inflates a data-bound layout once, builds a per-fragment injection component,
 * and delays its data request until the view exists and the page has been marked visible.
 * onCreateView caches the root view and binding, so later calls reuse them and only detach the
 * root from its old parent. The component is built before initInjector and initViews run. The
 * view-ready flag set in onActivityCreated and the hint from setUserVisibleHint both lead into
 * prepareRequestData, which calls requestData only when the loaded guard is clear. When the view
 * is torn down, the fragment unregisters from the Messenger bus, and bindToLife ties Rx streams to
 * the fragment lifecycle.
 */
package com.obdator.autozipda.model.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.app.App;
import com.obdator.autozipda.injector.component.AppComponent;
import com.obdator.autozipda.injector.component.DaggerFragComponent;
import com.obdator.autozipda.injector.component.FragComponent;
import com.obdator.autozipda.injector.module.FragModule;
import com.kelin.mvvmlight.messenger.Messenger;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * 懒加载基类
 */

public abstract class LazyLoadFragment<B extends ViewDataBinding> extends RxFragment implements IBaseView {

    /**
     * Host activity, captured in onCreate; it is null before onCreate runs.
     */
    protected Context mContext;
    /**
     * Set in onActivityCreated and never cleared, so it stays true after the view is recreated.
     */
    protected boolean isViewInitiated;
    /**
     * Guard that stops prepareRequestData from calling requestData twice; it is set after a load
     * and cleared on every setUserVisibleHint call.
     */
    protected boolean isDataLoaded;
    /**
     * Last visibility hint. It defaults to false, so a fragment that never receives a hint does
     * not load from onActivityCreated.
     */
    protected boolean isHint;
    /**
     * Cached root, reused across onCreateView calls, so inflation, injection and initViews happen
     * once per fragment instance.
     */
    private View mRootView;
    protected B mBinding;
    protected FragComponent mFragComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and initialises; later calls skip straight to returning the
        // cached root.
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, attachLayoutRes(), container, false);
            mRootView = mBinding.getRoot();

            // Built before initInjector so that subclasses can inject through getFragComponent
            // inside it.
            mFragComponent = DaggerFragComponent
                    .builder()
                    .fragModule(new FragModule(this))
                    .build();
            initInjector();
            initViews();
        }
        // A reused root may still be attached to the container of an earlier view. A view can have
        // only one parent, so it is removed before being returned.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view ready, then retries with the stored hint. This covers a
        // setUserVisibleHint(true) that arrived before the view existed and was rejected then.
        isViewInitiated = true;
        prepareRequestData(isHint);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored so onActivityCreated can retry later; only a true hint triggers an attempt here.
        this.isHint = isVisibleToUser;
        if (isVisibleToUser) {
            prepareRequestData(isVisibleToUser);
        }
        // Runs after the attempt, so a load made just now is not remembered. Example: hint true
        // loads and the flag goes true, then is reset to false; hint false keeps it false; the
        // next hint true loads again.
        isDataLoaded = false;
    }

    /**
     * 初始化依赖注入的Component
     */
    protected abstract void initInjector();

    /**
     * 初始化View控件
     */
    protected abstract void initViews();

    /**
     * 请求数据，正是加载数据的方法
     */
    public abstract void requestData();


    public FragComponent getFragComponent() {
        return mFragComponent;
    }

    protected AppComponent getAppComponent() {
        return App.getAppComponent();
    }

    /**
     * 加载布局
     *
     * @return
     */
    protected abstract int attachLayoutRes();

    /**
     * A null listener leaves every view untouched; otherwise each view passed gets the same
     * listener.
     */
    protected void setOnClickListener(View.OnClickListener listener, View... views) {
        if (listener == null) return;
        for (View v : views) {
            v.setOnClickListener(listener);
        }
    }

    /**
     * 准备加载数据，isVisibleToUser是由ViewPager控制的参数，
     * 如果直接放用在非ViewPager场景下，只要isViewInitiated,isDataLoaded都满足条件即可加载数据
     * 否则逻辑会出问题 isViewInitiated标志着View已经创建完成，isVisibleToUser标志着所对应的View已经显示,
     *
     * @param isVisibleToUser
     * @return 是否满足加载数据的条件
     */
    public boolean prepareRequestData(boolean isVisibleToUser) {
        // All three conditions are needed. The flag is set only after requestData returns, so if
        // requestData throws, the flag stays false.
        if (isViewInitiated && !isDataLoaded && isVisibleToUser) {
            requestData();
            isDataLoaded = true;
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every Messenger registration held by this fragment each time its view is
        // destroyed.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // RxFragment's bindToLifecycle ends a stream at the lifecycle event matching the one
        // during which it was bound.
        return this.bindToLifecycle();
    }


}
