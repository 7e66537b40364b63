package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pellatia.wsjc.hitch.mvp.service.HitchServiceProvider;

import java.util.Map;

/**
 * Providers of the "hitch" module, keyed by the service interface, in the form ARouter's compiler writes.
 */
public class ARouter$$Providers$$hitch implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pellatia.wsjc.hitch.export.impl.IHitchServiceProvider", RouteMeta.build(RouteType.PROVIDER, HitchServiceProvider.class, "/hitch/service", "hitch", null, -1, -2147483648));
  }
}
