/*
 * Adds three activity routes to the "bus" group. Their keys are already lower-case, so each key
 * equals its stored path, and none declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.bus.mvp.ui.activity.CarpoolCancelActivity;
import com.pellatia.wsjc.bus.mvp.ui.activity.CarpoolHomeActivity;
import com.pellatia.wsjc.bus.mvp.ui.activity.CarpoolTravelActivity;

import java.util.Map;

public class ARouter$$Group$$bus implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/bus/activity" and "/bus/activity/cancel" are separate keys. The table is read by whole
    // path, so the shorter one never matches the longer.
    atlas.put("/bus/activity", RouteMeta.build(RouteType.ACTIVITY, CarpoolTravelActivity.class, "/bus/activity", "bus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bus/activity/cancel", RouteMeta.build(RouteType.ACTIVITY, CarpoolCancelActivity.class, "/bus/activity/cancel", "bus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bus/home_activity", RouteMeta.build(RouteType.ACTIVITY, CarpoolHomeActivity.class, "/bus/home_activity", "bus", null, -1, Integer.MIN_VALUE));
  }
}
