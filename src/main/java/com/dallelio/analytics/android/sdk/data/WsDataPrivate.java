/*
 * Reports page views by listening to Activity lifecycle callbacks. An activity reaching onStart
 * sends a "PageView" event and one reaching onStop sends a "PageEnd" event, each carrying the
 * class's canonical name, the activity title and any common properties from WsDataApi. Activities
 * whose canonical name is in a static ignore list are skipped. A single lazily created instance
 * owns the callback, which registerActivityLifecycleCallbacks attaches to the Application.
 */
package com.dallelio.analytics.android.sdk.data;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dallelio.analytics.android.sdk.WsDataApi;
import com.dallelio.analytics.android.sdk.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Deprecated
public class WsDataPrivate {

    /**
     * Canonical class names. Being an ArrayList it keeps duplicates, and remove drops only the
     * first match, so ignoring a class twice and removing it once leaves it ignored.
     */
    private static List<String> mIgnoredActivities = new ArrayList<>();

    private Application.ActivityLifecycleCallbacks mCallBack = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            trackAppViewShow(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            trackAppViewHide(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

    };

    /**
     * Holder idiom: the instance is built when getInstance first touches SingleHolder, and JVM
     * class initialisation makes that creation happen once.
     */
    private static class SingleHolder {
        private static WsDataPrivate instance = new WsDataPrivate();
    }

    private WsDataPrivate() {

    }

    public static WsDataPrivate getInstance() {
        return SingleHolder.instance;
    }

    public static void ignoreAutoTrackActivity(Class<?> activity) {

        if (activity == null) {
            return;
        }

        mIgnoredActivities.add(activity.getCanonicalName());
    }

    /**
     * 从忽略列表中移除页面，之后恢复采集该页面的数据
     */
    public static void removeIgnoredActivity(Class<?> activity) {

        if (activity == null) {
            return;
        }

        if (mIgnoredActivities.contains(activity.getCanonicalName())) {
            mIgnoredActivities.remove(activity.getCanonicalName());
        }
    }

    public void registerActivityLifecycleCallbacks(Application application) {

        if (application != null) {
            // Unregistering first means repeated calls leave a single registration, so each start
            // or stop is not reported twice.
            application.unregisterActivityLifecycleCallbacks(WsDataPrivate.getInstance().mCallBack);
            application.registerActivityLifecycleCallbacks(WsDataPrivate.getInstance().mCallBack);
        }
    }

    /**
     * PageView 事件
     */
    private static void trackAppViewShow(Activity activity) {

        if (activity == null) {
            return;
        }

        try {
            if (mIgnoredActivities.contains(activity.getClass().getCanonicalName())) {
                return;
            }

            JSONObject properties = new JSONObject();
            properties.put("page_path", activity.getClass().getCanonicalName());
            properties.put("page_title", AppUtils.getActivityTitle(activity));

            // Common properties are added after page_path and page_title, so a common key with
            // either name replaces the page value, because JSONObject.put overwrites.
            if (!(WsDataApi.mCommonProperties == null || WsDataApi.mCommonProperties.isEmpty())) {
                for (Map.Entry<String, String> entry : WsDataApi.mCommonProperties.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
            WsDataApi.track("PageView", properties);

        } catch (Exception e) {
            // Errors from building the JSON or tracking are printed and swallowed, so lifecycle
            // dispatch to other callbacks continues.
            e.printStackTrace();
        }
    }

    /**
     * PageEnd 事件
     */
    private static void trackAppViewHide(Activity activity) {

        // Same filtering and properties as trackAppViewShow, sent as "PageEnd" from
        // onActivityStopped.
        if (activity == null) {
            return;
        }

        try {
            if (mIgnoredActivities.contains(activity.getClass().getCanonicalName())) {
                return;
            }
            JSONObject properties = new JSONObject();
            properties.put("page_path", activity.getClass().getCanonicalName());
            properties.put("page_title", AppUtils.getActivityTitle(activity));

            if (!(WsDataApi.mCommonProperties == null || WsDataApi.mCommonProperties.isEmpty())) {
                for (Map.Entry<String, String> entry : WsDataApi.mCommonProperties.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
            WsDataApi.track("PageEnd", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
