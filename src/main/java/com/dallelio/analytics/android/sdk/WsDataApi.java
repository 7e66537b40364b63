/*
 * Static entry point that starts the SDK and turns public calls into JSON event envelopes for
 * WsDataReportAPI. init saves the Application and resolves the options, using the caller's or a
 * built default. It then starts WsDataReportAPI with them and loads preset data through
 * WsPreDataManager. Each track, login and logout call builds an object with preset_properties from
 * WsDataJsonUtils, a properties object holding the caller's fields, and a fresh msgId. It logs
 * that object formatted and forwards it. Exceptions are caught and printed, never thrown. The
 * report switch writes a flag through AppUtils and only works after init.
 */
package com.dallelio.analytics.android.sdk;

import android.app.Application;

import com.dallelio.analytics.android.sdk.data.WsPreDataManager;
import com.dallelio.analytics.android.sdk.data.sharepref.PreFirstDay;
import com.dallelio.analytics.android.sdk.utils.AppUtils;
import com.dallelio.analytics.android.sdk.utils.JsonUtils;
import com.dallelio.analytics.android.sdk.utils.UuidUtils;
import com.dallelio.analytics.android.sdk.utils.WsDataJsonUtils;
import com.dallelio.analytics.android.sdk.utils.WsDataLogListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API call class
 */
public class WsDataApi {
    private static final String TAG = "WsDataAPI";
    private static final String DEFAUTSERVERURL = "https://collector.example/api/batchUp";


    /**
     * Set only by init; enableReport and disableReport do nothing while it is null.
     */
    private static Application mApplication;
    private static WSConfigOptions mOption;
    private static WsDataLogListener logListener;
    /**
     * Both maps are public and are replaced whole by the setters below, not merged, so the map
     * passed in becomes the live one; passing null stores null.
     */
    public static Map<String, String> mCommonProperties = new HashMap<>();
    public static Map<String, String> mPresentCommonProperties = new HashMap<>();


    /**
     * Global initialized
     * it`s best to call this method in Application
     *
     * @param application
     */
    public static void init(Application application) {
        // A null option makes initDefaultOption build the default configuration.
        init(application, null);
    }

    /**
     * Global initialization with default configuration information
     *
     * @param application
     * @param wsDataOption
     */
    public static void init(Application application, WSConfigOptions wsDataOption) {
        WsDataLog.d("wsDataOption = " + wsDataOption);
        mApplication = application;
        // mOption must be resolved before startWithConfigOptions, which receives mOption, not the
        // possibly null argument.
        initDefaultOption(wsDataOption);
        WsDataReportAPI.startWithConfigOptions(application, mOption);
        WsPreDataManager.getInstance().initData(application);
    }

    public static void setCommonProperties(HashMap<String, String> commonProperties) {
        mCommonProperties = commonProperties;
    }

    public static void setPresentCommonProperties(HashMap<String, String> presentCommonProperties) {
        mPresentCommonProperties = presentCommonProperties;
    }

    private static void initDefaultOption(WSConfigOptions wsDataOption) {
        mOption = wsDataOption;
        if (mOption == null) {
            // The default uses DEFAUTSERVERURL and tracks pages and app start or exit, but not
            // clicks.
            mOption = new WSConfigOptions(DEFAUTSERVERURL)
                    .setAutoTrackPage(true)
                    .setAutoTrackClick(false)
                    .setAutoTrackApp(true);
        }
    }

    /**
     * Track User Behavior Event
     *
     * @param eventName
     */
    public static void track(String eventName) {
        /*****************追踪用户触发的事件*****************/
        track(eventName, new JSONObject());
    }

