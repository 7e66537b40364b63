/*
 * Copies the serialized "TravleOrderResp" extra of the launching intent into the activity's
 * sweepCodeResp field when ARouter injection runs. The target is cast to TaxiSweepCodeActivity, so
 * injecting any other object throws ClassCastException.
 */
package com.pellatia.wsjc.taxi.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public class TaxiSweepCodeActivity$$ARouter$$Autowired implements ISyringe {
   private SerializationService serializationService;

   @Override
   public void inject(Object target) {
      // Looked up again on every inject call; the field below is filled by plain Serializable
      // extraction, not through this service.
      this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
      TaxiSweepCodeActivity substitute = (TaxiSweepCodeActivity)target;
      substitute.sweepCodeResp = (TravleOrderResp)substitute.getIntent().getSerializableExtra("TravleOrderResp");
   }
}
