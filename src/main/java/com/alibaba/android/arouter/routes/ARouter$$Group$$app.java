/*
 * Adds three activity routes to the "app" group, all under /app/system. Each key keeps its camel
 * case while the stored path is lower-cased, and none declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountOrderPhoneActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.SelectPayTypeActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.SettingReplaceCallActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group comes from the "app" argument and the key prefix, not from the package the target
    // class sits in.
    atlas.put("/app/system/OrderPhone", RouteMeta.build(RouteType.ACTIVITY, AccountOrderPhoneActivity.class, "/app/system/orderphone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/system/SelectPayType", RouteMeta.build(RouteType.ACTIVITY, SelectPayTypeActivity.class, "/app/system/selectpaytype", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/system/SettingReplaceCall", RouteMeta.build(RouteType.ACTIVITY, SettingReplaceCallActivity.class, "/app/system/settingreplacecall", "app", null, -1, Integer.MIN_VALUE));
  }
}
