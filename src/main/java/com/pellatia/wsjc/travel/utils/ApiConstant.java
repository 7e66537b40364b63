/*
 * Holds relative request paths as string constants. Five are under the car-order service: cancel
 * reasons, the cancel record, passenger-in-car appeal, order and fee details, and cancel tips. One
 * transport path records the cancel reason.
 */
package com.pellatia.wsjc.travel.utils;

/**
 * 出行接口统一管理文件
 */

public class ApiConstant {
    public static final String CANCEL_REASON_LIST = "/carOrder/userCancel/getCancelReason";
    public static final String SUBMIT_CANCEL_REASON = "/carOrder/userCancel/updateOrderCancelRecord";
    public static final String WO_WEI_SHANG_CHE = "/carOrder/riskAppeal/passengerInCar";
    public static final String ORDER_DETAILS_AND_FEE_DETAILS = "/carOrder/passenger/orderDetailAndFeeDetail";
    public static final String GET_CANCEL_ORDER_TIPS = "/carOrder/passenger/cancel/cancelTips";

    public static final String TRANSPORT_SUBMIT_CANCEL_REASON = "/transport/passenger/exp/updateUserCancelReason";
}
