package com.obdator.core.base;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * The injector the ARouter compiler would make for AutowiredTestActivity.
 */
public class AutowiredTestActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        AutowiredTestActivity substitute = (AutowiredTestActivity) target;
        substitute.orderId = substitute.getIntent().getExtras() == null
                ? substitute.orderId
                : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    }
}
