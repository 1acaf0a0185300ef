/*
 * Copies launch extras into an RFIDScanActivity's fields when ARouter injection runs, after
 * looking up the serialization service from ARouter.
 */
package com.obdator.autozipda.model.warehouse.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean;

public class RFIDScanActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RFIDScanActivity substitute = (RFIDScanActivity) target;
        // Falls back to the field's current value both when the intent has no extras and when it
        // has no "name" string.
        substitute.name = substitute.getIntent().getExtras() == null ? substitute.name
                : substitute.getIntent().getExtras().getString("name", substitute.name);
        // With no "data" extra the cast stores null, so isDataInitialzed later reports false.
        substitute.data = (LogisticsReplOrderBean.ReplOrder) substitute.getIntent().getSerializableExtra("data");
    }
}
