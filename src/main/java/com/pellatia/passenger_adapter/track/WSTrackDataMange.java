/*
 * Implements ITrackData on top of the WsDataApi analytics SDK. init chooses upload and check URLs
 * (production, or environment URLs in debug mode when a host is stored), configures the SDK with
 * automatic app, page, click and crash tracking and batch-flush limits, and then enables
 * reporting. Every event method first checks TrackDataManger's blacklist by event name, or by
 * "Login" / "Logout", converts its payload to a JSONObject and passes it to WsDataApi. Exceptions
 * are caught and printed, so no call throws back to TrackDataUtils. It reads the host and the
 * login type from the TrackDataUtils singleton.
 */
package com.pellatia.passenger_adapter.track;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallelio.analytics.android.sdk.WSConfigOptions;
import com.dallelio.analytics.android.sdk.WsDataApi;
import com.dallelio.analytics.android.sdk.WsDataReportAPI;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 水滴埋点模块封装
 */
public class WSTrackDataMange implements ITrackData {

    /**
     * Mutable statics; getUrl rewrites both on every init before the SDK options read them.
     */
    private static String WS_TRACK_DATA_URL = "https://track-upload.example/api/batchUpload";//正式地址，只能用这个
    private static String WS_TRACK_DATA_CHECK_URL = "https://track-check.example/api/eventTrackManagerImpl/other/checkData";  //调试模式

    /**
     * Passed to the SDK as the flush bulk size.
     */
    private static final int WS_TRACK_FLUSH_BULK_SIZE = 100;
    /**
     * 15 * 1000 = 15000, passed to the SDK as the flush interval.
     */
    private static final int WS_TRACK_FLUSH_INTERVAL = 15 * 1000;
    /**
     * Fixed app name passed to the SDK options.
     */
    private static final String appName = "1";


    private void getUrl(boolean ifDebug){
        WS_TRACK_DATA_URL = "https://track-upload.example/api/batchUpload";//正式地址，只能用这个
        WS_TRACK_DATA_CHECK_URL = "https://track-check.example/api/eventTrackManagerImpl/other/checkData";  //调试模式
        if(ifDebug){
            String appScence = TrackDataUtils.getInstance().getHost();
            if(TextUtils.isEmpty(appScence)){
                return;
            }else {
                WS_TRACK_DATA_URL = "https://track-upload-" + appScence + ".example/api/batchUpload";//环境地址
                WS_TRACK_DATA_CHECK_URL = "https://track-check-" + appScence + ".example/api/eventTrackManagerImpl/other/checkData";  //调试模式
            }
        }
    }

