/*
 * Acts as a JavaScript bridge for a web page. The page calls the @JavascriptInterface methods,
 * which act on the hosting Activity (load a URL, close it), answer the page by loading a
 * javascript: URL that calls a named page function, launch a WeChat mini program through the open
 * SDK, or start a share through the share SDK. Bridge calls arrive off the UI thread, so WebView
 * loads and the share are posted with runOnUiThread. mContext and webView are shared by all
 * methods and come either from the two-argument constructor or from the two Wsf setters.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.pellatia.business2.bean.WebJsBean;
import com.pellatia.business2.bean.request.WebJsReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.pellatia.middleware.wsf.WsfJsInterface;
import com.pellatia.passenger_adapter.utils.JsonUtils;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.tool_webview.core.MidWebView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebJSInterface;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmasList;
import com.pellatia.wssharesdk.biz.SocialResultCallBackListener;
import com.pellatia.wsutils.LogUtil;

import org.json.JSONObject;

public class BJWebJSInterface extends MainWebJSInterface implements WsfJsInterface {

    /**
     * Leaves mContext and webView unset, so setActivityFromWsf and setWebviewFromWsf must run
     * before the page calls any bridge method, since each method dereferences them.
     */
    public BJWebJSInterface(){};

    public BJWebJSInterface(Activity context, MidWebView webView) {
        super(context, webView);
    }

    @Override
    public void setActivityFromWsf(Object activity) {
        // The cast throws ClassCastException if the caller passes anything other than an Activity.
        this.mContext = (Activity) activity;
    }

    @Override
    public void setWebviewFromWsf(Object webview) {
        this.webView = (MidWebView) webview;
    }

    @JavascriptInterface
    public void goToUrl(String url) {
        // WebView methods must run on the UI thread, so the load is posted there rather than run
        // on the bridge thread.
        mContext.runOnUiThread(() -> webView.loadUrl(url));
    }

    @JavascriptInterface
    public void finish() {
        mContext.finish();
    }

    @JavascriptInterface
    public void getDataFromVue(String jsonStr) {
        Log.i("webviewss","jsMethodName:"+jsonStr);
//"{"type":0, "methodName":"haveRead", "data":"{"redMsgTypeId": "15"}"}"
        JSONObject object = JsonUtils.getJsonObject(jsonStr.getBytes());

        // The message carries type to pick the branch, methodName to name the action or the page
        // callback, and data as a nested JSON string; a missing type reads as 0 through optInt.
        int type= object.optInt("type");
        String methodName = object.optString("methodName");
        String data = object.optString("data");

        switch (type) {
            // Type 0 acts natively: only methodName haveRead is handled, and it closes the
            // Activity, while other names do nothing.
            case 0:
                //当type为0时，不需要调用安卓的方法，直接在安卓中处理或者调用安卓系统方法，如：finish()关闭
                if(TextUtils.equals(methodName,"haveRead"))
                {
                    //关闭当前界面
                    finish();
                }
                break;

            case 1:
                //当type为1时，需要返回数据给vue，
                // 如 bjbridge.getDataFromVue({"type":1, "methodName":"total", "data":""});
//返回的json数据对象 WebJsReq
                WebJsReq webJsReq = new WebJsReq();
                // The reply is a freshly built WebJsReq serialized by Gson, so its content is only
                // what WebJsReq fills in itself.
                String jsonReq = new Gson().toJson(webJsReq);//转成json格式
                LogUtil.i(jsonReq);

                //通过WebView以methodName回调给vue返回的json数据str
                callbackJs(methodName, jsonReq);
                break;

            case 2:
                //wsjc 微信唤醒小程序
                WebJsBean.DataBean bean = new Gson().fromJson(data, WebJsBean.DataBean.class);
                // Type 2 parses data into a DataBean, whose userName names the mini program and
                // whose path picks the page inside it.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = bean.getUserName();

// 拉起小程序页面的可带参路径，不填默认拉起小程序首面，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                req.path = bean.getPath();

// 可选打开 开发版，体验版和正式版
                if (bean.getMiniprogramType()==0) {
                    // Only types 0, 1 and 2 are copied; any other value leaves the request's own
                    // default miniprogramType in place.
                    req.miniprogramType = 0;
                } else if (bean.getMiniprogramType() ==1) {
                    req.miniprogramType = 1;
                } else if (bean.getMiniprogramType() ==2) {
                    req.miniprogramType = 2;
                }

                // The request is sent through the app's WeChat API helper, initialised with the
                // current Activity just before sending.
                WXAPIUtil.getInstance().initWeChatPay(mContext).sendReq(req);
                break;
        }
    }

    private void callNative(String methodName, String data) {
        mContext.runOnUiThread(() -> {});
    }

    /**
     * Builds a javascript: URL that calls the page function with the JSON as one single-quoted
     * string argument; for example, methodName total and {"a":1} give javascript:total('{"a":1}').
     */
    private void callbackJs(String methodName, String jsonParameter) {
        //javascript:methodName('{"key":"data"}')
        final String str = "javascript:" + "" + methodName + "('" + jsonParameter + "')";
        Log.i("webviewss","javascript:$jsMethodName( $str )");
        Log.i("webviewss",str);
        // Posted to the UI thread because WebView.loadUrl must run there and this is reached from
        // bridge calls.
        mContext.runOnUiThread(() -> webView.loadUrl(str));
    }

    @JavascriptInterface
    @Override
    public void wsShare(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr) || jsonStr.length() == 0) {
            return;
        }
        Log.d("wsShare", "wsShare:  " + jsonStr);
        // Gson errors are caught and leave this null, so malformed JSON ends the call without
        // sharing.
        ShareParmasList finalShareParmasList = null;
        try {
            finalShareParmasList = new Gson().fromJson(jsonStr, ShareParmasList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (finalShareParmasList == null) return;
        if (mContext != null) {
            // Copied into an effectively final local so the anonymous Runnable can capture it.
            ShareParmasList finalShareParmasList1 = finalShareParmasList;
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean isCallBack = finalShareParmasList1.isNeedCallBack();
                    // A result listener is passed only when the page asked for a callback;
                    // otherwise null is passed and the page hears nothing back.
                    ShareCoreBiz.getInstance().doShare(mContext, finalShareParmasList1, R.mipmap.icon_passenger, isCallBack ? new SocialResultCallBackListener() {
                        @Override
                        public void success(String platform) {
                            // Success and cancel both notify the page through shareSuccess(), and
                            // fail sends nothing.
                            callbackWeb("javascript:shareSuccess()");
                        }

                        @Override
                        public void fail(int errorCode, String errorMsg) {

                        }

                        @Override
                        public void cancel() {
                            callbackWeb("javascript:shareSuccess()");
                        }
                    }:null);
                }
            });
        }
    }

}
