/*
 * Copies launching-intent extras into a SubComplainActivity's public fields during ARouter
 * injection. Each field keeps its current value when its key is absent.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.complain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubComplainActivity substitute = (SubComplainActivity)target;
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.driverId = substitute.getIntent().getExtras() == null ? substitute.driverId : substitute.getIntent().getExtras().getString("driverId", substitute.driverId);
    // getIntExtra needs no null-extras check; it returns the current orderStatus (0 on first
    // launch) when "order_status" is missing.
    substitute.orderStatus = substitute.getIntent().getIntExtra("order_status", substitute.orderStatus);
    // The intent key "driver_name" differs from the field name, so launchers must use that key.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("driver_name", substitute.name);
    // The same default rule applies to the long creation time read from "order_creatime".
    substitute.createTime = substitute.getIntent().getLongExtra("order_creatime", substitute.createTime);
    substitute.servicePhone = substitute.getIntent().getExtras() == null ? substitute.servicePhone : substitute.getIntent().getExtras().getString("service_phone", substitute.servicePhone);
  }
}
