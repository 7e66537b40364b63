/*
 * Groups taxi-module constants by kind, and each nested holder class declares no members.
 */
package com.pellatia.wsjc.taxi.export;

public class TaxiConstant {

    public static class Api {
    }

    public static class IntentFlag {

    }

    public static class SPFlag {

    }

    public static class ErrorCode {

    }

    public static class EventBusFlag {

    }
}
