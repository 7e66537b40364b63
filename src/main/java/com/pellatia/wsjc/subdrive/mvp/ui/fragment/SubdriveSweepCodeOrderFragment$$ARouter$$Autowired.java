/*
 * ARouter injector for SubdriveSweepCodeOrderFragment: inject casts the target and copies the
 * Serializable argument stored under "DRIVER_INFO" into its mDriverInfoResp field.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverInfoResp;

public class SubdriveSweepCodeOrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubdriveSweepCodeOrderFragment substitute = (SubdriveSweepCodeOrderFragment)target;
    // Requires the fragment to have an arguments bundle; a missing key leaves mDriverInfoResp
    // null.
    substitute.mDriverInfoResp = (DriverInfoResp) substitute.getArguments().getSerializable("DRIVER_INFO");
  }
}
