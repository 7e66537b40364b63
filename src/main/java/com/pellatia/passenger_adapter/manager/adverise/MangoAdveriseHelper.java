/*
 * Fetches ad slot configs for the device's area and channel from the server and keeps them on one
 * shared instance. It uses them to decide whether an ad of a given type is requested from the SDK
 * helper, and with which id. showJuHeAdvert maps the caller's enum to an SDK ad type and wraps the
 * result listener. showTcAdvert then checks the user's close flag, looks for a config entry whose
 * type id matches (1 splash, 12 interstitial, 13 banner, 14 native), and either fetches the ad or
 * reports loadFailed. checkShowAdvert enforces each entry's push rule using per-user show times
 * saved as JSON in shared preferences.
 */
package com.pellatia.passenger_adapter.manager.adverise;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.pellatia.adverise.mango.MangoAdversieHelper;
import com.pellatia.adverise.mango.config.MangoAdType;
import com.pellatia.adverise.mango.listener.MangoAdveriseCallBackImpl;
import com.pellatia.adverise.mango.listener.MangoAdveriseListener;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.manager.api.TCAdvertReq;
import com.pellatia.passenger_adapter.manager.bean.TCAdvertResp;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 功能描述 芒果广告
 */
public class MangoAdveriseHelper {

    //是否是测试的广告
    private boolean isTestAdvert = true;
    //项目关闭广告的key
    private static final String KEY_TC_ADVERT_STATUS = "KEY_TC_ADVERT_STATUS";
    //测试的芒果网appid
    private static String MG_ADVERT_APPID = "YOUR_MANGO_APP_ID";
    //正式的芒果网appid
    private static String MG_ADVERT_APPID_RELEASE = "YOUR_MANGO_APP_ID";
    //开屏-测试id
    private static String DEMO_SPLASH_POSITIONID = "97dde58685843b0a";
    //横屏-测试id
    private static String DEMO_HENG_PING_POSID = "88af38126ec66f2e";
    //插屏-测试id
    private static String DEMO_CHAPING_POSITIONID = "233a43c3b6edc065";
    //信息流-测试id
    private static String DEMO_INFO_AD_POSID = "88af38126ec66f2e";
    //服务器返回的广告份额
    private List<TCAdvertResp> tcAdvertResps = new ArrayList<>();


    /**
     * Created lazily by getInstant. Its tcAdvertResps list is the state that fetchAdvertConfig
     * fills and that every show method and needShowAdverise read.
     */
    private static MangoAdveriseHelper mangoAdveriseHelper;

    /**
     * The whole body runs under the class lock, so concurrent first calls still create only one
     * instance, and every later call returns that same object.
     */
    public static MangoAdveriseHelper getInstant() {
        synchronized (MangoAdveriseHelper.class) {
            if (mangoAdveriseHelper == null) {
                synchronized (MangoAdveriseHelper.class) {
                    if (mangoAdveriseHelper == null)
                        mangoAdveriseHelper = new MangoAdveriseHelper();

                }
            }
            return mangoAdveriseHelper;
        }
    }

    public void initMangGoSdk(Application application) {
        // isTestAdvert chooses between the test and release app id constants for SDK
        // initialisation; this must run before any fetchAdverise call on the SDK helper.
        MangoAdversieHelper.getInstance().initMangoSdk(application, isTestAdvert ? MG_ADVERT_APPID : MG_ADVERT_APPID_RELEASE);
    }

    /**
     * 拉去广告的配置
     */
    public void fetchAdvertConfig(Context context, JuHeAdvertConfigListener listener) {
        // The request carries the current area code and the channel id from JuheAdveriseHelper.
        // The listener is attached before the post at the end so that no response can arrive
        // without it.
        TCAdvertReq adverReq = new TCAdvertReq();
        adverReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        adverReq.setUrl("/passenger/third/advertisement/config/list");
        adverReq.setChannelId(JuheAdveriseHelper.getInstance().getAdveriseCompanyChannel());
        adverReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse listHttpResponse) {
                List<TCAdvertResp> listtemp = listHttpResponse.getDataListBean(TCAdvertResp.class);
                // Only a non-empty result replaces the list. A null or empty result keeps the
                // previous configs, so earlier slot data survives an empty answer.
                if (listtemp != null && listtemp.size() > 0) {
                    tcAdvertResps.clear();
                    tcAdvertResps.addAll(listtemp);
                }
                // Whatever the list now holds, new or kept, is cached through JuheAdveriseHelper.
                // Every successful response then calls onNext, even when nothing was replaced.
                JuheAdveriseHelper.getInstance().saveCacheTcAdvert(tcAdvertResps);//缓存一份
                if (listener != null) {
                    listener.onNext();
                }
            }

