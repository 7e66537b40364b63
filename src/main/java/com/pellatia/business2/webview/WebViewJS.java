/*
 * Serves as the object WebViewActivity exposes to page JavaScript. The @JavascriptInterface
 * methods run on a WebView background thread, so any that touch the WebView or UI post through
 * runOnUiThread. getDataFromVue sends a JSON message, by its type, to the activity's IWebCallback,
 * to a JS reply, or to a WeChat mini-program launch. wsShare starts a share, setExtraInfoHead
 * stores a header pair, and ws_sa_nativeInfo returns masked ids; callbackJs delivers replies to
 * the page by loading a javascript: URL.
 */
package com.pellatia.business2.webview;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.pellatia.business2.R;
import com.pellatia.business2.bean.WebJsBean;
import com.pellatia.business2.bean.request.WebJsReq;
import com.pellatia.business2.utils.JsonUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmasList;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewJS {
    private WebView mWebView;
    private String key;
    private String value;
    /**
     * Source of the IWebCallback and the thread for UI work; set once in the constructor.
     */
    private WebViewActivity mActivity;

    public WebViewJS(WebViewActivity activity) {
        mActivity = activity;
    }

    public WebViewJS setWebView(WebView webView) {
        mWebView = webView;
        return this;
    }

    @JavascriptInterface
    public void goToUrl(String url) {
        // loadUrl must run on the UI thread, hence the post.
        mActivity.runOnUiThread(() -> mWebView.loadUrl(url));
    }

    @JavascriptInterface
    public void finish() {
        mActivity.finish();
    }

    @JavascriptInterface
    public void getDataFromVue(String content) {
        Log.i("webviewss", "jsMethodName:" + content);
        JSONObject jsonObject = JsonUtils.getJsonObject(content.getBytes());
        // optInt returns 0 when type is missing, so such messages go to callNative.
        int type = jsonObject.optInt("type");
        String methodName = jsonObject.optString("methodName");
        String data = jsonObject.optString("data");
        // 0 forwards to the activity's callback, 1 replies to methodName with the JSON of a new
        // WebJsReq, 2 launches a mini program; other types are ignored.
        switch (type) {
            case 0:
                callNative(methodName, data);
                break;
            case 1:
                WebJsReq req = new WebJsReq();
                String json = new Gson().toJson(req);
                LogUtil.i(json);
                callbackJs(methodName, json);
                break;
            case 2:
                WebJsBean.DataBean dataBean = new Gson().fromJson(data, WebJsBean.DataBean.class);
                WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                req1.userName = dataBean.getUserName();
                req1.path = dataBean.getPath();            //拉起小程序页面的可带参路径
                // 0 maps to release, 1 to test and 2 to preview; any other value leaves
                // miniprogramType as Req sets it.
                if (dataBean.getMiniprogramType() == 0) {
                    req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                } else if (dataBean.getMiniprogramType() == 1) {
                    req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
                } else if (dataBean.getMiniprogramType() == 2) {
                    req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                }

                WXAPIUtil.getInstance().initWeChatPay(mActivity).sendReq(req1);
                break;
        }


    }

    @JavascriptInterface
    public void wsShare(String data) {
        // TextUtils.isEmpty already covers null and length zero.
        if (TextUtils.isEmpty(data) || data.length() == 0) {
            return;
        }
        Log.d("wsShare", "wsShare:  " + data);
        ShareParmasList bean = null;
        try {
            Gson gson = new Gson();
            // A parse error is printed and leaves bean null, which ends the call.
            bean = gson.fromJson(data, ShareParmasList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean == null) {
            return;
        }
        if (mActivity != null) {
            ShareParmasList finalBean = bean;
            // The share is started on the UI thread because this method is called from the bridge
            // thread.
            mActivity.runOnUiThread(() -> ShareCoreBiz.getInstance().
                    doShare(mActivity, finalBean, R.mipmap.icon_passenger));
        }
    }

    /**
     * Posts to the UI thread; does nothing if no IWebCallback is set at that moment.
     */
    private void callNative(String methodName, String data) {
        mActivity.runOnUiThread(() -> {
            if (mActivity.getWebCallback() != null) {
                mActivity.getWebCallback().webCallback(methodName, data);
            }
        });
    }

    /**
     * Unlike the String overload, calls the callback on the current thread.
     */
    private void callNative(String methodName, WebJsBean data) {
        if (mActivity.getWebCallback() != null) {
            mActivity.getWebCallback().webCallback(methodName, data);
        }
    }

    /**
     * methodName must be a dotted JS identifier path, so app.onResult passes and alert(1);x is
     * rejected, which keeps the script to a single function call. data is placed inside single
     * quotes as given, so onResult with {"a":1} becomes javascript:onResult('{"a":1}').
     */
    private void callbackJs(String methodName, String data) {
        if (methodName == null
                || !methodName.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*")) {
            return;
        }
        String js = "javascript:" + methodName + "('" + data + "')";
        mActivity.runOnUiThread(() -> {
            if (mWebView != null)
                mWebView.loadUrl(js);
        });
    }

    @JavascriptInterface
    public void getJsData(String content) {
        ToastUtils.showToast(content);
    }

    /**
     * @param keyStr   头信息key值
     * @param valueStr 头信息value值
     * @apiNote 供H5调用 设置头信息
     */
    @JavascriptInterface
    public void setExtraInfoHead(String keyStr, String valueStr) {
        // Only stores the pair here; any use of it happens outside this class.
        setKey(keyStr);
        setValue(valueStr);
        Log.i("添加头信息", keyStr + "," + valueStr);
    }

    /**
     * @return 头信息key值
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key 设置头信息key值
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @return 头信息value值
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value 设置头信息value值
     */
    public void setValue(String value) {
        this.value = value;
    }


    /**
     * 供H5调用，将脱敏后的deviceId和userId回调给data中callback指定的js方法
     *
     * @param data 含callback字段的json
     */
    @JavascriptInterface
    public void ws_sa_nativeInfo(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // A missing callback field throws JSONException, which is printed, and the page gets
            // no reply.
            String callback = jsonObject.getString("callback");
            JSONObject resultObj = new JSONObject();
            //获取deviceId
            String deviceId = DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId();
            resultObj.put("uuid", maskDeviceId(deviceId));
            //获取userId
            String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
            // An empty user id is sent as an empty string rather than being masked.
            resultObj.put("userid", TextUtils.isEmpty(userId) ? "" : maskUserId(userId));
            //回调webview
            callbackJs(callback, resultObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the first and last four characters of an id longer than 8, so 0123456789 becomes
     * 0123****6789; ids of 8 or fewer characters, or empty ones, become ****.
     */
    private static String maskDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || deviceId.length() <= 8) return "****";
        return deviceId.substring(0, 4) + "****" + deviceId.substring(deviceId.length() - 4);
    }

    /**
     * Stars every character except the last four, so 1234567 becomes ***4567; ids of 4 or fewer
     * characters become ****. keep is always 4 here, because shorter ids have already returned.
     */
    private static String maskUserId(String userId) {
        if (TextUtils.isEmpty(userId) || userId.length() <= 4) return "****";
        int keep = Math.min(4, userId.length());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < userId.length() - keep; i++) sb.append("*");
        sb.append(userId.substring(userId.length() - keep));
        return sb.toString();
    }
}
