/*
 * Lists SMS verification code purposes plus two result codes, each with an int value and a Chinese
 * name, and maps an int back to a constant through valueof.
 */
package com.pellatia.wsjc.account.constant;

/**
 * 验证码类型枚举
 */

public enum SmsCodeEnum {

    LOGIN(0, "登录"),
    FOGRT_PASSWORD(1, "忘记密码"),
    CHANGE_PHONE(2, "修改绑定手机号"),
    MODIFY_PASSWORD(3, "修改密码"),
    DRIVER_REGISTER(4, "司机注册"),

    /**
     * Values are not contiguous: after 0–4 come 1000, 14 and 15, and the two negative codes name a
     * timeout and a wrong code.
     */
    SMS_BIND_RELATIVE_NUMBER(1000,"绑定亲情号获取验证码"), // 绑定亲情号获取验证码
    MODIFY_PHONE(14, "修改手机号"),

    BIND_CARD(15, "绑定银行卡"), //绑定银行卡
    SMS_OUTTIME(-31,"短信验证码超时"),
    SMS_ERROR(-113,"验证码错误！");

    private int value;
    private String name;

    SmsCodeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Changes the value on the shared constant for every user, but valueof keeps matching on its
     * fixed case numbers.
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

    /**
     * Any number without a case, including unknown values, returns LOGIN.
     */
    public static SmsCodeEnum valueof(int paramIndex) {
        // Example: valueof(14) returns MODIFY_PHONE, while valueof(5) returns LOGIN because 5 has
        // no case.
        switch (paramIndex) {
            case 0:
                return SmsCodeEnum.LOGIN;
            case 1:
                return SmsCodeEnum.FOGRT_PASSWORD;
            case 2:
                return SmsCodeEnum.CHANGE_PHONE;
            case 3:
                return SmsCodeEnum.MODIFY_PASSWORD;
            case 1000:
                return SmsCodeEnum.SMS_BIND_RELATIVE_NUMBER;
            case -113:
                return SmsCodeEnum.SMS_ERROR;
            case 4:
                return SmsCodeEnum.DRIVER_REGISTER;
            case -31:
                return SmsCodeEnum.SMS_OUTTIME;
            case 14:
                return SmsCodeEnum.MODIFY_PHONE;
            case 15:
                return SmsCodeEnum.BIND_CARD;
            default:
                return SmsCodeEnum.LOGIN;
        }
    }
}
