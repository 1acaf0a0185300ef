/*
 * Shows the login form and passes its input to LoginViewModel, which initInjector obtains from the
 * component. initViews binds the view model to the layout and shows the expiry toast when the
 * intent carries isNeedUpdate set to true. It then wires two clicks: the login button and the link
 * that opens SelectHostActivity.
 */
package com.obdator.autozipda.model.login.view;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozipda.R;
import com.obdator.autozipda.databinding.ActivityLoginBinding;
import com.obdator.autozipda.injector.component.DaggerCommonComponent;
import com.obdator.autozipda.model.SelectHostActivity;
import com.obdator.autozipda.model.base.BaseActivity;
import com.obdator.autozipda.model.login.viewmodel.LoginViewModel;
import com.obdator.autozipda.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 登录页. Opened with isNeedUpdate when the session has expired; 服务器设置 opens the
 * server-choice screen.
 */
@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    @Inject
    LoginViewModel mViewModel;

    @Override
    protected void initInjector() {
        // The component needs both the app component and the activity component. initViews reads
        // mViewModel, so the field stays null unless this injection has run first.
        DaggerCommonComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(mViewModel);
        // A missing extra counts as false, so a plain launch shows no toast.
        if (getIntent().getBooleanExtra("isNeedUpdate", false)) {
            ToastUtils.showToast("登录已过期，请重新登录");
        }
        // Only the username is trimmed, so any spaces around the password are sent exactly as
        // typed.
        mBinding.btnLogin.setOnClickListener(v -> mViewModel.login(
                mBinding.etUsername.getText().toString().trim(), mBinding.etPassword.getText().toString()));
        mBinding.tvSelectHost.setOnClickListener(v -> startActivity(new Intent(this, SelectHostActivity.class)));
    }
}
