/*
 * Runs the SDK setup that must wait until the user accepts the privacy policy, and supplies the
 * device ID those SDKs receive. privacyAgree fills device info, resolves the ID, then starts the
 * ad, analytics, AMap, Tencent Map and Tencent navigation SDKs in that order. Only the final
 * navigation location setup is inside a try. getDeviceId is static and stores its result in
 * DeviceManager, so later calls return it without the fallbacks.
 */
package com.pellatia.passenger_adapter.app;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.navi.surport.utils.DeviceUtils;
import com.tencent.navi.surport.utils.SharePreferencesUtil;
import com.tencent.navix.api.NavigatorConfig;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.pellatia.amap.utils.AmapUtils;
import com.pellatia.passenger_adapter.manager.InitSdkManager;
import com.pellatia.passenger_adapter.manager.adverise.JuheAdveriseHelper;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.manager.TcMapNaviLocationManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;

/**
 * 用于隐私的一些初始
 *
 */
public class PrivacySentryUtils {
    /**
     * Lazily created; getInstance is synchronized on the class, so concurrent first calls still
     * create only one instance.
     */
    private static PrivacySentryUtils instance;

    private PrivacySentryUtils(){

    }

    /**
     * 获取单例
     */
    public static synchronized PrivacySentryUtils getInstance() {
        if (instance == null) {
            instance = new PrivacySentryUtils();
        }
        return instance;
    }

    /**
     * 开始流程之前 同意隐私协议的基础用的地方
     */
    public void privacyAgree(Context context){
        updatePrivacyShow();
        LogUtil.w("渠道包信息：",SystemUtils.getAppMetaData(context,"CHANNEL")+"----------------------");
        //设备相关信息
        DeviceManager.getInstance().initSystemInfo(context);
        // getDeviceId reads DeviceManager's base info, so it runs after initSystemInfo; the one ID
        // is then passed as both device ID and device model to navigation, and again to
        // initNaviSdk.
        String deviceId = getDeviceId(context);

        //初始化广告
        JuheAdveriseHelper.getInstance().initAdSdk(PassengerApplication.mContext);
        //埋点
        InitSdkManager.getInstance().initSensorsData(PassengerApplication.mContext);
        //高德pravicyAgree
        AmapUtils.privacyAgree(context, true);
        //腾讯地图
        TencentMapInitializer.setAgreePrivacy(context, true);
        TencentMapInitializer.start(context);
        //腾讯地图导航
        NavigatorZygote.with(context).init(NavigatorConfig.builder()
                .setUserAgreedPrivacy(true)
                .setDeviceModel(deviceId)
                .setDeviceId(deviceId)
                .build());
        // A failure here is logged, and the steps above stay in effect.
        try {
            TcMapNaviLocationManager.singleton.get().initNaviSdk(context,deviceId,true);
        }catch (Exception e){
            LogUtil.w("PrivacySentryUtils", "initNaviSdk failed: " + e);
        }
    }


    /**
     * Fallback chain: the stored ID, then the IMEI, then the timestamp generated at an earlier
     * start, then the current time in milliseconds, e.g. "1700000000000", which is saved to
     * preferences with a "generated" flag.
     */
    public static String getDeviceId(Context context) {
        String deviceId = DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId();
        if (isInvalidDeviceId(deviceId)) {
            // 尝试获取设备的IMEI码
            String imei = DeviceUtils.getImei(context);
            if (isInvalidDeviceId(imei)) {
                // 使用保存过的时间戳标识
                imei = context.getSharedPreferences("imei", Context.MODE_PRIVATE).getString("key_imei_value", "");
            }
            if (isInvalidDeviceId(imei)) {
                // 使用时间戳作为唯一标识
                imei = String.valueOf(System.currentTimeMillis());
                // 将生成的标识保存到本地
                SharePreferencesUtil.save(context,"imei","key_imei_generated","1");
                // apply writes asynchronously, so the ID returned here does not wait for the write
                // to finish.
                context.getSharedPreferences("imei", Context.MODE_PRIVATE).edit().putString("key_imei_value", imei).apply();
            }
            deviceId = imei;
            // Writing the result back into DeviceManager means the next call returns at the first
            // check.
            DeviceManager.getInstance().getDeviceBaseInfo().setDeviceId(deviceId);
        }
        return deviceId;
    }

    private static boolean isInvalidDeviceId(String deviceId) {
        // The literal strings "null" and "unknown" also count as missing; for example, an IMEI of
        // "unknown" moves on to the saved timestamp.
        return TextUtils.isEmpty(deviceId) ||
                TextUtils.equals(deviceId, "null") ||
                TextUtils.equals(deviceId, "unknown");
    }

    /**
     * 关闭访客模式
     */
    public void closeVisitorModel(){

    }

    /**
     * 隐私相关
     */
    public void updatePrivacyShow(){
    }

}
