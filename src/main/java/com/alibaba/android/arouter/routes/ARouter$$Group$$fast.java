/*
 * Fills the caller's map with every route in the "fast" group, so a path string can later be
 * resolved to a destination class. Each entry pairs a path key with a RouteMeta that holds the
 * target kind (activity, fragment or provider), the class, a lowercased copy of the path, the
 * group name "fast" and an optional map of declared parameter codes. The method keeps no state of
 * its own and only writes into the map it is given, so the caller owns that map and decides when
 * this runs. It adds thirty-three entries, and no two share a key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.fast.mvp.ui.activity.ChangeStartPointActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.DesignDriverActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.DriverNearActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.DrivingExpensesActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastBookingActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastConfirmCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastFenceSelectActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastHomeActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastReplaceCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastReplaceCallAddressActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastSelectAddressActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastSelectRouteActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastSweepCodeActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.RemoteDispatchDriverActivity;
import com.pellatia.wsjc.fast.mvp.ui.airporttransfer.AirportTransferActivity;
import com.pellatia.wsjc.fast.mvp.ui.airporttransfer.SelectAirportCityActivity;
import com.pellatia.wsjc.fast.mvp.ui.charter.CharterBusActivity;
import com.pellatia.wsjc.fast.mvp.ui.charter.CharterBusCarActivity;
import com.pellatia.wsjc.fast.mvp.ui.charter.CharterBusDriverListActivity;
import com.pellatia.wsjc.fast.mvp.ui.enterprise.FastEnterpriseCarActivity;
import com.pellatia.wsjc.fast.mvp.ui.enterprise.FastEnterpriseCarTravelActivity;
import com.pellatia.wsjc.fast.mvp.ui.enterprise.FastEnterpriseCarTravelConfirmActivity;
import com.pellatia.wsjc.fast.mvp.ui.enterprise.FastEnterpriseCarTravelListActivity;
import com.pellatia.wsjc.fast.mvp.ui.fragment.FastHomeFragment;
import com.pellatia.wsjc.fast.mvp.ui.older.AddAppWidgetActivity;
import com.pellatia.wsjc.fast.mvp.ui.older.FastOlderCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.older.FastOlderCarActivity;
import com.pellatia.wsjc.fast.mvp.ui.older.FastOlderRelaFriendsActivity;
import com.pellatia.wsjc.fast.mvp.ui.passpoststation.ChangePhoneActivity;
import com.pellatia.wsjc.fast.mvp.ui.passpoststation.ManagerDetailActivity;
import com.pellatia.wsjc.fast.mvp.ui.passpoststation.PassPostStationActivity;
import com.pellatia.wsjc.fast.mvp.ui.passpoststation.StationDetailActivity;
import com.pellatia.wsjc.fast.service.CharterBusPayImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, whose loadInto fills a route table for one group. The class has no
 * fields, so calling loadInto twice just overwrites the same keys with new RouteMeta objects of
 * the same content.
 */
