/*
 * Fills the list activity's queryType and index fields from int extras of the Intent that launched
 * it. A missing extra leaves the field at its current value.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FastEnterpriseCarTravelListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FastEnterpriseCarTravelListActivity substitute = (FastEnterpriseCarTravelListActivity)target;
    // The current field value is the default, so an Intent without "queryType" or "index" leaves
    // the field at its initializer value of 0.
    substitute.queryType = substitute.getIntent().getIntExtra("queryType", substitute.queryType);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
