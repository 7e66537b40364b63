/*
 * Maps numeric login type codes to enum constants, each with a display label.
 */
package com.pellatia.wsjc.life.login

/**
 * @description 登录类型：1:密码登录 2:短信登录 3:token登录 4:一键登录
 */
enum class LoginType(val key: Int, val value: String) {
    PW_LOGIN(1, "密码登陆"),
    SMS_LOGIN(2, "短信登陆"),
    TOKEN_LOGIN(3, "token方式登陆"),
    ONEKEY_LOGIN(4, "一键登录");

    /**
     * Any code outside 1 to 4, such as 0 or 7, falls back to TOKEN_LOGIN.
     */
    fun valueof(value: Int): LoginType {
        return when (value) {
            1 -> PW_LOGIN
            2 -> SMS_LOGIN
            3 -> TOKEN_LOGIN
            4 -> ONEKEY_LOGIN
            else -> TOKEN_LOGIN
        }
    }
}
