/*
 * Registers one route in group "e": /e/complain/order opens EComplainActivity and declares four
 * extras, all with type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.complain.EComplainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$e implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras service_phone, driverId, orderId and bookingId share one type code, so the sender
    // must supply each as the same kind of value.
    atlas.put("/e/complain/order", RouteMeta.build(RouteType.ACTIVITY, EComplainActivity.class, "/e/complain/order", "e", new HashMap<String, Integer>() {{put("service_phone", 8); put("driverId", 8); put("orderId", 8); put("bookingId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
