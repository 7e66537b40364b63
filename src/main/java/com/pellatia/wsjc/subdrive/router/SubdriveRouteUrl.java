/*
 * Holds the route path strings the subdrive module registers screens and services under and
 * navigates by. Each constant is a plain string, so a screen and every caller that opens it must
 * use the same constant for the lookup to match. Most paths sit under /subdrive, with _WS and _E
 * suffixed pairs giving separate targets for the two order sources listed in
 * ConstantUtils.OrderSource.
 */
package com.pellatia.wsjc.subdrive.router;

/**
 * 模块名: 代驾根路由路径. <br>
 */
public class SubdriveRouteUrl {

    public static final String ROUTER_PATH_SUBDRIVE="/subdrive/subdrive_activity";
    public static final String ROUTER_PATH_SUBDRIVE_MAIN="/subdrive/main";
    public static final String ROUTER_PATH_SUBDRIVE_QRCODE="/subdrive/qrcode_activity";
    public static final String ROUTER_PATH_TRAVEL_ORDER_LIST="/subdrive/travel_order_list";
    public static final String ROUTER_PATH_SERVICE_SUBDRIVE="/subdrive/service/subdrive_service";
    public static final String ROUTER_PATH_SUBDRIVE_CANCEL_ORDER_WS="/subdrive/ws/cancel/order";
    public static final String ROUTER_PATH_SUBDRIVE_CANCEL_ORDER_E="/subdrive/e/cancel/order";
    public static final String ROUTER_PATH_RUNNING_ORDER="/subdrive/running_order";
    public static final String ROUTER_PATH_SUBDRIVE_CANCEL_ORDER_REASON="/subdrive/cancel/order/reason";
    public static final String ROUTER_PATH_SUBDRIVE_CANCEL_ORDER_REASON_WS="/subdrive/ws/cancel/order/reason";
    public static final String ROUTER_PATH_SUBDRIVE_COMPLAIN_ORDER_FRAGMENT="/subdrive/complain/order/fragment";
    public static final String ROUTER_PATH_SUBDRIVE_COMPLAIN_ORDER_ALREAD_FRAGMENT="/subdrive/complain/order/fragment/alread";
    public static final String ROUTER_PATH_SUB_COMPLAIN_ORDER="/subdrive/complain/order";
    /**
     * Unlike its siblings this path starts with /e rather than /subdrive, so any grouping by
     * leading segment places it apart from the rest of the module.
     */
    public static final String ROUTER_PATH_E_COMPLAIN_ORDER="/e/complain/order";
    public static final String ROUTER_PATH_SWEEP_CODE_ORDER_FRAGMENT="/subdrive/sweep_code_order_fragment";
}
