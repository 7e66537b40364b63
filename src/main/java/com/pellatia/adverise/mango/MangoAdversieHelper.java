package com.pellatia.adverise.mango;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pellatia.adverise.mango.config.MangoAdType;
import com.pellatia.adverise.mango.core.MGAdveriseBaseCore;
import com.pellatia.adverise.mango.core.MGSplashAdveriseCore;
import com.pellatia.adverise.mango.listener.MangoAdveriseListener;

/**
 * 芒果广告：初始化sdk，按类型拉取并展示广告。一次只保留一个在展示的广告。
 */
public class MangoAdversieHelper {

    private static volatile MangoAdversieHelper instance;

    private Application application;
    private String appId;
    private MGAdveriseBaseCore currentCore;

    private MangoAdversieHelper() {
    }

    public static MangoAdversieHelper getInstance() {
        if (instance == null) {
            synchronized (MangoAdversieHelper.class) {
                if (instance == null) {
                    instance = new MangoAdversieHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化芒果sdk
     */
    public void initMangoSdk(Application application, String appId) {
        this.application = application;
        this.appId = appId;
    }

    private boolean isInit() {
        return application != null && !TextUtils.isEmpty(appId);
    }

    public void fetchAdverise(Activity activity, String adId, MangoAdType mangoAdType, ViewGroup adContainer, MangoAdveriseListener listener) {
        fetchAdverise(activity, adId, mangoAdType, adContainer, null, listener);
    }

    /**
     * 拉取并展示广告；失败都走 listener.onError
     *
     * @param adId        广告位id
     * @param adContainer 广告容器
     * @param view        与广告一起展示的视图（如跳过按钮），可为空
     */
    public void fetchAdverise(Activity activity, String adId, MangoAdType mangoAdType, ViewGroup adContainer, View view, MangoAdveriseListener listener) {
        //新的广告替换正在展示的广告
        destoryAdverise();
        String error = null;
        if (!isInit()) {
            error = "芒果sdk未初始化";
        } else if (activity == null || activity.isFinishing()) {
            error = "页面已关闭";
        } else if (TextUtils.isEmpty(adId)) {
            error = "广告位id为空";
        } else if (adContainer == null) {
            error = "广告容器为空";
        }
        if (error != null) {
            if (listener != null) {
                listener.onError(error);
            }
            return;
        }
        MGAdveriseBaseCore core;
        switch (mangoAdType) {
            case Splash:
                core = new MGSplashAdveriseCore();
                break;
            default:
                core = null;
                break;
        }
        if (core == null) {
            if (listener != null) {
                listener.onError("暂无" + mangoAdType + "广告");
            }
            return;
        }
        core.setMangoAdveriseListener(listener);
        currentCore = core;
        core.showAdVerise(activity, adId, adContainer);
    }

    public void destoryAdverise() {
        if (currentCore != null) {
            currentCore.destoryAdverise();
            currentCore = null;
        }
    }
}
