/*
 * Maps integer codes to SMS verification purposes and two error results, each with a Chinese
 * display name. valueof finds the constant by code through a switch rather than a scan of
 * values(). Enum constants are singletons, so the setters change the value or name for every user
 * of that constant, while valueof still switches on the numbers written here.
 */
package com.pellatia.wsjc.loginn.export.enums;

public enum SmsCodeEnum {
    LOGIN(0, "登录"),
    FOGRT_PASSWORD(1, "忘记密码"),
    CHANGE_PHONE(2, "修改绑定手机号"),
    MODIFY_PASSWORD(3, "修改密码"),
    DRIVER_REGISTER(4, "司机注册"),
    MODIFY_PHONE(14, "修改手机号"),
    BIND_CARD(15, "绑定银行卡"),
    TICKET_CHECK_LOGIN(85, "行为验证登录"),

    SMS_OUTTIME(-31, "短信验证码超时"),
    SMS_ERROR(-113, "验证码错误！");

    private int value;
    private String name;

    private SmsCodeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static SmsCodeEnum valueof(int i) {
        switch (i) {
            case -113:
                return SMS_ERROR;
            case -31:
                return SMS_OUTTIME;
            case 0:
                return LOGIN;
            case 1:
                return FOGRT_PASSWORD;
            case 2:
                return CHANGE_PHONE;
            case 3:
                return MODIFY_PASSWORD;
            case 4:
                return DRIVER_REGISTER;
            case 14:
                return MODIFY_PHONE;
            case 15:
                return BIND_CARD;
            case 85:
                return TICKET_CHECK_LOGIN;
            default:
                // Codes not listed, e.g. 7 or 16, return LOGIN rather than null, so a caller
                // cannot tell them apart from code 0.
                return LOGIN;

        }
    }
}
