/*
 * Checks the two login fields, posts them through RequestApi, and on success stores the session
 * and opens the home screen. The request runs under RetrofitService.applySchedulers,
 * HttpResultFunc unwraps the reply into a LoginBean, and a ProgressSubscriber receives it. Only
 * onNext is overridden, so errors follow the subscriber's own handling. onLogin stores the token
 * in both SP and PreferencesUtils, fills YYUser and sets the JPush alias before navigation, so the
 * next screen finds them in place.
 */
package com.obdator.autozipda.model.login.viewmodel;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozipda.api.HttpParams;
import com.obdator.autozipda.api.ProgressSubscriber;
import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.api.RetrofitService;
import com.obdator.autozipda.model.jpush.JPushSetUtil;
import com.obdator.autozipda.model.login.model.LoginBean;
import com.obdator.autozipda.model.login.model.YYUser;
import com.obdator.autozipda.utils.ActivityManager;
import com.obdator.autozipda.utils.PreferencesUtils;
import com.obdator.autozipda.utils.ToastUtils;
import com.obdator.core.util.SP;

/**
 * Logs the user in: the session token and the user's data are stored, then Home opens.
 */
public class LoginViewModel {
    private final RequestApi requestApi;

    public LoginViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;
    }

    public void login(String loginName, String pwd) {
        // Both checks run before any request is made. The username is checked first, so when both
        // fields are empty only the username toast appears.
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        requestApi.login(HttpParams.userLogin(loginName, pwd))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<LoginBean>())
                .subscribe(new ProgressSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean bean) {
                        onLogin(bean);
                        ARouter.getInstance().build("/app/HomeActivity").navigation();
                        // Finishes the activity that ActivityManager holds as current when onNext
                        // runs. While the login screen is still in front, that closes it and takes
                        // it off the back stack.
                        ActivityManager.getCurrentActivity().finish();
                    }
                });
    }

    private void onLogin(LoginBean bean) {
        SP.setToken(bean.token);
        SP.setB2cUserId(bean.id);
        PreferencesUtils.saveString("token", bean.token);
        PreferencesUtils.saveString("isVip", bean.isVip);
        PreferencesUtils.saveBoolean("login_flag", true);
        // needUpdatePassword arrives as a string, and only exactly "1" becomes true.
        YYUser.getInstance().onLogin(bean.token, bean.loginName, bean.partyStatus, bean.areaStoreId,
                "1".equals(bean.needUpdatePassword), bean.isLittleB, null, null, null, null,
                null, bean.id, bean.userName, null, null, bean.userNameIM, null, null, null,
                bean.isAdmin, bean.zc_userId);
        JPushSetUtil.setAlias(bean.token);
    }
}
