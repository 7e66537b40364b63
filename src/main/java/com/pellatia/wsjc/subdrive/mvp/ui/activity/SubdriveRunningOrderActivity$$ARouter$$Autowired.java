/*
 * Copies the order query type from the launching Intent into SubdriveRunningOrderActivity when
 * ARouter injection runs on it.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubdriveRunningOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubdriveRunningOrderActivity substitute = (SubdriveRunningOrderActivity)target;
    // getIntExtra falls back to the field's current value, so a missing extra leaves the default
    // of 1 declared on the activity.
    substitute.queryType = substitute.getIntent().getIntExtra("SUBDRIVE_ORDER_QUERY_TYPE", substitute.queryType);
  }
}
