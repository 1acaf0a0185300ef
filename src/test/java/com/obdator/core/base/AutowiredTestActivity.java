package com.obdator.core.base;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;

/**
 * A screen with one ARouter-injected extra, for BaseActivityTest.
 */
public class AutowiredTestActivity extends BaseActivity {
    @Autowired
    public String orderId;

    /**
     * orderId as it was when onCreate returned to the subclass.
     */
    public String orderIdInCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        orderIdInCreate = orderId;
    }
}
