/*
 * Routes ad SDK setup, config fetching, display, teardown and show checks to a per-company helper.
 * The company comes from a field fixed to MANGGO unless a caller passes another type. A persisted
 * boolean flag gates the flow: when it is true, initAdSdk only tracks an event and returns,
 * onKeyDown stops consuming keys and getShouldShowAdvert reports false. It also keeps a shared
 * cache of the fetched config list as JSON plus a save timestamp, which isPassDate treats as stale
 * after two minutes. All of this state lives in persisted keys, so every caller sees the same
 * values.
 */
package com.pellatia.passenger_adapter.manager.adverise;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.pellatia.passenger_adapter.manager.bean.TCAdvertResp;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聚合广告SDK
 */
public class JuheAdveriseHelper {
    /**
     * Persistence key for the flag read by isTcAdvertStatus; LingYeAdHelper uses the same key
     * string, so both classes read one value.
     */
    private static final String KEY_TC_ADVERT_STATUS = "KEY_TC_ADVERT_STATUS";
    public static final String TCADVERT_CONFIG = "TCADVERT_CONFIG";//第三方广告sdk配置
    /**
     * Holds System.currentTimeMillis() from the last saveCacheTcAdvert; a missing value reads as
     * 0, which isPassDate treats as expired.
     */
    public static final String TCADVERT_CONFIG_TIME = "TCADVERT_CONFIG_TIME";//广告缓存保存时间


    /**
     * 本次实际使用的广告公司
     */
    private final AdveriseCompanyType adveriseCompanyType = AdveriseCompanyType.MANGGO;


    /**
     * Returns the holder instance; the nested holder class is loaded only on the first call, so
     * the instance is built then.
     */
    public static JuheAdveriseHelper getInstance() {
        return JuheAdveriseHelperHolder.juheAdveriseHelper;
    }

    private static final class JuheAdveriseHelperHolder {
        static final JuheAdveriseHelper juheAdveriseHelper = new JuheAdveriseHelper();
    }

    /**
     * The constructor is public too, but the only instance field is a constant and all other state
     * is in persistence, so a separately built instance routes and caches like the holder one.
     */
    public JuheAdveriseHelper() {

    }

    //获取本次广告公司类型，用于统计（TC:1 灵耶:2 芒果:3）
    public int getAdveriseCompanyChannel() {
        // The default of 1 is returned only if no case matches; with the field fixed at MANGGO
        // this returns 3, which LingYeAdHelper sends as the request channel id.
        int channel = 1;
        switch (adveriseCompanyType) {
            case MANGGO:
                channel = 3;
                break;
            case TC_YOU_LIANG_HUI:
                channel = 1;
                break;
            case LINGYE:
                channel = 2;
                break;
        }
        return channel;
    }

    /**
     * Uses the fixed company type, so this sets up the Mango SDK unless the flag is set.
     */
    public void initAdSdk(Application application) {
        initAdSdk(application, adveriseCompanyType);
    }

    /**
     * Stored persistently, so the choice survives restarts and takes effect on the next initAdSdk
     * call.
     */
    public void setTcAdvertStatus(boolean open) {
        SharedPreferencesUtils.savePersistence(KEY_TC_ADVERT_STATUS, open);
    }

    public boolean isTcAdvertStatus() {
        return (boolean) SharedPreferencesUtils.getPersistence(KEY_TC_ADVERT_STATUS, false);
    }

    public void initAdSdk(Application application, AdveriseCompanyType adveriseCompanyType) {
        // When the flag is true no SDK is set up; an init event with is_user_open 0 is tracked
        // instead.
        if (isTcAdvertStatus()) {
            Map<String, Object> param = new HashMap<>();
            param.put("is_user_open", 0);
            TrackDataUtils.getInstance().track("ThirdAdvertSdkInit", param);
            return;
        }
        // LINGYE has no case here, so passing it sets up nothing.
        switch (adveriseCompanyType) {
            case MANGGO:
                MangoAdveriseHelper.getInstant().initMangGoSdk(application);
                break;
            case TC_YOU_LIANG_HUI:
                TCAdvertHelper.getInstant().init(application);
                break;
        }
    }