public class ARouter$$Group$$fast implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the path argument is lowercased, so
    // "/fast/activity_DriverNear" and "/fast/activity_drivernear" are different map keys. A lookup
    // in this map must use the key exactly as written here. The trailing -1 and Integer.MIN_VALUE
    // are the same on every entry in this file.
    atlas.put("/fast/activity_DriverNear", RouteMeta.build(RouteType.ACTIVITY, DriverNearActivity.class, "/fast/activity_drivernear", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/activity_RemoteDispatch", RouteMeta.build(RouteType.ACTIVITY, RemoteDispatchDriverActivity.class, "/fast/activity_remotedispatch", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/activity_design_driver", RouteMeta.build(RouteType.ACTIVITY, DesignDriverActivity.class, "/fast/activity_design_driver", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/activity_home", RouteMeta.build(RouteType.ACTIVITY, FastHomeActivity.class, "/fast/activity_home", "fast", null, -1, Integer.MIN_VALUE));
    // A key may hold several slashes, as here and on the next line. The group passed to build is
    // still "fast", so the extra segment only lengthens the path.
    atlas.put("/fast/airportTransfer", RouteMeta.build(RouteType.ACTIVITY, AirportTransferActivity.class, "/fast/airporttransfer", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/airportTransfer/select_city", RouteMeta.build(RouteType.ACTIVITY, SelectAirportCityActivity.class, "/fast/airporttransfer/select_city", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/booking", RouteMeta.build(RouteType.ACTIVITY, FastBookingActivity.class, "/fast/booking", "fast", null, -1, Integer.MIN_VALUE));
    // The key names a start address, but the destination is FastSelectAddressActivity.
    atlas.put("/fast/booking_start_address", RouteMeta.build(RouteType.ACTIVITY, FastSelectAddressActivity.class, "/fast/booking_start_address", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/change_start_point", RouteMeta.build(RouteType.ACTIVITY, ChangeStartPointActivity.class, "/fast/change_start_point", "fast", null, -1, Integer.MIN_VALUE));
    // RouteType.PROVIDER marks CharterBusPayImpl as a service object rather than a screen. It is
    // the only provider entry in this group.
    atlas.put("/fast/charterBusPay", RouteMeta.build(RouteType.PROVIDER, CharterBusPayImpl.class, "/fast/charterbuspay", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/charterbus", RouteMeta.build(RouteType.ACTIVITY, CharterBusActivity.class, "/fast/charterbus", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/charterbus_driver_list", RouteMeta.build(RouteType.ACTIVITY, CharterBusDriverListActivity.class, "/fast/charterbus_driver_list", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/charterbuscar", RouteMeta.build(RouteType.ACTIVITY, CharterBusCarActivity.class, "/fast/charterbuscar", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/confirm/call", RouteMeta.build(RouteType.ACTIVITY, FastConfirmCallActivity.class, "/fast/confirm/call", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/driving/expenses", RouteMeta.build(RouteType.ACTIVITY, DrivingExpensesActivity.class, "/fast/driving/expenses", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/enterprise_car", RouteMeta.build(RouteType.ACTIVITY, FastEnterpriseCarActivity.class, "/fast/enterprise_car", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/enterprise_car_travel", RouteMeta.build(RouteType.ACTIVITY, FastEnterpriseCarTravelActivity.class, "/fast/enterprise_car_travel", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/enterprise_car_travel_confirm", RouteMeta.build(RouteType.ACTIVITY, FastEnterpriseCarTravelConfirmActivity.class, "/fast/enterprise_car_travel_confirm", "fast", null, -1, Integer.MIN_VALUE));
    // Declares two parameter keys, "index" and "queryType", both with code 3, so both are
    // registered as the same kind. The double-brace initializer builds a new anonymous HashMap
    // subclass each time loadInto runs.
    atlas.put("/fast/enterprise_car_travel_list", RouteMeta.build(RouteType.ACTIVITY, FastEnterpriseCarTravelListActivity.class, "/fast/enterprise_car_travel_list", "fast", new HashMap<String, Integer>() {{put("index", 3); put("queryType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fast/fenceselect", RouteMeta.build(RouteType.ACTIVITY, FastFenceSelectActivity.class, "/fast/fenceselect", "fast", null, -1, Integer.MIN_VALUE));
    // "/fast/home" targets a fragment. It is a separate key from "/fast/activity_home" above,
    // which opens FastHomeActivity.
    atlas.put("/fast/home", RouteMeta.build(RouteType.FRAGMENT, FastHomeFragment.class, "/fast/home", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/older/add/appWidget", RouteMeta.build(RouteType.ACTIVITY, AddAppWidgetActivity.class, "/fast/older/add/appwidget", "fast", null, -1, Integer.MIN_VALUE));
    // "/fast/older/call" opens FastOlderCarActivity, while "/fast/older/wait" further down opens
    // FastOlderCallActivity. The path, not the class name, decides which screen is reached.
    atlas.put("/fast/older/call", RouteMeta.build(RouteType.ACTIVITY, FastOlderCarActivity.class, "/fast/older/call", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/older/relative/friends", RouteMeta.build(RouteType.ACTIVITY, FastOlderRelaFriendsActivity.class, "/fast/older/relative/friends", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/older/wait", RouteMeta.build(RouteType.ACTIVITY, FastOlderCallActivity.class, "/fast/older/wait", "fast", null, -1, Integer.MIN_VALUE));
    // The single declared parameter key is spelled "TravleOrderResp" and has code 9. Any sender
    // using this parameter must match that spelling exactly.
    atlas.put("/fast/qrcode_activity", RouteMeta.build(RouteType.ACTIVITY, FastSweepCodeActivity.class, "/fast/qrcode_activity", "fast", new HashMap<String, Integer>() {{put("TravleOrderResp", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fast/replaceCall", RouteMeta.build(RouteType.ACTIVITY, FastReplaceCallActivity.class, "/fast/replacecall", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/replaceCall_address", RouteMeta.build(RouteType.ACTIVITY, FastReplaceCallAddressActivity.class, "/fast/replacecall_address", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/select_route", RouteMeta.build(RouteType.ACTIVITY, FastSelectRouteActivity.class, "/fast/select_route", "fast", null, -1, Integer.MIN_VALUE));
    // "/fast/station/change" opens ChangePhoneActivity, so under the shared "station" prefix the
    // last path segment does not name the class.
    atlas.put("/fast/station/change", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/fast/station/change", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/station/detail", RouteMeta.build(RouteType.ACTIVITY, StationDetailActivity.class, "/fast/station/detail", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/station/manager_detail", RouteMeta.build(RouteType.ACTIVITY, ManagerDetailActivity.class, "/fast/station/manager_detail", "fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/fast/station/post", RouteMeta.build(RouteType.ACTIVITY, PassPostStationActivity.class, "/fast/station/post", "fast", null, -1, Integer.MIN_VALUE));
  }
}
