/*
 * Payment callback: onCallBack passes a message together with one of the payType constants from 0
 * to 5 declared here.
 */
package com.pellatia.wsjc.main.interfaces;

/**
 * 底部购买栏的支付回调 call
 */
public interface PaymentCallBack {

    int COUPON_PAY= 0;
    int MEMBER_PAY= 1;
    int GET_PAYMENT= 2;
    int ENTERPRISE_RECHARGE= 3;
    int WISDOM_LIVE=4;
    int ACCOUNT_BUY_MEMBER=5;


    void onCallBack(String message, int payType);
}
