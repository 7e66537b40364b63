/*
 * Fills ECancelReasonActivity's route parameters from its launching Intent when ARouter injects
 * it: order source, order status, booking id and order id. Each read falls back to the field's
 * current value, so an absent extra leaves the field's initial value in place.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ECancelReasonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ECancelReasonActivity substitute = (ECancelReasonActivity)target;
    // A missing int extra keeps the field's initial value, which is 0 for both of these ints.
    substitute.orderSourseType = substitute.getIntent().getIntExtra("SUBDRIVE_ORDER_SOURSE", substitute.orderSourseType);
    substitute.orderStatus = substitute.getIntent().getIntExtra("order_status", substitute.orderStatus);
    // getExtras() is null when the Intent carries no extras at all, so it is checked before any
    // string is read. For example, ECancelOrderActivity passes no orderId, so orderId stays null.
    substitute.bookingId = substitute.getIntent().getExtras() == null ? substitute.bookingId : substitute.getIntent().getExtras().getString("bookingId", substitute.bookingId);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
