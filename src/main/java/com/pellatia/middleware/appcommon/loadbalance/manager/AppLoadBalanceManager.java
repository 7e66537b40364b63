package com.pellatia.middleware.appcommon.loadbalance.manager;

/**
 * 中间件各业务组件（车生活、商旅、安全中心、商城）的地址管理
 */
public class AppLoadBalanceManager {

    private static volatile AppLoadBalanceManager instance;

    //车生活
    private final ModuleLoadManager carLifeLoadManager =
            new ModuleLoadManager("carlifegateway", ".ridecorp.example", ":9801", "carlife", ".ridecorp.example", "");
    //商旅
    private final ModuleLoadManager tourLoadManager =
            new ModuleLoadManager("shanglvgateway", ".carservice.example", ":9801", "shanglv", ".carservice.example", "");
    //安全中心
    private final ModuleLoadManager securityCenterLoadManager =
            new ModuleLoadManager("securitycentergateway", ".ridecorp.example", ":8601", "securitycenter", ".ridecorp.example", "");
    //商城（H5 地址以 / 结尾，调用处直接拼接页面路径）
    private final ModuleLoadManager wsfLoadManager =
            new ModuleLoadManager("api", ".shop.example", "", "m", ".shop.example", "/");

    private AppLoadBalanceManager() {
    }

    public static AppLoadBalanceManager getInstance() {
        if (instance == null) {
            synchronized (AppLoadBalanceManager.class) {
                if (instance == null) {
                    instance = new AppLoadBalanceManager();
                }
            }
        }
        return instance;
    }

    public ModuleLoadManager getCarLifeLoadManager() {
        return carLifeLoadManager;
    }

    public ModuleLoadManager getTourLoadManager() {
        return tourLoadManager;
    }

    public ModuleLoadManager getSecurityCenterLoadManager() {
        return securityCenterLoadManager;
    }

    public ModuleLoadManager getWsfLoadManager() {
        return wsfLoadManager;
    }
}
