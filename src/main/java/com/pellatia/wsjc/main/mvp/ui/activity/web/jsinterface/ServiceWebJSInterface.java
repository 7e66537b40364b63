/*
 * Answers a web page's request for user info. The page calls userInfo with the names of its
 * success and fail functions, and the bridge replies by loading a javascript: URL that calls the
 * success function with a JSON object of platform and role. Both overloads build the reply into
 * the shared url field and hand it to callbackWeb, which loads it on the UI thread.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web.jsinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ServiceWebJSInterface {
    protected String url = "";
    protected Activity mContext;
    protected WebView webView;

    public ServiceWebJSInterface(Activity context, WebView webView) {
        this.mContext = context;
        this.webView = webView;
    }

    /**
     * js调用h5方法，h5再调用安卓的方法
     *
     * @param successFunctionName success回调函数名称
     * @param failFunctionName    fail回调函数名称
     */
    @JavascriptInterface
    public void userInfo(String successFunctionName, String failFunctionName) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("platform", 1);
            map.put("role", 1);

            // With success name onOk this yields javascript:onOk({"platform":1,"role":1}), with
            // key order as the HashMap gives it.
            url = "javascript:" + successFunctionName + "(" + new Gson().toJson(map) + ")";
            LogUtil.i("userInfo data-------->" + new Gson().toJson(map));
        } catch (Exception e) {
            url = "javascript:" + failFunctionName + "(" + failFunctionName + ")";
        }
        callbackWeb(url);
    }


    /**
     * js调用h5方法，h5再调用安卓的方法
     *
     * @param object 包含success和fail回调函数名称的json
     */
    @JavascriptInterface
    public void userInfo(String object) {
        LogUtil.d("userInfo:  " + object);

        // The argument is a JSON object whose success and fail keys name the page functions; a
        // null parse result ends the call with no reply.
        JSONObject jsonObject = FileUtils.getJsonObject(object.getBytes());
        if (jsonObject == null) return;

        String successFunctionName = jsonObject.optString("success");// success回调函数名称
        String failFunctionName = jsonObject.optString("fail");// fail回调函数名称

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("platform", 1);
            map.put("role", 1);

            url = "javascript:" + successFunctionName + "(" + new Gson().toJson(map) + ")";
            LogUtil.i("userInfo data-------->" + new Gson().toJson(map));
        } catch (Exception e) {
            url = "javascript:" + failFunctionName + "(" + failFunctionName + ")";
        }
        callbackWeb(url);
    }

    /**
     * 回调web界面
     *
     * @param url
     */
    private void callbackWeb(String url) {
        // Bridge calls arrive off the UI thread, so the load is posted there; if webView is null
        // the reply is dropped.
        mContext.runOnUiThread(() -> {
            if (webView != null) {
                LogUtil.e("callbackWeb", "callbackWeb>>>>>" + url);
                webView.loadUrl(url);
            }
        });
    }
}
