/*
 * Defines string event names for app start, end, install and crash, user login and logout, page
 * view and page end, and element clicks.
 */
package com.dallelio.analytics.android.sdk;

/**
 * Interface fields are implicitly public static final, so each name is a compile-time constant.
 */
public interface WsEventConstants {
    /** 启动app **/
    String APP_START = "AppStart";
    /** 关闭app **/
    String APP_END = "AppEnd";
    /** 安装app **/
    String APP_INSTALL = "AppInstall";
    /** app崩溃 **/
    String APP_CRASH = "AppCrashed";
    /** 用户登陆 **/
    String USER_LOGIN = "UserLogin";
    /** 用户登出 **/
    String USER_LOGOUT = "LoginOut";
    /** 页面被浏览 **/
    String PAGE_VIEW = "PageView";
    /** 页面浏览结束 **/
    String PAGE_END = "PageEnd";
    /** UI元素被点击 **/
    String ELEMENT_CLICK = "ElementClick";
}
