/*
 * Copies the order carried in the launching intent's serializable extra "TravleOrderResp" into the
 * TravelDetailActivity given to inject.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.travel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public class TravelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TravelDetailActivity substitute = (TravelDetailActivity)target;
    // When the extra is absent the field becomes null, and initData may still replace it from the
    // "TravelDetail" bundle.
    substitute.myTravleResp = (TravleOrderResp) substitute.getIntent().getSerializableExtra("TravleOrderResp");
  }
}
