/*
 * Adds four routes to the "cityline" group: three activities and one fragment. Every key is
 * lower-case and matches its stored path, and none declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineHomeActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineSelectCityActivity;
import com.pellatia.wsjc.cityline.mvp.ui.fragment.CityLineHomeFragment;

import java.util.Map;

public class ARouter$$Group$$cityline implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cityline/activity", RouteMeta.build(RouteType.ACTIVITY, CityLineActivity.class, "/cityline/activity", "cityline", null, -1, Integer.MIN_VALUE));
    // "/cityline/activity_home" opens an activity, while "/cityline/home" below resolves to a
    // fragment. The two differ only by key, so callers must pick the right one.
    atlas.put("/cityline/activity_home", RouteMeta.build(RouteType.ACTIVITY, CityLineHomeActivity.class, "/cityline/activity_home", "cityline", null, -1, Integer.MIN_VALUE));
    // The FRAGMENT kind means asking for /cityline/home returns a new CityLineHomeFragment for the
    // caller to attach.
    atlas.put("/cityline/home", RouteMeta.build(RouteType.FRAGMENT, CityLineHomeFragment.class, "/cityline/home", "cityline", null, -1, Integer.MIN_VALUE));
    atlas.put("/cityline/select_city", RouteMeta.build(RouteType.ACTIVITY, CityLineSelectCityActivity.class, "/cityline/select_city", "cityline", null, -1, Integer.MIN_VALUE));
  }
}
