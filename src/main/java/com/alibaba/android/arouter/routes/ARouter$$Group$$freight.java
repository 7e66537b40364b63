/*
 * Adds the five routes of the "freight" group to the caller's map: three activities and two
 * fragments. Each is keyed by its path, uses the group name "freight" and declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.freight.ui.activity.FreightCashierDeskActivity;
import com.pellatia.wsjc.freight.ui.activity.FreightHomeActivity;
import com.pellatia.wsjc.freight.ui.activity.FreightTravelActivity;
import com.pellatia.wsjc.freight.ui.fragment.FreightHomeFragment;
import com.pellatia.wsjc.freight.ui.fragment.FreightTravelListFragment;

import java.util.Map;

public class ARouter$$Group$$freight implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/freight/activity", RouteMeta.build(RouteType.ACTIVITY, FreightTravelActivity.class, "/freight/activity", "freight", null, -1, Integer.MIN_VALUE));
    atlas.put("/freight/cashier", RouteMeta.build(RouteType.ACTIVITY, FreightCashierDeskActivity.class, "/freight/cashier", "freight", null, -1, Integer.MIN_VALUE));
    // "/freight/home" yields a fragment, while "/freight/home_activity" on the next line yields
    // FreightHomeActivity. A caller that needs a screen it can start must use the activity key.
    atlas.put("/freight/home", RouteMeta.build(RouteType.FRAGMENT, FreightHomeFragment.class, "/freight/home", "freight", null, -1, Integer.MIN_VALUE));
    atlas.put("/freight/home_activity", RouteMeta.build(RouteType.ACTIVITY, FreightHomeActivity.class, "/freight/home_activity", "freight", null, -1, Integer.MIN_VALUE));
    // "/freight/list" is also a fragment, FreightTravelListFragment, and is separate from the
    // "/freight/activity" entry.
    atlas.put("/freight/list", RouteMeta.build(RouteType.FRAGMENT, FreightTravelListFragment.class, "/freight/list", "freight", null, -1, Integer.MIN_VALUE));
  }
}
