package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pellatia.wsjc.login.service.AKeyLoginImpl;
import com.pellatia.wsjc.login.service.LoginServiceImpl;

import java.util.Map;

/**
 * Providers of the "login" module, keyed by the service interface, in the form ARouter's compiler writes.
 */
public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pellatia.wsjc.loginn.export.service.IAkeyLoginIDelegate", RouteMeta.build(RouteType.PROVIDER, AKeyLoginImpl.class, "/login/akey_login", "login", null, -1, -2147483648));
    providers.put("com.pellatia.wsjc.loginn.export.service.ILoginDelegate", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/login/service/loginservice", "login", null, -1, -2147483648));
  }
}
