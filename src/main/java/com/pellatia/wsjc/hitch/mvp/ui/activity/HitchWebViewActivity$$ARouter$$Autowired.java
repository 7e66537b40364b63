/*
 * Fills HitchWebViewActivity.mainHitchH5Url from the "HITCH_H5" string extra when ARouter.inject
 * is called on the activity.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HitchWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HitchWebViewActivity substitute = (HitchWebViewActivity)target;
    // The field's current value is the fallback both when there are no extras and when the key is
    // missing.
    substitute.mainHitchH5Url = substitute.getIntent().getExtras() == null ? substitute.mainHitchH5Url : substitute.getIntent().getExtras().getString("HITCH_H5", substitute.mainHitchH5Url);
  }
}
