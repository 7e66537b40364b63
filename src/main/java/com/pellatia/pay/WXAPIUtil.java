package com.pellatia.pay;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 微信开放平台：注册 AppId、微信支付与免密签约
 */
public class WXAPIUtil {

    private static volatile WXAPIUtil instance;

    private final List<String> wxAPPIDList = new ArrayList<>();
    private IWXAPI iwxapi;
    private String appId;

    public static WXAPIUtil getInstance() {
        if (instance == null) {
            synchronized (WXAPIUtil.class) {
                if (instance == null) {
                    instance = new WXAPIUtil();
                }
            }
        }
        return instance;
    }

    /** 可用的微信 AppId，第一个用于注册 */
    public void setWxAPPIDList(List<String> list) {
        wxAPPIDList.clear();
        if (list != null) {
            wxAPPIDList.addAll(list);
        }
    }

    /** 创建并注册微信 api（只创建一次） */
    public IWXAPI initWeChatPay(Context context) {
        if (iwxapi == null && context != null) {
            appId = wxAPPIDList.isEmpty() ? null : wxAPPIDList.get(0);
            iwxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            iwxapi.registerApp(appId);
        }
        return iwxapi;
    }

    /** 是否已安装微信 */
    public boolean checkSupportWeChat(Context context) {
        IWXAPI api = initWeChatPay(context);
        return api != null && api.isWXAppInstalled();
    }

    /**
     * 微信支付；未安装微信或参数无效时返回 false
     */
    public boolean wxPay(Context context, String payInfo) {
        if (!checkSupportWeChat(context)) {
            if (context != null) {
                Toast.makeText(context, "请先安装微信！", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        JSONObject json = PayUtil.getJsonObject(payInfo == null ? null : payInfo.getBytes());
        if (json == null) {
            return false;
        }
        PayReq req = new PayReq();
        req.appId = json.optString("appid", appId);
        req.partnerId = json.optString("partnerid");
        req.prepayId = json.optString("prepayid");
        req.packageValue = json.optString("package", "Sign=WXPay");
        req.nonceStr = json.optString("noncestr");
        req.timeStamp = json.optString("timestamp");
        req.sign = json.optString("sign");
        return iwxapi.sendReq(req);
    }

    /**
     * 微信免密支付签约：query 为服务端下发的签约参数串（k=v&k=v）
     */
    public boolean sendReq(String query) {
        if (iwxapi == null || !iwxapi.isWXAppInstalled() || TextUtils.isEmpty(query)) {
            return false;
        }
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        HashMap<String, String> queryInfo = new HashMap<>();
        Uri uri = Uri.parse("wx://entrust?" + query);
        for (String name : uri.getQueryParameterNames()) {
            queryInfo.put(name, uri.getQueryParameter(name));
        }
        req.queryInfo = queryInfo;
        return iwxapi.sendReq(req);
    }
}
