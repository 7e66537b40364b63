/*
 * Registers a single PROVIDER route, /base_adapter/publice, in group "base_adapter". Asking for
 * that path yields a PubliceImplDelegate object rather than opening a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.passenger_base_adapter.router.impl.PubliceImplDelegate;

import java.util.Map;

public class ARouter$$Group$$base_adapter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base_adapter/publice", RouteMeta.build(RouteType.PROVIDER, PubliceImplDelegate.class, "/base_adapter/publice", "base_adapter", null, -1, Integer.MIN_VALUE));
  }
}
