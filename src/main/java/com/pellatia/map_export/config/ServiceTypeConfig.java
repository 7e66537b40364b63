/*
 * Integer codes for service types; the two reserve variants use 50 and 20, while the main types
 * use multiples of 100.
 */
package com.pellatia.map_export.config;

public class ServiceTypeConfig {

    public static final int TAXI_RESERVE = 50;
    public static final int FAST_RESERVE = 20;
    public static final int TAXI = 300;
    public static final int FAST = 200;
    public static final int HITCH = 900;
    public static final int SPECIAL = 400;
    public static final int BUS = 600;
    public static final int FREIGHT = 500;
    public static final int SUB_DRIVE = 800;
    public static final int CAR_LIFE = 700;
    public static final int CITY_LINE = 1200;
}
