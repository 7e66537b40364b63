/*
 * Adds the three "taxi" group routes, all activities, to the map passed to loadInto. Their keys
 * are already lower-case and equal to the stored paths, and only the "qrcode_activity" route
 * declares an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.taxi.mvp.ui.activity.TaxiActivity;
import com.pellatia.wsjc.taxi.mvp.ui.activity.TaxiHomeActivity;
import com.pellatia.wsjc.taxi.mvp.ui.activity.TaxiSweepCodeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$taxi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/taxi/activity", RouteMeta.build(RouteType.ACTIVITY, TaxiActivity.class, "/taxi/activity", "taxi", null, -1, Integer.MIN_VALUE));
    atlas.put("/taxi/home_activity", RouteMeta.build(RouteType.ACTIVITY, TaxiHomeActivity.class, "/taxi/home_activity", "taxi", null, -1, Integer.MIN_VALUE));
    // The extra key "TravleOrderResp" must be passed exactly as spelled, with type code 9. The
    // "/taxi/" prefix keeps this key separate from "/subdrive/qrcode_activity".
    atlas.put("/taxi/qrcode_activity", RouteMeta.build(RouteType.ACTIVITY, TaxiSweepCodeActivity.class, "/taxi/qrcode_activity", "taxi", new HashMap<String, Integer>() {{put("TravleOrderResp", 9); }}, -1, Integer.MIN_VALUE));
  }
}
