/*
 * Turns order data, web URLs and custom-scheme links into navigation: web URLs open a routed web
 * activity, `wxMini` links launch a WeChat mini program, and other links start an activity through
 * an Intent. A lazily created singleton registers itself with a router-resolved public delegate so
 * it receives login callbacks. When a link asks for login and no token is stored, login is started
 * and the link is held in a pending listener that opens it only after a successful login, and that
 * listener is dropped on failure or when login finishes. Static helpers build deep-link URLs and
 * append query parameters.
 */
package com.pellatia.passenger_adapter.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.interfaces.IPubliceListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.passenger_base_adapter.router.impl.IPublicDelegate;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.ToastUtils;

/**
 *@describe:页面跳转链接工具
 */
public class AppJumpLinkUtils implements IPubliceListener {
    /**
     * Holds at most one pending post-login jump; a newer login-gated link replaces any earlier
     * one.
     */
    private IPubliceListener iPubliceListener;

    /**
     * Creation is checked twice, once outside and once inside the class lock, so concurrent first
     * callers build only one instance and thus register only once.
     */
    public static AppJumpLinkUtils getInstance() {
        if (instance == null) {
            synchronized (AppJumpLinkUtils.class) {
                if (instance == null) {
                    instance = new AppJumpLinkUtils();
                }
            }
        }
        return instance;
    }

    public static AppJumpLinkUtils instance;

    public AppJumpLinkUtils() {
        // Registering here is what routes `userLoginComplete` and `loginFinish` back to this
        // object, so a second instance would receive its own callbacks.
        IPublicDelegate iPublicDelegate = (IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation();
        iPublicDelegate.registModule(this);
    }


    /**
     * 查看订单详情
     */
    public static void launchOrderDetail(Context context, String orderId, int serviceType, int proviceWay, int orderStatus) {
        String url;
        // For example, a hitch order with `proviceWay` 60 opens the `dOrderDetail` link whatever
        // its status, while `proviceWay` 10 with status 110 opens `pReject`.
        if(ServiceType.equals(serviceType, ServiceType.HITCH)){
            //顺风
            if (proviceWay == 60){
                url = "wsjc://900/dOrderDetail?orderId="+orderId;
            }else if (orderStatus==110) {
                url = "wsjc://900/pReject?orderId=" + orderId;
            }else {
                url = "wsjc://900/pOrderDetail?orderId=" + orderId;
            }
        }else if(ServiceType.equals(serviceType, ServiceType.SUB_DRIVE)){
            //代驾
            url = "wsjc://800/orderDetail?orderId="+orderId;
        }else{
            // Every other service type goes to the home screen, with the way and status passed
            // along as query parameters.
            url = "wsjc://app/home?intent=runningOrder&orderId="+orderId+"&orderType="+proviceWay+"&orderStatus="+orderStatus;
        }
        startDeepLink(context,url);
    }

    public void jumpLinkWithTitle(Context context, String url, String title) {
        if (TextUtils.isEmpty(url))
            return;
        if (!TextUtils.isEmpty(title)) {
            // The title is URI-encoded before it is appended, so spaces or `&` in it cannot split
            // the query string.
            url = addParam(url, "title", Uri.encode(title));
        }
        jumpLink(context, url, null);
    }

    public void jumpLink(Context context, String url) {
        jumpLink(context, url, null);
    }

    /**
     * url 要跳转的目标界面的url
     * routerPath 需要跳转的具体的自己的界面
     */
    public void jumpLink(Context context, String url, String routerPath) {
        // A null context or an empty URL returns quietly without a toast.
        if (context == null || TextUtils.isEmpty(url))
            return;

        // Only the lowercase `http:` and `https:` prefixes are matched; any other scheme falls
        // through to Intent handling.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            startWebViewActivity(url, routerPath);
        } else {
            final Uri data = Uri.parse(url);
            String host = data.getHost();
            String needLogin = data.getQueryParameter("isNeedLogin");
            // A link with no host, such as an opaque URI, is dropped without feedback.
            if (TextUtils.isEmpty(host)) {
                return;
            }
            if (host.equals("wxMini")) {
                String userName = data.getQueryParameter("name");
                String path = data.getQueryParameter("path");
                String type = data.getQueryParameter("type");
                // A `type` value of "1" or "2" is passed on, and anything else, including a
                // missing type, becomes 0.
                int miniprogramType = 0;
                if (String.valueOf(1).equals(type)) {
                    miniprogramType = 1;
                } else if (String.valueOf(2).equals(type)) {
                    miniprogramType = 2;
                }
                launchWeChatMiniProgram(context, userName, path, miniprogramType);
            } else if (TextUtils.equals(needLogin, "1") && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                iLoginDelegate.userLogin(context, 0, "deeplink");
                // The captured `data` and `context` are kept until a login callback arrives, so
                // the link opens in the same context that asked for it.
                iPubliceListener = new IPubliceListener() {
                    @Override
                    public void userLoginComplete(boolean isLoginSuccess) {
                        if (isLoginSuccess) {
                            startActivity(context, data);
                        }
                        // Cleared after any login result, so the link never outlives its login.
                        AppJumpLinkUtils.this.iPubliceListener = null;
                    }

                    @Override
                    public void loginFinish() {

                    }
                };
            } else {
                startActivity(context, data);
            }
        }
    }

