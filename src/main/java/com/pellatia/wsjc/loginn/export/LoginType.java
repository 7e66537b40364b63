package com.pellatia.wsjc.loginn.export;

/**
 * 登录类型：1:密码登录 2:短信登录 3:token登录 4:一键登录
 * The value is what the login request sends as loginType.
 */
public enum LoginType {
    PW_LOGIN(1, "密码登陆"),
    SMS_LOGIN(2, "短信登陆"),
    TOKEN_LOGIN(3, "token方式登陆"),
    ONEKEY_LOGIN(4, "一键登录");

    private final int value;
    private final String name;

    LoginType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
