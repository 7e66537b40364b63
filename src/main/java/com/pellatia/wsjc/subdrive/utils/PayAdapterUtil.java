/*
 * Starts an Alipay or WeChat payment. aliPay rejects an empty payInfo or a device where no app
 * resolves the Alipay URI, shows a Toast and returns false; otherwise it runs the Alipay PayTask
 * on the ThreadManager pool and returns true at once, so true means only that payment began. The
 * outcome arrives later as an EventBusMsg of "PAY_SUCCESS" or "PAY_FAIL" on the LiveEventBus key
 * "EVENT_KEY_PAY". weChatPay hands the work to WXAPIUtil, and getJsonObject decodes UTF-8 bytes
 * into JSON.
 */
package com.pellatia.wsjc.subdrive.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.pay.PayResult;
import com.pellatia.pay.ThreadManager;
import com.pellatia.pay.WXAPIUtil;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class PayAdapterUtil {
    /**
     * Tags the message that carries the Alipay result string to the handler below.
     */
    public static final int SDK_PAY_FLAG = 1;
    private static final String TAG = "PayUtil";
    public static final String mMode = "00";

    public static boolean aliPay(Context context, final String payInfo) {
        if (TextUtils.isEmpty(payInfo)) {
            Toast.makeText(context, "支付信息错误，充值失败，请重试", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!checkAliPayInstalled(context)) {
            Toast.makeText(context, "请先安装支付宝！", Toast.LENGTH_SHORT).show();
            return false;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The context must be an Activity. Otherwise the cast throws and the catch
                    // below posts PAY_FAIL.
                    PayTask alipay = new PayTask((Activity) context);
                    // pay blocks this pool thread until the Alipay flow returns its result string.
                    String result = alipay.pay(payInfo, true);
                    // Although this Handler is bound to the main looper, the message is handed
                    // over by a direct handleMessage call, so the status check and the event post
                    // run on the pool thread.
                    Handler mHandler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            switch (msg.what) {
                                case SDK_PAY_FLAG:
                                    PayResult result = new PayResult((String) msg.obj);
                                    // Any status other than "9000", including a missing one, is
                                    // reported as PAY_FAIL.
                                    String resultInfo = result.getResultStatus();
                                    // 判断resultStatus 为9000则代表支付成功
                                    if (TextUtils.equals(resultInfo, "9000")) {
                                        LiveEventBus.get("EVENT_KEY_PAY").post(new EventBusMsg("PAY_SUCCESS"));
                                    } else {
                                        LiveEventBus.get("EVENT_KEY_PAY").post(new EventBusMsg("PAY_FAIL"));
                                    }
                                    break;
                            }
                        }
                    };
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.handleMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    LiveEventBus.get("EVENT_KEY_PAY").post(new EventBusMsg("PAY_FAIL"));
                }
            }
        };

        ThreadManager.getThreadPool().execute(payRunnable);
        return true;
    }

    public static boolean weChatPay(Context context, final String payInfo) {
        // Returns whatever WXAPIUtil reports; no Alipay-style checks or events are added here.
        return WXAPIUtil.getInstance().wxPay(context, payInfo);
    }

    /**
     * 判断支付宝是否已安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        // The check succeeds only when some installed Activity handles this alipays URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Returns null for null input or text that is not a JSON object; the parse error is only
     * printed.
     */
    public static JSONObject getJsonObject(byte[] json) {
        JSONObject jo = null;
        if (json != null) {
            try {
                jo = new JSONObject(new String(json, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jo;
    }

    public interface PayResultListener {
        void onResult();
    }
}
