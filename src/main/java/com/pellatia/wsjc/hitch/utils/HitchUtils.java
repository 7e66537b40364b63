/*
 * Shared helpers for the hitch screens. They check for a missing login token and can open the
 * login service, and they route a notification by its jump type to the in-app web view, an
 * external browser or a WeChat mini program. They also build display values: a blended title
 * background, a spaced phone number, the market API host and gender-preference labels. No static
 * state is kept; each method reads its arguments or the device, preference and WeChat helpers when
 * it is called.
 */
package com.pellatia.wsjc.hitch.utils;

import android.animation.ArgbEvaluator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

public class HitchUtils {
    //是否未登录，需要时拉起登录
    public static boolean isLogout(Context context, boolean enter, int sceneType) {
        // Logged-out state is judged only by a null or empty token in the device manager's user
        // info.
        boolean isTouristMode = TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken());
        if (isTouristMode) {
            if (enter) {
                // The login service is looked up by its ARouter path on every call, and the cast
                // expects that route to yield an ILoginDelegate.
                ILoginDelegate loginService = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                // sceneType 1 picks the passenger home page label; any other value, not only 2,
                // picks the car owner label.
                String pageCode = sceneType == 1?"顺风车乘客首页":"顺风车车主首页";
                loginService.userLogin(context, 0, pageCode);
            }
            // Returns true whenever logged out, whether or not enter launched the login flow, so
            // callers can stop their own action.
            return true;
        }
        return false;
    }
    /**
     * Same check as the overload above, but the caller supplies the page label that goes to
     * userLogin.
     */
    public static boolean isLogout(Context context, boolean enter, String pageCode) {
        boolean isTouristMode = TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken());
        if (isTouristMode) {
            if (enter) {
                ILoginDelegate loginService = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                loginService.userLogin(context, 0, pageCode);
            }
            return true;
        }
        return false;
    }

    //通知跳转
    public static void jumpType(Context context, int jumpType, String jumpContent) {
        // jumpType selects the target: 2, 5 and 6 open HitchWebViewActivity (5 and 6 also pass 1
        // or 2 and true), 4 opens a mini program and 3 opens a browser; any other value does
        // nothing.
        if (jumpType == 2) {//跳转内置webView
            HitchWebViewActivity.launch(context, jumpContent);
        } else if (jumpType == 5) {//H5,跳转内置webView
            HitchWebViewActivity.launch(context, jumpContent, 1, true);
        } else if (jumpType == 6) {//H5,跳转内置webView
            HitchWebViewActivity.launch(context, jumpContent, 2, true);
        } else if (jumpType == 4) {//小程序,跳转到微信
            // jumpContent is read as a URI whose query carries name, path and type; for example a
            // query of name=a&path=b&type=2 launches with envVersion 2.
            Uri uri = Uri.parse(jumpContent);
            String userName = uri.getQueryParameter("name");
            String query = uri.getQueryParameter("path");
            String type = uri.getQueryParameter("type");
            // Without a type parameter nothing is launched, even if name and path are present.
            if (type == null) return;
            int envVersion;
            if (String.valueOf(1).equals(type)) {
                envVersion = 1;
            } else if(String.valueOf(2).equals(type)){
                envVersion = 2;
            }else{
                // Any type other than "1" or "2" falls back to 0, the same value the
                // three-argument launch uses.
                envVersion = 0;
            }
            launchWeChatMiniProgram(context, userName, query, envVersion);
        } else if (jumpType == 3) {//使用外部浏览器打开
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(jumpContent));
                context.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                ToastUtils.showToast("请更新到最新版本享受此服务");
            }
        }
    }

    /**
     * Convenience overload that always passes miniprogramType 0.
     */
    public static void launchWeChatMiniProgram(Context context, String userName, String query) {
        launchWeChatMiniProgram(context, userName, query, 0);
    }

    public static void launchWeChatMiniProgram(Context context, String userName, String query, int type) {
        // The WeChat API object comes from the pay module's initWeChatPay, so payment and mini
        // program launches share that setup.
        IWXAPI wxApi = WXAPIUtil.getInstance().initWeChatPay(context);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = query;         //拉起小程序页面的可带参路径
        req.miniprogramType = type;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }

    //滑动改变标题的背景色
    public static void changeTitleColor(int position, float positionOffset, View root) {
        int mColorOne;
        int mColorTwo;
        int mColorThree;
        // Stays transparent (0) when position is not 0, 1 or 2.
        int bgColorFloat = 0x00000000;
        mColorOne = Color.parseColor("#FF6D83FD");
        mColorTwo = Color.parseColor("#FFFF8427");
        mColorThree = Color.parseColor("#FFE60012");
        ArgbEvaluator mColorEvaluator = new ArgbEvaluator();
        // Each position blends its color toward the next one by positionOffset (0..1), and
        // position 2 wraps back to the first color; for example, position 0 with offset 0.5 gives
        // the midpoint between the blue and orange values.
        if (0 == position) {
            bgColorFloat = (int) mColorEvaluator.evaluate(positionOffset, mColorOne, mColorTwo);
        } else if (1 == position) {
            bgColorFloat = (int) mColorEvaluator.evaluate(positionOffset, mColorTwo, mColorThree);
        } else if (2 == position) {
            bgColorFloat = (int) mColorEvaluator.evaluate(positionOffset, mColorThree, mColorOne);
        }
        // The top of the gradient is the blended color and the bottom is a fixed light gray; a new
        // drawable is built on every call.
        int[] colors = {bgColorFloat, 0xFFF5F7FB};
        root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
    }

    /**
     * Formats a number into 3-4-4 groups. Spaces are dropped except at indexes 3 and 8, and a
     * space goes before the last char whenever the output reaches 4 or 9 chars without one.
     * Tracing 13812345678: after 1381 the output becomes 138 1, after 12345 it becomes 138 1234 5,
     * and it ends as 138 1234 5678. An input that is already spaced comes back unchanged.
     */
    public static String getSpacePhoneNumber(String telephone) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < telephone.length(); i++) {
            if (i != 3 && i != 8 && telephone.charAt(i) == ' ') {
                continue;
            } else {
                stringBuilder.append(telephone.charAt(i));
                if ((stringBuilder.length() == 4 || stringBuilder.length() == 9)) {
                    if (stringBuilder.charAt(stringBuilder.length() - 1) == ' ') {
                        continue;
                    } else {
                        stringBuilder.insert(stringBuilder.length() - 1, ' ');
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    public static String getMarketBaseUrl() {
        String hostIp = SharedPreferencesUtils.getPersistenceString("HOST_IP");
        // A non-empty HOST_IP preference is spliced into the host name after a hyphen; otherwise
        // the default host is returned.
        if (!TextUtils.isEmpty(hostIp)) {
            return "https://marketapi-" + hostIp + ".carpool.example";
        }
        return "https://marketapi.carpool.example";
    }

    /**
     * driverSex 1 or 2 adds the only-female-driver or prefer-female-driver text, and passSex 1 or
     * 2 adds the matching companion text, joined by 、 when both appear. For example, (2, 1) gives
     * 优先女车主接单、仅限女性同行, and (0, 0) returns an empty string.
     */
    public static String getPassengerFemaleText(int driverSex, int passSex) {
        StringBuilder builder = new StringBuilder();
        if (driverSex == 1) {
            builder.append("仅限女车主接单");
        } else if (driverSex == 2) {
            builder.append("优先女车主接单");
        }
        if (passSex == 1) {
            if (!TextUtils.isEmpty(builder.toString()))
                builder.append("、");
            builder.append("仅限女性同行");
        } else if (passSex == 2) {
            if (!TextUtils.isEmpty(builder.toString()))
                builder.append("、");
            builder.append("优先女性同行");
        }
        return builder.toString();
    }

    /**
     * Produces 从 + startAddress + 出发; the bold and color calls come after the address append, and
     * the SpannableStringUtils builder decides which segment they style.
     */
    public static SpannableStringBuilder getStartAddressTextStyle(int colorId, String startAddress) {
        return SpannableStringUtils.getBuilder("从 ")
                .append(startAddress)
                .setBold()
                .setForegroundColor(colorId)
                .setBold()
                .append(" 出发")
                .create();
    }

    /**
     * 1 maps to the only-female-passengers label, 2 to the prefer-female label, and any other
     * value to an empty string.
     */
    public static String getCarOwnerFemaleText(int noOrderMaxPass) {
        if (noOrderMaxPass == 1){
            return "仅限接女性乘客";
        }else if (noOrderMaxPass == 2){
            return "优先接女性乘客";
        }
        return "";
    }
}
