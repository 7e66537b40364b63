/*
 * Adds the only route of the "base" group, /base/container, pointing to an activity. Its key and
 * stored path are both lower-case, so the two spellings agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.passenger_adapter.base.BaseContainerActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/container", RouteMeta.build(RouteType.ACTIVITY, BaseContainerActivity.class, "/base/container", "base", null, -1, Integer.MIN_VALUE));
  }
}