    /**
     * Track User Behavior Event
     *
     * @param eventName
     * @param eventsObject
     */
    public static void track(String eventName, Map<String, Object> eventsObject) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only the event name goes into the preset part; login passes a user ID as well.
            JSONObject preObject = WsDataJsonUtils.createPreJsonObject(eventName);
            jsonObject.put("preset_properties", preObject);
            JSONObject lastObject = new JSONObject();
            // Entries are copied one at a time with JSONObject.put, and a null value drops that
            // key. This overload has no null check, so a null map throws inside the try, is
            // printed, and the event is not sent.
            for (Map.Entry<String, Object> param : eventsObject.entrySet()) {
                lastObject.put(param.getKey(), param.getValue());
            }
            jsonObject.put("properties", lastObject);
            // Each envelope gets its own msgId, even for identical events.
            jsonObject.put("msgId", UuidUtils.getMsgId());
            WsDataLog.d(WsDataApi.TAG, JsonUtils.formatJson(jsonObject.toString()));
            // The event type is sent as the enum constant name, the string "TRACK".
            WsDataReportAPI.sharedInstance().track(EventType.TRACK.name(), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Track User Behavior Event
     *
     * @param eventName
     * @param properties
     */
    public static void track(String eventName, JSONObject properties) {
        /*****************追踪用户触发的事件*****************/
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject preObject = WsDataJsonUtils.createPreJsonObject(eventName);
            jsonObject.put("preset_properties", preObject);
            JSONObject lastObject = new JSONObject();
            // With null properties the envelope still carries an empty properties object.
            if (properties != null) {
                JsonUtils.mergeJSONObject(properties, lastObject);
            }
            jsonObject.put("properties", lastObject);
            jsonObject.put("msgId", UuidUtils.getMsgId());
            WsDataLog.d(TAG, JsonUtils.formatJson(jsonObject.toString()));
            WsDataReportAPI.sharedInstance().track(EventType.TRACK.name(), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Login event report
     *
     * @param userId : User ID
     */
    public static void login(String userId) {
        login(userId, new JSONObject());
    }

    /**
     * Login event report
     *
     * @param userId     : User ID
     * @param properties : Some User Menu Information
     */
    public static void login(String userId, JSONObject properties) {
        /*****************User Login Operation*****************/
        try {
            JSONObject jsonObject = new JSONObject();
            // Login events are named "UserLogin" and carry the user ID in the preset part.
            JSONObject preObject = WsDataJsonUtils.createPreJsonObject("UserLogin", userId);
            jsonObject.put("preset_properties", preObject);
            JSONObject lastObject = new JSONObject();
            if (properties != null) {
                JsonUtils.mergeJSONObject(properties, lastObject);
            }
            jsonObject.put("properties", lastObject);
            jsonObject.put("msgId", UuidUtils.getMsgId());
            WsDataLog.d(TAG, JsonUtils.formatJson(jsonObject.toString()));
            // Sent through login, not track, with the user ID passed separately from the envelope.
            WsDataReportAPI.sharedInstance().login(userId, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The user log-out operation
     */
    public static void logout() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Logout uses the event name "LoginOut" with an empty user ID, and its properties are
            // always empty.
            JSONObject preObject = WsDataJsonUtils.createPreJsonObject("LoginOut", "");
            jsonObject.put("preset_properties", preObject);
            JSONObject lastObject = new JSONObject();
            jsonObject.put("properties", lastObject);
            jsonObject.put("msgId", UuidUtils.getMsgId());
            WsDataLog.d(TAG, JsonUtils.formatJson(jsonObject.toString()));
            WsDataReportAPI.sharedInstance().logout(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            WsDataLog.printStackTrace(e);
        }
    }

    /**
     * Save the device ID.
     *
     * @param deviceID : Device ID
     */
    public static void saveDeviceId(String deviceID) {
        try {
            // Only stores the device ID through WsPreDataManager; no event is sent.
            WsPreDataManager.getInstance().updateUUid(deviceID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binding app channel source
     *
     * @param channel: Channel
     */
    public static void appInstall(String channel) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("registration_channel", channel);
            // The channel is saved through PreFirstDay first. It is then tracked as
            // registration_channel on an "AppInstall" event through the JSONObject track overload.
            new PreFirstDay().commit(channel);
            track("AppInstall", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * open report
     */
    public static void enableReport() {
        // Before init, mApplication is null, so the call is silently ignored and no flag is
        // written.
        if (mApplication != null) {
            AppUtils.setEnableReportToSp(mApplication, true);
        }
    }

    /**
     * Close reporting
     */
    public static void disableReport() {
        if (mApplication != null) {
            AppUtils.setEnableReportToSp(mApplication, false);
        }
    }

    /**
     * Null until setLogListener is called.
     */
    public static WsDataLogListener getLogListener() {
        return logListener;
    }

    public static void setLogListener(WsDataLogListener listener) {
        logListener = listener;
    }

    /**
     * Returns null before init; after init it is the caller's options or the built default.
     */
    protected static WSConfigOptions getWsDataOption() {
        return mOption;
    }

}
