package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pellatia.wsjc.fast.service.CharterBusPayImpl;

import java.util.Map;

/**
 * Providers of the "fast" module, keyed by the service interface, in the form ARouter's compiler writes.
 */
public class ARouter$$Providers$$fast implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pellatia.cashier.service.ICashierResultPayDelegate", RouteMeta.build(RouteType.PROVIDER, CharterBusPayImpl.class, "/fast/charterbuspay", "fast", null, -1, -2147483648));
  }
}
