/*
 * Groups API request paths as string constants, with the chartered-bus renew-and-pay path under
 * Api.
 */
package com.pellatia.wsjc.travel_export.constant;

public class TravelConstant {

    public static class Api {
        //续单并支付
        public static final String BACKORDER_CHARTEREDBUS_RENEWANDPAY = "/carOrder/charteredbus/renewAndPay";
        }
    }