            @Override
            public void onFailure(int ret, String msg) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
        HttpManager.getInstance().post(context, adverReq);
    }

    /**
     * 显示聚合广告
     *
     * @param juHeAdTypeEnum             广告类型
     * @param second                     倒计时间
     * @param juHeAdveriseResultListener [
     *                                   loadFailed() 拉取异常 ，nextStep()跳转，onADLoaded() 广告展示成功，onAddExpose(）曝光]
     */
    public void showJuHeAdvert(Activity activity, ViewGroup addContentView, JuHeAdTypeEnum juHeAdTypeEnum, int second, JuHeAdveriseResultListener juHeAdveriseResultListener) {
        // Maps SPLASH to Splash, BANNER to Banner, REWARD to RewardVideo, UNIFIEDAD to
        // Interstitial and NATIVEAD to NativeExpression. RewardVideo gets no type id in
        // showTcAdvert, so a REWARD request ends in loadFailed there. A null enum makes the switch
        // throw NullPointerException.
        MangoAdType mangoAdType;
        switch (juHeAdTypeEnum) {
            case SPLASH:
                mangoAdType = MangoAdType.Splash;
                break;
            case BANNER:
                mangoAdType = MangoAdType.Banner;
                break;
            case REWARD:
                mangoAdType = MangoAdType.RewardVideo;
                break;
            case UNIFIEDAD:
                mangoAdType = MangoAdType.Interstitial;
                break;
            case NATIVEAD:
                mangoAdType = MangoAdType.NativeExpression;
                break;
            default:
                mangoAdType = null;
                break;
        }
        // An enum value outside the switch returns here without any callback, so the caller's
        // listener never hears about that request.
        if (mangoAdType == null) return;
        // Wraps the caller's listener in the TCAdvertHelperCallBack shape that the showTcAdvert
        // overloads report through.
        TCAdvertCallBackImpl tcAdvertCallBack = new TCAdvertCallBackImpl();
        tcAdvertCallBack.setJuHeAdveriseResultListener(juHeAdveriseResultListener);
        // A positive second selects the countdown overload; zero or a negative value goes to the
        // overload that passes 0.
        if (second > 0) {
            showTcAdvert(activity, addContentView, mangoAdType, second, tcAdvertCallBack);
        } else {
            showTcAdvert(activity, addContentView, mangoAdType, tcAdvertCallBack);
        }
    }

    /**
     * 显示聚合广告
     *
     * @param juHeAdTypeEnum             广告类型
     * @param second                     倒计时间
     * @param juHeAdveriseResultListener 广告结果回调
     */
    public void showJuHeAdvert(Activity activity, ViewGroup addContentView, View view, JuHeAdTypeEnum juHeAdTypeEnum, int second, JuHeAdveriseResultListener juHeAdveriseResultListener) {
        // Same mapping and dispatch as the overload without a view; the extra view is handed
        // through to the SDK fetch.
        MangoAdType mangoAdType;
        switch (juHeAdTypeEnum) {
            case SPLASH:
                mangoAdType = MangoAdType.Splash;
                break;
            case BANNER:
                mangoAdType = MangoAdType.Banner;
                break;
            case REWARD:
                mangoAdType = MangoAdType.RewardVideo;
                break;
            case UNIFIEDAD:
                mangoAdType = MangoAdType.Interstitial;
                break;
            case NATIVEAD:
                mangoAdType = MangoAdType.NativeExpression;
                break;
            default:
                mangoAdType = null;
                break;
        }
        if (mangoAdType == null) return;
        TCAdvertCallBackImpl tcAdvertCallBack = new TCAdvertCallBackImpl();
        tcAdvertCallBack.setJuHeAdveriseResultListener(juHeAdveriseResultListener);
        if (second > 0) {
            showTcAdvert(activity, addContentView, view, mangoAdType, second, tcAdvertCallBack);
        } else {
            showTcAdvert(activity, addContentView, view, mangoAdType, tcAdvertCallBack);
        }
    }

    /**
     * 是否关闭所有广告
     *
     * @return true 关闭，false不关闭
     */
    public boolean isTcAdvertStatus() {
        // Reads the persisted close-all-ads flag, which defaults to false when it was never saved.
        // When it is true, every showTcAdvert call ends with loadFailed("用户关闭了广告").
        return (Boolean) SharedPreferencesUtils.getPersistence(KEY_TC_ADVERT_STATUS, false);
    }

    /**
     * 显示天仓广告
     *
     * @param mangoAdType mangoAdType广告类型，
     */

    public void showTcAdvert(Activity activity, ViewGroup addContentView, MangoAdType mangoAdType, TCAdvertHelper.TCAdvertHelperCallBack tcAdvertHelperCallBack) {
        // Delegates with a countdown of 0.
        showTcAdvert(activity, addContentView, mangoAdType, 0, tcAdvertHelperCallBack);
    }


    /**
     * 显示天仓广告
     *
     * @param mangoAdType mangoAdType广告类型，
     */
    public void showTcAdvert(Activity activity, ViewGroup addContentView, View view, MangoAdType mangoAdType, TCAdvertHelper.TCAdvertHelperCallBack tcAdvertHelperCallBack) {
        // Delegates with a countdown of 0, keeping the view.
        showTcAdvert(activity, addContentView, view, mangoAdType, 0, tcAdvertHelperCallBack);
    }

    /**
     * 显示天仓广告
     *
     * @param mangoAdType                广告类型，
     * @param second                     倒计时间，
     */
    public void showTcAdvert(final Activity activity, final ViewGroup addContentView, final MangoAdType mangoAdType, final int second, final TCAdvertHelper.TCAdvertHelperCallBack tcAdvertHelperCallBack) {
        // The callback is also kept in a field. Each call gets its own SDK listener, so events
        // go to the call that asked for this ad.
        this.tcAdvertHelperCallBack = tcAdvertHelperCallBack;
        // Goes on only when the user has not closed ads; otherwise the outer else reports the
        // closed state to the callback.
        if (!isTcAdvertStatus() && tcAdvertResps != null) {
            try {
                // Derives the server type id and test position id from the SDK type: Splash 1,
                // Interstitial 12, Banner 13, NativeExpression 14. Any other type, such as
                // RewardVideo, leaves 0 and "".
                int advertTypeId = 0;
                String adId = "";
                if (mangoAdType == MangoAdType.Splash) {
                    adId = DEMO_SPLASH_POSITIONID;
                    advertTypeId = 1;
                } else if (mangoAdType == MangoAdType.Interstitial) {
                    adId = DEMO_CHAPING_POSITIONID;
                    advertTypeId = 12;
                } else if (mangoAdType == MangoAdType.Banner) {
                    adId = DEMO_HENG_PING_POSID;
                    advertTypeId = 13;
                } else if (mangoAdType == MangoAdType.NativeExpression) {
                    adId = DEMO_INFO_AD_POSID;
                    advertTypeId = 14;
                }
                // The requested type must be present in the fetched config. With configs for types
                // 1 and 13, an Interstitial (12) request fails here, and an empty list fails every
                // request.
                boolean hasTypeId = false;
                for (TCAdvertResp tcAdvertResp : tcAdvertResps) {
                    if (tcAdvertResp.getAdvertisementTypeId() == advertTypeId) {
                        hasTypeId = true;
                        break;
                    }
                }
                if (!hasTypeId) {
                    tcAdvertHelperCallBack.loadFailed("没有对应的广告id");
                    return;
                }
                // Rejects a type id of 0 even when a config entry carries that id.
                if (advertTypeId == 0) {
                    tcAdvertHelperCallBack.loadFailed("没有对应的广告id");
                    return;
                }
                // In test mode the ad is fetched with the test position id, bypassing the server's
                // third id and the push-rule check.
                if (isTestAdvert) {
                    MangoAdversieHelper.getInstance().fetchAdverise(activity, adId, mangoAdType, addContentView, createAdveriseListener(tcAdvertHelperCallBack));
                    return;
                }
                // With no configs, a new fetch is started through JuheAdveriseHelper and this
                // request is reported as failed rather than waiting for it.
                if (tcAdvertResps == null || tcAdvertResps.isEmpty()) {
                    JuheAdveriseHelper.getInstance().fetchAdvertConfig(activity);
                    tcAdvertHelperCallBack.loadFailed("服务器返回配置为空");
                    return;
                }
                // Takes the first entry of this type. checkShowAdvert also records the show time,
                // so passing this check counts as a show even if the SDK fetch later fails.
                TCAdvertResp advertRespByTypId = getTcAdvertRespByTypId(advertTypeId);
                boolean isShow = false;
                String advertthirdId = "";
                if (advertRespByTypId != null) {
                    advertthirdId = advertRespByTypId.getThirdId();
                    isShow = checkShowAdvert(advertRespByTypId.getAdvertisementTypeId(), advertRespByTypId.getThirdId(), advertRespByTypId.getPushType(), advertRespByTypId.getPushTime());
                }
                // The ad is requested only when the push rule allows it and the entry has a
                // non-empty third id; otherwise the caller gets "不需要展示".
                if (isShow && !TextUtils.isEmpty(advertthirdId)) {
                    MangoAdversieHelper.getInstance().fetchAdverise(activity, advertthirdId, mangoAdType, addContentView, createAdveriseListener(tcAdvertHelperCallBack));
                } else {
                    tcAdvertHelperCallBack.loadFailed("不需要展示");
                }
            } catch (Exception e) {
                e.printStackTrace();
                tcAdvertHelperCallBack.loadFailed("发生异常" + e.getMessage());
            }

        } else {
            tcAdvertHelperCallBack.loadFailed("用户关闭了广告");
        }
    }

    /**
     * 显示天仓广告
     *
     * @param mangoAdType                广告类型，
     * @param second                     倒计时间，
     */
    public void showTcAdvert(Activity activity, ViewGroup addContentView, View view, final MangoAdType mangoAdType, final int second, final TCAdvertHelper.TCAdvertHelperCallBack tcAdvertHelperCallBack) {
        // Same flow as the overload without a view; the only difference is that both fetch calls
        // also pass the view to the SDK helper.
        this.tcAdvertHelperCallBack = tcAdvertHelperCallBack;
        if (!isTcAdvertStatus() && tcAdvertResps != null) {
            try {
                int advertTypeId = 0;
                String adId = "";
                if (mangoAdType == MangoAdType.Splash) {
                    adId = DEMO_SPLASH_POSITIONID;
                    advertTypeId = 1;
                } else if (mangoAdType == MangoAdType.Interstitial) {
                    adId = DEMO_CHAPING_POSITIONID;
                    advertTypeId = 12;
                } else if (mangoAdType == MangoAdType.Banner) {
                    adId = DEMO_HENG_PING_POSID;
                    advertTypeId = 13;
                } else if (mangoAdType == MangoAdType.NativeExpression) {
                    adId = DEMO_INFO_AD_POSID;
                    advertTypeId = 14;
                }
                boolean hasTypeId = false;
                for (TCAdvertResp tcAdvertResp : tcAdvertResps) {
                    if (tcAdvertResp.getAdvertisementTypeId() == advertTypeId) {
                        hasTypeId = true;
                        break;
                    }
                }
                if (!hasTypeId) {
                    tcAdvertHelperCallBack.loadFailed("没有对应的广告id");
                    return;
                }
                if (advertTypeId == 0) {
                    tcAdvertHelperCallBack.loadFailed("没有对应的广告id");
                    return;
                }
                if (isTestAdvert) {
                    // Test-mode fetch with the test position id, passing the view along.
                    MangoAdversieHelper.getInstance().fetchAdverise(activity, adId, mangoAdType, addContentView, view, createAdveriseListener(tcAdvertHelperCallBack));
                    return;
                }
                if (tcAdvertResps == null || tcAdvertResps.isEmpty()) {
                    JuheAdveriseHelper.getInstance().fetchAdvertConfig(activity);
                    tcAdvertHelperCallBack.loadFailed("服务器返回配置为空");
                    return;
                }
                TCAdvertResp advertRespByTypId = getTcAdvertRespByTypId(advertTypeId);
                boolean isShow = false;
                String advertthirdId = "";
                if (advertRespByTypId != null) {
                    advertthirdId = advertRespByTypId.getThirdId();
                    isShow = checkShowAdvert(advertRespByTypId.getAdvertisementTypeId(), advertRespByTypId.getThirdId(), advertRespByTypId.getPushType(), advertRespByTypId.getPushTime());
                }
                if (isShow && !TextUtils.isEmpty(advertthirdId)) {
                    // Release-mode fetch with the server's third id and the view.
                    MangoAdversieHelper.getInstance().fetchAdverise(activity, advertthirdId, mangoAdType, addContentView, view, createAdveriseListener(tcAdvertHelperCallBack));
                } else {
                    tcAdvertHelperCallBack.loadFailed("不需要展示");
                }
            } catch (Exception e) {
                e.printStackTrace();
                tcAdvertHelperCallBack.loadFailed("发生异常" + e.getMessage());
            }

        } else {
            tcAdvertHelperCallBack.loadFailed("用户关闭了广告");
        }
    }

    /**
     * Holds the callback of the latest showTcAdvert call until destoryAdverise. showTcAdvert gives
     * each call its own listener (createAdveriseListener).
     */
    private TCAdvertHelper.TCAdvertHelperCallBack tcAdvertHelperCallBack;
    /**
     * Builds a fresh listener bound to one callback. SDK error, close and click all lead to
     * nextStep, and a received ad leads to onADLoaded(0). The super call runs first so the base
     * class still handles each event.
     */
    private MangoAdveriseListener createAdveriseListener(final TCAdvertHelper.TCAdvertHelperCallBack callBack) {
        return new MangoAdveriseCallBackImpl() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (callBack != null)
                    callBack.nextStep();
            }

            @Override
            public void onReceived(View adView) {
                super.onReceived(adView);
                if (callBack != null)
                    callBack.onADLoaded(0);
            }

            @Override
            public void onClose() {
                super.onClose();
                if (callBack != null)
                    callBack.nextStep();
            }

            @Override
            public void onClick() {
                super.onClick();
                if (callBack != null)
                    callBack.nextStep();
            }
        };
    }

    /**
     * 通过广告类型id获取广告
     *
     * @param tcAdvertTypeId 配置类型id
     */
    private TCAdvertResp getTcAdvertRespByTypId(int tcAdvertTypeId) {
        // Returns the first entry whose positive type id equals the requested one, or null if none
        // matches. Entries with ids of 0 or below are never returned.
        Iterator<TCAdvertResp> iterator = tcAdvertResps.iterator();
        TCAdvertResp tcAdvertResp;
        while (iterator.hasNext()) {
            tcAdvertResp = iterator.next();
            if (tcAdvertResp.getAdvertisementTypeId() > 0) {
                if (tcAdvertResp.getAdvertisementTypeId() == tcAdvertTypeId) {
                    return tcAdvertResp;
                }
            }
        }
        return null;
    }

    /**
     * 是否显示广告
     *
     * @param advertisementTypeId 广告业务类型
     * @param advertthirdId       广告id
     * @param pushType            弹出方式（0:始终、1:每天一次、2:间隔分钟）
     * @param pushTime            间隔时间（分钟）
     */
    private boolean checkShowAdvert(Integer advertisementTypeId, String advertthirdId, int pushType, int pushTime) {
        // Banner (13) and native (14) slots always show and never touch the stored history.
        if (advertisementTypeId.intValue() == 13 || advertisementTypeId.intValue() == 14) {
            return true;
        }
        // pushType 0 means always show, and nothing is stored.
        if (pushType == 0) {//始终显示
            return true;
        }
        boolean isShow = false;
        // Show history is keyed by the request base URL plus the user id, so it is kept per server
        // and per user. The value is a JSON map from third id to an entry holding the last show
        // times.
        String key = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl() + DeviceManager.getInstance().getUserBaseInfo().getUserId();
        try {
            Map<String, TCAdvertResp> objectMap = null;
            String persistenceString = SharedPreferencesUtils.getPersistenceString(key);
            if (!TextUtils.isEmpty(persistenceString)) {
                objectMap = (Map<String, TCAdvertResp>) GsonUtils.fromJson(persistenceString, new TypeToken<Map<String, TCAdvertResp>>() {
                }.getType());
            }
            // With no stored map, this is treated as the first show: the current time is stored
            // for the active rule and the ad is shown.
            if (objectMap == null || objectMap.size() == 0) {
                objectMap = new HashMap<>();
                TCAdvertResp tcAdvertResp = new TCAdvertResp();
                tcAdvertResp.setThirdId(advertthirdId);
                if (pushType == 1) {//每天1次  第一次时存当前时间戳，之后据此判断是否已是新的1天
                    tcAdvertResp.setAdOpenTime(System.currentTimeMillis());
                }
                if (pushType == 2) {//间隔分钟   第一次时存当前时间戳，之后据此判断是否已过n分钟
                    tcAdvertResp.setLastTime(System.currentTimeMillis());
                }
                isShow = true;
                objectMap.put(advertthirdId, tcAdvertResp);
            } else {
                // A missing entry for this third id leaves both times at 0, which counts as never
                // shown.
                TCAdvertResp tcAdvertResp = objectMap.get(advertthirdId);
                long cacheTimeBigTime = 0;
                long lastTime = 0;
                long adOpenTime = 0;
                if (tcAdvertResp != null) {
                    lastTime = tcAdvertResp.getLastTime();
                    adOpenTime = tcAdvertResp.getAdOpenTime();
                }
                // Once-a-day rule: shows when no open time exists or when
                // TimeUtils.compareTime(adOpenTime) returns true. Only a show moves the open time
                // to now; otherwise the old value is kept.
                if (pushType == 1) {//每天1次
                    if (adOpenTime == 0 || TimeUtils.compareTime(adOpenTime)) {
                        isShow = true;//如果没有打开过，或者是相隔的是1天。
                        adOpenTime = System.currentTimeMillis();//保存当前时间戳
                    }
                }

                if (pushType == 2) {//间隔分钟
                    long nowTime = System.currentTimeMillis();
                    // Interval rule. For example, pushTime 30 allows a show every 1,800,000 ms: a
                    // request 20 minutes after the last show is refused, one at 30 minutes or
                    // later is shown. The long cast keeps the multiplication from overflowing int.
                    if (lastTime == 0 || (nowTime - lastTime) >= (long) 60 * 1000 * pushTime) {
                        isShow = true;//如果没有打开过，或者是满足时间输出展示。
                        lastTime = cacheTimeBigTime = nowTime;//保存当前时间戳
                    } else {
                        // A refused request keeps the old timestamp, so repeated attempts do not
                        // push the window back.
                        cacheTimeBigTime = lastTime;//把缓存时间替换为原来的缓存时间
                    }
                }
                if (tcAdvertResp == null) {
                    tcAdvertResp = new TCAdvertResp();
                }
                tcAdvertResp.setThirdId(advertthirdId);
                // Under pushType 1, cacheTimeBigTime stays 0, so lastTime is stored as 0. Under
                // pushType 2, adOpenTime keeps its earlier stored value.
                tcAdvertResp.setLastTime(cacheTimeBigTime);
                tcAdvertResp.setAdOpenTime(adOpenTime);
                objectMap.put(advertthirdId, tcAdvertResp);
            }
            // The map is written back on every call that gets past the early returns, including
            // calls that refuse the show.
            SharedPreferencesUtils.savePersistence(key, GsonUtils.toJson(objectMap));
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreferencesUtils.remove(key);
            isShow = true;
        }
        return isShow;
    }

    /**
     * Runs the same type mapping and push-rule check as showTcAdvert without fetching an ad, and
     * returns false for REWARD or unknown types. Because checkShowAdvert stores the show time, a
     * true result already uses up a once-a-day or interval allowance.
     */
    public boolean needShowAdverise(JuHeAdTypeEnum juHeAdTypeEnum) {
        if (tcAdvertResps == null || tcAdvertResps.isEmpty()) {
            // When no config is loaded, a fetch is started through JuheAdveriseHelper and false is
            // returned at once, without waiting for it.
            JuheAdveriseHelper.getInstance().fetchAdvertConfig(PassengerApplication.mContext);
            return false;
        } else {
            int advertTypeId = 0;
            if (juHeAdTypeEnum == JuHeAdTypeEnum.SPLASH) {
                advertTypeId = 1;
            } else if (juHeAdTypeEnum == JuHeAdTypeEnum.UNIFIEDAD) {
                advertTypeId = 12;
            } else if (juHeAdTypeEnum == JuHeAdTypeEnum.BANNER) {
                advertTypeId = 13;
            } else if (juHeAdTypeEnum == JuHeAdTypeEnum.NATIVEAD) {
                advertTypeId = 14;
            }
            if (advertTypeId == 0) return false;
            boolean isShow = false;
            String advertthirdId = "";
            TCAdvertResp advertRespByTypId = getTcAdvertRespByTypId(advertTypeId);
            if (advertRespByTypId != null) {
                advertthirdId = advertRespByTypId.getThirdId();
                isShow = checkShowAdvert(advertRespByTypId.getAdvertisementTypeId(), advertRespByTypId.getThirdId(), advertRespByTypId.getPushType(), advertRespByTypId.getPushTime());
            }
            return !TextUtils.isEmpty(advertthirdId) && isShow;
        }
    }

    /**
     * Destroys the SDK helper's current ad and drops the callback held by the last showTcAdvert
     * call.
     */
    public void destoryAdverise() {
        MangoAdversieHelper.getInstance().destoryAdverise();
        tcAdvertHelperCallBack = null;
    }
}
