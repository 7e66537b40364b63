package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pellatia.passenger_base_adapter.router.impl.PubliceImplDelegate;

import java.util.Map;

/**
 * Providers of the "base_adapter" module, keyed by the service interface, in the form ARouter's compiler writes.
 */
public class ARouter$$Providers$$base_adapter implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pellatia.passenger_base_adapter.router.impl.IPublicDelegate", RouteMeta.build(RouteType.PROVIDER, PubliceImplDelegate.class, "/base_adapter/publice", "base_adapter", null, -1, -2147483648));
  }
}
