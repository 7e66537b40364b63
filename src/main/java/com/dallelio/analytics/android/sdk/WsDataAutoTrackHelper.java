package com.dallelio.analytics.android.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.dallelio.analytics.android.sdk.utils.AppUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * Click collection woven into the app's click and check handlers: each call records one
 * ElementClick event (element id, type and text, and the page it sits on) through
 * {@link WsDataApi#track(String, JSONObject)}, when click collection is switched on in the
 * options.
 */
public class WsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        track(view, null);
    }

    /**
     * A check change is recorded like a click on the button, with its new state.
     */
    public static void trackViewOnClick(CompoundButton view, boolean isChecked) {
        track(view, isChecked);
    }

    private static void track(View view, Boolean isChecked) {
        if (view == null || !isAutoTrackClick()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("element_id", AppUtils.getViewId(view));
            properties.put("element_type", AppUtils.getElementType(view));
            properties.put("element_content", AppUtils.getElementContent(view));
            if (isChecked != null) {
                properties.put("element_checked", isChecked.booleanValue());
            }
            Activity activity = AppUtils.getActivityFromView(view);
            if (activity != null) {
                properties.put(AopConstants.PAGE_PATH, activity.getClass().getCanonicalName());
                properties.put(AopConstants.PAGE_TITLE, AppUtils.getActivityTitle(activity));
            }
            if (WsDataApi.mCommonProperties != null) {
                for (Map.Entry<String, String> entry : WsDataApi.mCommonProperties.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
            WsDataApi.track(WsEventConstants.ELEMENT_CLICK, properties);
        } catch (Exception e) {
            WsDataLog.printStackTrace(e);
        }
    }

    private static boolean isAutoTrackClick() {
        WSConfigOptions options = WsDataApi.getWsDataOption();
        return options != null && options.isAutoTrackClick();
    }
}
