package com.obdator.net.observers;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.obdator.core.base.ActivityManager;
import com.obdator.core.util.ToastUtils;
import com.obdator.net.funcx.ApiException;
import com.obdator.net.funcx.ResultFuncX;
import com.obdator.net.widget.LoadingDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/**
 * A request's subscriber. While the request runs it shows a LoadingDialog on the current screen;
 * a cancelable dialog cancelled with Back disposes the request. A failure closes the dialog and is
 * toasted: a timeout or refused connection, unreadable data, or the server's message. An expired
 * session also opens the login screen.
 */
public abstract class ProgressObserver<T> extends DisposableSubscriber<T> implements DialogInterface.OnCancelListener {
    private static final String TAG = "ProgressObserver";
    private static final String LOGIN_PATH = "/app/LoginActivity";

    private final Activity mActivity;
    private LoadingDialog mDialog;

    public ProgressObserver() {
        this(true);
    }

    public ProgressObserver(boolean cancelable) {
        mActivity = ActivityManager.currentActivity();
        if (mActivity != null) {
            mDialog = new LoadingDialog(mActivity, "请稍候", cancelable, this);
        }
    }

    @Override
    public void onStart() {
        if (mDialog != null && !mDialog.isShowing() && !mActivity.isFinishing()) {
            mDialog.show();
        }
        request(1);
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        Log.e(TAG, "request failed", e);
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            ToastUtils.showShortToast("请求超时,请重试");
        } else if (e instanceof JsonParseException) {
            ToastUtils.showShortToast("数据解析错误");
        } else if (e instanceof ApiException) {
            ToastUtils.showShortToast(e.getMessage());
            if (ResultFuncX.CODE_SESSION_EXPIRED.equals(((ApiException) e).getCode())) {
                ARouter.getInstance().build(LOGIN_PATH).withBoolean("isNeedUpdate", true).navigation();
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (!isDisposed()) {
            dispose();
        }
    }

    private void dismissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