    /**
     * Sets up the TC SDK directly, without checking the flag or the fixed company type.
     */
    public void initAdSdkAll(Application application) {
        TCAdvertHelper.getInstant().init(application);
    }

    // 获取广告内容数据
    public void fetchAdvertConfig(Context context) {
        fetchAdvertConfig(context, adveriseCompanyType, null);
    }

    public void fetchAdvertConfig(Context context, JuHeAdvertConfigListener listener) {
        fetchAdvertConfig(context, adveriseCompanyType, listener);
    }


    /**
     * Only MANGGO and TC_YOU_LIANG_HUI are dispatched; for LINGYE no request is made and the
     * listener is not called. The one-argument overload passes a null listener through.
     */
    public void fetchAdvertConfig(Context context, AdveriseCompanyType adveriseCompanyType, JuHeAdvertConfigListener listener) {
        switch (adveriseCompanyType) {
            case MANGGO:
                MangoAdveriseHelper.getInstant().fetchAdvertConfig(context, listener);
                break;
            case TC_YOU_LIANG_HUI:
                TCAdvertHelper.getInstant().fetchAdvertConfig(context, listener);
                break;
        }
    }



    //使用本次广告公司
    public void showTcAdvert(Activity activity, ViewGroup adLayout, JuHeAdTypeEnum juHeAdTypeEnum, int witdh, JuHeAdveriseResultListener listener) {
        showTcAdvert(activity, adLayout, adveriseCompanyType, juHeAdTypeEnum, witdh, listener);
    }

    public void showTcAdvert(Activity activity, ViewGroup adLayout, View view, JuHeAdTypeEnum juHeAdTypeEnum, int witdh, JuHeAdveriseResultListener listener) {
        showTcAdvert(activity, adLayout, view, adveriseCompanyType, juHeAdTypeEnum, witdh, listener);
    }

    /**
     * Passes a width of 0 to the full overload; its meaning is left to the company helper.
     */
    public void showTcAdvert(Activity activity, ViewGroup adLayout, JuHeAdTypeEnum juHeAdTypeEnum, JuHeAdveriseResultListener listener) {
        showTcAdvert(activity, adLayout, adveriseCompanyType, juHeAdTypeEnum, 0, listener);
    }

    public void showTcAdvert(Activity activity, ViewGroup adLayout, View view, JuHeAdTypeEnum juHeAdTypeEnum, JuHeAdveriseResultListener listener) {
        showTcAdvert(activity, adLayout, view, adveriseCompanyType, juHeAdTypeEnum, 0, listener);
    }

    /**
     * Only the Mango helper receives the extra view; the TC and LingYe paths drop it and behave
     * like the overload without a view.
     */
    public void showTcAdvert(Activity activity, ViewGroup adLayout, View view, AdveriseCompanyType adveriseCompanyType, JuHeAdTypeEnum juHeAdTypeEnum, int witdh, JuHeAdveriseResultListener listener) {
        switch (adveriseCompanyType) {
            case MANGGO:
                MangoAdveriseHelper.getInstant().showJuHeAdvert(activity, adLayout, view, juHeAdTypeEnum, witdh, listener);
                break;
            case TC_YOU_LIANG_HUI:
                TCAdvertHelper.getInstant().showJuHeAdvert(activity, adLayout, juHeAdTypeEnum, witdh, listener);
                break;
            case LINGYE:
                LingYeAdHelper.getInstant().showJuHeAdvert(activity, adLayout, juHeAdTypeEnum, witdh, listener);
                break;
        }

    }

