/*
 * Groups event keys; FINISH_ORDER_ACTIVITY's value equals its name.
 */
package com.pellatia.wsjc.travel.utils;

public class ConstantUtils {
    public static class EventKey {
        public static final String FINISH_ORDER_ACTIVITY = "FINISH_ORDER_ACTIVITY";
    }
}
