/*
 * Loads third-party advert configuration from the server, keeps it in memory and passes it to
 * JuheAdveriseHelper, then decides for each ad kind whether an ad may be shown now.
 * fetchAdvertConfig posts the area code and channel, refills tcAdvertResps when the reply is not
 * empty, notifies the listener and logs a tracking event. needShowAdverise maps the ad kind to a
 * type id and finds the matching config entry. It then calls checkShowAdvert, which applies a
 * per-day or per-interval limit using timestamps stored in shared preferences per server and user.
 * An empty cache starts a new fetch instead. Separately, setSystemUi switches the window between
 * immersive full screen and normal layout from a stored preference, and one shared instance is
 * obtained through getInstant.
 */
package com.pellatia.passenger_adapter.manager.adverise;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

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
import com.pellatia.permission.WSPermissionUtils;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCAdvertHelper {
    /**
     * Preference key read by isTcAdvertStatus; a missing entry reads as false.
     */
    private static final String KEY_TC_ADVERT_STATUS = "KEY_TC_ADVERT_STATUS";
    private static TCAdvertHelper tcAdvertHelper;
    /**
     * 是否为测试广告
     */
    private boolean isTestAdvert = false;
    private TCAdvertHelperCallBack tcAdvertHelperCallBack;
    /**
     * In-memory copy of the last non-empty config list; fetchAdvertConfig fills it, and
     * needShowAdverise and getTcAdvertRespByTypId read it. It starts empty, which makes the first
     * needShowAdverise call trigger a fetch.
     */
    private List<TCAdvertResp> tcAdvertResps = new ArrayList<>();

    private boolean needGetUserInfo = false;
    private boolean needTransform = true;
    /**
     * Selects immersive full screen (true) or normal layout (false) in setSystemUi; it is reloaded
     * from preferences on every call, so this initial true only matters while the stored value is
     * empty.
     */
    private boolean isNotchAdaptation = true;
    /**
     * test code
     */
    private static String TC_ADVERT_APPID = "YOUR_TC_ADVERT_APPID";
    private static String DEMO_HENG_PING_POSID = "YOUR_HENG_PING_POSID";
    private static String DEMO_CHAPING_POSITIONID = "YOUR_CHAPING_POSITIONID";
    private static String DEMO_SPLASH_POSITIONID = "YOUR_SPLASH_POSITIONID";
    private static String DEMO_INFO_AD_POSID = "YOUR_INFO_AD_POSID";
    /**
     * release code
     */
    private static String TC_ADVERT_APPID_RELEASE = "YOUR_TC_ADVERT_APPID_RELEASE";

    private int getTcAdvertChannel(){
        return 0;
    }

    /**
     * Lazily creates the shared instance; synchronized so two threads calling first at the same
     * time still get one object.
     */
    public synchronized static TCAdvertHelper getInstant(){
        if(tcAdvertHelper == null){
            tcAdvertHelper = new TCAdvertHelper();
        }
        return tcAdvertHelper;
    }

    public void init(Application application){

    }

    public boolean checkPermission(Context context) {
        return WSPermissionUtils.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 获取广告配置
     * @param context
     * @param listener
     */
    public void fetchAdvertConfig(Context context, final JuHeAdvertConfigListener listener){
        // Adapts the JuHe listener to TCAdvertConfigListener so both overloads share one request
        // path; a null listener is allowed and simply receives no callbacks.
        fetchAdvertConfig(context, new TCAdvertConfigListener() {
            @Override
            public void onNext() {
                if(listener != null){
                    listener.onNext();
                }
            }

            @Override
            public void onFailure() {
                if(listener != null){
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * 获取广告配置
     * @param context
     * @param tcal
     */
    public void fetchAdvertConfig(Context context, final TCAdvertConfigListener tcal){
        // The area code comes from the current location info, which must already be loaded before
        // this is called; the channel is taken from JuheAdveriseHelper.
        TCAdvertReq tcAdvertReq = new TCAdvertReq();
        tcAdvertReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        tcAdvertReq.setUrl("/passenger/third/advertisement/config/list");
        tcAdvertReq.setChannelId(JuheAdveriseHelper.getInstance().getAdveriseCompanyChannel());
        tcAdvertReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A missing or empty list leaves the previous cache in place, yet the cache is
                // still saved and onNext still fires, so callers cannot tell an empty reply from a
                // refresh.
                List<TCAdvertResp>  list= response.getDataListBean(TCAdvertResp.class);
                if(list!=null && list.size() > 0) {
                    tcAdvertResps.clear();
                    tcAdvertResps.addAll(list);
                }
                JuheAdveriseHelper.getInstance().saveCacheTcAdvert(tcAdvertResps);
                if(tcal != null){
                    tcal.onNext();
                }
                // Tracking runs after the listener callback and logs the whole cached list, which
                // is the previous list when the reply was empty.
                Map<String, Object> trackMap = new HashMap<>();
                trackMap.put("is_request_success", 1);
                trackMap.put("request_result_content", GsonUtils.toJson(tcAdvertResps));
                TrackDataUtils.getInstance().track("ThirdAdvertContentResult", trackMap);
            }

            @Override
            public void onFailure(int code, String reason) {
                // On failure the cached list is left as it was; the tracking text joins code and
                // reason directly, e.g. 500 and "timeout" give "failed reason 500timeout".
                if(tcal != null){
                    tcal.onFailure();
                }
                Map<String, Object> trackMap = new HashMap<>();
                trackMap.put("is_request_success", 0);
                trackMap.put("request_result_content", "failed reason "+ code + reason);
                TrackDataUtils.getInstance().track("ThirdAdvertContentResult", trackMap);
            }
        });
        HttpManager.getInstance().post(context, tcAdvertReq);
    }

    /**
     * Returns the first entry whose type id equals typeId; entries with a type id of zero or less
     * never match, so typeId 0 always yields null.
     */
    private TCAdvertResp getTcAdvertRespByTypId(int typeId){
        for(TCAdvertResp tcAdvertResp : tcAdvertResps){
            if(tcAdvertResp.getAdvertisementTypeId() > 0 && tcAdvertResp.getAdvertisementTypeId() == typeId ){
                return tcAdvertResp;
            }
        }
        return null;
    }

    /**
     * Decides whether an ad may show now and records the decision in a map keyed by thirdId,
     * persisted as JSON in shared preferences. Type ids 13 and 14 (BANNER and NATIVEAD in
     * needShowAdverise), and pushType 0, always show and touch no stored state. pushType 1 uses a
     * daily check, pushType 2 a pushTime-minute interval; any other pushType shows only when no
     * stored map exists yet.
     */
    private boolean checkShowAdvert(Integer advertisementTypeId, String thirdId, int pushType, int pushTime) {
        if(advertisementTypeId == 13 || advertisementTypeId == 14){
            return true;
        }else if(pushType == 0) {
            return true;
        }
        boolean isShowAdvert = false;
        boolean isPushType1SameDay = false;
        long adOpenTime = 0;
        long pushType2PassTime = 0;
        // pushTime converted to milliseconds, e.g. pushTime 30 gives 1,800,000.
        long minutes = pushTime * 60L * 1000L;
        long pushType2ToPassTime = 0;
        Map<String, TCAdvertResp> tcAdvertRespMap = null;

        // The key joins the request URL and the user id, so each server and user keeps separate
        // records.
        String cacheKey =  LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl() + DeviceManager.getInstance().getUserBaseInfo().getUserId();
        try {
            String advertStr = SharedPreferencesUtils.getPersistenceString(cacheKey);
            if (!TextUtils.isEmpty(advertStr)) {
                tcAdvertRespMap = GsonUtils.fromJson(advertStr,new TypeToken<Map<String,TCAdvertResp>>(){}.getType());
            }
            TCAdvertResp tcAdvertResp;
            // With no stored records this call shows the ad and seeds the record with the current
            // time, as the open time for pushType 1 or the last-shown time for pushType 2.
            if(tcAdvertRespMap == null || tcAdvertRespMap.size() == 0) {
                tcAdvertRespMap = new HashMap<>();
                tcAdvertResp = new TCAdvertResp();
                tcAdvertResp.setThirdId(thirdId);
                if(pushType ==1){
                    tcAdvertResp.setAdOpenTime(System.currentTimeMillis());
                }
                if(pushType == 2) {
                    tcAdvertResp.setLastTime(System.currentTimeMillis());
                }
                isShowAdvert = true;
            } else {
                tcAdvertResp = tcAdvertRespMap.get(thirdId);
                pushType2ToPassTime = System.currentTimeMillis();
                if(tcAdvertResp != null) {
                    pushType2PassTime = tcAdvertResp.getLastTime();
                    adOpenTime = tcAdvertResp.getAdOpenTime();
                }
                // The ad shows, and the open time moves to now, only when no open time was stored
                // or TimeUtils.compareTime returns true for the stored one.
                if(pushType ==1) {
                    //首页开启 一天只弹一次 当天没弹  表示当天首次开启
                    isPushType1SameDay = (adOpenTime == 0 || TimeUtils.compareTime(adOpenTime));
                    if(isPushType1SameDay){
                        adOpenTime = System.currentTimeMillis();
                        isShowAdvert = true;
                    }
                }
                if(pushType == 2) {
                    // Example: pushTime 30 and a last showing 20 minutes ago give 1,200,000 <
                    // 1,800,000, so no ad and the old stamp stays; at 30 minutes or more the stamp
                    // moves to now and the ad shows.
                    if(pushType2PassTime == 0 || (pushType2ToPassTime - pushType2PassTime) >= minutes) {
                        pushType2PassTime = pushType2ToPassTime;
                        isShowAdvert = true;
                    }
                }
                if(tcAdvertResp == null) {
                    tcAdvertResp = new TCAdvertResp();
                }
                tcAdvertResp.setThirdId(thirdId);
                // lastTime is cleared for every pushType other than 2, while adOpenTime keeps its
                // stored or updated value.
                tcAdvertResp.setLastTime(pushType == 2 ? pushType2PassTime : 0);
                tcAdvertResp.setAdOpenTime(adOpenTime);
            }
            tcAdvertRespMap.put(thirdId, tcAdvertResp);
            SharedPreferencesUtils.savePersistence(cacheKey, GsonUtils.toJson(tcAdvertRespMap));
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreferencesUtils.remove(cacheKey);
            isShowAdvert = true;
        }
        return isShowAdvert;

    }

    public void onDestoryAdverise(){
    }

    /**
     * Hides the status and navigation bars; IMMERSIVE_STICKY exists from API 19, so older versions
     * use LOW_PROFILE instead. A null or finishing activity is ignored.
     */
    private void hideSystemUI(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        int uiOption;
        if (Build.VERSION.SDK_INT >= 19) {
            uiOption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else {
            uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(uiOption);
        // Re-runs setSystemUi on every system UI visibility change, so the chosen mode is applied
        // again when the bars are revealed.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                setSystemUi(activity);
            }
        });
        // From API 28, lets the window extend into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * Normal layout with only LAYOUT_STABLE; the same listener keeps re-applying the stored choice
     * on visibility changes.
     */
    private void showSystemUI(Activity activity){
        if (activity == null || activity.isFinishing()) return;
        Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                setSystemUi(activity);
            }
        });
    }

    public void setSystemUi(Activity activity){
        getSplashAdSettings();
        if(!isNotchAdaptation){
            showSystemUI(activity);
        }else{
            hideSystemUI(activity);
        }
    }

    private void getSplashAdSettings() {
        // Stored as a string with default "true"; Boolean.parseBoolean gives true only for "true"
        // in any letter case, so any other non-empty value selects normal layout, and an empty
        // value keeps the current field.
        String adNotchSettings = (String) SharedPreferencesUtils.getPersistence("splashAdNotchAdaptation", "true");
        if(!StringUtils.isEmpty(adNotchSettings)) {
            isNotchAdaptation = Boolean.parseBoolean(adNotchSettings);
        }
    }

    public void showJuHeAdvert(Activity paramActivity, ViewGroup viewGroup, JuHeAdTypeEnum juHeAdTypeEnum, int requestType, JuHeAdveriseResultListener juHeAdveriseResultListener){
    }

    public boolean needShowAdverise(JuHeAdTypeEnum juHeAdTypeEnum){
        // With no config cached, starts a fetch through JuheAdveriseHelper and answers false at
        // once; a later call can succeed after the list is filled.
        if(tcAdvertResps == null || (tcAdvertResps != null && tcAdvertResps.isEmpty())){
            JuheAdveriseHelper.getInstance().fetchAdvertConfig(PassengerApplication.mContext);
            return false;
        }
        // Maps each ad kind to its config type id: SPLASH 1, UNIFIEDAD 12, BANNER 13, NATIVEAD 14;
        // any other kind never shows.
        int findTypeId = 0;
        if(juHeAdTypeEnum == JuHeAdTypeEnum.SPLASH){
            findTypeId = 1;
        }else if(juHeAdTypeEnum == JuHeAdTypeEnum.UNIFIEDAD){
            findTypeId = 12;
        }else if (juHeAdTypeEnum == JuHeAdTypeEnum.BANNER) {
            findTypeId = 13;
        }else if (juHeAdTypeEnum == JuHeAdTypeEnum.NATIVEAD) {
            findTypeId = 14;
        }else{
            return false;
        }
        TCAdvertResp tcAdvertResp = getTcAdvertRespByTypId(findTypeId);
        String juheAdverId = null;
        boolean isNeedShow = false;
        if(tcAdvertResp != null) {
            juheAdverId = tcAdvertResp.getThirdId();
            // checkShowAdvert also stores timestamps, so each call counts as a showing: a second
            // call before the limit expires returns false.
            isNeedShow = checkShowAdvert(tcAdvertResp.getAdvertisementTypeId(), tcAdvertResp.getThirdId(), tcAdvertResp.getPushType(), tcAdvertResp.getPushTime());
        }
        // True only when the frequency check passes and the entry has a non-empty thirdId.
        return isNeedShow && !TextUtils.isEmpty(juheAdverId)?true:false;
    }

    public boolean isTcAdvertStatus(){
        boolean advertStatus = (boolean)SharedPreferencesUtils.getPersistence(KEY_TC_ADVERT_STATUS, false);
        return advertStatus;
    }

    /**
     * Callbacks for fetchAdvertConfig; onNext fires on every successful reply, even one with an
     * empty list.
     */
    public interface TCAdvertConfigListener{
        void onNext();
        void onFailure();
    }

    /**
     * 广告回调
     */
    public interface TCAdvertHelperCallBack{
        void onADLoaded(long expireTimestamp);
        void nextStep();//加载不到广告或广告出错或广告被点击后前往首页
        void onAddExpose();
        void loadFailed(String errMsg);//广告加载失败
    }

}
