/*
 * Keeps one process-wide LoadBalanceManager that creates a manager object per service line and
 * passes configuration calls on to them. getInstance has to run first so that the static manager
 * fields are filled. Until then, each getter hands back a fresh manager that is not stored.
 * initLoadManager and initEnvironmentConfig send one environment name to the managers'
 * setEnvironment methods, and setCustomHost sends one gateway host to their setCustomHost methods.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

public class LoadBalanceManager {

    //管理器单例实体
    public static volatile LoadBalanceManager loadBalancingManager;
    //用车
    public static EcarLoadManager ecarLoadManager;
    //即时通讯
    public static ImLoadManager imLoadManager;
    //用户中心
    public static UserCenterLoadManager userCenterLoadManager;
    //货运
    public static FreightLoadManager freightLoadManager;
    //汽车后服务
    public static CarLifeLoadManager carLifeLoadManager;

    //顺路拼车
    public static HitchLoadManager hitchLoadManager;
    //代驾
    public static SubDriverLoadManager subDriverLoadManager;
    //旅游
    public static TourLoadManager tourLoadManager;
    //商城
    public static WsfMallMananger wsfMallMananger;

    /**
     * Uses double-checked locking. The outer null test skips the lock once the singleton exists,
     * and the inner test returns the instance another thread built while this one waited. The
     * component managers are assigned before the volatile loadBalancingManager write, so any
     * thread that sees a non-null singleton also sees them.
     */
    public static LoadBalanceManager getInstance() {
        if (null == loadBalancingManager) {
            synchronized (LoadBalanceManager.class) {
                if (null != loadBalancingManager) {
                    return loadBalancingManager;
                }
                ecarLoadManager = new EcarLoadManager();
                imLoadManager = new ImLoadManager();
                userCenterLoadManager = new UserCenterLoadManager();
                freightLoadManager = new FreightLoadManager();
                hitchLoadManager = new HitchLoadManager();
                subDriverLoadManager = new SubDriverLoadManager();
                carLifeLoadManager = new CarLifeLoadManager();
                tourLoadManager = new TourLoadManager();
                loadBalancingManager = new LoadBalanceManager();
            }
        }
        return loadBalancingManager;
    }


    /**
     * When the field is still null (getInstance not yet called), this returns a new, unstored
     * EcarLoadManager, so separate calls get separate objects. Every getter below follows the same
     * pattern.
     */
    public EcarLoadManager getEcarLoadManager() {
        if (null == ecarLoadManager) {
            return new EcarLoadManager();
        }
        return ecarLoadManager;
    }

    public UserCenterLoadManager getUserCenterLoadManager() {
        if (null == userCenterLoadManager) {
            return new UserCenterLoadManager();
        }
        return userCenterLoadManager;
    }


    public ImLoadManager getImLoadManager() {
        if (null == imLoadManager) {
            return new ImLoadManager();
        }
        return imLoadManager;
    }

    public HitchLoadManager getHitchLoadManager() {
        if (null == hitchLoadManager) {
            return new HitchLoadManager();
        }
        return hitchLoadManager;
    }

    public SubDriverLoadManager getSubDriverLoadManager() {
        if (null == subDriverLoadManager) {
            return new SubDriverLoadManager();
        }
        return subDriverLoadManager;
    }

    public CarLifeLoadManager getCarLifeLoadManager() {
        if (null == carLifeLoadManager) {
            return new CarLifeLoadManager();
        }
        return carLifeLoadManager;
    }

    public TourLoadManager getTourLoadManager() {
        if (null == tourLoadManager) {
            return new TourLoadManager();
        }
        return tourLoadManager;
    }

    public FreightLoadManager getFreightLoadManager() {
        if (null == freightLoadManager) {
            return new FreightLoadManager();
        }
        return freightLoadManager;
    }

    /**
     * getInstance never assigns wsfMallMananger, so this getter builds a new WsfMallMananger on
     * each call. That class keeps its URL in a static field and in preferences, so settings still
     * carry over between these instances.
     */
    public WsfMallMananger getWsfMallManager() {
        if (null == wsfMallMananger) {
            return new WsfMallMananger();
        }
        return wsfMallMananger;
    }

    /**
     * 初始化环境配置
     */
    public void initEnvironmentConfig(String env) {
        // The SubDriver, UserCenter and WsfMall managers treat a null or empty env as a request
        // for their release URLs, because they test it with TextUtils.isEmpty.
        getEcarLoadManager().setEnvironment(env);
        getUserCenterLoadManager().setEnvironment(env);
        getImLoadManager().setEnvironment(env);
        getHitchLoadManager().setEnvironment(env);
        getSubDriverLoadManager().setEnvironment(env);
        getFreightLoadManager().setEnvironment(env);
        getWsfMallManager().setEnvironment(env);
    }


    /**
     * 初始化负载均衡管理器
     */
    public void initLoadManager(boolean enableLoadManager, String env) {
        // A disabled load manager behaves the same as passing null: env is ignored. For example,
        // initLoadManager(false, "test") still selects release URLs.
        if (enableLoadManager) {
            initEnvironmentConfig(env);
        } else {
            //没有开起负载均衡就直接初始化默认就可以了
            initEnvironmentConfig(null);
        }
    }

    /**
     * 设置货运测试环境host
     */
    public void setFreightEnvironment(String env) {
        getFreightLoadManager().setEnvironment(env);
    }


    /**
     * 手动设置网关请求地址
     */
    public void setCustomHost(String host) {
        // In SubDriverLoadManager, TourLoadManager and UserCenterLoadManager, setCustomHost
        // replaces only the API request URL, and the web URLs keep whatever setEnvironment last
        // set.
        getEcarLoadManager().setCustomHost(host);
        getUserCenterLoadManager().setCustomHost(host);
        getImLoadManager().setCustomHost(host);
        getHitchLoadManager().setCustomHost(host);
        getSubDriverLoadManager().setCustomHost(host);
        getCarLifeLoadManager().setCustomHost(host);
        getTourLoadManager().setCustomHost(host);
        getFreightLoadManager().setCustomHost(host);
    }

}
