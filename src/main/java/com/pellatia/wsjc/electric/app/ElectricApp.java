/*
 * Static entry point that sets up the libraries this module uses and opens its home screen. init
 * must be called first. It sets the debug flags and stores the common request data. It then
 * initialises toasts, maps, preferences, routing, device info, HTTP, the event bus and navigation,
 * saves the host IP and marks the module ready. Only after that do setToken and launchElectricHome
 * do anything. Shared state lives in these static fields and in ElectricDataManager, whose user
 * and config objects are read, changed and written back.
 */
package com.pellatia.wsjc.electric.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.RxApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.navi.surport.utils.DeviceUtils;
import com.pellatia.common_base.utils.AppStatusManager;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.exception.ExceptionHandle;
import com.pellatia.map_export.constant.MapConstant;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.passenger_base_adapter.BaseApplicationLink;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.manager.TcMapNaviLocationManager;
import com.pellatia.wsjc.electric.bean.CommonDataBaseInfo;
import com.pellatia.wsjc.electric.bean.ElectricBaseUserInfo;
import com.pellatia.wsjc.electric.bean.ElectricConfigInfo;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricHomeActivity;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

public class ElectricApp {

    /**
     * Read by isDebug, which controls ARouter and LiveEventBus logging. Those are configured once
     * during init, so changing this later through setDebugElectric does not reconfigure them.
     */
    private static boolean IS_DEBUG = false;
    private static String SP_NAME = "store_electric";
    /**
     * Becomes true only at the end of init. Until then, setToken and launchElectricHome return
     * without storing anything or starting a screen.
     */
    private static boolean isInstantiate = false;

    public static void init(boolean debug, Application context, String hostIp, String token, String uid, CommonDataBaseInfo dataBaseInfo) {
        IS_DEBUG = debug;
        LogUtil.isDebug = debug;
        ElectricDataManager.getInstance().setCommonDataBaseInfo(dataBaseInfo);
        ToastUtils.init(context);
        MapManagerUtils.getInstance().initContext(context);
        BaseApplicationLink.getInstance().init(context, debug);
        AppStatusManager.getInstance().setAppStatus(1);
        // The plain and MMKV preference stores are opened under SP_NAME before the host IP is
        // saved further down in init.
        SharedPreferencesUtils.init(context, SP_NAME);
        SharedPreferencesUtils.initMMKV(context, SP_NAME);
        // initArouter and initLiveDataBus both read IS_DEBUG, which is assigned at the top of
        // init, so their logging follows the debug argument.
        initArouter(context);
        DeviceManager.getInstance().initSystemInfo(context);
        initHttpConfig(context);
        initLiveDataBus(context);
        // Failures from the navigation SDK are logged and skipped, so the rest of init still runs.
        try {
            TcMapNaviLocationManager.singleton.get().initNaviSdk(context, DeviceUtils.getImei(context), true);
        } catch (Exception e) {
            Log.e("ElectricApp", "Navigation SDK init failed", e);
        }
        MapConstant.setDEBUG(debug);
        // Uses the same key as setHost, so a later setHost call replaces this value.
        SharedPreferencesUtils.savePersistence("electric_host_ip", hostIp);
        isInstantiate = true;
        // Must come after isInstantiate is set; setToken returns early while it is still false, so
        // the token and uid would be dropped.
        setToken(token, uid);
    }

    public static void setHost(String host) {
        SharedPreferencesUtils.savePersistence("electric_host_ip", host);
    }


    /**
     * 是否启用h5支付
     */
    public static void enableH5Pay(boolean enableH5Pay) {
        // Reads, changes and writes back the shared config object, so its other settings are kept.
        ElectricConfigInfo electricConfigInfo = ElectricDataManager.getInstance().getElectricConfigInfo();
        electricConfigInfo.setEnableH5Pay(enableH5Pay);
        ElectricDataManager.getInstance().setElectricConfigInfo(electricConfigInfo);
    }

    /**
     * true turns location on and registers the device's map base info as the location listener.
     * false turns it off and removes that same listener.
     */
    public static void isLocation(boolean isLocation) {
        TcMapNaviLocationManager.singleton.get().isLocation(isLocation);
        if (isLocation) {
            TcMapInfoManage.getInstance().setLocationListener(DeviceManager.getInstance().getTcMapBaseInfo());
        } else {
            TcMapInfoManage.getInstance().removeLocationListener(DeviceManager.getInstance().getTcMapBaseInfo());
        }
    }

    public static void setDebugElectric(boolean isDebug) {
        IS_DEBUG = isDebug;
    }

    public static CommonDataBaseInfo getCommonDataInfo() {
        return ElectricDataManager.getInstance().getCommonDataBaseInfo();
    }

    public static boolean isDebug() {
        return IS_DEBUG;
    }

    public static void launchElectricHome(Context context, String token, String uid) {
        // Before init, the call is ignored entirely: no token is stored and no activity starts.
        if (!isInstantiate) {
            return;
        }
        setToken(token, uid);
        Intent intent = new Intent(context, ElectricHomeActivity.class);
        context.startActivity(intent);
    }

    private static void initLiveDataBus(Application context) {
        LiveEventBus.config().setContext(context)
                .lifecycleObserverAlwaysActive(true)
                .enableLogger(isDebug())
                .autoClear(true);
    }

    private static void initHttpConfig(Application application) {
        RxApplication.getInstance().setExceptionHandler(new ExceptionHandle());
        NetWorkConfiguration netWorkConfiguration = ElectricHttpManager.getNetWorkConfiguration();
        OkHttpConfiguration okHttpConfiguration = ElectricHttpManager.getOkHttpConfiguration();
        // HTTP is configured only while no OkHttp config exists yet. An earlier configuration is
        // kept, and repeated init calls do not set it up again.
        if (HttpApplication.getInstance().getOkHttpConfig() == null) {
            HttpApplication.getInstance()
                    .setConfiguration(netWorkConfiguration)
                    .setOkHttpConfig(okHttpConfiguration)
                    .init(application);
        }
    }

    public static void setToken(String token, String uid) {
        if (!isInstantiate) {
            return;
        }
        ElectricBaseUserInfo electricBaseUserInfo = ElectricDataManager.getInstance().getElectricBaseUserInfo();
        // The chained setters change the stored user object, which is then written back through
        // ElectricDataManager.
        electricBaseUserInfo.setToken(token).setUid(uid);
        ElectricDataManager.getInstance().setElectricBaseUserInfo(electricBaseUserInfo);
    }

    public static void setUserInfo(String userInfoJson) {
        // Null or empty JSON leaves the stored user unchanged. Otherwise the parsed object
        // replaces the whole user info, token and uid included.
        if (!TextUtils.isEmpty(userInfoJson)) {
            ElectricBaseUserInfo electricBaseUserInfo = GsonUtils.fromJson(userInfoJson, ElectricBaseUserInfo.class);
            ElectricDataManager.getInstance().setElectricBaseUserInfo(electricBaseUserInfo);
        }
    }


    private static void initArouter(Application context) {
        // ARouter requires log and debug mode to be switched on before ARouter.init.
        if (isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(context);
    }

}
