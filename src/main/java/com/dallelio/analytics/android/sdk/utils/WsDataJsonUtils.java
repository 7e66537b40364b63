/*
 * Builds the base JSON object for an event. It starts from WsPreDataManager's device info, then
 * adds the event id and the current time in milliseconds. One overload also adds a user id.
 * WsDataApi's common properties are overlaid last, so a common property named "events_id",
 * "events_time" or "user_id" replaces the value set just before it. If filling throws, the error
 * is printed and the partly filled object is still returned.
 */
package com.dallelio.analytics.android.sdk.utils;

import com.dallelio.analytics.android.sdk.WsDataApi;
import com.dallelio.analytics.android.sdk.data.WsPreDataManager;

import java.util.Map;

import org.json.JSONObject;

public class WsDataJsonUtils {
    /**
     * The msgId is stored as given; a value from UuidUtils.getMsgId fits this.
     */
    public static JSONObject createPreJsonObject(String msgId) {
        JSONObject jsonObject = new JSONObject(WsPreDataManager.getInstance().getDeviceInfo());
        try {
            jsonObject.put("events_id", msgId);
            jsonObject.put("events_time", System.currentTimeMillis());
            if (WsDataApi.mPresentCommonProperties != null && !WsDataApi.mPresentCommonProperties.isEmpty()) {
                for (Map.Entry<String, String> entry : WsDataApi.mPresentCommonProperties.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONObject createPreJsonObject(String msgId, String email) {
        JSONObject jsonObject = new JSONObject(WsPreDataManager.getInstance().getDeviceInfo());
        try {
            jsonObject.put("events_id", msgId);
            jsonObject.put("events_time", System.currentTimeMillis());
            // With org.json, putting a null email removes user_id rather than storing a null.
            jsonObject.put("user_id", email);
            if (WsDataApi.mPresentCommonProperties != null && !WsDataApi.mPresentCommonProperties.isEmpty()) {
                for (Map.Entry<String, String> entry : WsDataApi.mPresentCommonProperties.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
