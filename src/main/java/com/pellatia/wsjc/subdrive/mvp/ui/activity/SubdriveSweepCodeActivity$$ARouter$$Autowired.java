/*
 * Fills SubdriveSweepCodeActivity's driverId from the launching Intent's extras when ARouter
 * injection runs on it.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubdriveSweepCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubdriveSweepCodeActivity substitute = (SubdriveSweepCodeActivity)target;
    // When the Intent has no extras bundle, or the bundle holds no "DRIVER_ID" string, driverId
    // keeps its prior value, which is null unless assigned earlier.
    substitute.driverId = substitute.getIntent().getExtras() == null ? substitute.driverId : substitute.getIntent().getExtras().getString("DRIVER_ID", substitute.driverId);
  }
}
