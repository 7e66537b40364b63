/*
 * Groups shared constants in nested static holder classes: one API path, two integer error codes,
 * and three holder classes that are still empty.
 */
package com.pellatia.wsjc.specialcar_export;

public class SpecialcarConstant {

    public static class Api{
        public static final String BUS_CONFIRM_ARRIVE = "/carOrder/buscar/confirmArrive";

    }

    public static class ErrorCode{
        public static final int SYSTEM_ERROR = -1;
        public static final int BILLING_RULES = -17005;
    }

    public static class EventBusFlag{

    }

    public static class IntentFlag{

    }

    public static class SPFlag {

    }
}
