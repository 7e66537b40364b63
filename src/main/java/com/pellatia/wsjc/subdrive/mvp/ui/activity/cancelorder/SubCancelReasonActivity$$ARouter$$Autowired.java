/*
 * Reads order_status and orderId from the launching intent into SubCancelReasonActivity's fields
 * during ARouter injection.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubCancelReasonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubCancelReasonActivity substitute = (SubCancelReasonActivity)target;
    // A missing extra leaves the field at its current value; the id also falls back when the
    // intent carries no extras bundle or the stored string is null.
    substitute.mOrderStatus = substitute.getIntent().getIntExtra("order_status", substitute.mOrderStatus);
    substitute.mOrderId = substitute.getIntent().getExtras() == null ? substitute.mOrderId : substitute.getIntent().getExtras().getString("orderId", substitute.mOrderId);
  }
}