    private void startActivity(Context context, Uri data) {
        try {
            Intent intent = new Intent();
            intent.setData(data);

            // A `requestCode` query parameter switches to a for-result launch, which needs the
            // context to be an Activity.
            String requestCode = data.getQueryParameter("requestCode");
            if (!TextUtils.isEmpty(requestCode)) {
                // A non-numeric code throws NumberFormatException, which is caught below, so
                // nothing is launched and no toast is shown.
                int code = Integer.parseInt(requestCode);
                ((Activity) context).startActivityForResult(intent, code);
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // A link with no matching activity shows an update prompt instead of crashing.
            ToastUtils.showToast("请更新到最新版本享受此服务");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param url            要跳转的目标界面的url
     * @param routerPath     需要跳转的具体的自己的界面
     */
    public void startWebViewActivity(String url, String routerPath) {
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setWebUrl(url);
        // An empty router path falls back to the default web activity route.
        String path = TextUtils.isEmpty(routerPath) ? "/main/activity/web" : routerPath;
        ARouterManager.startWebActivityWithSerializable(path, webConfigInfo);
    }

    /**
     * Unlike the string overload, this one expects an already parsed Uri and ignores a null one.
     */
    public static void startDeepLink(Context context, Uri data) {
        if (data == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setData(data);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("请更新到最新版本享受此服务");
        }
    }

    public static void startDeepLink(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The Intent carries only data and no action or component, so the system resolves it
            // purely from the URI.
            final Uri data = Uri.parse(url);
            Intent intent = new Intent();
            intent.setData(data);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("请更新到最新版本享受此服务");
        }
    }

    public static void launchWeChatMiniProgram(Context context, String userName, String path) {
        launchWeChatMiniProgram(context, userName, path, 0);
    }

    public static void launchWeChatMiniProgram(Context context, String userName, String path, int miniprogramType) {
        WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
        request.userName = userName;
        request.path = path;
        request.miniprogramType = miniprogramType;
        // The WeChat API handle comes from the pay helper's init call, so mini-program launches
        // share the payment setup.
        WXAPIUtil.getInstance().initWeChatPay(context).sendReq(request);
    }

    /**
     * 追加h5参数
     */
    public static String appendUserInfo(String url, String needUserInfo) {
        // Parameters are appended only when the flag is exactly "1"; otherwise the URL comes back
        // unchanged.
        if (TextUtils.equals("1", needUserInfo)) {
            final H5ParamsReq req = H5ParamsReq.create(true);
            req.append("uId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
            // `?` starts a new query and `&` extends an existing one, so `a?x=1` becomes
            // `a?x=1&...`.
            String mark = url.contains("?") ? "&" : "?";
            url += mark + req.build();
        }
        return url;
    }

    public static String addParam(String url, String key, String value) {
        // For example, `addParam("a", "t", "v")` gives `a?t=v` and `addParam("a?x=1", "t", "v")`
        // gives `a?x=1&t=v`; the key and value are not encoded here.
        String mark = url.contains("?") ? "&" : "?";
        url += mark + key + "=" + value;
        return url;
    }

    /**
     * Only successful logins are forwarded to the pending link listener; a failed login drops it.
     */
    @Override
    public void userLoginComplete(boolean isLoginSuccess) {
        if (iPubliceListener != null && isLoginSuccess) {
            iPubliceListener.userLoginComplete(isLoginSuccess);
        } else {
            iPubliceListener = null;
        }
    }

    @Override
    public void loginFinish() {
        iPubliceListener = null;
    }
}
