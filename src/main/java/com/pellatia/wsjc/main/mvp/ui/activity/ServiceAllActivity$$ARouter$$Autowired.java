/*
 * Copies the "FrontpageResp" serializable extra from the launching intent into
 * ServiceAllActivity.mFrontpageResp when inject is called with that activity.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_adapter.bean.FrontpageResp;

public class ServiceAllActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ServiceAllActivity.
    ServiceAllActivity substitute = (ServiceAllActivity)target;
    substitute.mFrontpageResp = (com.pellatia.passenger_adapter.bean.FrontpageResp) substitute.getIntent().getSerializableExtra("FrontpageResp");
  }
}
