/*
 * Routes taps on the home screen's banner slots and notices to pages, and maps page names to
 * router paths. initBannerView attaches a listener to each slot of a HomeSelectAddressView, and
 * each of these calls startBannerActivity. That method checks login first, then branches on the
 * banner's redirect type into a router page, a payment opening, an external viewer or an in-app
 * web page. startNoticeActivity applies the same login check to notices but uses its own redirect
 * codes. Callers can register extra listeners through the onBannerNItemClick setters; these are
 * kept in fields and called after the built-in handling.
 */
package com.pellatia.wsjc.main.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.cashier.util.OpenWxPaymentUtil;
import com.pellatia.passenger_adapter.interfaces.OnBannerItemClickListener;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.provider.IBannerItemClickDelegate;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.HomeSelectAddressView;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.ToastUtils;

/**
 * 首页轮播点击实现类
 */
public class BannerItemClickImpl implements IBannerItemClickDelegate {

    /**
     * Listeners stored by the setters below; slots 2 to 4 run after the built-in navigation in
     * initBannerView, and slot 7 runs only when the payment opening for redirect type 7 succeeds.
     * Each may be null, in which case nothing extra happens.
     */
    private OnBannerItemClickListener onBanner2ItemClickListener; // 2点击事件
    private OnBannerItemClickListener onBanner3ItemClickListener; // 3点击事件
    private OnBannerItemClickListener onBanner4ItemClickListener; // 4点击事件
    private OnBannerItemClickListener onBanner5ItemClickListener; // 5点击事件
    private OnBannerItemClickListener onBanner6ItemClickListener; // 6点击事件
    private OnBannerItemClickListener onBanner7ItemClickListener; // 7点击事件

    @Override
    public void init(Context context) {

    }

