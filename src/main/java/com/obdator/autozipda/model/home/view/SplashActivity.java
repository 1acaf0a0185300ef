/*
 * Shows the splash layout for about three seconds, then routes to login or home and finishes. A
 * Timer ticks once a second after a one-second delay, and on the third tick it posts a message to
 * the Handler, which routes and cancels the timer.
 */
package com.obdator.autozipda.model.home.view;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozipda.R;
import com.obdator.autozipda.databinding.ActivitySplashBinding;
import com.obdator.autozipda.model.base.BaseActivity;
import com.obdator.core.util.SP;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    Timer timer = new Timer();
    /**
     * Built with no looper argument, so it is bound to the thread that creates the activity, and
     * doSkip runs there instead of on the timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                doSkip();
                timer.cancel();
            }
            super.handleMessage(msg);
        }
    };
    private int count = 0;
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Runs on the timer thread; ticks at 1, 2 and 3 seconds bring count to 3 about three
            // seconds after initViews.
            count++;
            if (count >= 3) {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    };
    private boolean mIsSkip  =  false ;
    @Override
    protected void initInjector() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        timer.schedule(task, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed before the skip, or recreated, leaves no timer behind.
        timer.cancel();
    }

    private void doSkip() {
        String token = SP.getToken();
        // A null or empty token sends the user to login, and any stored token goes straight to
        // home.
        String address = TextUtils.isEmpty(token)? "/app/LoginActivity" : "/app/HomeActivity";
        ARouter.getInstance().build(address)
                .navigation(SplashActivity.this);
        finish();
    }

    @Override
    public void onBackPressed() {
        //闪屏不响应返回事件
    }

    @Override
    public boolean isLoadObdatorPendingTransition() {
        return false;
    }
}
