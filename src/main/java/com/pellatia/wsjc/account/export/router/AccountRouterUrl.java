/*
 * Holds route path strings as public compile-time constants. Because they are static final String
 * literals, Java inlines them into every class that reads them, so a changed value only takes
 * effect once those classes are rebuilt.
 */
package com.pellatia.wsjc.account.export.router;

/**
 * Most paths begin with /account/user, but the pay-type and replace-call entries begin with
 * /app/system, so the paths do not all share one prefix.
 */
public class AccountRouterUrl {
    public static final String ROUTER_PATH_ACCOUNT_TRAVELDETAIL="/account/user/travelDetail";
    public static final String ROUTER_PATH_ACCOUNT_PERSIONINFO="/account/user/persioninfo";
    public static final String ROUTER_PATH_ACCOUNT_MYTRAVEL ="/account/user/mytravel";
    public static final String ROUTER_PATH_ACCOUNT_SETTINGS ="/account/user/settings";
    /**
     * The three relative-number paths nest under the settings path and share its prefix.
     */
    public static final String ROUTER_PATH_ACCOUNT_SETTINGS_RELATIVE_NUMBER ="/account/user/settings/relativeNumber";
    public static final String ROUTER_PATH_ACCOUNT_SETTINGS_RELATIVE_DETAILS ="/account/user/settings/relativeDetails";
    public static final String ROUTER_PATH_ACCOUNT_SETTINGS_RELATIVE_SMS_CODE ="/account/user/settings/relativeNumberSmsCode";
    public static final String ROUTER_PATH_ACCOUNT_CUS_SERVICE ="/account/user/service";
    public static final String ROUTER_PATH_ACCOUNT_SELECT_PAY_TYPE ="/app/system/SelectPayType";
    public static final String ROUTER_PATH_ACCOUNT_SETTING_REPLACE_CALL ="/app/system/SettingReplaceCall";
    public static final String ROUTER_ACCOUNT_USER_SERVICE ="/account/user/qiyu";
    public static final String ROUTER_PATH_ACCOUNT_VISITOR_SETTINGS ="/account/user/VisitorSettings";
}
