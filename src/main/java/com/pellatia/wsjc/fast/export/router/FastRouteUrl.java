/*
 * Holds the route path strings for the fast module's screens, grouped by feature: station setting,
 * charter bus, the senior-friendly version, airport transfer, enterprise car, station dispatch and
 * the main hailing flow. Every value begins with the shared /fast/ segment, and no two values are
 * the same. Because these are static final String constants, the compiler copies their values into
 * each class that reads them, so a changed path reaches callers only after those callers are
 * rebuilt.
 */
package com.pellatia.wsjc.fast.export.router;

/**
 * @desc ：router跳转的常量--fast
 */

public class FastRouteUrl {

    /**
     * 设置站点
     */
    public static final String ROUTE_PATH_CHANGE_START_POINT = "/fast/change_start_point";

    /**
     * 包车订单支付界面
     */
    public static final String ROUTE_PATH_CHARTERBUS_PAY = "/fast/charterBusPay";

    /**
     * 包车包车选择时段相关
     */
    public static final String ROUTER_PARH_CHARTERBUS = "/fast/charterbus";
    /**
     * Charter car path: it shares the /fast/charterbus prefix but has no slash after it, so it is
     * its own destination and not a child of the time-slot path.
     */
    public static final String ROUTER_PARH_CHARTERBUSCAR = "/fast/charterbuscar";
    /**
     * Driver list for charter orders, again a sibling string rather than a nested path.
     */
    public static final String ROUTER_PARH_CHARTERBUS_DRIVER_LIST = "/fast/charterbus_driver_list";

    /**
     * 适老化版本
     */
    public static final String ROUTE_PATH_OLDER_ADD_APPWIDGET = "/fast/older/add/appWidget";
    /**
     * Senior-version call screen; the three paths before and after it all sit under the same
     * /fast/older/ prefix.
     */
    public static final String ROUTE_PATH_OLDER_CALL = "/fast/older/call";
    public static final String RPUTE_PATH_OLDER_WAIT = "/fast/older/wait";
    public static final String RPUTE_PATH_OLDER_RELATIVE_FRIENDS = "/fast/older/relative/friends";

    public static final String ROUTER_PATH_FENCE_SELECT = "/fast/fenceselect";

    public static final String ROUTER_PATH_FAST = "/fast/activity";
    public static final String ROUTER_PATH_FAST_HOME = "/fast/home";
    public static final String ROUTER_PATH_FAST_HOME_ACTIVITY = "/fast/activity_home";
    public static final String ROUTER_PATH_FAST_AIRPORT_TRANSFER = "/fast/airportTransfer";
    /**
     * Nested one level under the airport transfer path, for picking its city.
     */
    public static final String ROUTER_PATH_FAST_AIRPORT_TRANSFER_SELECT_CITY = "/fast/airportTransfer/select_city";
    public static final String ROUTER_PATH_FAST_REMOTE_DISPATCH = "/fast/activity_RemoteDispatch";    //远程调度
    public static final String ROUTER_PATH_FAST_DESIGN_DRIVER = "/fast/activity_design_driver";  //指派司机
    public static final String ROUTER_PATH_FAST_DRIVER_NEAR = "/fast/activity_DriverNear";
    public static final String ROUTER_PATH_FAST_REPLACECALL = "/fast/replaceCall";
    public static final String ROUTER_PATH_FAST_REPLACECALL_ADDRESS = "/fast/replaceCall_address";
    /**
     * Start-address picker for booking, a separate destination from /fast/booking below.
     */
    public static final String ROUTER_PATH_FAST_BOOKING_START_ADDRESS = "/fast/booking_start_address";
    public static final String ROUTER_PATH_FAST_BOOKING = "/fast/booking";
    public static final String ROUTER_PATH_FAST_CONFIRM_CALL = "/fast/confirm/call";
    public static final String ROUTER_PATH_FAST_QRCODE = "/fast/qrcode_activity";
    public static final String ROUTER_PATH_FAST_EXPENSES = "/fast/driving/expenses";
    public static final String ROUTER_PATH_FAST_ENTERPRISE_CAR = "/fast/enterprise_car";  //企业用车-预估界面
    public static final String ROUTER_PATH_FAST_ENTERPRISE_CAR_TRAVEL = "/fast/enterprise_car_travel"; //企业用车-出行
    public static final String ROUTER_PATH_FAST_ENTERPRISE_CAR_TRAVEL_LIST = "/fast/enterprise_car_travel_list"; //企业用车-出行司机列表
    /**
     * The four enterprise paths share the /fast/enterprise_car stem and differ only by suffix.
     */
    public static final String ROUTER_PATH_FAST_ENTERPRISE_CAR_TRAVEL_CONFIRM = "/fast/enterprise_car_travel_confirm"; //企业用车-出行确认


    /**
     * Route selection path, declared outside the feature groups around it.
     */
    public static final String ROUTER_SELECT_ROUTE = "/fast/select_route";

    /**------------站点调度---------------------*/
    public static final String ROUTER_PATH_STATION_DETAIL = "/fast/station/detail";// 站点详情
    public static final String ROUTER_PATH_MANAGER_DETAIL = "/fast/station/manager_detail";// 收车管理
    /**
     * The three station paths share the /fast/station/ prefix.
     */
    public static final String ROUTER_PATH_PASS_POST_STATION = "/fast/station/post";// 过站上报
}
