package com.pellatia.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 第三方支付入口：微信、支付宝、银联、京东、招行。
 * 返回 false 表示未能拉起支付（未安装对应 App 或参数为空），调用方按支付失败处理；
 * 支付结果以服务端通知为准。
 */
public class PayUtil {

    private static final String TAG = "PayUtil";

    /** 微信支付，payInfo 为服务端下发的 json（appid/partnerid/prepayid/package/noncestr/timestamp/sign） */
    public static boolean weChatPay(Context context, String payInfo) {
        return WXAPIUtil.getInstance().wxPay(context, payInfo);
    }

    /**
     * 支付宝支付：未安装支付宝返回 false；否则在线程池中调起 PayTask
     */
    public static boolean aliPay(Context context, String orderInfo) {
        if (!(context instanceof Activity) || TextUtils.isEmpty(orderInfo)) {
            return false;
        }
        if (!checkAliPayInstalled(context)) {
            Toast.makeText(context, "请先安装支付宝！", Toast.LENGTH_SHORT).show();
            return false;
        }
        final Activity activity = (Activity) context;
        ThreadManager.getThreadPool().execute(() -> {
            try {
                PayResult result = new PayResult(new PayTask(activity).pay(orderInfo, true));
                Log.d(TAG, "aliPay result " + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return true;
    }

    /** 是否安装了支付宝（能否处理 alipays:// 链接） */
    public static boolean checkAliPayInstalled(Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** 银联支付：需要银联 App（com.unionpay），未安装返回 false */
    public static boolean upPay(Context context, String tn) {
        if (context == null || TextUtils.isEmpty(tn) || !isInstalled(context, "com.unionpay")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upwallet://native/pay?tn=" + Uri.encode(tn)));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    /** 京东支付：需要京东 App，未安装时提示 */
    public static void jdPay(Activity activity, PayBean payBean) {
        if (activity == null || payBean == null) {
            return;
        }
        if (!isInstalled(activity, "com.jingdong.app.mall")) {
            Toast.makeText(activity, "请先安装京东！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 招行一网通支付：优先用招商银行 App（scheme），未安装时打开一网通 H5 支付页，
     * 参数 jsonRequestData 附在地址上
     */
    public static void cmbPay(Activity activity, PayBean payBean) {
        if (activity == null || payBean == null) {
            return;
        }
        String data = payBean.getCmbJsonRequestData() == null ? "" : payBean.getCmbJsonRequestData();
        String[] urls = {payBean.getCurCmbUrl(), !TextUtils.isEmpty(payBean.getCmbH5Url()) ? payBean.getCmbH5Url() : payBean.getH5CmbUrl()};
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url + (url.contains("?") ? "&" : "?") + "jsonRequestData=" + Uri.encode(data)));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return;
            }
        }
        Toast.makeText(activity, "请先安装招商银行！", Toast.LENGTH_SHORT).show();
    }

    /** 字节解析为 json；为空或不是 json 时返回 null */
    public static JSONObject getJsonObject(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
