/*
 * ARouter syringe that copies the containerId and goodsId string extras from the launching intent
 * into the matching fields of a ZngAddGoodsActivity.
 */
package com.obdator.autozipda.model.warehouse.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZngAddGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZngAddGoodsActivity substitute = (ZngAddGoodsActivity)target;
    // With no extras bundle, or no such key, the field keeps its current value, for example null
    // if it was never set.
    substitute.containerId = substitute.getIntent().getExtras() == null ? substitute.containerId : substitute.getIntent().getExtras().getString("containerId", substitute.containerId);
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
  }
}
