/*
 * When ARouter injects a FastSweepCodeActivity, this fills its sweepCodeResp from the launching
 * intent's "TravleOrderResp" serializable extra.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public class FastSweepCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FastSweepCodeActivity substitute = (FastSweepCodeActivity)target;
    // If the intent has no such extra, getSerializableExtra returns null and sweepCodeResp stays
    // null.
    substitute.sweepCodeResp = (TravleOrderResp)substitute.getIntent().getSerializableExtra("TravleOrderResp");
  }
}
