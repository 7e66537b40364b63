/*
 * Adds the fourteen "subdrive" group routes to the map passed to loadInto: nine activities, four
 * fragments and one SERVICE entry. Many entries declare extras tables that map each key to a type
 * code, which the router uses when turning passed values into typed extras. Every key starts with
 * "/subdrive/", matching the group name in the fourth argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellatia.wsjc.subdrive.mvp.service.SubdriveService;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveHomeActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveRunningOrderActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveSweepCodeActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder.ECancelOrderActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder.ECancelReasonActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder.SubCancelOrderActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder.SubCancelReasonActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.complain.SubComplainActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.ComplainAlreadFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.ComplainFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.SubdriveSweepCodeOrderFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.SubdriveTravelOrderListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$subdrive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Four extras: "order_status" and "SUBDRIVE_ORDER_SOURSE" both carry code 3, while "orderId"
    // and "bookingId" both carry code 8. The code describes the value's type, not the key. Key
    // names are matched exactly as spelled, so callers must use "SUBDRIVE_ORDER_SOURSE" verbatim.
    atlas.put("/subdrive/cancel/order/reason", RouteMeta.build(RouteType.ACTIVITY, ECancelReasonActivity.class, "/subdrive/cancel/order/reason", "subdrive", new HashMap<String, Integer>() {{put("order_status", 3); put("orderId", 8); put("SUBDRIVE_ORDER_SOURSE", 3); put("bookingId", 8); }}, -1, Integer.MIN_VALUE));
    // Six extras. "order_creatime" is the only one in these files with type code 4, and
    // "order_status" keeps the same code 3 it has on the cancel-reason routes.
    atlas.put("/subdrive/complain/order", RouteMeta.build(RouteType.ACTIVITY, SubComplainActivity.class, "/subdrive/complain/order", "subdrive", new HashMap<String, Integer>() {{put("driver_name", 8); put("order_status", 3); put("service_phone", 8); put("driverId", 8); put("order_creatime", 4); put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // This fragment path and the "/alread" one below extend the complain activity's key
    // "/subdrive/complain/order". Each exact string is still its own entry.
    atlas.put("/subdrive/complain/order/fragment", RouteMeta.build(RouteType.FRAGMENT, ComplainFragment.class, "/subdrive/complain/order/fragment", "subdrive", null, -1, Integer.MIN_VALUE));
    atlas.put("/subdrive/complain/order/fragment/alread", RouteMeta.build(RouteType.FRAGMENT, ComplainAlreadFragment.class, "/subdrive/complain/order/fragment/alread", "subdrive", null, -1, Integer.MIN_VALUE));
    // The "e" and "ws" cancel-order activities declare different extra keys,
    // "SUBDRIVE_ORDER_E_RESP" and "SUBDRIVE_ORDER_RESP", both with code 9. Callers must use the
    // key that matches the route they target.
    atlas.put("/subdrive/e/cancel/order", RouteMeta.build(RouteType.ACTIVITY, ECancelOrderActivity.class, "/subdrive/e/cancel/order", "subdrive", new HashMap<String, Integer>() {{put("SUBDRIVE_ORDER_E_RESP", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/subdrive/main", RouteMeta.build(RouteType.ACTIVITY, SubdriveHomeActivity.class, "/subdrive/main", "subdrive", null, -1, Integer.MIN_VALUE));
    // Shares the tail "qrcode_activity" with the taxi group's route. The differing group prefix
    // keeps the two keys apart if both groups fill the same map.
    atlas.put("/subdrive/qrcode_activity", RouteMeta.build(RouteType.ACTIVITY, SubdriveSweepCodeActivity.class, "/subdrive/qrcode_activity", "subdrive", new HashMap<String, Integer>() {{put("DRIVER_ID", 8); }}, -1, Integer.MIN_VALUE));
    // The activity here and the travel_order_list fragment both declare
    // "SUBDRIVE_ORDER_QUERY_TYPE" with code 3, so a change to that extra should update both
    // tables.
    atlas.put("/subdrive/running_order", RouteMeta.build(RouteType.ACTIVITY, SubdriveRunningOrderActivity.class, "/subdrive/running_order", "subdrive", new HashMap<String, Integer>() {{put("SUBDRIVE_ORDER_QUERY_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    // The only SERVICE-typed entry in these files, registered with no extras.
    atlas.put("/subdrive/service/subdrive_service", RouteMeta.build(RouteType.SERVICE, SubdriveService.class, "/subdrive/service/subdrive_service", "subdrive", null, -1, Integer.MIN_VALUE));
    atlas.put("/subdrive/subdrive_activity", RouteMeta.build(RouteType.ACTIVITY, SubdriveActivity.class, "/subdrive/subdrive_activity", "subdrive", null, -1, Integer.MIN_VALUE));
    atlas.put("/subdrive/sweep_code_order_fragment", RouteMeta.build(RouteType.FRAGMENT, SubdriveSweepCodeOrderFragment.class, "/subdrive/sweep_code_order_fragment", "subdrive", new HashMap<String, Integer>() {{put("DRIVER_INFO", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/subdrive/travel_order_list", RouteMeta.build(RouteType.FRAGMENT, SubdriveTravelOrderListFragment.class, "/subdrive/travel_order_list", "subdrive", new HashMap<String, Integer>() {{put("SUBDRIVE_ORDER_QUERY_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/subdrive/ws/cancel/order", RouteMeta.build(RouteType.ACTIVITY, SubCancelOrderActivity.class, "/subdrive/ws/cancel/order", "subdrive", new HashMap<String, Integer>() {{put("SUBDRIVE_ORDER_RESP", 9); }}, -1, Integer.MIN_VALUE));
    // Declares only "order_status" and "orderId", with the same codes as the four-key
    // "/subdrive/cancel/order/reason" table, but not its other two keys.
    atlas.put("/subdrive/ws/cancel/order/reason", RouteMeta.build(RouteType.ACTIVITY, SubCancelReasonActivity.class, "/subdrive/ws/cancel/order/reason", "subdrive", new HashMap<String, Integer>() {{put("order_status", 3); put("orderId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
