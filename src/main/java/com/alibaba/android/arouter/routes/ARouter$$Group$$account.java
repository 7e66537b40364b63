/*
 * Registers the account group's routes into the route table that ARouter passes to loadInto. Each
 * put maps a path key to a RouteMeta holding the route kind, target class, lower-cased path, group
 * name, declared extras, priority -1 and Integer.MIN_VALUE as the extra flag. The class keeps no
 * state of its own: its only effect is writes into the caller's map, and a put under a key that
 * already exists replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.account.mvp.ui.activity.AccountCusServiceActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.AccountPersonalInfoActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.relative.AccountRelativeDetailsActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.relative.AccountRelativeNumberActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.relative.AccountRelativeSmsCodeActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountSettingActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.VisitorSettingActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.travel.TravelDetailActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.travel.TravelListActivity;
import com.pellatia.wsjc.account.service.QiYuInitServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Every entry passes "account" as its group, which matches the first segment of each key.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the stored path is lower-cased, so a lookup must use the
    // exact string "/account/user/VisitorSettings". The lower-case form only lives inside the
    // RouteMeta.
    atlas.put("/account/user/VisitorSettings", RouteMeta.build(RouteType.ACTIVITY, VisitorSettingActivity.class, "/account/user/visitorsettings", "account", null, -1, Integer.MIN_VALUE));
    // The extras map names values the target reads from the launch intent, each paired with an
    // ARouter type code. "index" and "queryType" both carry code 3, so they are handled as the
    // same kind of value. A null map, as in most entries, declares no such extras.
    atlas.put("/account/user/mytravel", RouteMeta.build(RouteType.ACTIVITY, TravelListActivity.class, "/account/user/mytravel", "account", new HashMap<String, Integer>() {{put("index", 3); put("queryType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/user/persioninfo", RouteMeta.build(RouteType.ACTIVITY, AccountPersonalInfoActivity.class, "/account/user/persioninfo", "account", null, -1, Integer.MIN_VALUE));
    // PROVIDER marks a service route: asking for this path yields a QiYuInitServiceImpl object
    // instead of starting a screen.
    atlas.put("/account/user/qiyu", RouteMeta.build(RouteType.PROVIDER, QiYuInitServiceImpl.class, "/account/user/qiyu", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/user/service", RouteMeta.build(RouteType.ACTIVITY, AccountCusServiceActivity.class, "/account/user/service", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/user/settings", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/account/user/settings", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/user/settings/relativeDetails", RouteMeta.build(RouteType.ACTIVITY, AccountRelativeDetailsActivity.class, "/account/user/settings/relativedetails", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/user/settings/relativeNumber", RouteMeta.build(RouteType.ACTIVITY, AccountRelativeNumberActivity.class, "/account/user/settings/relativenumber", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/user/settings/relativeNumberSmsCode", RouteMeta.build(RouteType.ACTIVITY, AccountRelativeSmsCodeActivity.class, "/account/user/settings/relativenumbersmscode", "account", null, -1, Integer.MIN_VALUE));
    // The extra name "TravleOrderResp" is used exactly as written, so the sender must put its
    // value under that same spelling.
    atlas.put("/account/user/travelDetail", RouteMeta.build(RouteType.ACTIVITY, TravelDetailActivity.class, "/account/user/traveldetail", "account", new HashMap<String, Integer>() {{put("TravleOrderResp", 9); }}, -1, Integer.MIN_VALUE));
  }
}
