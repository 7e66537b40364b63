/*
 * Fills a MainWebViewActivity's mWebConfigInfo from the Serializable intent extra keyed
 * "WebConfigInfo". It fetches the router's SerializationService first, though only the plain extra
 * lookup sets the field.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;

public class MainWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any object that is not a
    // MainWebViewActivity.
    MainWebViewActivity substitute = (MainWebViewActivity)target;
    substitute.mWebConfigInfo = (WebConfigInfo) substitute.getIntent().getSerializableExtra("WebConfigInfo");
  }
}
