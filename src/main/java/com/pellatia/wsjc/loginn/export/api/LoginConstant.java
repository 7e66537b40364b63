/*
 * Holds the login module's constants in nested interfaces, whose fields are implicitly public
 * static final: string keys under SP, server request paths under Api, and under Parameter the
 * expected phone number length of 11.
 */
package com.pellatia.wsjc.loginn.export.api;

public class LoginConstant {


    // APP 签名key
    public static final String SIGNKEY = "YOUR_SIGN_KEY";

    public interface SP {

        String USER_PHONE_PROCTOL_CACHE = "USER_PHONE_PROCTOL_CACHE";

        // 电话号码
        String USER_PHONE = "USER_PHONE";

        // 电话号码
        String LOGIN_PHONE = "LOGIN_PHONE";

        String LOGIN_VERIFICATION = "verification";

        String LOGIN = "LOGIN";
    }


    public interface Api {

        /**
         * /passenger/verifyCode/getSmscode
         * 获取短信
         */
        String USER_SMS = "/passenger/verifyCode/getSmscode";

        /**
         * /passenger/verifyCode/ticketCheckState
         */
        String USER_TICKET_CHECK_STATE = "/passenger/verifyCode/ticketCheckState";

        /**
         * 登录接口
         */
        String USER_LOGIN = "/app/userCenter/user/login";

    }


    public interface Parameter {
        int PHONE_LENGTH = 11;
    }
}
