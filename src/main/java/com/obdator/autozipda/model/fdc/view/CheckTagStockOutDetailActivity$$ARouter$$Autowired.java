/*
 * Copies the launching Intent's "data" Serializable and "code" string into a
 * CheckTagStockOutDetailActivity's fields when inject runs.
 */
package com.obdator.autozipda.model.fdc.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean;

public class CheckTagStockOutDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CheckTagStockOutDetailActivity substitute = (CheckTagStockOutDetailActivity) target;
        // The cast fails with a ClassCastException if "data" holds another type.
        substitute.data = (LogisticsReplOrderBean.ReplOrder) substitute.getIntent().getSerializableExtra("data");
        // Skipped when the Intent has no extras bundle; a missing "code" key keeps the field's
        // current value.
        if (null != substitute.getIntent().getExtras())
            substitute.code = substitute.getIntent().getExtras().getString("code", substitute.code);
    }
}
