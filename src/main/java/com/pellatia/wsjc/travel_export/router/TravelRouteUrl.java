/*
 * Router path constants for the travel order cancel page and the ride order details page.
 */
package com.pellatia.wsjc.travel_export.router;

public class TravelRouteUrl {
    /** 取消行程订单页*/
    public static final String ROUTER_PATH_TRAVEL_ORDER_CANCEL = "/travel/order/cancel";
    /** 约车行程详情页*/
    public static final String ROUTER_PATH_TRAVEL_ORDER_DETAILS = "/travel/order/details";
}
