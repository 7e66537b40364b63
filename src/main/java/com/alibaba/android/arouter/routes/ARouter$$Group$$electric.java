/*
 * Registers the "electric" group's routes, 23 in all: 20 activities and 3 fragments. Keys are
 * mostly camel case while each stored path is the lower-cased form, and only
 * /electric/activity/web declares an extra. loadInto just writes into the caller's map. The keys
 * are all distinct, so no entry here overwrites another, but a key equal to one already in the map
 * from elsewhere replaces that entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricCabinetDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricChangeRecordActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricHomeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricMyBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricPersonalCenterActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricRefundActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricStoreListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricVehicleHomeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricVehiclePanelInfoActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.NativeWebviewActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.NewSearchActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.battery.ElectricBatteryBindCodeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.battery.ElectricPayDepositActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.battery.ElectricUserBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricGetBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricReturnBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.faultreport.ElectricFaultReportActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.faultreport.ElectricReportListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackagePayActivity;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricVehiclePanelCardFragment;
import com.pellatia.wsjc.electric.mvp.ui.fragment.SearchFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Every entry uses "electric" as its group, matching the first segment of each key.
 */
public class ARouter$$Group$$electric implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The routes under /electric/activity/ use lower-case keys, so for them the key and the stored
    // path are identical.
    atlas.put("/electric/activity/search", RouteMeta.build(RouteType.ACTIVITY, NewSearchActivity.class, "/electric/activity/search", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/activity/userbattery", RouteMeta.build(RouteType.ACTIVITY, ElectricUserBatteryActivity.class, "/electric/activity/userbattery", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/activity/vehicle", RouteMeta.build(RouteType.ACTIVITY, ElectricVehicleHomeActivity.class, "/electric/activity/vehicle", "electric", null, -1, Integer.MIN_VALUE));
    // "WebConfigInfo" carries type code 9, the same code as "TravleOrderResp" in the account
    // group, so the web activity expects an extra of that same kind under this exact name.
    atlas.put("/electric/activity/web", RouteMeta.build(RouteType.ACTIVITY, NativeWebviewActivity.class, "/electric/activity/web", "electric", new HashMap<String, Integer>() {{put("WebConfigInfo", 9); }}, -1, Integer.MIN_VALUE));
    // Camel-case keys such as "/electric/bindCode" are matched exactly as written. A caller
    // passing the lower-case "/electric/bindcode" would not hit this entry.
    atlas.put("/electric/bindCode", RouteMeta.build(RouteType.ACTIVITY, ElectricBatteryBindCodeActivity.class, "/electric/bindcode", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/buyRecord", RouteMeta.build(RouteType.ACTIVITY, ElectricPackageListActivity.class, "/electric/buyrecord", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/cabinetDetail", RouteMeta.build(RouteType.ACTIVITY, ElectricCabinetDetailActivity.class, "/electric/cabinetdetail", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/changeBattery", RouteMeta.build(RouteType.ACTIVITY, ElectricChangeBatteryActivity.class, "/electric/changebattery", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/changeRecord", RouteMeta.build(RouteType.ACTIVITY, ElectricChangeRecordActivity.class, "/electric/changerecord", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/faultList", RouteMeta.build(RouteType.ACTIVITY, ElectricReportListActivity.class, "/electric/faultlist", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/faultReport", RouteMeta.build(RouteType.ACTIVITY, ElectricFaultReportActivity.class, "/electric/faultreport", "electric", null, -1, Integer.MIN_VALUE));
    // The key uses a capital "S" in "Search" while the stored path is all lower-case. The FRAGMENT
    // kind means this path returns a SearchFragment instance rather than starting an activity.
    atlas.put("/electric/fragment/Search", RouteMeta.build(RouteType.FRAGMENT, SearchFragment.class, "/electric/fragment/search", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/getBattery", RouteMeta.build(RouteType.ACTIVITY, ElectricGetBatteryActivity.class, "/electric/getbattery", "electric", null, -1, Integer.MIN_VALUE));
    // "/electric/home" is the group's plain home route, separate from
    // "/electric/activity/vehicle", which opens the vehicle home screen.
    atlas.put("/electric/home", RouteMeta.build(RouteType.ACTIVITY, ElectricHomeActivity.class, "/electric/home", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/myBattery", RouteMeta.build(RouteType.ACTIVITY, ElectricMyBatteryActivity.class, "/electric/mybattery", "electric", null, -1, Integer.MIN_VALUE));
    // "/electric/pay" and "/electric/payDeposit" are distinct whole-path keys, so one never
    // matches the other even though they share a prefix.
    atlas.put("/electric/pay", RouteMeta.build(RouteType.ACTIVITY, ElectricPackagePayActivity.class, "/electric/pay", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/payDeposit", RouteMeta.build(RouteType.ACTIVITY, ElectricPayDepositActivity.class, "/electric/paydeposit", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/personal", RouteMeta.build(RouteType.ACTIVITY, ElectricPersonalCenterActivity.class, "/electric/personal", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/refund", RouteMeta.build(RouteType.ACTIVITY, ElectricRefundActivity.class, "/electric/refund", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/returnBattery", RouteMeta.build(RouteType.ACTIVITY, ElectricReturnBatteryActivity.class, "/electric/returnbattery", "electric", null, -1, Integer.MIN_VALUE));
    atlas.put("/electric/storeList", RouteMeta.build(RouteType.ACTIVITY, ElectricStoreListActivity.class, "/electric/storelist", "electric", null, -1, Integer.MIN_VALUE));
    // This second fragment route returns an ElectricVehiclePanelCardFragment for the caller to
    // place in its own layout.
    atlas.put("/electric/vehicle/panel/card", RouteMeta.build(RouteType.FRAGMENT, ElectricVehiclePanelCardFragment.class, "/electric/vehicle/panel/card", "electric", null, -1, Integer.MIN_VALUE));
    // The panel info route shares the "/electric/vehicle/panel/" prefix with the card fragment
    // above but is an activity. The route kind, not the path, decides whether a screen is started
    // or an object is returned.
    atlas.put("/electric/vehicle/panel/info", RouteMeta.build(RouteType.ACTIVITY, ElectricVehiclePanelInfoActivity.class, "/electric/vehicle/panel/info", "electric", null, -1, Integer.MIN_VALUE));
  }
}