    @Override
    public void initBannerView(Context context, HomeSelectAddressView homeSelectAddressView) {
        //社区
        homeSelectAddressView.setBannerCommunityItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(HomeBannerBean bannerBean) {
                // Only items of type 110 open the fixed web page; any other type on this slot does
                // nothing.
                if (bannerBean.getItemType() == 110) {
                    WebConfigInfo webConfigInfo = new WebConfigInfo();
                    webConfigInfo.setTitle("\u793e\u533a");
                    webConfigInfo.setWebUrl("https://support.qq.com/product/255066");
                    ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
                }
            }
        });

        //金刚位1
        homeSelectAddressView.setBanner2ItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(HomeBannerBean bannerBean) {
                // Built-in navigation runs before the external listener, so the listener sees the
                // click after the page or the login prompt has been started.
                startBannerActivity(context, bannerBean);
                if (onBanner2ItemClickListener != null) {
                    onBanner2ItemClickListener.onItemClick(bannerBean);
                }
            }
        });
        //金刚位2
        homeSelectAddressView.setBanner3ItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(HomeBannerBean bannerBean) {
                startBannerActivity(context, bannerBean);
                if (onBanner3ItemClickListener != null) {
                    onBanner3ItemClickListener.onItemClick(bannerBean);
                }
            }
        });
        //金刚位3
        homeSelectAddressView.setBanner4ItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(HomeBannerBean bannerBean) {
                startBannerActivity(context, bannerBean);
                if (onBanner4ItemClickListener != null) {
                    onBanner4ItemClickListener.onItemClick(bannerBean);
                }
            }
        });
        //弹窗
        homeSelectAddressView.setBanner7ItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(HomeBannerBean bannerBean) {
                // Slots 7 and 8 only run the shared navigation and have no external listener of
                // their own.
                startBannerActivity(context, bannerBean);
            }
        });
        //弹窗
        homeSelectAddressView.setBanner8ItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(HomeBannerBean bannerBean) {
                startBannerActivity(context, bannerBean);
            }
        });

    }

    @Override
    public void onBanner2ItemClick(OnBannerItemClickListener onBanner2ItemClickListener) {
        this.onBanner2ItemClickListener = onBanner2ItemClickListener;
    }

    @Override
    public void onBanner3ItemClick(OnBannerItemClickListener onBanner3ItemClickListener) {
        this.onBanner3ItemClickListener = onBanner3ItemClickListener;
    }

    @Override
    public void onBanner4ItemClick(OnBannerItemClickListener onBanner4ItemClickListener) {
        this.onBanner4ItemClickListener = onBanner4ItemClickListener;
    }

    @Override
    public void onBanner5ItemClick(OnBannerItemClickListener onBanner5ItemClickListener) {
        this.onBanner5ItemClickListener = onBanner5ItemClickListener;
    }

    @Override
    public void onBanner6ItemClick(OnBannerItemClickListener onBanner6ItemClickListener) {
        this.onBanner6ItemClickListener = onBanner6ItemClickListener;
    }

    @Override
    public void onBanner7ItemClick(OnBannerItemClickListener onBanner7ItemClickListener) {
        this.onBanner7ItemClickListener = onBanner7ItemClickListener;
    }

    @Override
    public void startBannerActivity(Context context, HomeBannerBean homeBannerBean) {
        if (homeBannerBean == null) {
            return;
        }
        // When the banner requires login (needLogin 1) and the stored token is empty, the login
        // service is looked up through ARouter by its path and started. The banner's target is not
        // opened, so the user must tap again after logging in.
        if (homeBannerBean.getNeedLogin() == 1 && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("\u8bf7\u5148\u767b\u5f55");
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.userLogin(context, 0, "\u516c\u544a\u5165\u53e3");
            return;
        }
        // Redirect type 1 opens nothing and returns here.
        if (homeBannerBean.getRedirectType() == 1) {
            return;
        }
        // Type 3 treats the Android url as a page name for startActivity, with an empty driver id;
        // names that startActivity does not know are ignored.
        if (homeBannerBean.getRedirectType() == 3 && homeBannerBean.getAndroidUrl() != null) {
            if (!TextUtils.isEmpty(homeBannerBean.getAndroidUrl())) {
                startActivity(homeBannerBean.getAndroidUrl(), "");
            }
        } else if (homeBannerBean.getRedirectType() == 7) {
            // Type 7 opens a payment flow with the fixed arguments shown; on success a toast is
            // shown and the slot 7 listener is told about this banner, while failures are ignored.
            OpenWxPaymentUtil.getInstance().openWxPayment(context, 2, "", new CashierPayListenser() {
                @Override
                public void onSuccess(MqttBean mqttBean) {
                    ToastUtils.showToast("\u5f00\u901a\u6210\u529f");
                    if (onBanner7ItemClickListener != null) {
                        onBanner7ItemClickListener.onItemClick(homeBannerBean);
                    }
                }

                @Override
                public void onFailed(int errCode, String errMsg) {

                }
            });
        } else if (homeBannerBean.getRedirectType() == 8){
            // Type 8 hands the redirect URL to whatever app handles a VIEW intent; if none does,
            // ActivityNotFoundException is caught and only logged, so the tap has no visible
            // effect.
            try{
              /* 系统浏览器打开链接*/
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(homeBannerBean.getRedirectUrl());
                intent.setData(content_url);
                context.startActivity(intent);
            }catch (ActivityNotFoundException ignored){
                ignored.printStackTrace();
            }
        } else {
            // Every other type opens the redirect URL in the in-app web page, titled with the
            // banner title; an empty URL does nothing.
            if (!TextUtils.isEmpty(homeBannerBean.getRedirectUrl())) {
                H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
                h5ParamsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
                h5ParamsReq.append("platform", String.valueOf(1));
                WebConfigInfo serializable = new WebConfigInfo();
                serializable.setTitle(homeBannerBean.getTitle());
                // User id and platform parameters are appended only when the URL has no query yet:
                // "page" becomes "page?" followed by the built parameters, while "page?a=1" is
                // used unchanged and without them.
                String url = homeBannerBean.getRedirectUrl() + (!homeBannerBean.getRedirectUrl().contains("?") ? "?" + h5ParamsReq.build() : "");
                serializable.setWebUrl(url);
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", serializable);
            }
        }
    }

    @Override
    public void startNoticeActivity(Context context, NoticeContent noticeContent) {
        // Notices use their own codes: type 1 is a web link and type 2 a page name, unlike
        // banners, where type 1 does nothing. Any exception, for example from a null notice, is
        // caught and dropped.
        try{
            if (noticeContent.getIsLogin() == 1 && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ToastUtils.showToast("\u8bf7\u5148\u767b\u5f55");
                ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                loginDelegate.userLogin(context, 0, "\u516c\u544a\u5165\u53e3");
                return;
            }
            if (noticeContent.getRedirectType() == 1 && !TextUtils.isEmpty(noticeContent.getRedirectTypeUrl())) {
                // A link that contains the web URL from the hitch load manager goes to the
                // "/hitch/H5" page, with the full link as the HITCH_H5 extra, instead of the
                // generic web page, and gets no appended parameters.
                String hitchH5path = LoadBalanceManager.getInstance().getHitchLoadManager().getRequestWebUrl();
                if (noticeContent.getRedirectTypeUrl().contains(hitchH5path)) {
                    //跳拼车页面
                    ARouter.getInstance().build("/hitch/H5").withString("HITCH_H5", noticeContent.getRedirectTypeUrl()).navigation();
                    return;
                }
                H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
                h5ParamsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
                h5ParamsReq.append("platform", String.valueOf(1));
                WebConfigInfo serializable = new WebConfigInfo();
                serializable.setTitle(noticeContent.getNoticeTitle());
                // Same rule as for banners: parameters are appended only when the link has no "?".
                String url = noticeContent.getRedirectTypeUrl() + (!noticeContent.getRedirectTypeUrl().contains("?") ? "?" + h5ParamsReq.build() : "");
                serializable.setWebUrl(url);
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", serializable);
            } else if (noticeContent.getRedirectType() == 2 && noticeContent.getJumpUrl() != null) {
                // Type 2 needs a jump url object with a non-empty Android url, which is passed to
                // startActivity.
                if (!TextUtils.isEmpty(noticeContent.getJumpUrl().getAndroidUrl())) {
                    startActivity(noticeContent.getJumpUrl().getAndroidUrl(), "");
                }
            }
        }catch (Exception e){

        }

    }


    /**
     * Accepts either a class name or a router path and maps both to one router path, so either
     * configuration value opens the same page. For example,
     * "feature.ui.acivity.wallet.BalanceActivity" and "/wallet/user/mywallet" both open
     * "/wallet/user/mywallet". driverId is passed as the DRIVER_ID extra.
     */
    public static void startActivity(String className, String driverId) {
        String plugPageUrl = "";
        if (TextUtils.equals(className, "feature.ui.acivity.wallet.WalletActivity")
                || TextUtils.equals(className, "/wallet/user/mywallet")
                || TextUtils.equals(className, "feature.ui.acivity.wallet.BalanceActivity")) {
            plugPageUrl = "/wallet/user/mywallet";
        } else if (TextUtils.equals(className, "feature.ui.acivity.wallet.RechargeActivity")
                || TextUtils.equals(className, "/wallet/user/Recharges")) {
            plugPageUrl = "/wallet/user/Recharges";
        } else if (TextUtils.equals(className, "feature.ui.acivity.invoice.InvoiceHomeActivity")
                || TextUtils.equals(className, "/wallet/user/invoce")) {
            plugPageUrl = "/wallet/user/invoce";
        } else if (TextUtils.equals(className, "feature.ui.acivity.invoice.InvoiceTravelActivity")
                || TextUtils.equals(className, "/wallet/user/invoceTravel")) {
            plugPageUrl = "/wallet/user/invoceTravel";
        }
        //客服中心
        else if (TextUtils.equals(className, "ui.activity.CusServiceActivity")
                || TextUtils.equals(className, "/account/user/service")) {
            // Customer service does not use a router path: it opens the online service link in a
            // web view and returns before the routing below.
            String phone = CallCenterUrlManager.getOnLineCustomLink();
            AppJumpLinkUtils.getInstance().startWebViewActivity(phone, null);
            return;
        }
        /*设置中心*/
        else if (TextUtils.equals(className, "feature.ui.acivity.setting.SettingActivity")
                || TextUtils.equals(className, "/account/user/settings")) {
            plugPageUrl = "/account/user/settings";
        }
        /*个人信息中心*/
        else if (TextUtils.equals(className, "feature.ui.acivity.personal.PersonalInfoActivity")
                || TextUtils.equals(className, "/account/user/persioninfo")) {
            plugPageUrl = "/account/user/persioninfo";
        }
           /*扫码*/
        else if (TextUtils.equals(className, "com.common.zxing.CaptureActivity")
                || TextUtils.equals(className, "/main/activity/ScanerQrcode")) {
            plugPageUrl = "/main/activity/ScanerQrcode";
        }

        /*签到*/
        else if (TextUtils.equals(className, "/main/activities/signIn")) {
            plugPageUrl = "/main/activities/signIn";
        }
           /*老人亲情呼叫*/
        else if (TextUtils.equals(className, "/fast/older/call")) {
            plugPageUrl = "/fast/older/call";
        }
        else if (TextUtils.equals(className, "/main/activities/inviteFriends")) {
            plugPageUrl = "/main/activities/inviteFriends";
        }
        /*支付方式*/
        else if (TextUtils.equals(className, "/wallet/user/payMode")) {
            plugPageUrl = "/wallet/user/payMode";
        }
        // Names that match none of the branches leave the path empty and open nothing.
        if (TextUtils.isEmpty(plugPageUrl)) {
            return;
        }
        ARouterManager.startActivityWithString(plugPageUrl, "DRIVER_ID", driverId);
    }
}
