/*
 * Copies two int extras from the launch intent into the list activity's fields. If an extra is
 * absent, the field's current value is its default, so the field initializers act as the
 * fallbacks.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.travel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TravelListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TravelListActivity substitute = (TravelListActivity)target;
    substitute.queryType = substitute.getIntent().getIntExtra("queryType", substitute.queryType);
    // With no "index" extra, index stays 0, and the list opens on the travel orders tab.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