    public void showTcAdvert(Activity activity, ViewGroup adLayout, AdveriseCompanyType adveriseCompanyType, JuHeAdTypeEnum juHeAdTypeEnum, int witdh, JuHeAdveriseResultListener listener) {
        switch (adveriseCompanyType) {
            case MANGGO:
                MangoAdveriseHelper.getInstant().showJuHeAdvert(activity, adLayout, juHeAdTypeEnum, witdh, listener);
                break;
            case TC_YOU_LIANG_HUI:
                TCAdvertHelper.getInstant().showJuHeAdvert(activity, adLayout, juHeAdTypeEnum, witdh, listener);
                break;
            case LINGYE:
                LingYeAdHelper.getInstant().showJuHeAdvert(activity, adLayout, juHeAdTypeEnum, witdh, listener);
                break;
        }
    }

    /**
     * The timestamp is written on every save, so isPassDate measures age from this call even if
     * the list is unchanged.
     */
    public void saveCacheTcAdvert(List<TCAdvertResp> list) {
        SharedPreferencesUtils.savePersistence(TCADVERT_CONFIG_TIME, System.currentTimeMillis());
        SharedPreferencesUtils.savePersistence(TCADVERT_CONFIG, GsonUtils.toJson(list));
    }

    //判断缓存数据的时间是否过期 过期返回true
    public boolean isPassDate() {
        long cacheTime = (long) SharedPreferencesUtils.getPersistence(TCADVERT_CONFIG_TIME, 0L);
        long currTime = System.currentTimeMillis();
        //缓存数据不存在 返回 true
        if (cacheTime == 0) return true;
        // Two minutes is 120000 ms. If the cache was saved at t, a check at t+90000 returns false
        // and one at t+130000 returns true. Exactly t+120000 still counts as fresh because the
        // comparison is strict.
        Long time = 2 * 60 * 1000L;
        return (currTime - cacheTime) > time;

    }

    public List<TCAdvertResp> getCacheTcAdvert() {
        // Any exception while reading or parsing is caught and turned into a new empty list, as is
        // an empty stored string.
        try {
            String data = (String) SharedPreferencesUtils.getPersistence(TCADVERT_CONFIG, (Object) String.class);
            LogUtil.i("MBL","=====>>" + data);
            if (StringUtils.isEmpty(data)) return new ArrayList<>();
            return GsonUtils.fromJson(data, new TypeToken<List<TCAdvertResp>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    public boolean onKeyDown(int keyCode) {

        // While the flag is true no key is consumed. Otherwise BACK and HOME return true so the
        // caller can treat them as handled, and every other key returns false.
        if (isTcAdvertStatus()) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_HOME:
                return true;
            default:
                return false;
        }
    }

    public void destoryJuHeAdverise() {
        // Tears down only the fixed company's helper; LINGYE has nothing to release here.
        switch (adveriseCompanyType) {
            case MANGGO:
                MangoAdveriseHelper.getInstant().destoryAdverise();
                break;
            case TC_YOU_LIANG_HUI:
                TCAdvertHelper.getInstant().onDestoryAdverise();
                break;
            case LINGYE:
                break;
        }

    }

    /**
     * Inverse of the persisted flag: ads are allowed when the flag is false or was never saved.
     */
    public boolean getShouldShowAdvert() {
        return !isTcAdvertStatus();
    }

    public boolean needShowAdverise(JuHeAdTypeEnum juHeAdTypeEnum) {
        boolean flag = false;
        // Delegates to the fixed company's helper; for LINGYE the result stays false.
        switch (adveriseCompanyType) {
            case MANGGO:
                flag = MangoAdveriseHelper.getInstant().needShowAdverise(juHeAdTypeEnum);
                break;
            case TC_YOU_LIANG_HUI:
                flag = TCAdvertHelper.getInstant().needShowAdverise(juHeAdTypeEnum);
                break;
            case LINGYE:
                break;
        }
        return flag;
    }


}
