/*
 * Bridges a WebView page to native code. Each @JavascriptInterface method can be called from the
 * page's JavaScript. It either gathers native data (user profile, device and config info, current
 * location) or starts an action (finishing the activity, sharing). Where the page passes callback
 * names, the method answers by building a "javascript:name(json)" url and handing it to
 * callbackWeb, which loads it into the WebView on the UI thread. The built url is kept in the
 * shared url field, which each answering method writes just before calling callbackWeb.
 */
package com.pellatia.wsjc.electric.manage;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.ElectricBaseUserInfo;
import com.pellatia.wsjc.electric.bean.ElectricConfigInfo;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmasList;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceWebJSInterface {
    protected WebView webView;
    /**
     * The activity is used to finish the screen, post work to the UI thread, measure the status
     * and navigation bars, and launch sharing.
     */
    protected Activity mContext;
    /**
     * Holds the most recent javascript: url. It starts empty and is overwritten by each answering
     * method before being passed to callbackWeb.
     */
    protected String url="";

    public ServiceWebJSInterface(Activity mContext, WebView webView) {
        this.mContext = mContext;
        this.webView = webView;
    }

    /**
     * 点击退出webView
     */
    @JavascriptInterface
    public void finishActivity() {
        // A null activity makes this call do nothing.
        if (mContext != null) {
            mContext.finish();
        }
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void userInfo(final String success, String fail) {
        // In this two-argument form, success and fail are plain JavaScript function names, not
        // JSON, and the reply carries only platform and role, both 1. For example, success
        // "onInfo" gives javascript:onInfo({"platform":1,"role":1}), with key order set by the
        // HashMap.
        try {
            Map<String,Object> map=new HashMap<>();
            map.put("platform",1);
            map.put("role",1);
            url="javascript:" + success + "(" + new Gson().toJson(map) + ")";
            LogUtil.i("userInfo data-------->"+new Gson().toJson(map));
        } catch (Exception e) {
            // If any exception is thrown, the url targets the fail function instead.
            url="javascript:" + fail + "(" + fail + ")";
        }
        // Runs after either branch, so the page gets one of the two callbacks.
        callbackWeb(url);
    }
    /**
     * 获取h5默认样式需要的数据
     */
    @JavascriptInterface
    public void userInfo(String callback) {
        // In this one-argument form, callback is JSON text holding the success and fail function
        // names. The reply adds profile, version, scheme, screen-inset and service url fields to
        // platform and role.
        LogUtil.d("userInfo:  " + callback);

        JSONObject jsObj = FileUtils.getJsonObject(callback.getBytes());
        // When the text does not yield a JSON object, the method returns without calling back at
        // all.
        if (null != jsObj) {
            // optString does not throw on a missing key, unlike the getString calls in
            // getLocation.
            String success = jsObj.optString("success");
            String fail = jsObj.optString("fail");
            try {
                // Any exception from here to the url build sends the page to fail. This includes a
                // null baseUserInfo or configInfo being dereferenced.
                ElectricDataManager.getInstance().getCommonDataBaseInfo();
                ElectricBaseUserInfo baseUserInfo = ElectricDataManager.getInstance().getElectricBaseUserInfo();
                ElectricConfigInfo configInfo = ElectricDataManager.getInstance().getElectricConfigInfo();
                Map<String,Object> map=new HashMap<>();
                map.put("platform",1);
                map.put("role",1);
                map.put("token",baseUserInfo.getToken());
                map.put("userId",baseUserInfo.getUid());
                map.put("mobile",baseUserInfo.getMobile());
                map.put("headPictureUrl",baseUserInfo.getHeadPictureUrl());
                map.put("nickName",baseUserInfo.getNickName());
                map.put("realNameStatus",baseUserInfo.getRealNameStatus());
                map.put("userStatus",baseUserInfo.getUserStatus());
                map.put("channel","70100003");
                map.put("appVersion", DeviceManager.getInstance().getDeviceBaseInfo().getVersion());
                map.put("softVersion",DeviceManager.getInstance().getDeviceBaseInfo().getVersionName());
                map.put("appScheme",configInfo.getLinkScheme());
                // Status bar and navigation bar heights are measured in pixels and reported in dp
                // through DensityUtil.px2dp. The two heights come from two different Utils
                // classes.
                map.put("statusHeight",DensityUtil.px2dp(mContext, Utils.getStatusHeight(mContext)));
                map.put("safeAreaBottom",DensityUtil.px2dp(mContext, com.pellatia.wsjc.electric.util.Utils.getNavigationBarHeight(mContext)));
                map.put("serviveUrl",ElectricHttpManager.getRequestApi());
                url="javascript:" + success + "(" + new Gson().toJson(map) + ")";
                // the payload carries the user token, so only the callback name is logged
                LogUtil.i("userInfo data-------->"+success);
            } catch (Exception e) {
                url="javascript:" + fail + "(" + fail + ")";
            }
            callbackWeb(url);
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void wsShare(String shareData) {
        // Empty or null data is ignored. wsShare never answers the page through callbackWeb.
        if (TextUtils.isEmpty(shareData) || shareData.length() == 0) {
            return;
        }
        Log.d("wsShare", "wsShare:  " + shareData);
        ShareParmasList share = null;
        // Malformed JSON is caught and leaves share null, which ends the method below.
        try {
            share = new Gson().fromJson(shareData, ShareParmasList.class);
        }catch (Exception e){
            e.printStackTrace();

        }
        if (share == null) {
            return;
        }

        if (mContext != null) {
            // Sharing is handed to ShareCoreBiz along with the activity, the parsed parameters and
            // the R.mipmap.icon_passenger resource.
            ShareCoreBiz.getInstance().doShare(mContext,share, R.mipmap.icon_passenger);
        }
    }

    /**
     * 获取定位
     *
     * @param callback 回调方法
     */
    @JavascriptInterface
    public void getLocation(String callback) {
        // callback must be a JSON object with string keys type, success and fail. getString throws
        // if any key is missing or the text is not JSON. The JSONException is only printed, so the
        // page gets no callback.
        try {
            JSONObject jsonObject=new JSONObject(callback);
            String type=jsonObject.getString("type");//type 定位类型
            String success=jsonObject.getString("success");
            String fail=jsonObject.getString("fail");
            getLocations(type,success,fail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 获取定位
     *
     * @param type     定位类型
     * @param success  成功回调方法
     * @param fail     失败回调方法
     */
    @JavascriptInterface
    public void getLocations(String type,String success,String fail) {
        // Reads the location held by DeviceManager's map info. This chain and the getters below
        // run outside the try, so an exception here does not become a fail callback.
        MapLocation.Location mapLocation= DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        double lat=mapLocation.getLat();
        double lon=mapLocation.getLon();
        double speed=mapLocation.getSpeed();
        double accuracy=mapLocation.getAccuracy();
        double altitude=mapLocation.getElevation();
        String areaCode=mapLocation.getAreaCode();
        String cityCode=mapLocation.getCityCode();
        double angle=mapLocation.getAngle();
        int mapType=mapLocation.getMapType();

        try {
            Map<String,Object> map=new HashMap<>();
            map.put("latitude",lat);//纬度
            map.put("longitude",lon);//经度
            map.put("speed",speed);//速度
            map.put("accuracy",accuracy);//位置的精确度
            map.put("altitude",altitude);//高度
            map.put("areaCode",areaCode);//地址编码
            map.put("cityCode",cityCode);//城市编码
            map.put("angle",angle);//角度
            map.put("mapType",mapType);//地图类型

            // For example, lat 30.5 and lon 114.3 appear as "latitude":30.5 and "longitude":114.3
            // in the JSON passed to success.
            String json=new Gson().toJson(map);
            LogUtil.e("getLocation",json);
            url="javascript:" + success + "(" + json + ")";
        } catch (Exception e) {
            url="javascript:" + fail + "(" + fail + ")";
        }
        callbackWeb(url);
    }


    private void callbackWeb(final String url){
        // JavaScript interface methods run on a WebView background thread, while loadUrl must run
        // on the UI thread, so the load is posted through the activity.
        mContext.runOnUiThread(() -> {
            // A null WebView drops the callback without any notice to the page.
            if (webView != null) {
                // the url may carry the user token, so its content is not logged
                LogUtil.e("callbackWeb","callbackWeb>>>>>"+url.length());
                webView.loadUrl(url);
            }
        });
    }



}
