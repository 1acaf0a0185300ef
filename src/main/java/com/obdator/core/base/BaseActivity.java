package com.obdator.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Base of every screen. It keeps core's ActivityManager current and fills the screen's ARouter
 * {@code @Autowired} fields from its Intent extras in onCreate, before a subclass sets up its
 * views. It sets no content view: subclasses do that after super.onCreate.
 * ARouter must have been initialised before the first screen is created.
 */
public class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.push(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.setCurrent(this);
    }

    @Override
    public void finish() {
        super.finish();
        ActivityManager.pop(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.pop(this);
        super.onDestroy();
    }

    /**
     * Whether the screen plays the house enter and exit transitions. Subclasses that play them
     * read this; a screen returns false to keep the system's default.
     */
    public boolean isLoadObdatorPendingTransition() {
        return true;
    }
}
