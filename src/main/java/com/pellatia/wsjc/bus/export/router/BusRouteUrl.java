/*
 * Static final string routes for the bus screens. As compile-time constants, they can serve as
 * annotation values or switch labels.
 */
package com.pellatia.wsjc.bus.export.router;

public class BusRouteUrl {
    //单程
    public final static String ROUTER_PATH_BUS = "/bus/activity";
    //首页
    public final static String ROUTER_PATH_BUS_HOME = "/bus/home";
    //首页在activity上的路径
    public final static String ROUTER_PATH_BUS_HOME_ACTIVITY = "/bus/home_activity";
    //取消订单
    public final static String ROUTE_PATH_CANCEL = "/bus/activity/cancel";
}
