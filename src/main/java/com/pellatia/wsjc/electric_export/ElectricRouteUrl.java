/*
 * Holds the route path strings that the electric module's screens are registered under and opened
 * by. Each is a plain string key, so a caller and its registered target only meet when both use
 * the same value.
 */
package com.pellatia.wsjc.electric_export;

/**
 * 电单车路由
 */
public class ElectricRouteUrl {
    /**
     * Paths containing activity or fragment follow a longer pattern than the short /electric/
     * ones, but both kinds are matched as plain strings.
     */
    public static final String ROUTER_PATH_MAIN_WEBVIEW = "/electric/activity/web";
    public static final String ROUTER_PATH_ELECTRIC_HOME = "/electric/home";//首页
    public static final String ROUTER_PATH_ELECTRIC_USER_BATTERY = "/electric/activity/userbattery";
    public static final String ROUTER_PATH_ELECTRIC_VEHICLE = "/electric/activity/vehicle";
    public static final String ROUTER_PATH_ELECTRIC_PERSONAL = "/electric/personal";//个人中心
    public static final String ROUTER_PATH_ELECTRIC_BIND_PAY = "/electric/bindPay";
    public static final String ROUTER_PATH_ELECTRIC_BIND_CODE = "/electric/bindCode";
    public static final String ROUTER_PATH_ELECTRIC_CHANGE_BATTERY = "/electric/changeBattery";
    public static final String ROUTER_PATH_ELECTRIC_RETURN_BATTERY = "/electric/returnBattery";
    public static final String ROUTER_PATH_ELECTRIC_BUY_RECORD = "/electric/buyRecord";
    public static final String ROUTER_PATH_ELECTRIC_PAY = "/electric/pay";
    /**
     * The only path here outside the /electric/ prefix.
     */
    public static final String ROUTER_PAY_PATH = "/pay/WsPayActivity";

    public static final String ROUTER_PATH_ELECTRIC_MYBATTERY = "/electric/myBattery";

    public static final String ROUTER_PATH_ELECTRIC_STORE_LIST = "/electric/storeList";
    public static final String ROUTER_PATH_ELECTRIC_PAY_DEPOSIT = "/electric/payDeposit";
    public static final String ROUTER_PATH_ELECTRIC_REFUND = "/electric/refund";
    public static final String ROUTER_PATH_ELECTRIC_FAULT_LIST = "/electric/faultList";
    public static final String ROUTER_PATH_ELECTRIC_FAULT_REPORT = "/electric/faultReport";
    public static final String ROUTER_PATH_ELECTRIC_GET_BATTERY = "/electric/getBattery";
    public static final String ROUTER_PATH_ELECTRIC_CABINET_DETAIL = "/electric/cabinetDetail";
    public static final String ROUTER_PATH_ELECTRIC_CHANGE_RECORD = "/electric/changeRecord";

    public static final String ROUTE_PATH_MAIN_SEARCH = "/electric/activity/search";
    /**
     * Differs from ROUTE_PATH_MAIN_SEARCH in both its middle segment and the capital S, and case
     * counts when matching.
     */
    public static final String ROUTE_PATH_FRAGMENT_SEARCH = "/electric/fragment/Search";
    public static final String ROUTER_PATH_ELECTRIC_VEHICLE_PANEL_INFO = "/electric/vehicle/panel/info";//换电车辆详情页
    public static final String ROUTER_PATH_ELECTRIC_VEHICLE_PANEL_CARD = "/electric/vehicle/panel/card";//车辆面板卡片信息
}
