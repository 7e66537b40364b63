/*
 * Holds the router path strings for the city line screens as public constants, so every caller
 * that builds or registers these routes uses the same spelling.
 */
package com.pellatia.wsjc.cityline.exports.router;

public class CityLineRouteUrl {
    public static final String ROUTER_PATH_CITYLINE = "/cityline/activity";

    public static final String ROUTER_PATH_CITYLINE_HOME = "/cityline/home";

    public static final String ROUTER_PATH_CITYLINE_SELECT_CITY = "/cityline/select_city";

    public static final String ROUTER_PATH_CITYLINE_ACTIVITY_HOME = "/cityline/activity_home";
}
