/*
 * Registers the cashier group's single route, mapping /cashier/pay to CashierActivity with no
 * declared extras, priority -1 and Integer.MIN_VALUE as its extra flag.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.cashier.mvp.ui.activity.CashierActivity;

import java.util.Map;

public class ARouter$$Group$$cashier implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cashier/pay", RouteMeta.build(RouteType.ACTIVITY, CashierActivity.class, "/cashier/pay", "cashier", null, -1, Integer.MIN_VALUE));
  }
}
