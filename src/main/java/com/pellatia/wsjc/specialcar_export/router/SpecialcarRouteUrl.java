/*
 * Holds two constant route path strings, both under the /specialcar prefix.
 */
package com.pellatia.wsjc.specialcar_export.router;

/**
 * 路由路径
 */
public class SpecialcarRouteUrl {

    public static final String ROUTER_PATH_SPECIALCAR = "/specialcar/activity";
    public static final String ROUTER_PATH_SPECIALCAR_HOME = "/specialcar/home";


}