    /**
     * 初始化，必须调用的方法
     *
     * @param dApplication
     * @param d_debug
     */
    @Override
    public void init(Application dApplication, boolean d_debug) {
        try {
            // Must run before the options are built, because they read the two URL statics.
            getUrl(d_debug);

            // Debug turns on SDK debug tracking and sends SDK log messages to LogUtil under
            // "track"; otherwise debug is off and no log listener is set.
            WsDataReportAPI.DebugMode debugModeParam = WsDataReportAPI.DebugMode.DEBUG_OFF;

            if (d_debug) {
                debugModeParam = WsDataReportAPI.DebugMode.DEBUG_TRACK;
                WsDataApi.setLogListener(message -> LogUtil.save("track", message, "ws_data_log"));
            }
            WsDataApi.init(dApplication, new WSConfigOptions()
                    .appName(appName)
                    .setAutoTrackApp(true)
                    .setAutoTrackPage(true)//自动采集view
                    .setAutoTrackClick(true)
                    .setTrackAppCrash(true)//自动采集crash
                    .debugMode(debugModeParam)//调试模式，发布时请关掉
                    .debugCheckProperties(false)
                    .debugCheckUrl(WS_TRACK_DATA_CHECK_URL)
                    .setServerUrl(WS_TRACK_DATA_URL)
                    .setFlushBulkSize(WS_TRACK_FLUSH_BULK_SIZE)
                    .setFlushInterval(WS_TRACK_FLUSH_INTERVAL));
            // Reporting is enabled only after init returns; if init throws, the catch skips this
            // step.
            WsDataApi.enableReport();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 存储用户设备id信息（用于精准营销）
     *
     * @param deviceId
     */
    @Override
    public void savePublicParam(String deviceId) {
        try {
            // Refreshes the address common property before it saves the device id. An exception
            // anywhere in the location getter chain jumps to the catch, so the device id is then
            // not saved.
            setPublicParamAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            WsDataApi.saveDeviceId(deviceId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 用户登录 用户身份标识
     */
    @Override
    public void login() {
        try {

            // A blacklisted "Login" suppresses the SDK login call entirely.
            if(TrackDataManger.getAppManager().isInTheWSBlackList("Login")){
                return;
            }

            // Maps the stored login type to a label; for example 4 gives "微信授权登录", and 0 or any
            // unlisted value gives "".
            String loginType = TrackDataUtils.getInstance().getLoginType() == TrackDataUtils.TRACK_LOGIN_TYPE_TOKEN ? "token方式登录" :
                    (TrackDataUtils.getInstance().getLoginType() == TrackDataUtils.TRACK_LOGIN_TYPE_SMS ? "短信登录" :
                            (TrackDataUtils.getInstance().getLoginType() == TrackDataUtils.TRACK_LOGIN_TYPE_PASSWORD ? "密码登录" :
                                    (TrackDataUtils.getInstance().getLoginType() == TrackDataUtils.TRACK_LOGIN_TYPE_WX ? "微信授权登录" :
                                            (TrackDataUtils.getInstance().getLoginType() == TrackDataUtils.TRACK_LOGIN_TYPE_ONE_KEY ? "一键登录" : "")))
                    );

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("login_mode", loginType);

            // Identifies the user by DeviceManager's user id and sends the login_mode label with
            // it.
            WsDataApi.login(DeviceManager.getInstance().getUserBaseInfo().getUserId(), jsonObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 用户登出
     */
    @Override
    public void logout() {
        try {
            if(TrackDataManger.getAppManager().isInTheWSBlackList("Logout")){
                return;
            }
            WsDataApi.logout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 只用于操作上报（字段中相关不能上传为金额、时间等类型，字段名称要与之前保持一致。例如原字段名称是ti，那么以后还是ti，不能修改为其他命名。原字段类型是字符串，以后上传也是字符串类型）
     * @param eventName 渠道事件 ”ChannelEvent“，power事件 ”PowerEvent“
     */
    @Override
    public void trackChannelEvent(String eventName){
        try {
            // Channel events carry no properties, only the event name.
            if(TrackDataManger.getAppManager().isInTheWSBlackList(eventName)){
                return;
            }
            WsDataApi.track(eventName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 存入业务数据
     *
     * @param eventName
     * @param objectMap
     */
    @Override
    public void track(String eventName, Map objectMap) {
        try {
            if(TrackDataManger.getAppManager().isInTheWSBlackList(eventName)){
                return;
            }

            // Map to Gson JSON string to JSONObject. A null map serializes to "null", which
            // JSONObject rejects with a JSONException; the catch then prints it and nothing is
            // sent.
            Gson gson = new Gson();
            String jsonString = gson.toJson(objectMap);
            JSONObject jsonObjectpCron = new JSONObject(jsonString);
            WsDataApi.track(eventName, jsonObjectpCron);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 存入业务数据
     *
     * @param eventName
     * @param objectBean
     */
    @Override
    public void track(String eventName, Object objectBean) {
        try {
            if(TrackDataManger.getAppManager().isInTheWSBlackList(eventName)){
                return;
            }
            // Same conversion as the Map overload; the Gson field names of the bean become the
            // event property keys.
            Gson gson = new Gson();
            String jsonString = gson.toJson(objectBean);
            JSONObject jsonObject = new JSONObject(jsonString);
            WsDataApi.track(eventName, jsonObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 存入业务数据
     *
     * @param eventName
     * @param ckey
     * @param cValue
     */
    @Override
    public void track(String eventName, String ckey,String cValue) {
        try {
            if(TrackDataManger.getAppManager().isInTheWSBlackList(eventName)){
                return;
            }
            // A single-property event; JSONObject.put rejects a null key, which lands in the
            // catch.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(ckey, cValue);
            WsDataApi.track(eventName, jsonObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 用于存储主动传参数据
     * @param objectPublic  用户信息的实体类
     */
    @Override
    public void setPublicParam(Object objectPublic) {
    }



    /**
     * 用于存储主动传参数据
     * @param address  城市
     */
    @Override
    public void setPublicParamAddress(String address) {
        // An empty or null address falls back to the current location's city; the one-entry map is
        // then set as the SDK's common properties.
        String addressStr = TextUtils.isEmpty(address) ? DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity() : address;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("address", addressStr);
        WsDataApi.setPresentCommonProperties(map);
    }

    /**
     * 用于存储app第一次启动公参数据
     * @param objectPublic 水滴可以传null
     */
    @Override
    public void appInstall(Object objectPublic) {
    }
}
