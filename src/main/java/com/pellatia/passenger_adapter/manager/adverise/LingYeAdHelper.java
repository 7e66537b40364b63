/*
 * Loads ad configuration from the server and decides, per ad type, whether an ad may be shown now.
 * fetchAdvertConfig posts a request with the device area code and JuheAdveriseHelper's channel id,
 * keeps the returned list in memory and saves it through JuheAdveriseHelper's cache.
 * needShowAdverise maps the ad type to a numeric type id, looks up the matching config entry and
 * passes it to checkShowAdvert. That method applies the entry's push rule against per-ad records
 * in SharedPreferences, keyed by request URL plus user id. Each check rewrites the record, so it
 * both answers and updates the show history.
 */
package com.pellatia.passenger_adapter.manager.adverise;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.manager.api.TCAdvertReq;
import com.pellatia.passenger_adapter.manager.bean.TCAdvertResp;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LingYeAdHelper {

    private static final String KEY_TC_ADVERT_STATUS = "KEY_TC_ADVERT_STATUS";
    private static String DEMO_INFO_AD_POSID = "f0cfee409b1e1e3a";//非全屏Banner广告（Unifiedad")
    private static String DEMO_SPLASH_POSITIONID = "f531cf0880e84a92";//开屏广告。
    private static String DEMO_CHAPING_POSITIONID = "fd666428f0326ff4";//原生模板插屏。
    private static String DEMO_HENG_PING_POSID = "a495d657f01c41bd";//非全屏Banner广告（Banner)。

    private static String LINGYE_ADVERT_APPID_DEBUG = "YOUR_LINGYE_APP_ID_DEBUG";
    private static String LINGYE_ADVERT_APPID_RELEASE = "YOUR_LINGYE_APP_ID_RELEASE";
    private boolean isTestAdvert = false;
    private static LingYeAdHelper lingYeAdHelper;

    /**
     * Lazily creates one shared instance on the first call and returns the same one afterwards.
     */
    public static synchronized LingYeAdHelper getInstant() {
        if (lingYeAdHelper == null) {
            synchronized (LingYeAdHelper.class) {
                if (lingYeAdHelper == null) {
                    lingYeAdHelper = new LingYeAdHelper();
                }
            }
        }
        return lingYeAdHelper;
    }

    private TCAdvertHelper.TCAdvertHelperCallBack tcAdvertHelperCallBack;

    public LingYeAdHelper() {
    }

    /**
     * In-memory config list read by needShowAdverise. It is replaced only when a fetch returns a
     * non-empty list, so an empty response keeps the earlier entries.
     */
    private List<TCAdvertResp> tcAdvertResps = new ArrayList<>();


    //获取配置
    public void fetchAdvertConfig(Context context, JuHeAdvertConfigListener listener) {
        TCAdvertReq tcAdvertReq = new TCAdvertReq();
        // The area code comes from the device location info, so the returned config can differ by
        // area.
        tcAdvertReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        tcAdvertReq.setUrl("/passenger/third/advertisement/config/list");
        // With JuheAdveriseHelper's company fixed at MANGGO this sends channel 3.
        tcAdvertReq.setChannelId(JuheAdveriseHelper.getInstance().getAdveriseCompanyChannel());
        tcAdvertReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse emptyBean) {
                List<TCAdvertResp> datas = emptyBean.getDataListBean(TCAdvertResp.class);
                if (datas != null && datas.size() > 0) {
                    tcAdvertResps.clear();
                    tcAdvertResps.addAll(datas);
                }
                // Saved even when the response was empty, which refreshes the cache timestamp
                // while keeping the previous list.
                JuheAdveriseHelper.getInstance().saveCacheTcAdvert(tcAdvertResps);

                // A null listener is allowed; the listener is told before the tracking event is
                // sent.
                if (listener != null) listener.onNext();
                Map<String, Object> param = new HashMap<>();
                param.put("is_request_success", 1);
                param.put("request_result_content", GsonUtils.toJson(tcAdvertResps));
                TrackDataUtils.getInstance().track("ThirdAdvertContentResult", param);

            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) listener.onFailure();
                Map<String, Object> param = new HashMap<>();
                param.put("is_request_success", 0);
                // Code and message are joined with no separator: code 500 with message timeout
                // gives "failed reason 500timeout".
                param.put("request_result_content", "failed reason " + code + message);
                TrackDataUtils.getInstance().track("ThirdAdvertContentResult", param);

            }
        });

        HttpManager.getInstance().post(context, tcAdvertReq);
    }


    /**
     * Returns the first entry whose type id matches; entries with id 0 or below never match, and
     * null means no entry.
     */
    private TCAdvertResp getTcAdvertRespByTypId(int typeId) {
        for (TCAdvertResp tcAdvertResp : tcAdvertResps) {
            if (tcAdvertResp.getAdvertisementTypeId() > 0 && tcAdvertResp.getAdvertisementTypeId() == typeId) {
                return tcAdvertResp;
            }
        }
        return null;
    }


    /**
     * Reads the same persisted flag as JuheAdveriseHelper.isTcAdvertStatus.
     */
    public boolean isTcAdvertStatus() {
        return (boolean) SharedPreferencesUtils.getPersistence(KEY_TC_ADVERT_STATUS, false);
    }


    // pushType: 0 不限制, 1 按打开时间, 2 按间隔分钟(pushTime)
    private boolean checkShowAdvert(Integer typeId, String thirdId, int pushType, int pushTime) {
        // Type ids 13 and 14 (banner and native in needShowAdverise) always show and write no
        // record.
        if (typeId == 13 || typeId == 14) {
            return true;
        }
        // pushType 0 has no limit and also writes no record.
        if (pushType == 0) return true;
        // Stays false for any pushType other than 0, 1 or 2 when a stored map exists.
        boolean canShow = false;
        Map<String, TCAdvertResp> cacheData = null;
        long adOpenTime = 0L;//唯一打开时间
        long lastTime = 0L;//上次展示时间
        long showTime = 0L;//本次记录的展示时间
        TCAdvertResp tcAdvertResp = null;
        // Records are kept per server URL and user id, so changing either starts a fresh history.
        // The key is built outside the try, so an exception here is not caught.
        String key = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl() + DeviceManager.getInstance()
                .getUserBaseInfo().getUserId();


        try {
            String cacheStrData = SharedPreferencesUtils.getPersistenceString(key);
            if (!TextUtils.isEmpty(cacheStrData))
                cacheData = GsonUtils.fromJson(cacheStrData, new TypeToken<Map<String, TCAdvertResp>>() {
                }.getType());
            // A missing or empty map goes to the else branch, which starts a new map and always
            // allows the ad.
            if (cacheData != null && cacheData.size() != 0) {

                // If this thirdId has no entry, both times stay 0, which lets pushType 1 and 2
                // show.
                tcAdvertResp = cacheData.get(thirdId);
                if (tcAdvertResp != null) {
                    lastTime = tcAdvertResp.getLastTime();
                    adOpenTime = tcAdvertResp.getAdOpenTime();
                }

                if (pushType == 1) {
                    // For pushType 1, a missing open time or a true compareTime allows the ad and
                    // records now as the open time. lastTime is then written as 0, because
                    // showTime stays 0 on this path.
                    if (adOpenTime == 0 || TimeUtils.compareTime(adOpenTime)) {
                        adOpenTime = System.currentTimeMillis();
                        canShow = true;
                    }

                }
                if (pushType == 2) {
                    //判断是否可以展示广告
                    showTime = System.currentTimeMillis();
                    long time = pushTime;//广告展示时间间隔
                    // The interval is in ms. With pushTime 30 the gap is 1800000: if the ad was
                    // last shown at t, a check at t+1000000 fails and keeps lastTime, and one at
                    // t+2000000 passes and stores the new time.
                    if (lastTime == 0 || (showTime - lastTime) >= (time * 60 * 1000)) {
                        canShow = true;
                    } else {
                        showTime = lastTime;
                    }
                }

                if (tcAdvertResp == null) {//缓存数据中没有当次广告的上次展示信息
                    tcAdvertResp = new TCAdvertResp();
                }
                tcAdvertResp.setThirdId(thirdId);
                tcAdvertResp.setLastTime(showTime);
                tcAdvertResp.setAdOpenTime(adOpenTime);
            } else {
                cacheData = new HashMap<>();
                tcAdvertResp = new TCAdvertResp();
                tcAdvertResp.setThirdId(thirdId);
                if (pushType == 1) {
                    tcAdvertResp.setAdOpenTime(System.currentTimeMillis());
                }
                if (pushType == 2) {
                    tcAdvertResp.setLastTime(System.currentTimeMillis());
                }
                canShow = true;
            }
            // The record is saved even when canShow is false, so every call updates the history.
            // For pushType 2, two calls in a row show once and then refuse.
            cacheData.put(thirdId, tcAdvertResp);

            SharedPreferencesUtils.savePersistence(key, GsonUtils.toJson(cacheData));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure drops the whole stored map for this key and allows the ad, so a broken
            // record resets instead of blocking ads.
            SharedPreferencesUtils.remove(key);
            canShow = true;
        }

        return canShow;
    }

    public boolean needShowAdverise(JuHeAdTypeEnum juHeAdTypeEnum) {
        if (tcAdvertResps == null || tcAdvertResps.isEmpty()) {
            // Goes through JuheAdveriseHelper, which fetches for its fixed company type, not
            // through this class's fetchAdvertConfig; this call itself returns false.
            JuheAdveriseHelper.getInstance().fetchAdvertConfig(PassengerApplication.mContext);
            return false;
        }

        // REWARD keeps type id 0 and is rejected below.
        int typeId = 0;
        if (juHeAdTypeEnum == JuHeAdTypeEnum.SPLASH) {
            typeId = 1;
        } else if (juHeAdTypeEnum == JuHeAdTypeEnum.UNIFIEDAD) {
            typeId = 12;
        } else if (juHeAdTypeEnum == JuHeAdTypeEnum.BANNER) {
            typeId = 13;
        } else if (juHeAdTypeEnum == JuHeAdTypeEnum.NATIVEAD) {
            typeId = 14;
        }

        if (typeId == 0) return false;
        TCAdvertResp tcAdvertResp = getTcAdvertRespByTypId(typeId);
        boolean canShow = false;
        String thirdId = "";
        if (tcAdvertResp != null) {
            thirdId = tcAdvertResp.getThirdId();
            // The check runs and writes its record before the empty-thirdId test below.
            canShow = checkShowAdvert(tcAdvertResp.getAdvertisementTypeId(), tcAdvertResp.getThirdId(), tcAdvertResp.getPushType(), tcAdvertResp.getPushTime());
        }
        // Both the push rule and a non-empty thirdId are needed; a missing config entry gives
        // false.
        return canShow && !TextUtils.isEmpty(thirdId);
    }

    public void showJuHeAdvert(Activity context, ViewGroup adLayout, JuHeAdTypeEnum juHeAdTypeEnum, int witdh, JuHeAdveriseResultListener juHeAdveriseResultListener) {
    }
}
