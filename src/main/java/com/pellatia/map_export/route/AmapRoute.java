/*
 * Holds the route path constants for the amap module. Each one is a string beginning with /amap
 * and names a fragment, activity or service, so callers can look it up by a single shared value.
 */
package com.pellatia.map_export.route;

/**
 * amap module route center
 */
public class AmapRoute {
    public final static String ROUTE_PATH_AMAP = "/amap/fragment/main";
    public final static String ROUTE_PATH_AMAP_IM = "/amap/fragment/im";
    public final static String ROUTE_PATH_AMAP_SEARCH = "/amap/activity/search";
    public final static String ROUTE_PATH_AMAP_SRARCHADD = "/amap/activity/searchadd";
    public final static String ROUTE_PATH_AMAP_SERVICE = "/amap/service";
    public static final String ROUTE_PATH_AMAP_TRAVEL = "/amap/fragment/travel";
}
