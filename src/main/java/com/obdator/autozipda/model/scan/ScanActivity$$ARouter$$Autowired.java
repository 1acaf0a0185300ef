/*
 * Fills ScanActivity's tag field from the launching intent's "tag" string extra. If the intent has
 * no extras or no such key, tag keeps the value it already had.
 */
package com.obdator.autozipda.model.scan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ScanActivity, or this cast throws ClassCastException.
    ScanActivity substitute = (ScanActivity)target;
    substitute.tag = substitute.getIntent().getExtras() == null ? substitute.tag : substitute.getIntent().getExtras().getString("tag", substitute.tag);
  }
}
