/*
 * Copies the order response passed under the SUBDRIVE_ORDER_RESP intent extra into the cancel
 * screen's field when ARouter injects it.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;

public class SubCancelOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubCancelOrderActivity substitute = (SubCancelOrderActivity)target;
    // Yields null when the extra is absent; a value of another Serializable type fails the cast
    // here.
    substitute.subdriveOrderResp = (SubdriveOrderResp) substitute.getIntent().getSerializableExtra("SUBDRIVE_ORDER_RESP");
  }
}
