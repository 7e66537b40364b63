/*
 * Reads the order detail stored under the key SUBDRIVE_ORDER_E_RESP in the launching Intent and
 * assigns it to the cancel-confirmation screen's autowired field when ARouter injects that screen.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;

public class ECancelOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ECancelOrderActivity substitute = (ECancelOrderActivity)target;
    // If the extra is absent, the cast leaves the field null, and initDatas checks for that before
    // reading any order values.
    substitute.eDaiJiaOrderResp = (EDaiJiaOrderResp) substitute.getIntent().getSerializableExtra("SUBDRIVE_ORDER_E_RESP");
  }
}
