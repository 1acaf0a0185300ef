/*
 * Base RxJava 3 subscriber that shows a loading dialog while a request runs and handles common
 * failures. onStart shows the dialog and requests one item, onComplete and onError dismiss it, and
 * cancelling the dialog disposes the subscription and then runs onComplete. Subclasses supply
 * onNext.
 */
package com.obdator.autozipda.api;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.obdator.autozipda.model.jpush.JPushSetUtil;
import com.obdator.autozipda.model.login.view.LoginActivity;
import com.obdator.autozipda.model.progress.CustomProgress;
import com.obdator.autozipda.utils.ActivityManager;
import com.obdator.autozipda.utils.NavigateUtils;
import com.obdator.autozipda.utils.PreferencesUtils;
import com.obdator.autozipda.utils.ToastUtils;
import com.obdator.core.util.SP;
import com.obdator.net.funcx.ResultFuncX;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class ProgressSubscriber<T> extends DisposableSubscriber<T> implements DialogInterface.OnCancelListener {
    private Dialog mDialog;

    public ProgressSubscriber() {
        this(true);
    }

    public ProgressSubscriber(boolean cancelable) {
        // The dialog is bound to whichever activity ActivityManager reports at construction time,
        // and this object is its cancel listener.
        mDialog = CustomProgress.createLoadingDialog(ActivityManager.getActivity(), "请稍候", cancelable, this);
    }

    private void showProgressDialog() {
        try {
            // Skipped if the dialog is already showing or the current activity is finishing; any
            // exception from show is only printed.
            if (mDialog != null && !mDialog.isShowing() && !ActivityManager.getActivity().isFinishing())
                mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
        // Only one item is requested, so a Flowable emitting more delivers just the first unless a
        // subclass calls request again.
        request(1);
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        Logger.d("我已经完成了");
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            ToastUtils.showToast("请求超时,请重试");
        } else if (e instanceof JsonSyntaxException) {
            ToastUtils.showToast("数据解析错误");
        } else if (e instanceof ApiException) {
            if (ResultFuncX.CODE_SESSION_EXPIRED.equals(((ApiException) e).getCode())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNeedUpdate", true);
                NavigateUtils.startActivity(LoginActivity.class, bundle);
                // The push alias is cleared with the stored token before the token is blanked;
                // reversing these lines would pass an empty token.
                JPushSetUtil.clearAlias(PreferencesUtils.getString("token", ""));
                PreferencesUtils.saveBoolean("login_flag", false);
                PreferencesUtils.saveString("token", "");
                PreferencesUtils.saveString("isVip", "");
                SP.setToken("");
            } else {
                ToastUtils.showToast(e.getMessage());
            }
        }
        // Other exception types get no toast; every error is logged and the dialog dismissed.
        Logger.e(e.getMessage());
        dismissProgressDialog();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (!isDisposed()) {
            dispose();
        }
        // Called directly so the dialog is dismissed even though the stream never completed;
        // subclasses overriding onComplete see this call too.
        onComplete();
    }
}
