package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;
import com.pellatia.wsjc.travel.mvp.ui.activity.TravelCancelActivity;

import java.util.Map;

/**
 * Route group of the "travel" module (TravelRouteUrl): the trip screen of a ride order and its
 * cancel screen.
 */
public class ARouter$$Group$$travel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/travel/order/cancel", RouteMeta.build(RouteType.ACTIVITY, TravelCancelActivity.class, "/travel/order/cancel", "travel", null, -1, Integer.MIN_VALUE));
    atlas.put("/travel/order/details", RouteMeta.build(RouteType.ACTIVITY, CommonTravelActivity.class, "/travel/order/details", "travel", null, -1, Integer.MIN_VALUE));
  }
}
