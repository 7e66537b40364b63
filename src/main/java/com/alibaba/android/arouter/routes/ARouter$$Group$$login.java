/*
 * Adds five "login" group routes to the caller's map: three activities and two providers,
 * AKeyLoginImpl and LoginServiceImpl, none with declared parameters. The keys here are already
 * lowercase, so each key matches its path argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.login.mvp.ui.activity.HostSettingActivity;
import com.pellatia.wsjc.login.mvp.ui.activity.LoginActivity;
import com.pellatia.wsjc.login.mvp.ui.activity.LoginMsgActivity;
import com.pellatia.wsjc.login.service.AKeyLoginImpl;
import com.pellatia.wsjc.login.service.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This PROVIDER entry registers AKeyLoginImpl as a service object. The other provider sits at
    // "/login/service/loginservice" below.
    atlas.put("/login/akey_login", RouteMeta.build(RouteType.PROVIDER, AKeyLoginImpl.class, "/login/akey_login", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/host_setting_activity", RouteMeta.build(RouteType.ACTIVITY, HostSettingActivity.class, "/login/host_setting_activity", "login", null, -1, Integer.MIN_VALUE));
    // "/login/login" opens LoginActivity, while "/login/msgcode" below opens LoginMsgActivity.
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/msgcode", RouteMeta.build(RouteType.ACTIVITY, LoginMsgActivity.class, "/login/msgcode", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/service/loginservice", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/login/service/loginservice", "login", null, -1, Integer.MIN_VALUE));
  }
}
