/*
 * Fills a ServiceAllDialogFragment's mFrontpageResp from its arguments Bundle under the key
 * "FrontpageResp", the key newInstance writes. inject casts its target to that fragment type and
 * looks up the SerializationService before reading the argument.
 */
package com.pellatia.wsjc.main.widget.dialogfragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_adapter.bean.FrontpageResp;

public class ServiceAllDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceAllDialogFragment substitute = (ServiceAllDialogFragment)target;
    substitute.mFrontpageResp = (com.pellatia.passenger_adapter.bean.FrontpageResp) substitute.getArguments().getSerializable("FrontpageResp");
  }
}
