/*
 * Route path strings for the login module's pages and service, all under the /login prefix.
 */
package com.pellatia.wsjc.loginn.export.router;

public interface LoginARouterUrl {
    String SERVICE_LOGIN = "/login/service/loginservice";


    /**
     * 登录页面
     */
    String LOGIN = "/login/login";
    /**
     * 验证码页面
     */
    String LOGIN_MSG = "/login/msgcode";

    String HOST_SETTING_ACTIVITY = "/login/host_setting_activity";

    String ROUTER_PATH_AKEY_LOGIN = "/login/akey_login";

}
