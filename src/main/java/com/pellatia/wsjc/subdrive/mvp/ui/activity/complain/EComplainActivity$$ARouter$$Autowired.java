/*
 * Copies string extras from an EComplainActivity's launching intent into its public fields when
 * ARouter injects it. Each field keeps its current value when the intent has no extras bundle or
 * the key is absent.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.complain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EComplainActivity substitute = (EComplainActivity)target;
    // Bundle.getString with the field itself as default means a missing or null entry leaves the
    // field unchanged; for example, no "orderId" key keeps orderId null on first launch.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.driverId = substitute.getIntent().getExtras() == null ? substitute.driverId : substitute.getIntent().getExtras().getString("driverId", substitute.driverId);
    substitute.bookingId = substitute.getIntent().getExtras() == null ? substitute.bookingId : substitute.getIntent().getExtras().getString("bookingId", substitute.bookingId);
    substitute.servicePhone = substitute.getIntent().getExtras() == null ? substitute.servicePhone : substitute.getIntent().getExtras().getString("service_phone", substitute.servicePhone);
  }
}
