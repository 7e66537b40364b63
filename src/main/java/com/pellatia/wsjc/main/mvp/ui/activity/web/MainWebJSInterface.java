/*
 * Bridges a WebView page to native Android code: each @JavascriptInterface method takes a call
 * from the page and does native work such as navigation, share dialogs, payment hand-off, login
 * state or device and location queries. Many of these methods answer by building a "javascript:"
 * URL and loading it back into the same MidWebView through callbackWeb, callbackJs or
 * webView.post, because WebView bridge calls arrive on a background thread while loadUrl and UI
 * work must run on the main thread. The field url is shared by all reply methods and holds the
 * last script built. The hosting Activity must implement JSInterfaceCallBack. PaymentCallBack and
 * JSInterfaceFinishActivityCallBack are optional and set later; without the finish callback,
 * finishing falls back to Activity.finish.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.app.PrivacySentryUtils;
import com.pellatia.passenger_adapter.bean.ShareResp;
import com.pellatia.passenger_adapter.bean.TitleLiveData;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.ScreenUtil;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.ShareDialog;
import com.pellatia.passenger_adapter.widget.popwindow.QRcodePopWindow;
import com.pellatia.passenger_adapter.widget.popwindow.ShareSelectPopWindow;
import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.passenger_base_adapter.router.impl.IPublicDelegate;
import com.pellatia.tool_webview.core.MidWebView;
import com.pellatia.wsjc.loginn.export.bean.TicketCheckStateBean;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.interfaces.DownloadCompleteListenser;
import com.pellatia.wsjc.main.interfaces.PaymentCallBack;
import com.pellatia.wsjc.main.mvp.ui.activity.map.dialog.PickMapDialog;
import com.pellatia.wsjc.main.util.HomeDialogManage;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmasList;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wsutils.ViewUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainWebJSInterface {
    protected MidWebView webView;
    /**
     * Last reply script built by a reply method; every reply method overwrites it before passing
     * it on, so its value only means something right after that write.
     */
    protected String url = "";
    protected Activity mContext;
    protected JSInterfaceCallBack jsInterfaceCallBack;
    private JSInterfaceFinishActivityCallBack jsInterfaceFinishActivityCallBack;
    /**
     * Debounce window in milliseconds passed to Utils.enableClick by call and customerPhone, so
     * repeated taps from the page within this time do not start a second dial.
     */
    private int clickIntervalTime = 1000;
    /**
     * Phone number forwarded as LOGIN_PHONE when securityVerification routes to the login screen;
     * it stays empty until the host calls setMobileVal.
     */
    private String mobileVal = "";
    /**
     * Receives raw payment JSON from the payment bridge methods together with an integer code that
     * tells them apart; null means those calls are dropped.
     */
    private PaymentCallBack paymentCallBack;

    /**
     * Leaves mContext, webView and jsInterfaceCallBack null; the bridge methods dereference them,
     * so this form works only after those protected fields are assigned.
     */
    public MainWebJSInterface() {

    }

    public MainWebJSInterface(Activity mContext, MidWebView webView) {
        this.mContext = mContext;
        this.webView = webView;
        // The host Activity must implement JSInterfaceCallBack or this cast throws
        // ClassCastException; openLocationAuthority relies on this reference.
        this.jsInterfaceCallBack = (JSInterfaceCallBack) this.mContext;

    }

    public void setMobileVal(String mobileVal) {
        this.mobileVal = mobileVal;
    }

    @JavascriptInterface
    public void securityVerification(String verification) {
        // A null argument becomes "", so the extra stored below is never null.
        verification = TextUtils.isEmpty(verification) ? "" : verification;
        LogUtil.e("verification=" + verification);

        //ticket 字段不为空时跳转到登录页
        boolean isLogin = false;
        // Only a parsed TicketCheckStateBean with a non-empty ticket selects the login route; an
        // empty string or a ticket-less object falls through to returning the result to the
        // caller.
        if (!TextUtils.isEmpty(verification)) {
            // Gson parsing is not caught here, so malformed JSON from the page makes this bridge
            // call throw.
            TicketCheckStateBean ticketCheckStateBean = new Gson().fromJson(verification, TicketCheckStateBean.class);
            if (ticketCheckStateBean != null && !TextUtils.isEmpty(ticketCheckStateBean.getTicket())) {
                isLogin = true;
            }
        }

        if (isLogin) {
            Bundle bundle = new Bundle();
            bundle.putString("LOGIN_PHONE", mobileVal);
            bundle.putString("verification", verification);
            // CLEAR_TOP together with SINGLE_TOP reuses an existing login screen instead of
            // stacking a new one; the phone and the raw verification string travel in the bundle
            // under the key "LOGIN".
            ARouter.getInstance().build("/login/login")
                    .withBundle("LOGIN", bundle)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
            finishActivity();
        } else {
            // The non-login route hands the verification string back to the Activity that started
            // this page, as the "verification" extra with RESULT_OK, then closes.
            Intent intent = mContext.getIntent();
            intent.putExtra("verification", verification);
            mContext.setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    @JavascriptInterface
    public void call() {
        if (Utils.enableClick(clickIntervalTime)) {
            // Dials the contact phone saved in the current UserBaseInfo, not a number given by the
            // page; customerPhone below dials the page-supplied number instead.
            SettingUtils.callPhoneNumber(mContext, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        }
    }

    @JavascriptInterface
    public void customerPhone(String phone) {
        if (Utils.enableClick(clickIntervalTime)) {
            SettingUtils.callPhone(mContext, phone);
        }
    }

    @JavascriptInterface
    public void sharePassengerQRCode() {
        // Builds the share link from the load-balanced web base plus the user id and area code;
        // with base B, user 42 and area 310000 it yields
        // B/commuters?recommendUserId=42&areaCode=310000.
        String ecarLoadManager = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        String urlPath = ecarLoadManager + "/commuters?recommendUserId=" + DeviceManager.getInstance().getUserBaseInfo().getUserId()
                + "&areaCode=" + DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();

        // The popup window must be created and shown on the UI thread, while this method runs on
        // the bridge thread.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TalkingDataManage.getInstace().setEvent("c_share_QrCode","点击分享二维码");
                new QRcodePopWindow(mContext, urlPath, 1).showPopAnimation();
            }
        });
    }

    @JavascriptInterface
    public void sharePassengerThird() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TalkingDataManage.getInstace().setEvent("c_share_Friend","点击邀请好友加入");
                // Uses type 3 with no payload, while shareActivityThird below passes type 5 with
                // the page's ShareResp.
                ShareSelectPopWindow shareSelectPopWindow = new ShareSelectPopWindow(mContext, 3, null);
                shareSelectPopWindow.initRecordEvent("c_share", "邀请好友");
                shareSelectPopWindow.showPopAnimation();
            }
        });
    }

    @JavascriptInterface
    public void shareActivityThird(String data) {
        LogUtil.d("=============乘客分享第三方====================>" + data);
        TalkingDataManage.getInstace().setEvent("h_cjfx", "活动分享");
        // Parsed on the bridge thread before switching threads; the Runnable captures the result,
        // which may be null if data is empty.
        ShareResp shareResp = new Gson().fromJson(data, ShareResp.class);
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareSelectPopWindow shareSelectPopWindow = new ShareSelectPopWindow(mContext, 5, shareResp);
                shareSelectPopWindow.initRecordEvent("h_cjfx", "春节返乡活动");
                shareSelectPopWindow.showPopAnimation();
            }
        });
    }

    @JavascriptInterface
    public void createPosterImage(final String ImageUrl) {
        LogUtil.w("======推荐奖励创建海报图片======>" + ImageUrl);
        // Three guards, checked in order: an empty argument, a value without "http", and a second
        // call within 1500 ms all return without doing anything.
        if (TextUtils.isEmpty(ImageUrl)) {
            return;
        }

        if (!ImageUrl.contains("http")) {
            return;
        }

        if (!Utils.enableClick(1500L)) {
            return;
        }

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getImage downloads the poster and calls back with a local path, or with null on
                // failure, which shows a retry toast; the dialog receives both the local path and
                // the original URL.
                JSInterfaceBusiness.getInstance().getImage(mContext.getApplicationContext(), ImageUrl, new DownloadCompleteListenser() {
                    @Override
                    public void DownloadComplete(String path) {
                        if (path == null) {
                            ToastUtils.showToast("分享海报失败,请重试");
                            return;
                        }

                        ShareDialog shareDialog = new ShareDialog(mContext);
                        shareDialog.setUriPath(path, ImageUrl);
                        shareDialog.show();
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void setNavigationBarTitle(final String title) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // LiveData.setValue must be called on the main thread, which is why this is posted
                // with runOnUiThread.
                TitleLiveData.getInstance().setValue(title);
            }
        });
    }

    @JavascriptInterface
    public void jumpLink(final String url) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AppJumpLinkUtils.getInstance().jumpLink(mContext, url);

            }
        });
    }

    @JavascriptInterface
    public void fetchCouponInfoInPayment(String couponInfo) {
        // fetchCouponInfoInPayment and fetchExpressCoupon both return the page's string under the
        // same "SELECT_COUPONCS" extra, so the caller reads one key for either flow.
        Intent intent = mContext.getIntent();
        intent.putExtra("SELECT_COUPONCS", couponInfo);
        mContext.setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    @JavascriptInterface
    public void fetchExpressCoupon(String coupon) {
        Intent intent = mContext.getIntent();
        LogUtil.d("H5优惠券数据：" + coupon);
        intent.putExtra("SELECT_COUPONCS", coupon);
        mContext.setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    public void setPaymentCallBack(PaymentCallBack paymentCallBack) {
        this.paymentCallBack = paymentCallBack;
    }

    public void setJSInterfaceFinishActivityCallBack(JSInterfaceFinishActivityCallBack jsInterfaceFinishActivityCallBack) {
        this.jsInterfaceFinishActivityCallBack = jsInterfaceFinishActivityCallBack;
    }

    //select   ==0  礼品卡

    //select   ==1  会员
    @JavascriptInterface
    public void couponPay(String data) {
        LogUtil.e("=======礼品卡获取信息=====>" + data);
        // Codes per bridge method: couponPay 0, memberPay 1, getPayment 2, enterpriseRecharge 3,
        // getWisdomLive 4, getAccountBuyMember 5. The listener only has this integer to tell them
        // apart, so a new method needs a new code handled on the PaymentCallBack side.
        if (paymentCallBack != null) {
            paymentCallBack.onCallBack(data, 0);
        }

    }

    @JavascriptInterface
    public void memberPay(String data) {
        if (paymentCallBack != null) {
            paymentCallBack.onCallBack(data, 1);
        }

    }

    @JavascriptInterface
    public void enterpriseRecharge(String data) {
        if (paymentCallBack != null) {
            paymentCallBack.onCallBack(data, 3);
        }

    }

    @JavascriptInterface
    public void getPayment(String data) {
        LogUtil.e("=======礼品卡获取信息=====>" + data);

        if (paymentCallBack != null) {
            paymentCallBack.onCallBack(data, 2);
        }

    }

    @JavascriptInterface
    public void getWisdomLive(String data) {
        LogUtil.e("=======智慧生活信息=====>" + data);

        if (paymentCallBack != null) {
            paymentCallBack.onCallBack(data, 4);
        }

    }

    @JavascriptInterface
    public void getAccountBuyMember(String data) {
        LogUtil.e("=======乘客余额购买会员=====>" + data);

        if (paymentCallBack != null) {
            paymentCallBack.onCallBack(data, 5);
        }

    }

    @JavascriptInterface
    public void giftCardPaySuccess(final String jsonData) {
        // post runs the reply on the WebView's UI thread, which loadUrl requires.
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copies only myCardBagId and exchangeCode into the reply, with optString
                    // giving "" for a missing key; {"myCardBagId":"7","exchangeCode":"X"} turns
                    // into javascript:giftCardPaySuccess({...}) carrying those two keys, in
                    // HashMap order.
                    JSONObject jsonObject = FileUtils.getJsonObject(jsonData.getBytes());
                    Map<String, Object> code = new HashMap<>();
                    code.put("myCardBagId", jsonObject.optString("myCardBagId"));
                    code.put("exchangeCode", jsonObject.optString("exchangeCode"));

                    url = "javascript:giftCardPaySuccess(" + new Gson().toJson(code) + ")";
                } catch (Exception e) {
                    // Any failure, such as null input or JSON that cannot be parsed, still answers
                    // the page by calling giftCardPaySuccess with 0.
                    url = "javascript:giftCardPaySuccess(" + 0 + ")";
                }
                webView.loadUrl(url);

            }
        });
    }

    @JavascriptInterface
    public void unlockSuccess() {
        // Without a finish callback this call does nothing.
        if (jsInterfaceFinishActivityCallBack != null) {
            jsInterfaceFinishActivityCallBack.unlockSuccess();
        }
    }

    @JavascriptInterface
    public void openRedPacket(String data) {
        // The SAVE_TAG logger is used here, so the raw red packet data ends up in that log.
        Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
        logger.info("openRedPacket() 拆红包 -->{}", "  data :" + data);
        RedEnvelopeResp envelopeResp = new Gson().fromJson(data, RedEnvelopeResp.class);
        // A null parse result or a missing WebView skips everything; the UI work then runs on the
        // main thread.
        if (envelopeResp != null && webView != null) {
            // Coupons take priority over red packets: when couponList is non-empty the
            // multi-envelope popup opens, otherwise a non-empty redPacketList opens the single
            // one. With both lists empty, no popup appears and the page is not reloaded.
            mContext.runOnUiThread(() -> {
            //红包数据存在
            if (envelopeResp.getCouponList() != null && envelopeResp.getCouponList().size() > 0) {
                //优惠券
                HomeDialogManage.getInstance().createMoreRedEnvPopWindow(mContext, envelopeResp);
                // Marks which home dialog is showing; the coupon branch passes 3 and the red
                // packet branch 2. After the popup opens, the page is navigated to the
                // load-balanced base plus /single-consume-success.
                HomeDialogManage.getInstance().isShow(3);

                //刷新h5
                webView.loadUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/single-consume-success");


            } else if (envelopeResp.getRedPacketList() != null && envelopeResp.getRedPacketList().size() > 0) {
                //红包
                HomeDialogManage.getInstance().createSingleRedEnvPopWindow(mContext, envelopeResp);
                // Same follow-up as the coupon branch, but with the single-envelope popup and
                // marker 2.
                HomeDialogManage.getInstance().isShow(2);

                //刷新h5
                webView.loadUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/single-consume-success");


            }
            });
        }

    }


    private void callbackJs(String callbackName, String json) {
        // The callback name must be a dotted JavaScript identifier path such as "app.onInfo" or
        // "$cb"; anything else, including null, is dropped silently with no reply.
        if (callbackName == null
                || !callbackName.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*")) {
            return;
        }
        // The JSON is wrapped in single quotes, so the page receives a string argument and has to
        // parse it itself, unlike callbackWeb replies, which pass an object literal.
        String jsCode = "javascript:" + callbackName + "('" + json + "')";
        mContext.runOnUiThread(() -> {
            if (webView != null) {
                webView.loadUrl(jsCode);
            }
        });
    }


    @JavascriptInterface
    public void finishActivity() {
        // With a finish callback the host decides how to close, on the UI thread; otherwise the
        // Activity is finished directly.
        if (jsInterfaceFinishActivityCallBack != null && mContext != null) {
            mContext.runOnUiThread(() -> {
                jsInterfaceFinishActivityCallBack.finishActivity();
            });
        } else {
            mContext.finish();
        }
    }

    @JavascriptInterface
    public void logOut() {
        ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation()).logout(mContext, "退出登录", false);
        // The logout service is looked up by route and logs out first, then this page closes.
        mContext.finish();
    }

    /**
     * H5 登录结果：保存用户信息并回到首页
     *
     * @param jsonDate
     */
    @JavascriptInterface
    public void logIn(String jsonDate) {
        // Logs only whether data arrived, never the token-bearing content.
        LogUtil.e("jsonDate:  " + (TextUtils.isEmpty(jsonDate) ? "empty" : "received"));
        try {
            if (!TextUtils.isEmpty(jsonDate)) {
                // The delegate is fetched before parsing so both the success branch and the
                // failure branch can report through it; it may be null, which both branches check.
                IPublicDelegate publicDelegate = (IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation();

                // optString defaults missing fields to "" and optInt gives bindEnterprise 0. Note
                // the split: "phone" becomes the user's phone, while "contactPhone" is kept
                // separately.
                JSONObject object = FileUtils.getJsonObject(jsonDate.getBytes());
                if (object != null) {
                    String contactMobile = object.optString("phone");
                    UserBaseInfo userBaseInfo = new UserBaseInfo();
                    userBaseInfo.setToken(object.optString("token"));
                    userBaseInfo.setContactPhone(object.optString("contactPhone"));
                    userBaseInfo.setPhone(contactMobile);
                    userBaseInfo.setHeadUrl(object.optString("headUrl"));
                    userBaseInfo.setNickName(object.optString("nickName"));
                    userBaseInfo.setUserId(object.optString("userId"));
                    userBaseInfo.setBindEnterprise(object.optInt("bindEnterprise"));
                    userBaseInfo.setLogin(true);
                    // Replaces the global user info; later reads such as userInfo and
                    // ws_sa_nativeInfo see the new token and id.
                    DeviceManager.getInstance().setUserBaseInfo(userBaseInfo);

                    Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
                    logger.debug("loginReqSucc；" +
                            "ess: -->{}", "登录成功： ");

                    // The folder is DOWNLOAD_LOG_WS_PASSENGER/DeviceInfo; clearOtherFile gets the
                    // same folder and "<phone>.txt", so for phone p the name passed is p.txt.
                    FileUtils.creatFile(Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + "DeviceInfo", contactMobile);
                    FileUtils.clearOtherFile(contactMobile + ".txt", Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + "DeviceInfo");
                    // Listeners on the USER_INFO_KAY channel receive USER_LOGIN_SUCCESS before any
                    // navigation below.
                    LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("USER_LOGIN_SUCCESS"));

                    Class<?> aClass = ARouterManager.getActivityClass("/main/activity/home");
                    Activity activity = AppManager.getAppManager().findActivity(aClass);
                    // Starts the home screen only when AppManager has no home Activity, so a home
                    // screen already in the stack is not duplicated before this page closes.
                    if (activity == null) {
                        ARouterManager.startActivity("/main/activity/home");
                    }
                    if (mContext != null) {
                        mContext.finish();
                    }
                    // The delegate hears true only after state is saved, home is ensured and this
                    // page is finishing.
                    if (publicDelegate != null) {
                        publicDelegate.userLoginComplete(true);
                    }
                } else {
                    // A body that parses to no JSON object counts as a failed login: stored
                    // preferences and user info are wiped and the delegate hears false.
                    SharedPreferencesUtils.clear();
                    DeviceManager.getInstance().setUserBaseInfo(null);
                    if (publicDelegate != null) {
                        publicDelegate.userLoginComplete(false);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged, so the delegate is not told the outcome in that case.
            LogUtil.e("jsonDateE:  " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void ws_nativeInfo(String jsonDate) {
        LogUtil.e("jsonDate:  " + jsonDate);
        // Parsing runs before the empty check; success and fail are names of page functions, and
        // optString gives "" when a name is missing.
        JSONObject object = FileUtils.getJsonObject(jsonDate.getBytes());
        if (!TextUtils.isEmpty(jsonDate)) {
            String success=object.optString("success");
            String fail=object.optString("fail");
            try {
                Map<String,Object> code = new HashMap<String,Object>();
                    // Only a masked device id is sent, for example abcd****ghij for a
                    // ten-character id.
                    code.put("uuid",maskDeviceId(PrivacySentryUtils.getDeviceId(mContext)));
                    url = "javascript:"+ success + "("+ new Gson().toJson(code) + ")";
                LogUtil.i("javascript data-------->"+ new Gson().toJson(code));
            } catch (Exception e) {
                // On failure the fail function is called with its own name as the argument, as in
                // the other reply methods below.
                url = "javascript:"+ fail + "("+ fail + ")";
            }
                    callbackWeb(url);
        }
    }

    @JavascriptInterface
    public void userCancelOrder() {
        // Publishes the cancel path on the MQTT_EVENT_KAY channel before closing, so subscribers
        // learn of it even when the host closes the page itself.
        LiveEventBus.get("MQTT_EVENT_KAY").post(new EventBusMsg("/carOrder/exp/userCancel"));

        // Without a finish callback the page simply finishes; mContext is null-checked in both
        // branches here.
        if (jsInterfaceFinishActivityCallBack != null && mContext != null) {
            mContext.runOnUiThread(() -> {
                jsInterfaceFinishActivityCallBack.userCancelOrder();
            });
        } else {
            if (mContext != null) mContext.finish();
        }
    }

    @JavascriptInterface
    public void getSystemInfoSync(String success,String fail) {
        // The bridge entry delegates to a plain public method so native code can trigger the same
        // reply.
        getSystemInfoSyncs(success,fail);
    }
    public void getSystemInfoSyncs(String success,String fail) {
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
        String brand = deviceBaseInfo.getBrand();
        String  model= deviceBaseInfo.getModel();
        // The density is truncated, not rounded: 2.75 becomes 2.
        int pixelRatio = (int) DensityUtil.getDensity(mContext);
        int screenWidth = DensityUtil.getDeviceWidth(mContext);
        int screenHeight = DensityUtil.getDeviceHeight(mContext);
        // Window size is taken from the same device width and height calls, so it always equals
        // the screen size.
        int windowWidth = DensityUtil.getDeviceWidth(mContext);
        int windowHeight = DensityUtil.getDeviceHeight(mContext);
        String  system= deviceBaseInfo.getSystem();
        String channel = deviceBaseInfo.getChannel();
        try {
            Map<String,Object> code = new HashMap<String,Object>();
            code.put("brand",brand);
            code.put("model",model);
            code.put("pixelRatio",pixelRatio);
            code.put("screenWidth",screenWidth);
            code.put("screenHeight",screenHeight);
            code.put("windowWidth",windowWidth);
            code.put("windowHeight",windowHeight);
            code.put("system",system);
            // platform is always sent as an empty string here, while userInfo sends 1.
            code.put("platform","");
            code.put("channel",channel);
            url = "javascript:"+ success + "("+ new Gson().toJson(code) + ")";
            LogUtil.i("getSystemInfoSyncs",url);
        } catch (Exception e) {
            url = "javascript:"+ fail + "("+ fail + ")";
        }
        callbackWeb(url);

    }
    @JavascriptInterface
    public void getLocation(String jsonstr) {
        try {
            // Expects {"type","success","fail"}; getString throws if any key is missing, and that
            // error is only printed, so the page then gets no reply at all.
            JSONObject jsonObject=new JSONObject(jsonstr);
            getLocations(jsonObject.getString("type"),jsonObject.getString("success"),jsonObject.getString("fail"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @JavascriptInterface
    public void getLocations(String type, String success,String fail) {
        // Reads the last cached location from DeviceManager instead of requesting a new fix, so
        // the values are only as fresh as that cache.
        MapLocation.Location locationBaseInfo = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        double latitude = locationBaseInfo.getLat();
        double longitude = locationBaseInfo.getLon();
        double speed = locationBaseInfo.getSpeed();
        double accuracy = locationBaseInfo.getAccuracy();
        double altitude= locationBaseInfo.getElevation();
        String areaCode = locationBaseInfo.getAreaCode();
        String cityCode =locationBaseInfo.getCityCode();
        double angle =  locationBaseInfo.getAngle();
        int mapType =  locationBaseInfo.getMapType();
        try {
            Map<String,Object> code = new HashMap<String,Object>();
            code.put("latitude",latitude);
            code.put("longitude",longitude);
            code.put("speed",speed);
            code.put("accuracy",accuracy);
            code.put("altitude", altitude);
            code.put("areaCode",areaCode);
            code.put("cityCode",cityCode);
            code.put("angle",angle);
            code.put("mapType",mapType);
            // Example reply: success({"latitude":31.2,"longitude":121.5,...,"mapType":1}), with
            // key order not fixed because the map is a HashMap.
            String locationinfo = new Gson().toJson(code);

            LogUtil.e("getLocation",locationinfo);
            url =  "javascript:"+ success + "("+ locationinfo + ")";
        } catch (Exception e) {
            url =  "javascript:"+ fail + "("+ fail + ")";
        }
                callbackWeb(url);
    }
    @JavascriptInterface
    public void getClipboardData(String success,String fail) {
        ToastUtils.showToast("getClipboardData");
        getClipboardDatas(success,fail);
    }
    public void getClipboardDatas(String success,String fail) {
        try {
            Map<String,Object> code = new HashMap<String,Object>();
            // Reads through the application context, so this works even if mContext is null.
            code.put("data", SystemUtils.getClipboardData(PassengerApplication.mContext));
            url = "javascript:"+ success + "("+ new Gson().toJson(code) + ")";
            LogUtil.i("getClipboardDatas",url);
        } catch (Exception e) {
            url = "javascript:"+ fail + "("+ fail + ")";
        }
        callbackWeb(url);

    }
    @JavascriptInterface
    public void getNetworkType(String success,String fail) {
        getNetworkTypes(success,fail);
    }
    @JavascriptInterface
    public void getNetworkTypes(String success,String fail) {
        try {
            Map<String,Object> code = new HashMap<String,Object>();
            // The network type is looked up through the application context and returned as
            // {"networkType":...}.
            code.put("networkType", NetWorkUtils.getNetworkType(PassengerApplication.mContext));
            url = "javascript:"+ success + "("+ new Gson().toJson(code) + ")";
            LogUtil.i("======getNetworkTypes=====>" + url);
        } catch (Exception e) {
            url = "javascript:"+ fail + "("+ fail + ")";
        }
        callbackWeb(url);

    }
    @JavascriptInterface
    public void getStorageInfo(String success,String fail) {
        getStorageInfos(success,fail);
    }
    public void getStorageInfos(String success,String fail) {
        long currentSize = 0;
        long limitSize = 0;
        // Sizes stay 0 unless external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File externalFilesDir = mContext.getExternalFilesDir(null);
                // currentSize receives the volume's total bytes and limitSize its usable bytes,
                // both from the app's external files directory.
                limitSize = externalFilesDir.getUsableSpace();
                currentSize = externalFilesDir.getTotalSpace();
        }

        try {
            Map<String,Object> code = new HashMap<String,Object>();
            code.put("currentSize",currentSize);
            code.put("limitSize",limitSize);
            url = "javascript:"+ success + "("+ new Gson().toJson(code) + ")";
            LogUtil.i("getStorageInfos",url);
        } catch (Exception e) {
            url = "javascript:"+ fail + "("+ fail + ")";
        }
        callbackWeb(url);

    }

    @JavascriptInterface
    public void getServiveUrl(String success,String fail) {
    }
    @JavascriptInterface
    public void userInfo(String success,String fail) {
        try {
            Map<String,Object> code = new HashMap<String,Object>();
            // platform and role are fixed at 1; the page gets the live token, user id, area code
            // and server URL.
            code.put("platform",1);
            code.put("role",1);
            code.put("softVersion",DeviceManager.getInstance().getDeviceBaseInfo().getVersion());
            code.put("sysVersion",DeviceManager.getInstance().getDeviceBaseInfo().getSystem());
            code.put("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
            code.put("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            code.put("userId",DeviceManager.getInstance().getUserBaseInfo().getUserId());
            code.put("channel", DeviceManager.getInstance().getDeviceBaseInfo().getChannel());
            code.put("userPhone", DeviceManager.getInstance().getUserBaseInfo().getPhone());
            code.put("appVersion",DeviceManager.getInstance().getDeviceBaseInfo().getVersionCode());
            code.put("serviveUrl", LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());
            // The status bar height is converted from pixels to dp so the page can lay out in CSS
            // units.
            code.put("statusHeight",DensityUtil.px2dp(mContext, ScreenUtil.getStatusBarHeight(mContext)));
            url = "javascript:"+ success + "("+ new Gson().toJson(code) + ")";
            LogUtil.i("userInfo data-------->" + success);
        } catch (Exception e) {
            url = "javascript:"+ fail + "("+ fail + ")";
        }
        callbackWeb(url);
    }
    @JavascriptInterface
    public void userInfo(String jsonDate) {
        LogUtil.d("userInfo:  " + jsonDate);
        // Single-argument form: the success and fail names come from a JSON body. A body that does
        // not parse to an object skips the reply entirely, and null input throws at getBytes.
        JSONObject object = FileUtils.getJsonObject(jsonDate.getBytes());
        if (object != null) {
            String success=object.optString("success");
            String fail=object.optString("fail");
            try {
                Map<String,Object> code = new HashMap<String,Object>();
                code.put("platform",1);
                code.put("role",1);
                code.put("userPhone", DeviceManager.getInstance().getUserBaseInfo().getPhone());
                code.put("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
                code.put("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
                code.put("passengerId",DeviceManager.getInstance().getUserBaseInfo().getUserId());
                code.put("channel", DeviceManager.getInstance().getDeviceBaseInfo().getChannel());
                code.put("appVersion",DeviceManager.getInstance().getDeviceBaseInfo().getVersionCode());
                code.put("softVersion",DeviceManager.getInstance().getDeviceBaseInfo().getVersion());
                code.put("sysVersion",DeviceManager.getInstance().getDeviceBaseInfo().getSystem());
                code.put("serviveUrl", LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());
                // Unlike the two-argument form, this one adds passengerId (equal to userId) and a
                // fixed appScheme.
                code.put("appScheme", "wsjc");
                code.put("userId",DeviceManager.getInstance().getUserBaseInfo().getUserId());
                code.put("statusHeight",DensityUtil.px2dp(mContext, ScreenUtil.getStatusBarHeight(mContext)));
                url = "javascript:"+ success + "("+ new Gson().toJson(code) + ")";
                LogUtil.i("userInfo data-------->" + success);
            } catch (Exception e) {
                url = "javascript:"+ fail + "("+ fail + ")";
            }
            callbackWeb(url);
        }
    }


    @JavascriptInterface
    public void copyPaste(String jsonDate) {
        LogUtil.w("======粘贴板信息=====>" + jsonDate);
        // Writes the page's whole string to the clipboard as-is.
        SystemUtils.setClipboardData(mContext, jsonDate);

        // The reply is a fixed script with no payload, so the page only learns that the call
        // finished.
        url = "javascript:log";
        LogUtil.i("copyPaste data-------->" + url);
        callbackWeb(url);
    }

    @JavascriptInterface
    public void wsShare(String jsonDate) {
        if (TextUtils.isEmpty(jsonDate)) return;
        if (jsonDate.length() == 0) return;
        Log.d("wsShare", "wsShare:  " + jsonDate);
        ShareParmasList shareParmasList = null;
        try {
            // A parse error is swallowed and leads to the null return below, so bad JSON silently
            // shares nothing.
            shareParmasList = new Gson().fromJson(jsonDate, ShareParmasList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == shareParmasList) return;
        // Uses the passenger app icon as the share thumbnail.
        if (mContext != null) ShareCoreBiz.getInstance().doShare(mContext, shareParmasList, R.mipmap.icon_passenger);
    }

    @JavascriptInterface
    public void ws_sa_nativeInfo(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // A missing callback key throws JSONException, which is only printed, so no reply is
            // sent.
            String callbackName = jsonObject.getString("callback");

            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("uuid", maskDeviceId(PrivacySentryUtils.getDeviceId(mContext)));
            String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
            // An empty user id is sent as "" and any other is masked to show only its last four
            // characters.
            deviceInfo.put("userid", TextUtils.isEmpty(userId) ? "" : maskUserId(userId));

            // Goes through callbackJs, so the callback name must pass its identifier check.
            callbackJs(callbackName, deviceInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void onResume() {
        // The host calls this from its own lifecycle so the page's global onResume() runs when the
        // screen returns.
        callbackWeb("javascript:onResume()");
    }

    /**
     * h5页面回调刷新web页面
     *
     * @param url
     */
    protected void callbackWeb(final String url) {
        mContext.runOnUiThread(() -> {
            if (webView != null) {
                // Logs only the script length, since replies can carry tokens.
                LogUtil.e("callbackWeb", "callbackWeb>>>>>" + url.length());
                webView.loadUrl(url);
            }
        });
    }

    /**
     * Builds a Gson whose custom deserializer applies only to TreeMap<String,Object>; other types
     * use Gson defaults.
     */
    public static Gson getGson() {
        final TypeToken<TreeMap<String, Object>> stringObjectTypeToken = new TypeToken<TreeMap<String, Object>>() {
        };
        GsonBuilder gsonBuilder = new GsonBuilder();
        return gsonBuilder.registerTypeAdapter(stringObjectTypeToken.getType(), new JsonDeserializer<TreeMap<String, Object>>() {
            @Override
            public TreeMap<String, Object> deserialize(JsonElement json,
                                                       Type typeOfT,
                                                       JsonDeserializationContext context) throws JsonParseException {
                TreeMap<String, Object> treeMap = new TreeMap<>();
                // The JSON root must be an object; getAsJsonObject throws for arrays or
                // primitives.
                JsonObject jsonObject = json.getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    Object value = entry.getValue();
                    // Primitives become strings, so 5 becomes "5" and true becomes "true", while
                    // nested objects and arrays stay JsonElement values; the TreeMap keeps keys
                    // sorted.
                    if (value instanceof JsonPrimitive)
                        treeMap.put(entry.getKey(), ((JsonPrimitive) value).getAsString());
                    else treeMap.put(entry.getKey(), value);
                }
                return treeMap;
            }
        }).create();
    }

    /**
     * 打开定位权限
     */
    @JavascriptInterface
    public void openLocationAuthority() {
        // Forwards the request to the host Activity through the JSInterfaceCallBack cast in the
        // constructor.
        jsInterfaceCallBack.openLocationAuthority();
    }

    @JavascriptInterface
    public void openMapNavi(String addressName, String latitude, String longitude) {
        // The coordinates arrive as strings and are parsed here, so "31.2" becomes 31.2; a
        // non-numeric value throws NumberFormatException.
        new PickMapDialog(mContext, Double.parseDouble(latitude), Double.parseDouble(longitude),
                addressName).show();
    }

    @JavascriptInterface
    public void showOrHideStatusBar(final boolean show) {
        mContext.runOnUiThread(() -> {
            // Showing uses the four-argument setStatusBar with a white color, and hiding uses the
            // three-argument form with a transparent color.
            if (show) {
                ViewUtil.setStatusBar(mContext, false, R.color.wsres_color_ffffff, 1);
            } else {
                ViewUtil.setStatusBar(mContext, false, R.color.transparent);
            }
        });

        LogUtil.w("showOrHideStatusBar -------->show:" + show);
    }

    /**
     * 隐私数据保护：脱敏处理设备号，保留前后4个字符
     */
    private static String maskDeviceId(String deviceId) {
        // Ids of eight characters or fewer, and empty ones, all become "****" so no part is
        // exposed; "abcdefghij" becomes "abcd****ghij".
        if (TextUtils.isEmpty(deviceId) || deviceId.length() <= 8) {
            return "****";
        }
        return deviceId.substring(0, 4) + "****" + deviceId.substring(deviceId.length() - 4);
    }

    /**
     * 隐私数据保护：脱敏处理用户ID，全部隐藏，保留后4个字符
     */
    private static String maskUserId(String userId) {
        // Ids of four characters or fewer become "****". Longer ids keep their last four
        // characters and star the rest, so "12345678" becomes "****5678".
        if (TextUtils.isEmpty(userId) || userId.length() <= 4) {
            return "****";
        }
        // After the guard above, userId is longer than four characters, so this always yields 4.
        int visibleChars = Math.min(4, userId.length());
        String hiddenPart = repeat("*", userId.length() - visibleChars);
        String visiblePart = userId.substring(userId.length() - visibleChars);
        return hiddenPart + visiblePart;
    }

    /**
     * 字符串重复方法
     */
    private static String repeat(String str, int count) {
        // A count of zero or less returns "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(str);
        }
        return sb.toString();
    }

    @JavascriptInterface
    public String complete(String param) {
        // complete, fail and success each echo their argument back to the page unchanged.
        return param;
    }

    @JavascriptInterface
    public String fail(String param) {
        return param;
    }
    @JavascriptInterface
    public String success(String param) {
        return param;
    }
}
