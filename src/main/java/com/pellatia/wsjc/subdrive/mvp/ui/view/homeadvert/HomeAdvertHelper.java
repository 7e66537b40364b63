/*
 * Static helpers that act on a tapped home banner and load a banner image. startAdvertBanner first
 * checks for a stored token when the bean is flagged as needing login, and sends the user to the
 * login service if there is none. Otherwise, redirect type 1 does nothing, type 3 with an Android
 * URL opens that URL through a VIEW intent, and every other case opens the redirect URL in the
 * in-app web page through the router. loadAdvertImage puts a URL into an ImageView through Glide
 * at a fixed size with caching off.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.view.homeadvert;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.ToastUtils;

public class HomeAdvertHelper {

    public static void startAdvertBanner(Context context, HomeBannerBean bean){
        if(bean == null){
            return;
        }

        // Only a needLogin value of exactly 1 with an empty token blocks the redirect; the method
        // returns once the login flow is launched, so the banner is not opened afterwards.
        if(bean.getNeedLogin() == 1 && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            ToastUtils.showToast("请先登录");
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.userLogin(context, 0, "公告入口");
            return;
        }

        if(bean.getRedirectType() == 1){
            // 无跳转

        }else if(bean.getRedirectType() == 3 && !TextUtils.isEmpty(bean.getAndroidUrl())){
            // 启动外部浏览器
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(bean.getAndroidUrl());
                intent.setData(content_url);
                // If no installed app handles the URI, the ActivityNotFoundException is caught and
                // only its stack trace is printed, so the tap does nothing visible.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        else {
            // A missing redirect URL ends the fallback branch before any router call.
            if(TextUtils.isEmpty(bean.getRedirectUrl())){
                return;
            }
            H5ParamsReq req = H5ParamsReq.create(false);
            req.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
            req.append("platform", "1");
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setTitle(bean.getTitle());
            String webUrl = bean.getRedirectUrl() +( bean.getRedirectUrl().contains("?")?"":"?" + req.build());
            webConfigInfo.setWebUrl(webUrl);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        }
    }

    public static void loadAdvertImage(Context mContext,ImageView imageView, String url, int width, int height){
        RequestOptions requestOptions = new RequestOptions();
        // With both caches off, every call downloads and decodes the image again.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        requestOptions.override(width, height);
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(mContext).load(url).apply(requestOptions).into(imageView);
    }
}
