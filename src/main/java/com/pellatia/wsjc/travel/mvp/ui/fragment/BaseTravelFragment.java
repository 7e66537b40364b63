package com.pellatia.wsjc.travel.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.amap.api.maps.AMapUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.req.ShareReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.interfaces.ITravleGuideTipBack;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.JuheAdManager;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DateUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.ShareUtils;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.utils.WeChateUtil;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.interfaces.ITravelEventCallBack;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;
import com.pellatia.wsjc.travel.mvp.ui.activity.WalkNavigationActivity;
import com.pellatia.wsjc.travel.utils.TravelDialogUtil;
import com.pellatia.wsjc.travel.utils.TravelSensorsDataPutMange;
import com.pellatia.wsjc.travel.view.TravelOptionsView;
import com.pellatia.wsjc.travel.view.TravelPayBottomView;
import com.pellatia.wsjc.travel.view.TravelPrepayView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class BaseTravelFragment<M extends BaseModel, P extends BasePresenter> extends AbsBasePassengerFragment<M, P> implements ITravleGuideTipBack {
    private TextView startAddress, endAddress;
    public ConstraintLayout topAdViewCL;
    public ImageView topAdViewIV, topAdCloseBTN;
    private boolean isCanADClick = true, isTopADShow = true;
    public FrameLayout bottomThirdADFrameLayout;
    public IWXAPI api;
    private Disposable mDisposable;
    private Disposable mdDisposable;
    private Disposable mADDisposable;
    private long waitTime;
    private long downTime;
    public ITravelEventCallBack mITravelEventCallBack = null;
    public ITravelViewEventCallBack mITravelViewEventCallBack = null;
    public TravleOrderResp travelOrderResp;
    public LinearLayout rootTravelInfoView;
    public FrameLayout rootTravelInfoViewParent;
    TextView txtStartMsg, mTitle;
    protected String upTipMsg;
    public ConstraintLayout travelPayBottomViewCL;
    public TravelPayBottomView travelPayBottomView;
    public ImageView footerMapFlagIV;
    public TextView about_map_number;
    public SuspendAdView suspendAdView;
    public AlertDialog prePayDialog, prePayConfigDialog;
    private AlertDialog healthCodeDialog, vipDialog, healthCodeAndVipDialog;
    private ConstraintLayout consWalkNavi;

    @Override
    public int getLayoutId() {
        return R.layout.layout_travel_base_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        dp10 = getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx10);
        dp50 = getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx80);
        txtStartMsg = view.findViewById(R.id.travel_top_txt_start_msg);
        mTitle = view.findViewById(R.id.travel_top_txt_title);
        rootTravelInfoView = view.findViewById(R.id.root_travel_info_view);
        rootTravelInfoViewParent = view.findViewById(R.id.root_travel_info_relativeLayout);
        startAddress = view.findViewById(R.id.tv_start_address);
        endAddress = view.findViewById(R.id.tv_end_address);
        constraintBar = view.findViewById(R.id.constrain_toolbar);
        travelPayBottomViewCL = view.findViewById(R.id.travel_cl_travelPayBottomView);
        travelPayBottomView = view.findViewById(R.id.travel_travelPayBottomView);
        travelPayBottomView.setActivity((Activity) mContext);
        suspendAdView = view.findViewById(R.id.travel_suspended_View);
        topAdViewCL = view.findViewById(R.id.cl_ad_top);
        topAdViewIV = view.findViewById(R.id.iv_ad_top);
        topAdCloseBTN = view.findViewById(R.id.iv_close_btn);
        nestedScrollView = view.findViewById(R.id.travel_footer_NestedScrollView);
        coordinatorLayout = view.findViewById(R.id.travel_coordinatorLayout);
        securityCenterView = view.findViewById(R.id.travel_footer_securityCenterView);
        footerMapFlagIV = view.findViewById(R.id.iv_footer_mapFlag);
        about_map_number = view.findViewById(R.id.about_map_number);
        ConstraintLayout rl = securityCenterView.findViewById(com.pellatia.wsjc.travel.R.id.rl_information);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rl.getLayoutParams();
        lp.bottomMargin = 0;
        rl.setLayoutParams(lp);
        consWalkNavi = securityCenterView.findViewById(R.id.cons_walk_navi);
        bottomThirdADFrameLayout = view.findViewById(R.id.base_fragment_advert_framelayout);
        initCashierPayListener();
        initBehavior();
        initAlarmSos();
        initTitle();
        refreshMapFlag();
    }

    public void refreshMapFlag() {
        if (footerMapFlagIV != null) {
            if (Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue()) {
                footerMapFlagIV.setImageResource(com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag);
            } else {
                footerMapFlagIV.setImageResource(com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
            }
            footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        }

        if (about_map_number != null) {
            about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
            if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
                about_map_number.setText("");
            } else {
                String mapApprovalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
                if (!TextUtils.isEmpty(mapApprovalNumber)) {
                    about_map_number.setText("" + mapApprovalNumber);
                } else {
                    about_map_number.setText("");
                }
            }
        }
    }

    public void setITravelEventCallBack(ITravelEventCallBack mITravelEventCallBack) {
        this.mITravelEventCallBack = mITravelEventCallBack;
    }

    public void setITravelViewEventCallBack(ITravelViewEventCallBack mITravelViewEventCallBack) {
        this.mITravelViewEventCallBack = mITravelViewEventCallBack;
    }


    /**
     * 初始化收银台支付回调
     */
    public void initCashierPayListener() {
        CashierManage.getInstance().setmCashierPayListenser(new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                LogUtil.w("");
                if (travelOrderResp != null && travelOrderResp.getOrderStatus() >= UserStateEnum.END_TRAVELING.getValue()) {
                    BalancePayResp balancePayResp = mqttBean.getBalancePayResp();
                    completeOrderPay(balancePayResp);
                }
            }

            @Override
            public void onFailed(int i, String s) {
            }
        });
    }
    public AlertDialog bottomAlertDialog;
    public void initTitle() {
        rootView.findViewById(R.id.tv_back).setOnClickListener(v -> {
            if (!Utils.enableClick(1000))return;
            if (mITravelEventCallBack != null) {
                mITravelEventCallBack.closeActivity("BaseTravelFragment-back");
            }
        });
        consWalkNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WalkNavigationActivity.class);
                intent.putExtra("START_LAT", travelOrderResp.getStartPoint().getLat());
                intent.putExtra("START_LON", travelOrderResp.getStartPoint().getLon());
                startActivity(intent);
            }
        });
    }


    /**
     * 顶部广告处理
     */
    public void bindTopADData(AdvertisementResp topBean) {
        if (topAdViewCL != null) {
            topAdViewCL.setVisibility(View.GONE);
        }
        if (travelOrderResp == null) {
            return;
        }
        boolean isRealtimeDriverComing = CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType()) && travelOrderResp.getOrderStatus() != UserStateEnum.DRIVER_COMING.getValue();
        boolean isReserveRob = !CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType()) && travelOrderResp.getOrderStatus() != UserStateEnum.RESERVE_ROB.getValue();
        boolean isCharterBus = travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue();
        if (topBean == null || isRealtimeDriverComing || isReserveRob || isCharterBus) {
            return;
        }
        Integer displayTimes = topBean.getDisplayDuration();
        List<MessageBean> appAdvertisementStyles = topBean.getAppAdvertisementStyles();
        if (appAdvertisementStyles == null || appAdvertisementStyles.size() <= 0) {
            return;
        }
        MessageBean bean = appAdvertisementStyles.get(0);
        boolean isShowToday = true;
        String orderId = SharedPreferencesUtils.getPersistenceString("Travel_ADVERTISEMENT_TOP");
        if (!TextUtils.isEmpty(orderId)) {
            if (travelOrderResp.getOrderId().equals(orderId)) {
                isShowToday = false;//同一订单关闭后不再显示
            }
        }
        if (bean == null || TextUtils.isEmpty(bean.getImgUrl()) || !isShowToday) {
            return;
        }
        topAdViewCL.setAlpha(0);
        topAdViewCL.setVisibility(View.VISIBLE);
        bean.setId(topBean.getId());
        bean.setAdvertisementTypeId(topBean.getAdvertisementTypeId());
        TravelSensorsDataPutMange.getNoticeDisplayDataTrack(bean, TravelSensorsDataPutMange.getPageNameByOrderStatus(travelOrderResp.getOrderStatus()));
        Glide.with(mContext).load(bean.getImgUrl()).into(new ImageViewTarget<Drawable>(topAdViewIV) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                topAdViewIV.setImageDrawable(resource);
                showTopAD(displayTimes);
            }

            @Override
            protected void setResource(@Nullable Drawable resource) {

            }
        });
        String jumpUrl = bean.getJumpUrl();
        topAdViewIV.setOnClickListener((view) -> {
            TravelSensorsDataPutMange.getNoticeClickDataTrack(bean, TravelSensorsDataPutMange.getPageNameByOrderStatus(travelOrderResp.getOrderStatus()));
            if (isCanADClick && !TextUtils.isEmpty(jumpUrl)) {
                AppJumpLinkUtils.getInstance().jumpLink(getContext(), jumpUrl);
                closeTopAD();
            }
        });
        topAdCloseBTN.setOnClickListener((view) -> {
            if (isCanADClick) {
                TravelSensorsDataPutMange.getNoticeCloseDataTrack(bean, TravelSensorsDataPutMange.getPageNameByOrderStatus(travelOrderResp.getOrderStatus()));
                SharedPreferencesUtils.savePersistence("Travel_ADVERTISEMENT_TOP", travelOrderResp.getOrderId());
                closeTopAD();
            }
        });
    }

    private void showTopAD(Integer displayTimes) {
        int times = displayTimes == null ? 5 : displayTimes;
        ObjectAnimator animator = ObjectAnimator.ofFloat(topAdViewCL, "alpha", 0, 1);
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isCanADClick = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isTopADShow = true;
                if (mADDisposable != null) {
                    mADDisposable.dispose();
                }
                mADDisposable = Flowable.intervalRange(0, times, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext((index) -> {

                        }).doOnComplete(() -> {
                            closeTopAD();
                        }).subscribe();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    //关闭不带动画
    public void closeTopADNoAnimator() {
        if (mADDisposable != null) {
            mADDisposable.dispose();
        }
        if (topAdViewCL != null) {
            topAdViewCL.setVisibility(View.GONE);
        }
        if (topAdViewCL != null) {
            topAdViewCL.setAlpha(1);
        }
        isCanADClick = true;
        isTopADShow = false;
    }

    public void closeTopAD() {
        if (mADDisposable != null) {
            mADDisposable.dispose();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(topAdViewCL, "alpha", 1, 0);
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isCanADClick = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (topAdViewCL != null) {
                    topAdViewCL.setVisibility(View.GONE);
                }
                if (topAdViewCL != null) {
                    topAdViewCL.setAlpha(1);
                }
                isCanADClick = true;
                isTopADShow = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    public void bindBottomADData(AdvertisementResp bottomBean) {
        if (travelOrderResp != null) {
            if(travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()){
                return;
            }
        }
        if (bottomThirdADFrameLayout != null && bottomThirdADFrameLayout.getChildCount() > 0) {
            bottomThirdADFrameLayout.removeAllViews();
        }
        if(bottomBean == null){
            showThirdAdvert();
        }else {
            List<MessageBean> appAdvertisementStyles = bottomBean.getAppAdvertisementStyles();
            if (appAdvertisementStyles == null || appAdvertisementStyles.size() <= 0) {
                showThirdAdvert();
            } else {
                MessageBean bean = appAdvertisementStyles.get(0);
                boolean isShowToday = true;
                String orderId = SharedPreferencesUtils.getPersistenceString("Travel_ADVERTISEMENT_BOTTOM");
                if (!TextUtils.isEmpty(orderId)) {
                    if (travelOrderResp.getOrderId().equals(orderId)) {
                        isShowToday = false;
                    }
                }
                if (bean != null && !TextUtils.isEmpty(bean.getImgUrl()) && isShowToday) {
                    String jumpUrl = bean.getJumpUrl();
                    bean.setId(bottomBean.getId());
                    bean.setAdvertisementTypeId(bottomBean.getAdvertisementTypeId());
                    TravelSensorsDataPutMange.getNoticeDisplayDataTrack(bean, TravelSensorsDataPutMange.getPageNameByOrderStatus(travelOrderResp.getOrderStatus()));
                    TravelDialogUtil.showBottomAD(mContext, bean, view -> {
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            TravelSensorsDataPutMange.getNoticeClickDataTrack(bean, TravelSensorsDataPutMange.getPageNameByOrderStatus(travelOrderResp.getOrderStatus()));
                            AppJumpLinkUtils.getInstance().jumpLink(getContext(), jumpUrl);
                        }
                    }, view ->{
                            TravelSensorsDataPutMange.getNoticeCloseDataTrack(bean, TravelSensorsDataPutMange.getPageNameByOrderStatus(travelOrderResp.getOrderStatus()));
                            SharedPreferencesUtils.savePersistence("Travel_ADVERTISEMENT_BOTTOM", travelOrderResp.getOrderId());
                    });
                } else {
                    showThirdAdvert();
                }
            }
        }
    }

    private void showThirdAdvert() {
        int orderStatus = travelOrderResp.getOrderStatus();
        boolean isRealtimeDriverComing = CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType()) && orderStatus == UserStateEnum.DRIVER_COMING.getValue();
        boolean isReserveRob = !CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType()) && travelOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue();
        boolean isTraveling = travelOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue();
        if (isRealtimeDriverComing || isReserveRob || isTraveling) {
            // 第三方广告
            JuheAdManager.getInstance().showBannerNewAdvert(this, bottomThirdADFrameLayout);
        }
    }

    /**
     * 行中首页状态，展示步行导航入口
     */
    public void walkNaviVisible() {
        if (travelOrderResp == null) {
            return;
        }
        int distance = 0;
        if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.TENCENT.getValue()) {
            distance = (int) CoorUtils.distanceBetweenPoints(new LatLng(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(),
                            DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon()),
                    new LatLng(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon()));
        } else {
            distance = (int) AMapUtils.calculateLineDistance(new com.amap.api.maps.model.LatLng(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(),
                            DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon()),
                    new com.amap.api.maps.model.LatLng(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon()));
        }
        boolean isFastReserv = travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue() &&
                (travelOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue() || travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue());
        boolean isFastRealtime = travelOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue() &&
                (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() || travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue());
        //距离上车点超过50米、非代人下单且非老人模式时才展示步行导航入口
        if (distance > 50 && !travelOrderResp.isForOthers() && travelOrderResp.getIsOldManMode() != 1 && (isFastReserv || isFastRealtime)) {
            consWalkNavi.setVisibility(View.VISIBLE);
        } else {
            consWalkNavi.setVisibility(View.GONE);
        }
    }

    public String getTitle() {
        if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() &&
                (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue() || travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue())) {
            return "";
        }
        return UserStateEnum.valueof(travelOrderResp.getOrderStatus()).getName();
    }


    public IWXAPI getWXApi() {
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp("");
        api.registerApp("");
        api.registerApp("");
        return api;
    }

    public void shareWX() {
        getWXApi();
        WXMiniProgramObject req = new WXMiniProgramObject();
        req.userName = "";
        req.miniprogramType = 0;
        req.webpageUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/shareTrip?orderId=" + travelOrderResp.getOrderId();
        if (travelOrderResp.isAggerageOrder()) {
            req.path = "module/transport/pages/shareTrip/shareTrip?orderId=" + StringUtils.KL(travelOrderResp.getOrderId());
        } else {
            req.path = "module/elderly/pages/shareTrip/shareTrip?orderId=" + StringUtils.KL(travelOrderResp.getOrderId());
        }

        WXMediaMessage msg = new WXMediaMessage(req);
        String lastDriverName = "";
        if (!TextUtils.isEmpty(travelOrderResp.getDriverName()) && travelOrderResp.getDriverName().length() > 0) {
            lastDriverName = travelOrderResp.getDriverName().substring(0, 1) + "";
        }
        msg.title = "我正在使用示例叫车，车牌：" + travelOrderResp.getCarNum() + "" + lastDriverName;
        msg.description = "我正在使用示例叫车，车牌：" + travelOrderResp.getCarNum() + "" + lastDriverName;

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.fast_share_order_bg);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 160, true);
        bmp.recycle();
        msg.thumbData = WeChateUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req wx = new SendMessageToWX.Req();
        wx.transaction = "";
        wx.scene = SendMessageToWX.Req.WXSceneSession;//会话
        wx.message = msg;
        api.sendReq(wx);
        String path = req.path;
        SensorsDataPutMange.sensorShare(2, ShareUtils.WECHATE_MINI, path);

        shareCallback(travelOrderResp.getOrderId());
    }

    private void shareCallback(String orderId) {
        if (!NetWorkUtils.isNetWorkEnable(getActivity())) {
            return;
        }

        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        ShareReq req = new ShareReq();
        req.setOrderId(orderId);
        req.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon() + "," + DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
        req.setShowProgress(false);
        // 拼车分享行程单处理
        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
            req.setOrderId(UpdateInfoUtils.kl(orderId));
            req.setUrl("/transport/passenger/order/shardOrderDetail");
        } else {
            req.setUrl("/passenger/trips/share");
        }

        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                LogUtil.d("订单行程分享：", response.getData());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
        HttpManager.getInstance().post(getActivity(), req);
    }


    @Override
    public void showGuideTip(boolean guide, String upTipMsg) {
        isShowGuideTip = guide;
        if (CarTypeManage.getInstance().serviceType == ServiceType.SUB_DRIVE.getValue()) {
            return;
        }
        if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() && travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            return;
        }
        if (guide && !TextUtils.isEmpty(upTipMsg) && !DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng) {
            txtStartMsg.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
            if (getActivity() == null || getActivity().getResources() == null) {
                return;
            }
            if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue() && travelOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
                //计算时间，如果配置了免费等待时长，则走倒计时。 如果没配置，则直接正计时
                long waitTime = (System.currentTimeMillis() - TimeUtils.dateToMs(travelOrderResp.getDriverArriveTime())) / 1000;
                if (travelOrderResp.getFreeWaitTimes() > 0) {
                    //判断是否延长等待,delayTime
                    long param = travelOrderResp.isDelayedWaiting() ? DeviceManager.getInstance().getUserBaseInfo().getUserDelayedTime() : 0;
                    long delayFreeTime = travelOrderResp.getFreeWaitTimes() + param;
                    if (waitTime > delayFreeTime) {
                        //正计时
                        onTimer(false, waitTime - delayFreeTime);
                    } else {
                        //倒计时
                        downCount(delayFreeTime - waitTime);
                    }
                } else {
                    //正计时
                    onTimer(true, waitTime <= 0 ? 0 : waitTime);
                }
            } else if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue() && travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
                String addr = travelOrderResp.getStartAddr().length() > 10 ? travelOrderResp.getStartAddr().substring(0, 10) + "..." : travelOrderResp.getStartAddr();
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(TimeUtils.getMDHm(travelOrderResp.getStartTime()) + "")
                        .append(addr).setForegroundColor(Color.parseColor(""))
                        .append("").setForegroundColor(Color.parseColor(""));
                if (travelOrderResp.getFreeWaitTimes() > 0) {
                    builder.append("，免费等待时长为").setForegroundColor(Color.parseColor("")).append(DateUtils.getTimeFromSecond(travelOrderResp.getFreeWaitTimes())).setForegroundColor(Color.parseColor(""));
                }
                txtStartMsg.setMaxLines(2);
                txtStartMsg.setText(builder.create());
            }
            else {
                txtStartMsg.setMaxLines(1);
                txtStartMsg.setText(com.pellatia.wsutils.StringUtils.getColorText("" + upTipMsg + "", getActivity().getResources().getColor(R.color.wsres_user_theme), 3, 2));
            }
        } else {
            txtStartMsg.setVisibility(View.GONE);
            if (mdDisposable != null) {
                mdDisposable.dispose();
            }
            if (mDisposable != null) {
                mDisposable.dispose();
            }

        }
    }

    public void setTitle(String title) {
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
    }

    public void setStartAddress(String startAddress) {
        this.startAddress.setText(startAddress);
    }

    public void setEndAddress(String endAddres) {
        this.endAddress.setText(endAddres);
    }

    public void downCount(long time) {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        downTime = time;
        mdDisposable = Flowable.intervalRange(0, downTime + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((index) -> {
                    downTime = downTime - 1;
                    if (downTime < 0) {
                        return;
                    }
                    String time1 = DateUtils.getTimeHMS(downTime);
                    String tip=TextUtils.isEmpty(upTipMsg)?"":upTipMsg;
                    txtStartMsg.setMaxLines(1);
                    txtStartMsg.setText(com.pellatia.wsutils.StringUtils.getColorText(tip + time1, getActivity().getResources().getColor(R.color.wsres_user_theme), tip.length(), 0));

                })
                .doOnComplete(() -> {
                    if (mdDisposable != null) {
                        mdDisposable.dispose();
                    }
                    onTimer(false, 0);
                })
                .subscribe();
    }

    private int dp10;
    private int dp50;

    private void onTimer(boolean isCount, long count) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        waitTime = count;
        mDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((index) -> {
                    waitTime++;
                    String time = DateUtils.getTimeHMS(waitTime);
                    String tip= isCount ? "" : "";
                    tip=TextUtils.isEmpty(upTipMsg)?tip:upTipMsg;
                    txtStartMsg.setMaxLines(1);
                    txtStartMsg.setText(com.pellatia.wsutils.StringUtils.getColorText(tip + time, getActivity().getResources().getColor(R.color.wsres_user_theme), tip.length(), 0));

                    handleEndWait();
                });
    }

    protected void handleEndWait() {

    }

    /**
     * 获得IM请求的实体类
     */
    public IMBean getIMBean() {
        IMBean imBean = new IMBean();
        imBean.setId(travelOrderResp.getDriverId());
        imBean.setName(travelOrderResp.getDriverName());
        imBean.setDriverId(travelOrderResp.getDriverId());
        imBean.setChatName(travelOrderResp.getDriverName());
        imBean.setOrderId(travelOrderResp.getOrderId());
        imBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        imBean.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        imBean.setOrderType(travelOrderResp.getOrderType());
        imBean.setDriverPhone(travelOrderResp.getDriverPhone());
        imBean.setRideChannalId(travelOrderResp.getRideChannelId());
        return imBean;
    }


    public CashierBean getCashierBean(boolean isPrePay, int areaCode, int paySceneType) {
        CashierBean cashierBean = getCashierBean();
        cashierBean.setPrePay(isPrePay);
        cashierBean.setAreaCode(areaCode);
        cashierBean.setPaySceneType(paySceneType);
        if (isPrePay) {
            cashierBean.setPrepayPrice((int) (travelOrderResp.getPrePayPrice()));
            cashierBean.setOrderPrice(travelOrderResp.getPrePayPrice());
            cashierBean.setOrderMoney(travelOrderResp.getPrePayPrice());
            cashierBean.setDeductionFee(travelOrderResp.getDeductionFee());
        }

        return cashierBean;
    }

    /**
     * 根据订单，获取支付的实体参数
     *
     * @return CashierBean
     */
    public CashierBean getCashierBean() {
        int paySceneType = 0;
        if (ServiceType.equals(travelOrderResp.getOrderType(), ServiceType.FAST)) {
            if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()){//包车
                paySceneType = 19;
            }else {
                paySceneType = 5;
            }
        } else if (ServiceType.equals(travelOrderResp.getOrderType(), ServiceType.SPECIAL)) {
            paySceneType = 6;
        } else if (ServiceType.equals(travelOrderResp.getOrderType(), ServiceType.TAXI)) {
            //出租车
            paySceneType = 7;
        } else if (ServiceType.equals(travelOrderResp.getOrderType(), ServiceType.BUS)) {
            paySceneType = 8;
        }
        travelOrderResp.setPaySceneType(paySceneType);
        travelOrderResp.setPrePay(false);
        TalkingDataManage.getInstace().setEvent("c_pay", "");
        int startCityCode = 0;
        if (travelOrderResp.getStartPoint() != null) {
            String startCityCodeStr = travelOrderResp.getStartPoint().getAreaCode();
            startCityCode = Integer.parseInt(startCityCodeStr);
        } else {
            startCityCode = Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }
        //传递订单金额
        CashierBean cashierBean = new CashierBean(paySceneType, startCityCode, (long) travelOrderResp.getOrderPrice());
        cashierBean.setOrderId(travelOrderResp.getOrderId());
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        if (travelOrderResp.getStillNeedPrice().intValue() > 0) {
            cashierBean.setOrderPrice((long) travelOrderResp.getStillNeedPrice().intValue());
            cashierBean.setOrderMoney((long) travelOrderResp.getStillNeedPrice().intValue());
        } else {
            cashierBean.setOrderPrice((long) travelOrderResp.getOrderPrice());
            cashierBean.setOrderMoney((long) travelOrderResp.getOrderPrice());
        }
        cashierBean.setOrderType(travelOrderResp.getOrderType());
        if (travelOrderResp.getLevel() != 0) {
            cashierBean.setLevel(travelOrderResp.getLevel());
        }
        return cashierBean;
    }

    public String getExpensesDetailWebUrl() {
        H5ParamsReq params = H5ParamsReq.create(true);
        params.append("role", 1);
        params.append("orderId", travelOrderResp.getOrderId());
        params.append("createTime", travelOrderResp.getCreateTime());
        params.append("orderType", travelOrderResp.getOrderType());
        params.append("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        url += (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue() || travelOrderResp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue() || travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()) ? "/static/html/CarFareDetail.html?" : "/static/html/estimatePrice.html?";
        url += params.build();
        LogUtil.w("getExpensesDetailWebUrl", url);
        return url;
    }

    public String getDriverDetailWebUrl() {
        H5ParamsReq params = H5ParamsReq.create(true);
        params.append("driverId", StringUtils.KL(travelOrderResp.getDriverId()));
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        url += "/driverDetail?";
        url += params.build();
        LogUtil.w("getDriverDetailWebUrl", url);
        return url;
    }

    public String getConsumptionWebUrl(BalancePayResp.PassengerPayActivityVoEntity activityVoEntity, TravleOrderResp orderResp) {
        H5ParamsReq params = H5ParamsReq.create(true);
        params.append("recommendUserId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        params.append("orderNo", orderResp.getOrderId());
        params.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        params.append("areaCode", activityVoEntity.getActivityAreaCode());
        params.append("businessType", CarTypeManage.getInstance().serviceType);
        params.append("payMoney", activityVoEntity.getActivityMoney());
        params.append("orderType", activityVoEntity.getOrderActivityType());
        params.append("payDate", activityVoEntity.getPayDate());
        params.append("orderEndDate", activityVoEntity.getOrderEndDate());
        params.append("sendGift", activityVoEntity.isHasActivity() + "");
        params.append("activeChannel", orderResp.getChannel().intValue());

        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        url += "/single-consume?";
        url += params.build();
        LogUtil.w("getConsumptionWebUrl", url);
        return url;
    }

    public abstract String webUrl();



    protected abstract void refreshOrderDetailsData();

    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "BALANCE_OPEN_SUCCESS":
            case "/passenger/wallet/recharge/pay":
            case "/passenger/feeePay/open/success":
            case "/passenger/feeePay/open/redPacket":
                if (mITravelEventCallBack != null) {
                    mITravelEventCallBack.getOrderDetailsData();
                }
                break;
            case "/carOrder/exp/calculate"://快车预估
            case "/carOrder/specialCar/calculate"://专车预估
            case "/carOrder/expreserve/calculate":
                PicketEntity picketEntity = (PicketEntity) msg.getObject();
                if (picketEntity == null || TextUtils.isEmpty(picketEntity.getData())) {
                    return;
                }
                JSONObject jsonObject2 = FileUtils.getJsonObject(picketEntity.getData().getBytes());
                if (jsonObject2 != null) {
                    getOrderDetails(jsonObject2.optString("orderId"));
                }
                break;
            case "REFUND_ERROR":
            case "PAY_FAILED"://支付失败调订单详情页动作
                TravleOrderResp orderResp = (TravleOrderResp) msg.getObject();
                getOrderDetails(orderResp.getOrderId());
                break;
            case "SELECT_COUPONCS"://优惠券
                JSONObject jsonObject = FileUtils.getJsonObject(msg.getMessage().getBytes());
                if (jsonObject != null) {
                    getOrderDetails(travelOrderResp.getOrderId());
                }
                break;
            case "MAP_LOGO_FLAG":
                refreshMapFlag();
                break;
            case "BALANCE_PAY_SUCCESS":
            case "PAY_SUCCESS":
                initCashierPayListener();
                break;

        }
    }

    public void getOrderDetails(String orderid) {

    }

    public void requestOptionViewData(){

    }

    public BottomSheetBehavior mBehavior;
    private boolean isCanScroll;
    int peekHeight,oldPeekHeight,oldOrderStatus;
    CoordinatorLayout coordinatorLayout;
    NestedScrollView nestedScrollView;
    private ConstraintLayout constraintBar;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    private void initBehavior() {
        if(nestedScrollView == null){
            return;
        }
        mBehavior = BottomSheetBehavior.from(nestedScrollView);
        if (mBottomSheetCallback != null) {
            mBehavior.removeBottomSheetCallback(mBottomSheetCallback);
        }
        mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                if (isCanADClick && isTopADShow) {
                    closeTopAD();
                }
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                if (isCanScroll) {
                    if (layoutParams.height > peekHeight) {
                        layoutParams.height = peekHeight;
                        bottomSheet.setLayoutParams(layoutParams);
                    }
                } else {
                    layoutParams.height = coordinatorLayout.getHeight() - constraintBar.getHeight();
                    bottomSheet.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
            }
        };
        mBehavior.addBottomSheetCallback(mBottomSheetCallback);

        rootTravelInfoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mContext == null || !isAdded()) {
                    return;
                }
                peekHeight = 0;
                int childCount = rootTravelInfoView.getChildCount();
                int orderStatus = travelOrderResp == null ? 0 : travelOrderResp.getOrderStatus();
                if (orderStatus < UserStateEnum.PAY.getValue()) {
                    for (int i = 0; i < rootTravelInfoView.getChildCount(); ++i) {
                        View child = rootTravelInfoView.getChildAt(i);
                        if (child.getVisibility() == View.VISIBLE) {
                            peekHeight += child.getHeight();
                        }
                        if (child instanceof TravelOptionsView) {
                            View travelPrepayView = rootTravelInfoView.getChildAt(i + 1);
                            if (travelPrepayView instanceof TravelPrepayView && travelPrepayView.getVisibility() == View.VISIBLE) {
                                peekHeight += travelPrepayView.getHeight();
                            }
                            break;
                        }
                    }
                    peekHeight += dp50;
                    isCanScroll = rootTravelInfoView.getHeight() <= peekHeight;
                } else {
                    int height = coordinatorLayout.getHeight() - mContext.getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx278);
                    int fristHeight = 0;
                    for (int i = 0; i < childCount; i++) {
                        if (rootTravelInfoView.getChildAt(i).getVisibility() == View.VISIBLE) {
                            fristHeight += rootTravelInfoView.getChildAt(i).getHeight();
                        }
                    }
                    if (travelPayBottomViewCL.getVisibility() != View.GONE) {
                        fristHeight += travelPayBottomView.getHeight();
                    }
                    peekHeight = Math.min(height, fristHeight);
                    isCanScroll = false;
                }

                if (oldPeekHeight != peekHeight  || oldOrderStatus != orderStatus) {
                    oldPeekHeight = peekHeight;
                    oldOrderStatus = orderStatus;
                    moveToCenter(peekHeight + dp10);
                }
                mBehavior.setPeekHeight(peekHeight);
                //老人模式下允许底部弹窗自由拖动
                if (travelOrderResp != null && travelOrderResp.getIsOldManMode() == 1) {
                    isCanScroll = true;
                }
            }
        });
    }

    //是否允许用户拖动
    public void setAllowUserDragging(boolean allow) {
        isCanScroll = allow;
    }

    private boolean isShowGuideTip;

    public SecurityCenterView securityCenterView;

    /**
     * 初始化紧急救援
     */
    public void initAlarmSos() {
        securityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                if (travelOrderResp == null) {
                    return "";
                } else {
                    return travelOrderResp.getOrderId();
                }
            }

            @Override
            public int receiptBussinessType() {
                if (travelOrderResp == null) {
                    return 0;
                } else {
                    if (travelOrderResp.getDriverRideType() == 50) {
                        return ServiceType.TAXI.getValue();
                    }
                }
                return ServiceType.FAST.getValue();
            }

            @Override
            public void locationClick() {
                requestLocationPermission();
                moveToCenter(peekHeight + getResources().getDimensionPixelOffset(com.pellatia.wsjc.travel.R.dimen.wsresx20));
            }
        });
    }

    private void startAdvanceAgreementActivity() {
        H5ParamsReq params = H5ParamsReq.create(true);
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        url += "/advanceAgreement?";
        url += params.build();
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setWebUrl(url);
        webConfigInfo.setTitle("");
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
    }

    public void showPrepayConfig() {
        prePayConfigDialog = DialogCommon.Builder(mContext)
                .setTitle("")
                .setDismissAllDialog(true)
                .setAddStack(true)
                .setMsg("本次行程需要您预付车费，否则司机无法开始计费，行程结束后将根据实际费用多退少补。")
                .setCancelText("")
                .setConfirmClickListener("", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        alertDialog.dismiss();
                        showPrepayDialog();
                    }
                })
                .show();
    }

    public void showPrepayDialog() {
        if (travelOrderResp == null){
            return;
        }
        if (prePayDialog != null) {
            prePayDialog.dismiss();
            prePayDialog = null;
        }
        prePayDialog = DialogUtil.showPrepayConfig((Activity) mContext, true, travelOrderResp.getPrePayPrice(), new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog, View view) {
                startAdvanceAgreementActivity();
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog, View view) {
                CashierBean cashierBean = getCashierBean(true, Integer.parseInt(travelOrderResp.getStartPoint().getAreaCode()), 10);
                if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                    cashierBean.setRequestUrl("/carOrder/charteredbus/pay");
                } else {
                    cashierBean.setRequestUrl("/carOrder/passenger/prePay");
                }
                CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                    @Override
                    public void onSuccess(MqttBean mqttBean) {
                        if (prePayDialog != null && prePayDialog.isShowing()) {
                            prePayDialog.dismiss();
                        }
                        if (prePayConfigDialog != null) {
                            prePayConfigDialog.dismiss();
                        }
                        travelOrderResp.setHasPrePay(true);
                        refreshOrderDetailsData();
                    }

                    @Override
                    public void onFailed(int code, String errMsg) {
                        ToastUtils.showToast(code == -20220709 ? errMsg : "");
                    }
                });
            }
        }, null);
    }

    public void showHealthCodeDialog() {
        dismissHealthCodeAndVipDialog();
        if (healthCodeDialog == null) {
            healthCodeDialog = DialogUtil.showHealthCodeDialog(mContext);
        }
        if (!healthCodeDialog.isShowing()) {
            healthCodeDialog.show();
        }
    }

    public void showHealthCodeAndVipDialog() {
        dismissHealthCodeAndVipDialog();
        if (healthCodeAndVipDialog == null) {
            healthCodeAndVipDialog = DialogUtil.showHealthCodeAndVipDialog(mContext);
        }
        if (!healthCodeAndVipDialog.isShowing()) {
            healthCodeAndVipDialog.show();
        }
    }

    public void showVipDialog() {
        dismissHealthCodeAndVipDialog();
        if (vipDialog == null) {
            vipDialog = DialogUtil.showVipDialog(mContext);
        }
        if (!vipDialog.isShowing()) {
            vipDialog.show();
        }
    }

    public void dismissHealthCodeAndVipDialog() {
        if (healthCodeDialog != null) {
            healthCodeDialog.dismiss();
            healthCodeDialog = null;
        }
        if (healthCodeAndVipDialog != null) {
            healthCodeAndVipDialog.dismiss();
            healthCodeAndVipDialog = null;
        }
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }
    }

    private void moveToCenter(int paddingBottom) {
        if (mITravelEventCallBack != null) {
            mITravelEventCallBack.moveToCenter(paddingBottom);
        }
    }

    /**
     * 支付完成
     */
    public void completeOrderPay(BalancePayResp balancePayResp) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootTravelInfoView != null){//底部的标签全部清空
            rootTravelInfoView.removeAllViews();
            rootTravelInfoView = null;
        }
        //关闭底部广告
        TravelDialogUtil.closeBottomADDialog();
        if (bottomAlertDialog != null) {
            bottomAlertDialog.dismiss();
            bottomAlertDialog = null;
        }
        if (travelPayBottomView != null){
            travelPayBottomView.clearActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mBehavior != null) {
            if (mBottomSheetCallback != null) {
                mBehavior.removeBottomSheetCallback(mBottomSheetCallback);
            }
        }
        CashierManage.getInstance().setmCashierPayListenser(null);
    }

}
