/*
 * Route path strings for the taxi screens, each in /taxi/name form, used as router keys.
 */
package com.pellatia.wsjc.taxi.export.router;

public class TaxiRouteUrl {

    public static final String ROUTER_PATH_TAXI = "/taxi/activity";
    public static final String ROUTER_PATH_TAXI_HOME_ACTIVITY = "/taxi/home_activity";
    public static final String ROUTER_PATH_TAXI_QRCODE = "/taxi/qrcode_activity";

}
