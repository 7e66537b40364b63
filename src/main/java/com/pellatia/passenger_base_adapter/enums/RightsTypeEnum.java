package com.pellatia.passenger_base_adapter.enums;

/**
 * 权益类型
 */
public enum RightsTypeEnum {
    EMPTY(0,""), //空

    ACCIDENT_INSURANCE(1,"行程意外险"),
    MEMBER_DAY_RIGHTS(2,"会员日权益"),
    VIP_SREVICE(3,"VIP客服"),
    DELAYED_TIME(4,"延时等待时长"),
    /**
     * Key 5 is unassigned; NO_PLACE_ORDER follows at 6.
     */
    NO_PLACE_ORDER(6,"免锁定下单"),
    NO_EMPTY_TRAVEL(7,"免扣空驶费"),
    NO_SERVICE_CHARGE(8,"免扣服务费");

    private int key;
    private String value;

    private RightsTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    /**
     * Changes the shared constant for the whole process. valueOf(int) matches fixed numbers, not
     * the key field.
     */
    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * An int overload beside the built-in valueOf(String). 0, 5, negatives and values above 8 give
     * EMPTY, never null.
     */
    public static RightsTypeEnum valueOf(int i){
        RightsTypeEnum result = EMPTY;
        switch (i){
            case 1:
                result = ACCIDENT_INSURANCE;
                break;
            case 2:
                result = MEMBER_DAY_RIGHTS;
                break;
            case 3:
                result = VIP_SREVICE;
                break;
            case 4:
                result = DELAYED_TIME;
                break;
            case 6:
                result = NO_PLACE_ORDER;
                break;
            case 7:
                result = NO_EMPTY_TRAVEL;
                break;
            case 8:
                result = NO_SERVICE_CHARGE;
                break;
            default:
                result = EMPTY;
                break;
        }
        return result;
    }
}
