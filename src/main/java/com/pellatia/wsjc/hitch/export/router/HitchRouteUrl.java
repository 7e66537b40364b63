package com.pellatia.wsjc.hitch.export.router;

/**
 * 模块路由跳转url接口
 * url：/模块/业务层级1/·······
 * 案例：/hitch/main
 */
public class HitchRouteUrl {
    /**
     * 拼车主页 一级页面
     */
    public static final String ROUTER_PATH_HITCH_MAIN = "/hitch/main";
    /**
     * 拼车 service 路由
     */
    public static final String ROUTER_PATH_HITCH_SERVICE = "/hitch/service";

    /**
     * 拼车 h5 页面路由
     */
    public static final String ROUTER_PATH_HITCH_H5 = "/hitch/H5";
    /**
     * 拼车首页 一级页面
     */
    public static final String ROUTER_PATH_HITCH_HOME = "/hitch/home";
}
