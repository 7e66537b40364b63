/*
 * Shows the activity centre screen: a coupon list, a vertical list of advertisement banners and a
 * toolbar that fades in as the page scrolls. initView sets up the scroll listener and both
 * adapters. initData then asks the presenter for coupons and, when logged in, for banners; the
 * presenter answers through actionCenterList and getAdvertisementComplete. Data is reloaded each
 * time the fragment is shown again and when a LOGIN_SUCCESS event arrives. Taps on coupons,
 * banners and the see-all link become app links or a web page, and a logged-out user tapping
 * see-all is sent to login first.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.adapter.HomeAdvertisementAdapter;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.LinearLayoutManagerWithScrollTop;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.CouponAdapter;
import com.pellatia.wsjc.main.bean.resp.ActionCenterResp;
import com.pellatia.wsjc.main.mvp.contract.ActionCenterContract;
import com.pellatia.wsjc.main.mvp.module.ActionCenterModule;
import com.pellatia.wsjc.main.mvp.presenter.ActionCenterPresenter;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the View of the action-centre contract, receiving presenter results, and as the
 * coupon adapter's tap handler.
 */
public class ActionCenterFragment extends AbsBasePassengerFragment<ActionCenterModule, ActionCenterPresenter>
        implements ActionCenterContract.View, CouponAdapter.IUserCoupon {
    @BindView(R2.id.main_coupon_rv)
    RecyclerView couponRv;
    @BindView(R2.id.action_banner_bg)
    ImageView actionBannerBg;

    /**
     * Bound to tv_coupon_more, the see-all link: initData switches its text by login state and
     * onClick handles its tap.
     */
    @BindView(R2.id.tv_coupon_more)
    TextView tvCouponCount;
    private CouponAdapter couponsAdapter;
    @BindView(R2.id.main_activity_rv_banner)
    RecyclerView rv_banner;
    HomeAdvertisementAdapter serviceAdapter;
    /**
     * Held by this fragment but also passed to serviceAdapter, which reads this same list;
     * getAdvertisementComplete refills it in place and then notifies the adapter.
     */
    List<AdvertisementResp> homeBannerBeanList = new ArrayList<>();

    /**
     * Read by the action_iv_ad tap, which does nothing while this is null.
     */
    private HomeBannerBean mAdBannerBean;
    @BindView(R2.id.nsv_view)
    NestedScrollView mNsvView;

    @BindView(R2.id.view_action_center_toolbar)
    View mToolBarView;

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_action_center;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Sets up the scroll fade and both adapters, which the presenter callbacks later fill.
        initNsvView();
        initCouponsAdapter();
        initAdvertisement();
    }

    /**
     * 初始化滑动监听
     */
    private void initNsvView() {
        mToolBarView.setAlpha(0f);
        // Fade distance in pixels from a dimension resource; the toolbar reaches full opacity
        // after scrolling this far.
        float max = getResources().getDimensionPixelOffset(R.dimen.wsresx88);
        mNsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int y, int i2, int i3) {
                float scrollY = y;
                // Alpha is scroll divided by max: with a max of 200 px, a scroll of 50 px gives
                // alpha 0.25 and the toolbar ignores taps, while 200 px or more makes it opaque
                // and clickable.
                if (scrollY >= max) {
                    mToolBarView.setAlpha(1);
                    mToolBarView.setClickable(true);
                } else {
                    mToolBarView.setClickable(false);
                    float percent = scrollY / max;
                    mToolBarView.setAlpha(percent);
                }
            }
        });
    }

    private void initAdvertisement() {
        rv_banner.setLayoutManager(new LinearLayoutManagerWithScrollTop(mContext, LinearLayoutManager.VERTICAL, false));
        rv_banner.addItemDecoration(new SpaceItemDecoration(0, 0, 0,
                (int) getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsresx12), 0));
        serviceAdapter = new HomeAdvertisementAdapter(mContext, homeBannerBeanList,  "活动中心");
        rv_banner.setAdapter(serviceAdapter);
        // Nested scrolling is turned off so this list moves with the outer NestedScrollView
        // instead of scrolling on its own.
        rv_banner.setNestedScrollingEnabled(false);
        serviceAdapter.setBannertemClickListener(new OnBannerAdvertiseItemClickListener() {
            @Override
            public void onItemClick(MessageBean bean) {
                // A banner jumps only when it has a non-empty URL and a jump type other than 1;
                // such taps are also logged through SensorsDataPutMange with the activity-centre
                // page name.
                if (bean != null && !TextUtils.isEmpty(bean.getJumpUrl()) && bean.getJumpType() != 1) {
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, bean.getJumpUrl());
                    SensorsDataPutMange.getNoticeClickDataTrack(bean, null, "活动中心");
                }
            }
        });
    }

    /**
     * 初始化优惠券
     */
    private void initCouponsAdapter() {
        // Starts empty; actionCenterList later supplies the coupons.
        couponsAdapter = new CouponAdapter(R.layout.main_item_coupon, new ArrayList<>());
        couponRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        couponRv.setAdapter(couponsAdapter);
        // Registers this fragment so coupon taps arrive in userCoupon.
        couponsAdapter.setIUserCoupon(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-fetches whenever the fragment becomes visible again, so coupons and banners follow
        // the current login state.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void initData() {
        // When logged out, the banner list is cleared locally with no request; when logged in,
        // banners come from the presenter. The coupon list is requested in both cases.
        if (DeviceManager.getInstance().isTokenEmpty()) {
            tvCouponCount.setText("登录查看");
            getAdvertisementComplete(new ArrayList<>());
        } else {
            tvCouponCount.setText("查看全部");
            mPresenter.getAdvertisement(mContext);
        }
        mPresenter.getActionList(getActivity());
    }


    @Optional
    @OnClick({R2.id.action_iv_ad, R2.id.tv_coupon_more})
    public void onClick(View v) {

        if (v.getId() == R.id.action_iv_ad) {
            if (mAdBannerBean != null) {
                AppJumpLinkUtils.getInstance().jumpLink(mContext, mAdBannerBean.getRedirectUrl());
                SensorsDataPutMange.getNoticeClickDataTrack(null, mAdBannerBean, "活动中心");
            }
        } else if (v.getId() == R.id.tv_coupon_more) {
            //登录判断
            if (DeviceManager.getInstance().isTokenEmpty()) {
                // A logged-out user is routed to the login service with a coupon prompt, and the
                // method returns without opening the coupon page.
                ILoginDelegate loginServiceDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                loginServiceDelegate.userLogin(getActivity(), 0, "登录查看优惠券");
                return;
            }
            H5ParamsReq req = H5ParamsReq.create(true);
            req.append("uId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
            req.append("code", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            // The coupon page URL joins the web base address from LoadBalanceManager, the /benefit
            // path and a query carrying the user id and the current area code.
            String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/benefit?" + req.build();

            WebConfigInfo webViewBean = new WebConfigInfo();
            webViewBean.setCanGoBack(true);
            webViewBean.setTitle("我的优惠券");
            webViewBean.setWebUrl(url);
            // Opens the app's web activity route, passing the config as a Serializable with back
            // navigation enabled.
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webViewBean);
        }
    }

    @Override
    public void initEvent() {
        // The observation is tied to this fragment's lifecycle through the owner argument.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, this::onAppEvent);
    }

    private void onAppEvent(EventBusMsg eventBusMsg) {
        // Only LOGIN_SUCCESS is acted on, reloading data after login; other tags are ignored.
        switch (eventBusMsg.getTag()) {
            case "LOGIN_SUCCESS":
                initData();
                break;
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    };

    @Override
    public void actionCenterList(ActionCenterResp resp) {
        // A null response leaves the current coupons and empty view untouched.
        if(resp==null){
            return;
        }
        couponsAdapter.setNewData(resp.getCoupons());
        // A new empty view is inflated on each response so its text matches the login state at
        // that moment.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.main_item_coupons_empty,null);
        TextView empty_text = (TextView) emptyView.findViewById(R.id.tv_empty_text);
        if (DeviceManager.getInstance().isTokenEmpty()) {
            empty_text.setText(R.string.main_coupon_empty_logout);
        } else {
            empty_text.setText(R.string.main_coupon_empty_login);
        }
        couponsAdapter.setEmptyView(emptyView);
    }

    @Override
    public void userCoupon(ActionCenterResp.CouponsBean item) {

        // A null item is ignored, and any exception while routing is caught and printed so a bad
        // coupon cannot crash the tap.
        if (item != null) {
            try {
                int businessType = item.getBusinessType();
                ResBitsBean resBitsBean = new ResBitsBean();
                if (item.getCouponPlatformType() != null) {
                    if (item.getCouponPlatformType().intValue() == 2) {
                        resBitsBean.setModuleUrl("wsjc://730/openSpu?spuID="+item.getSpuId()+"&goodsSource="+item.getGoodsSource());
                        AppJumpLinkUtils.getInstance().jumpLink(mContext, resBitsBean.getModuleUrl());
                        return;
                    }
                }

                if (item.getMultiserviceFlag() != null && item.getMultiserviceFlag()) {
                    resBitsBean.setModuleUrl("wsjc://app/home?intent=mainHome");
                } else {
                    if (ServiceType.equals(businessType, ServiceType.FAST)) {
                        resBitsBean.setModuleUrl("wsjc://200/home");
                    } else if (ServiceType.equals(businessType, ServiceType.TAXI)) {
                        resBitsBean.setModuleUrl("wsjc://300/home");
                    } else if (ServiceType.equals(businessType, ServiceType.FREIGHT)) {
                        resBitsBean.setModuleUrl("wsjc://500/home");
                    } else if (ServiceType.equals(businessType, ServiceType.BUS)) {
                        resBitsBean.setModuleUrl("wsjc://600/home");
                    } else if (ServiceType.equals(businessType, ServiceType.SUB_DRIVE)) {
                        resBitsBean.setModuleUrl("wsjc://800/home");
                    } else if (ServiceType.equals(businessType, ServiceType.HITCH)) {
                        resBitsBean.setModuleUrl("wsjc://900/home");
                    } else if (ServiceType.equals(businessType, ServiceType.CITY_LINE)) {
                        resBitsBean.setModuleUrl("wsjc://1200/home");
                    } else {
                        resBitsBean.setModuleUrl("wsjc://app/home?intent=mainHome");
                    }
                }
                AppJumpLinkUtils.getInstance().jumpLink(mContext, resBitsBean.getModuleUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> bannerList) {
        // Cleared and refilled in place because serviceAdapter holds this same list; a null
        // argument leaves it empty.
        homeBannerBeanList.clear();
        if(bannerList!=null) {
            homeBannerBeanList.addAll(bannerList);
        }
        serviceAdapter.notifyDataSetChanged();
    }
}
