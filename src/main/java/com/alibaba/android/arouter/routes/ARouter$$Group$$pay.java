package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.life.pay.activity.WsPayActivity;

import java.util.Map;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The smart-life cashier, which electric's PayUtils opens with its INTENT_CASHIER_STRING extra.
    atlas.put("/pay/WsPayActivity", RouteMeta.build(RouteType.ACTIVITY, WsPayActivity.class, "/pay/WsPayActivity", "pay", null, -1, Integer.MIN_VALUE));
  }
}
