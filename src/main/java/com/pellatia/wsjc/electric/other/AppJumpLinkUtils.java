/*
 * Routes a link string to one of three launch paths. Links starting with http: or https: open a
 * web page route through ARouterManager, wrapped in a WebConfigInfo. A link whose host is "wxMini"
 * has its name, path and type query values copied into a WeChat mini-program request. Any other
 * link with a host starts an activity through an implicit intent that carries the whole URI as its
 * data. The shared instance registers itself with a delegate found through ARouter when it is
 * built, so login callbacks reach it, and it passes successful logins on to its stored listener.
 */
package com.pellatia.wsjc.electric.other;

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
import com.pellatia.passenger_base_adapter.interfaces.IPubliceListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.passenger_base_adapter.router.impl.IPublicDelegate;
import com.pellatia.wsutils.ToastUtils;

/**
 * 页面跳转
 */

public class AppJumpLinkUtils implements IPubliceListener{

    public static AppJumpLinkUtils instance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from each building an instance, which would
     * register two modules with the delegate.
     */
    public static AppJumpLinkUtils getInstance(){
        if(instance == null){
            synchronized (AppJumpLinkUtils.class){
                if (instance == null) {
                    instance = new AppJumpLinkUtils();
                }
            }
        }
        return instance;
    }

    private IPubliceListener iPubliceListener;

    /**
     * Looks up the route /base_adapter/publice through ARouter, casts the result to
     * IPublicDelegate and registers this object so it receives login callbacks; the cast throws if
     * that route yields another type.
     */
    public AppJumpLinkUtils(){
        ((IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation()).registModule(this);
    }

    @Override
    public void loginFinish() {

    }

    @Override
    public void userLoginComplete(boolean isSuccess) {
        // Only successful logins are passed on; a failure, or no stored listener, is dropped
        // silently.
        if(iPubliceListener!=null && isSuccess){
            iPubliceListener.userLoginComplete(isSuccess);
        }
    }

    /**
     * 外部跳转
     * @param context
     * @param linkUrl
     * @param title
     */
    public void jumpLinkWithTitle(Context context, String linkUrl, String title){
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            // The title is URI-encoded before it is appended, so "A&B" becomes "A%26B" and cannot
            // split into a second query parameter.
            linkUrl = addParam(linkUrl, "title", Uri.encode(title));
        }
        jumpLink(context, linkUrl, null);
    }

    public void jumpLink(Context context, String linkUrl){
        jumpLink(context, linkUrl, null);
    }

    /**
     * 使用传入的通道进行跳转
     *
     * @param context         使用传入的context进行跳转
     * @param linkUrl         连接地址
     * @param path            网页跳转使用的路由路径，为空时使用默认网页路由
     */
    public void jumpLink(Context context, String linkUrl, String path) {
        if(context ==null || TextUtils.isEmpty(linkUrl)){
            return;
        }

        // Web links skip URI parsing and use the path argument as their route; every other link
        // must carry a host.
        if(linkUrl.startsWith("http:") || linkUrl.startsWith("https:")){
            startWebViewActivity(linkUrl, path);
            return;
        }

        Uri uri = Uri.parse(linkUrl);
        String host = uri.getHost();
        String isNeedLogin = uri.getQueryParameter("isNeedLogin");

        // A link with no host, such as "myapp:foo", stops here with no feedback to the user.
        if(TextUtils.isEmpty(host)){
            return;
        }

        if(host.equals("wxMini")){
            String userName = uri.getQueryParameter("name");
            String path1 = uri.getQueryParameter("path");
            String type = uri.getQueryParameter("type");
            int miniprogramType = 0;
            // A type of "1" or "2" selects that mini-program type; any other value, including a
            // missing one, keeps 0.
            if (String.valueOf(1).equals(type)){
                miniprogramType = 1;
            }else if (String.valueOf(2).equals(type)){
                miniprogramType = 2;
            }

            //启动微信小程序
            launchWeChatMiniProgram(context, userName, path1, miniprogramType);
        }else {
            //跳转到app的activity
            startActivity(context, uri);
        }
    }

    private static void startActivity(Context context, Uri at){
        try {
            Intent intent = new Intent();
            intent.setData(at);

            //带有requestCode时以startActivityForResult启动
            String requestCodeStr = at.getQueryParameter("requestCode");
            if (!TextUtils.isEmpty(requestCodeStr)) {

                int requestCode = Integer.parseInt(requestCodeStr);
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                //普通的启动Activity方法
                context.startActivity(intent);
            }

        } catch (ActivityNotFoundException e) {
            // Shown when no installed activity handles the URI; the message asks the user to
            // update the app.
            ToastUtils.showToast("请更新到最新版本享受此服务");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps the URL in a WebConfigInfo and opens it on the given route, or on
     * /electric/activity/web when routePath is null or empty.
     */
    private void startWebViewActivity(String url, String routePath) {
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setWebUrl(url);
        ARouterManager.startWebActivityWithSerializable(TextUtils.isEmpty(routePath)?"/electric/activity/web" : routePath, webConfigInfo);
    }

    /**
     * @param context
     * @param uri     跳转地址
     */
    public static void startDeepLink(Context context, Uri uri) {

        if (uri == null) {
            return;
        }

        // Unlike the private startActivity, this overload has no requestCode handling, so it
        // always uses a plain startActivity.
        try {
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("请更新到最新版本享受此服务");
        }
    }

    /**
     * @param context
     * @param domain
     */
    public static void startDeepLink(Context context, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        try {
            // Uri.parse does not reject malformed text, so a bad string shows up only as
            // ActivityNotFoundException and its toast.
            Uri uri = Uri.parse(domain);
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("请更新到最新版本享受此服务");
        }
    }

    /**
     * 唤起微信小程序
     * @param context
     * @param userName 微信小程序id
     * @param path 微信小程序页面路径
     */
    public static void launchWeChatMiniProgram(Context context, String userName, String path){
        launchWeChatMiniProgram(context, userName, path, 0);
    }

    /**
     * Copies the name, page path and type into a WXLaunchMiniProgram.Req. The two-argument
     * overload passes type 0, and so does a link with an unmatched type.
     */
    public static void launchWeChatMiniProgram(Context context, String userName, String path, int miniprogramType) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = miniprogramType;// 可选参数，不填默认为正式版
    }

    public static String appendUserInfo(String url, String isneedLogin) {
        // Only an isneedLogin of exactly "1" adds user data. The H5ParamsReq string, which carries
        // uId, is joined with "&" if the URL already has a query, and with "?" otherwise.
        if (TextUtils.equals("1", isneedLogin)) {
            H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
            h5ParamsReq.append("uId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
            url = url + (url.contains("?") ? "&" : "?") + h5ParamsReq.build();
        }
        return url;
    }

    /**
     * Puts param=value before any "#" fragment so it lands in the query. For example,
     * addParam("a/b?x=1#top", "t", "T") splits into base "a/b?x=1" and fragment "#top" and returns
     * "a/b?x=1&t=T#top". A base without "?" gets "?" instead. The value is appended as given,
     * without encoding.
     */
    public static String addParam(String url, String param, String value) {
        int hash = url.indexOf('#');
        String fragment = hash >= 0 ? url.substring(hash) : "";
        String base = hash >= 0 ? url.substring(0, hash) : url;
        return base + (base.contains("?") ? "&" : "?") + param + "=" + value + fragment;
    }


}
