/*
 * Holds account module constants: phone length, order filter codes, and nested groups of storage
 * keys, state codes and Intent extra names. The key groups are plain strings, so the code that
 * writes a value and the code that reads it must use the same constant.
 */
package com.pellatia.wsjc.account.export.constant;

/**
 * 账户模块常量
 */

public class AccountConstant {

    /**
     * Expected phone number length in characters.
     */
    public static final int PHONE_LENGTH = 11;

    /**
     * Order filter codes run from 0 to 3, with 0 selecting all orders.
     */
    public static final int ALL_ORDER = 0;//全部订单
    public static final int TODAY_ORDER = 1;//今日订单
    public static final int CONTINUE_ORDER = 2;//持续订单
    public static final int CLOSE_ORDER = 3;//已结束订单


    public static class User{
        /**
         * Key text is mixed: some keys are lower case, USER_PHONE is upper case and USER_ROLE is
         * camel case, so use the constants rather than retyping the strings.
         */
        public static final String USER_ID = "user_id";
        public static final String USER_PHONE = "USER_PHONE";
        public static final String USER_ACCOUNT_ROLE = "user_account_role";
        public static final String USER_ROLE = "userRole";
        public static final String USER_CONTACTPHONE = "user_contactphone";
    }
    /** 签名秘钥 */
    public static final String SIGNKEY = "YOUR_SIGN_KEY";
    /** SharedPreferences key */
    public static class SPFlag {
        //地址
        public static final String ADDRESS_BEAN = "addressRespbean";
        /**
         * These are SharedPreferences keys, so changing the text leaves values already saved under
         * the old key unreadable.
         */
        public static final String REPLACE_CALL_CONTACTBEAN = "ReplaceCallContactBean";
        public static final String TENCENT_IMSIGN = "TENCENT_IMSIGN";
    }

    /** 状态 */
    public static class StateConfig {
        public static final int ENT_PAY_ALLOW_STATE = 1;

        public static final int START_TYPE_0 = 0;
        public static final int START_TYPE_1 = 1;

        public static final int BIND_ENTERPRISE = 1;//绑定企业
    }

    /** intent参数 */
    public static class IntentFlag {
        /**
         * Intent extra names; the sending and receiving screens must use the same constant for the
         * lookup to find the value.
         */
        public static final String CURRENT_CITY = "currentCity";//当前定位的城市
        public static final String SEARCH_BEAN = "SearchBean";
        public static final String RESERVE_QUERY_TYPE = "queryType";
        public static final String DRIVER_ID = "DRIVER_ID";
        public static final String ORDER_DETAILS_TYPE = "ORDER_DETAILS_TYPE";

        public static final String RELATIVE_INFO_NAME = "RELATIVE_INFO_NAME";//名字
        public static final String RELATIVE_INFO_PHONE = "RELATIVE_INFO_PHONE";//手机号
        public static final String RELATIVE_INFO_OTHER = "RELATIVE_INFO_OTHER";
        public static final String RELATIVE_INFO_UID = "RELATIVE_INFO_UID";
        public static final String RELATIVE_INFO_PAY_SWITCH = "RELATIVE_INFO_PAY_SWITCH";//亲情号开关
        public static final String RELATIVE_INFO_NAME_TYPE = "RELATIVE_INFO_NAME_TYPE";


    }
}
