/*
 * Names the payment kinds, each with an int code and a display name, and maps a code back to its
 * constant through valueof. Codes follow their own numbering: balance is 3 here, matching
 * PayChannel but not PayType. Ordinals follow the order of declaration, not the codes, so compare
 * by getValue rather than by ordinal().
 */
package com.pellatia.cashier.constant;

public enum PayEnum {
    NO_PAY(0,"无法识别类型"),
    ALPAY_PAY(1,"支付宝支付"),
    WECHAT_PAY(2,"微信支付"),
    BALANCE_PAY(3,"余额支付"),
    JD_PAY(17,"京东支付"),
    CLOUD_PAY(19,"云闪付"),
    CMB_PAY(29,"招行一网通支付"),
    CLOUD_BLEND_CODE_PAY(25,"免密支付云闪付"),
    ENTERPRISE_VEHICLE_PAY(15,"企业支付"),
    RECHARGE_PAY(100,"充值支付"),
    ORDER_PAY(200,"订单支付"),

    ;

    private int value;
    private String name;

    PayEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Maps by the switch alone, so a new constant needs its own case here. 0 and any unlisted
     * number give NO_PAY. The case 29 returns CMB_PAY.
     */
    public static PayEnum valueof(int value){
        switch (value) {
            case 0:
                return NO_PAY;
            case 1:
                return ALPAY_PAY;
            case 2:
                return WECHAT_PAY;
            case 3:
                return BALANCE_PAY;
            case 17:
                return JD_PAY;
            case 19:
                return CLOUD_PAY;
            case 29:
                return CMB_PAY;
            case 25:
                return CLOUD_BLEND_CODE_PAY;
            case 15:
                return ENTERPRISE_VEHICLE_PAY;
            case 100:
                return RECHARGE_PAY;
            case 200:
                return ORDER_PAY;
            default:
                return NO_PAY;
        }

    }

    public int getValue() {
        return value;
    }

    /**
     * Writes to the single shared instance of the constant, so a changed value or name is seen by
     * every user of it, including whatever valueof returns later.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
