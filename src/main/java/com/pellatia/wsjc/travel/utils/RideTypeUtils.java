package com.pellatia.wsjc.travel.utils;

/**
 * Names of the ride type codes shown to the passenger.
 */
public class RideTypeUtils {

    /**
     * 10 快车, 20 专车, 30 豪华车, 40 商务车, 50 出租车; any other code falls back to 快车.
     */
    public static String getRideTypeName(int rideType) {
        switch (rideType) {
            case 20:
                return "专车";
            case 30:
                return "豪华车";
            case 40:
                return "商务车";
            case 50:
                return "出租车";
            default:
                return "快车";
        }
    }
}
