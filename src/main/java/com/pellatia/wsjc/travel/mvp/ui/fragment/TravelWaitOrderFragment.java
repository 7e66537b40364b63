/*
 * Runs the passenger's "waiting for a driver" screen for one order, which initData reads from the
 * fragment bundle as a TravleOrderResp and pushes into the child views and the bottom sheet.
 * Orders with an appointed or bound driver take one path: a one-second counter (onTimer8) opens a
 * reassignment dialog after waitForTime seconds. Other orders show the wait-award child fragment,
 * then either the prepay dialog or a counter (onTimer) that offers a repeat call and refreshes the
 * order. Presenter results come back through the WaitOrderContract.View callbacks, and
 * LiveEventBus messages (system cancel, prepay success, redispatch, price schedule) reach onEvent.
 * Most refreshes end in requestOrderDetailsData, which hands the reload to the host through
 * ITravelEventCallBack. The two Disposables, the main-thread handler and the dialog fields are
 * shared state that destroyView and onDestroyView tear down.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.ChargingInfo;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.service.ICallInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.CharteredBusFristPackageInfo;
import com.pellatia.passenger_adapter.bean.resp.DispatchDetailBean;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.AdapterSlideTipView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.behavior.FastGifViewBehavior;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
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
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.databinding.TravelLayoutWaitOrderFragmentBinding;
import com.pellatia.wsjc.travel.dialog.CommonDialogUtils;
import com.pellatia.wsjc.travel.interfaces.AwardCancelListener;
import com.pellatia.wsjc.travel.interfaces.ITravelEventCallBack;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;
import com.pellatia.wsjc.travel.mvp.contract.WaitOrderContract;
import com.pellatia.wsjc.travel.mvp.module.WaitOrderModule;
import com.pellatia.wsjc.travel.mvp.presenter.WaitOrderPresenter;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;
import com.pellatia.wsjc.travel.mvp.ui.fragment.dialog.InstantCancelDialog;
import com.pellatia.wsjc.travel.mvp.ui.fragment.dialog.SelectDispatchFragment;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;
import com.pellatia.wsjc.travel.view.DriverNearViewNew;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelCarTypeBottomView;
import com.pellatia.wsjc.travel.view.TravelCarTypesView;
import com.pellatia.wsjc.travel.view.TravelRentalUnPayView;
import com.pellatia.wsjc.travel.view.TravelWaitCarTypesView;
import com.pellatia.wsjc.travel.view.TravelWaitInfoView;
import com.pellatia.wsjc.travel.view.TravelWaitPayMoneyTipView;
import com.pellatia.wsjc.travel.view.TravelWaitPrePayTipView;
import com.pellatia.wsjc.travel.view.TravelWaitTipView;
import com.pellatia.wsjc.travel.view.adapter.TravelCarTypeAdapter;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.LoggerFactory;

/**
 * 等待响应
 */
public class TravelWaitOrderFragment extends AbsBasePassengerFragment<WaitOrderModule, WaitOrderPresenter>
        implements WaitOrderContract.View, ICallInfoListener, AwardCancelListener, ITravelViewEventCallBack {
    /**
     * Map approval caption under the map. refreshMapFlag sets its visibility from
     * Constant.MapInfo.APP_SHOW_MAP_NUMBER and its text from the active map provider.
     */
    @BindView(13040)
    TextView about_map_number;
    /**
     * Map provider logo. refreshMapFlag picks the image from Constant.MapInfo.APP_MAP_TYPE_FLAG.
     */
    @BindView(15268)
    ImageView footerMapFlagIV;
    /**
     * Holder for the wait-award area. isHasAwardData shows it only when the award child fragment
     * reports that it has data.
     */
    @BindView(14821)
    FrameLayout fragment_wait_award;
    /**
     * Created in bindView over rootView. findViews reads every child view from it, so it must
     * exist before initView runs.
     */
    TravelLayoutWaitOrderFragmentBinding viewBinding;
    /**
     * Holds whichever order timer is active: the one-second repeat-call counter from onTimer or
     * the polling from onDialogTimer. Starting either one disposes the other. Several callers
     * treat null as "no timer running" and start one only then, so code that disposes this field
     * also sets it back to null.
     */
    private Disposable mDisposable;
    /**
     * Counter started by onTimer8 for appointed orders. Each tick increments waitTime.
     */
    private Disposable mDisposable8;

    /**
     * This and the view fields below are assigned in findViews from viewBinding and stay null
     * until initView has run.
     */
    private TravelWaitTipView travelWaitTipView;

    private TravelWaitInfoView travelWaitInfoView;

    private DriverNearViewNew driverNearViewNew;

    private DriverAndCarInfoView driverAndCarInfoView;

    private TravelWaitPrePayTipView travelWaitPrePayTipView;

    private TravelWaitPayMoneyTipView travelWaitAddDispatchTipView;

    private TravelRentalUnPayView travelRentalUnPayView;

    private TravelWaitCarTypesView travelWaitCarTypesView;

    private TravelCarTypesView travelCarTypesView;

    private MemberBenefitView memberBenefitView;

    private TravelAdvertView travelAdvertView;

    @BindView(18939)
    SuspendAdView waitOrderSuspendAdView;//悬浮广告

    @BindView(18128)
    TravelCarTypeBottomView travelCarTypeBottomView;//下单按钮

    @BindView(17801)
    AdapterSlideTipView slideTipView;//滑动提示控件，辅助行为

    @BindView(18130)
    CoordinatorLayout coordinatorLayout;

    /**
     * The bottom sheet body. initBehavior wraps it in a BottomSheetBehavior, and the
     * REFRESH_PEEK_HEIGHT message sets its collapsed height.
     */
    @BindView(18132)
    NestedScrollView nestedScrollView;

    @BindView(16270)
    ConstraintLayout llAllView;

    /**
     * Parent whose BaseTravelView children receive the order and this fragment as event callback
     * in setView. setBundle also uses it as the sign that views are bound before calling initData.
     */
    @BindView(16269)
    LinearLayout mAllView;

    @BindView(18142)
    TextView mTvTitle;

    @BindView(18133)
    SecurityCenterView securityCenterView;//安全中心
    /**
     * Behavior of nestedScrollView. It starts collapsed, and its peek height is recomputed
     * whenever the handler receives REFRESH_PEEK_HEIGHT.
     */
    public BottomSheetBehavior mBehavior;

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;
    /**
     * Behavior attached to slideTipView's layout params. estimatePriceListComplete turns its
     * display on only when more than one estimate is listed.
     */
    private FastGifViewBehavior fastGifViewBehavior;
    /**
     * Set by isHasAwardData. While true and waitAwardFragment exists, the cancel tap opens the
     * award fragment's own cancel dialog instead of the instant cancel dialog.
     */
    private boolean isHasWaitAward = false;//是否有等待应答奖励
    /**
     * Passed unchanged as the page type to getAdvertisement in initData.
     */
    private int adPageType = 9;//广告类型
    private String orderId;//订单id
    /**
     * Seconds counted by onTimer8. Only destroyView resets it, so restarting onTimer8 continues
     * from the previous count.
     */
    private long waitTime;//等待时间
    private TravleOrderResp travleOrderResp;//订单数据
    /**
     * Seconds counted by onTimer. initData, the matching system-cancel event and destroyView reset
     * it to zero.
     */
    private int currentSecondTime;// 当前的秒数
    /**
     * Created by showWaitAward only for REALTIME_FAST orders. waitAwardTimerStop stops its timer
     * and drops the reference.
     */
    private WaitAwardFragment waitAwardFragment;
    private String researchMsg;
    public ITravelEventCallBack mITravelEventCallBack;

    /**
     * Shared by both reassignment dialogs, the instant-appoint timeout dialog and the
     * price-schedule dialog. Each new one dismisses the previous one, while the price-schedule
     * dialog and onTimer8 hold back while it is showing.
     */
    private AlertDialog mDispatchDriverDialog;//改派超时弹窗
    private AlertDialog replaceCallDialog;//重新呼叫弹窗
    private AlertDialog prepayDialog;//预支付弹窗
    /**
     * Threshold for waitTime in onTimer8. Because the counter ticks once per second, the
     * reassignment dialog first appears after 40 ticks.
     */
    private int waitForTime = 40;//等待时间
    /**
     * Countdown passed to the instant-appoint timeout dialog. setResearchMsg overwrites it from
     * the order for the reassignment-timeout code.
     */
    private int displayReassignTime = 15;

    /**
     * Raised by setResearchMsg and showResearchDialog. Dialog dismiss listeners and the
     * instant-appoint timeout buttons lower it again.
     */
    private boolean isResearch = false;//是否是重新获取推荐司机

    /**
     * Computed in onCreate as 12 dp converted to pixels for the current context.
     */
    private int spaceWithCard;//控件和卡片之间间隙


    /**
     * The host sets this. Until it does, requestOrderDetailsData, addMarkUpComplete's reload and
     * closeActivity do nothing.
     */
    public void setITravelEventCallBack(ITravelEventCallBack mITravelEventCallBack) {
        this.mITravelEventCallBack = mITravelEventCallBack;
    }

    /**
     * Binds the generated layout binding to rootView after the base class binding. findViews
     * depends on it, so it has to run before initView.
     */
    @Override
    public void bindView() {
        super.bindView();
        viewBinding = TravelLayoutWaitOrderFragmentBinding.bind(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.travel_layout_wait_order_fragment;
    }

    /**
     * Message codes for handler. REFRESH_DISPATCH reruns the mark-up query, REFRESH_PEEK_HEIGHT
     * resizes the bottom sheet, and REFRESH_ORDER_DETAIL asks the host for fresh order details.
     */
    private static final int REFRESH_DISPATCH = 1;//刷新捎派费
    private static final int REFRESH_PEEK_HEIGHT = 2;//刷新上拉高度
    private static final int REFRESH_ORDER_DETAIL = 3;//获取订单详情

    /**
     * Runs on the main looper, so every branch may touch views. REFRESH_PEEK_HEIGHT reads
     * travleOrderResp, which means it must only be sent after initData has stored an order. For
     * realtime or reserve orders the peek height is the top of the car-types list inside its
     * parent plus a dimension resource. For example, a top of 500 px and a dimension of 200 px
     * give a peek height of 700. Other orders get a fixed dimension.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_DISPATCH) {
                refreshDispatchInfo();
            } else if (msg.what == REFRESH_PEEK_HEIGHT) {
                if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                    int top = travelCarTypesView.getTop(); //getTop 获取的是距离父组件的高
                    top += (int) getResources().getDimension(R.dimen.wsresx176);
                    mBehavior.setPeekHeight(top);
                } else {
                    mBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.wsresx400));
                }
            } else if (msg.what == REFRESH_ORDER_DETAIL) {
                requestOrderDetailsData();
            }
        }
    };


    /**
     * Converts the 12 dp card gap to pixels once, before any view work.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spaceWithCard = DensityUtil.dp2px(getContext(), 12f);
    }

    /**
     * Queries the security hint configuration on every resume so the SOS area matches the current
     * settings. querySecurityHintConfComplete hands the result to securityCenterView.
     */
    @Override
    public void onResume() {
        super.onResume();
        //每次页面切换都刷新一次 sos设置是否显示
        if (mPresenter != null) {
            mPresenter.querySecurityHintConf(mContext);
        }
    }

    /**
     * Order matters: findViews fills the view fields before initBehavior looks up slideTipView's
     * behavior. initAlarmSos only registers a callback that reads travleOrderResp when it is
     * invoked, so it can run before any order is loaded.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        findViews();
        initAlarmSos();
        initBehavior();
        refreshMapFlag();
    }

    /**
     * Copies the bound child views into fields and registers onItemClickCallBack on the appended
     * car-types list, so that selecting an item rebinds the bottom order button.
     */
    private void findViews() {
        travelWaitTipView = viewBinding.travelWaitTipView;
        travelWaitInfoView = viewBinding.travelWaitInfoView;
        driverNearViewNew = viewBinding.travelWaitDriverNearView;
        driverAndCarInfoView = viewBinding.travelWaitDriverandcarinfoView;
        travelWaitPrePayTipView = viewBinding.travelWaitPrePayTipView;
        travelWaitAddDispatchTipView = viewBinding.travelWaitPayMoneyTipView;
        travelRentalUnPayView = viewBinding.travelRentralUnpayView;
        travelWaitCarTypesView = viewBinding.travelWaitCartypesView;
        travelCarTypesView = viewBinding.travelWaitAppendCartypesView; // 追加车型包含在这个里面
        travelCarTypesView.setItemClickCallBack(onItemClickCallBack);
        memberBenefitView = viewBinding.travelWaitMemberBenifitView;
        travelAdvertView = viewBinding.travelWaitAdvertView;
    }

    /**
     * Chooses the provider logo from the map type flag and sets both visibilities from
     * Constant.MapInfo. The approval text uses a fixed value for the Tencent map. Other providers
     * use the number saved under the shared-preferences key and fall back to a fixed value when
     * that key is empty. INVISIBLE rather than GONE keeps the caption's space in the layout.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue()
                ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag
                : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String contentApproval = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(contentApproval)) {
                about_map_number.setText("审图号：" + contentApproval);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    /**
     * Lets the host hand a new order to a fragment that is already on screen. While mAllView is
     * still null the views are not bound, so initData is skipped here.
     */
    @Override
    public void setBundle(Bundle mBundle) {
        super.setBundle(mBundle);
        if (mAllView == null) {
            return;
        }
        initData();
    }


    /**
     * Loads the order from the bundle and resets the per-order state. It then decides the waiting
     * flow, queries ads, the estimate list and the mark-up setting. If the bundle has no order,
     * the host is finished. Later code reads travleOrderResp without null checks, so this method
     * is where it first becomes valid.
     */
    @Override
    public void initData() {
        Bundle mBundle = getBundle();
        if (mBundle == null) {
            return;
        }
        travleOrderResp = (TravleOrderResp) mBundle.getSerializable("TravleOrderResp");
        if (travleOrderResp != null) {
            orderId = travleOrderResp.getOrderId();
            // A new order starts with no research state and a zero repeat-call count. A counter
            // that is already running keeps ticking but counts from zero again.
            isResearch = false;
            currentSecondTime = 0;

            setView();
            setResearchMsg();
            // Drops a prepay dialog left over from an earlier bundle before the branch below may
            // open a new one.
            if (prepayDialog != null) {
                if (prepayDialog.isShowing()) {
                    prepayDialog.dismiss();
                }
                prepayDialog = null;
            }

            // Appointed or bound-driver orders skip the award and prepay flow. Only the
            // reassignment counter runs for them, and the security center gets status 3.
            if (isOrderAppoint()) {//预约调度 或者即时指定 界面逻辑
                securityCenterView.setStatus(3);
                onTimer8();//等待超时后显示改派弹窗
            } else {
                // Registers this fragment for call-info updates. destroyView unregisters it.
                MapInfoManager.getInstance().setCallInfoListener(this);
                showWaitAward();
                // The prepay is required but not yet paid, so the counter is not started here. The
                // prepay-success branch of onEvent starts it once payment is confirmed.
                if (travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()) {
                    showPrepayDialog();
                } else { //如果不显示预支付弹窗 则启动等待计时器
                    // The null check keeps a repeated setBundle from starting a second counter.
                    if (travleOrderResp != null && CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                        if (mDisposable == null) {
                            onTimer();
                        }
                    }
                }
            }
            //根据广告类型查询广告
            mPresenter.getAdvertisement(mContext, adPageType, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());//获取广告
            //预价列表
            if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                // The estimate list fills the appended car-types view. Its result arrives in
                // estimatePriceListComplete.
                mPresenter.getEstimatePriceList(mContext, travleOrderResp.getOrderId());
            }
            // Starts the mark-up query or, for other orders, resizes the bottom sheet.
            refreshDispatchInfo();
        } else {
            finish();
        }
    }

    /**
     * Only realtime or reserve orders that are not aggregated query the mark-up setting.
     * getDispatchDetailComplete re-sends REFRESH_DISPATCH while polling is on, which brings
     * control back here every 5 seconds. Every other order only refreshes the peek height.
     */
    private void refreshDispatchInfo() {
        //聚合订单不请求捎带费设置
        if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType()) && !travleOrderResp.isAggerageOrder()) {
            mPresenter.getMarkUpSetting(mContext, travleOrderResp.getOrderId());
        } else {
            handler.sendEmptyMessage(REFRESH_PEEK_HEIGHT);
        }
    }

    /**
     * Handles the back and locate buttons bound by ButterKnife. Returns at once when
     * Utils.enableClick(1000) reports false, which drops repeated taps.
     */
    @OnClick({13162, 14733})
    void onClick(View v) {
        if (!Utils.enableClick(1000)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.fast_instant_img_back) {
            closeActivity("back");
        } else if (id == R.id.adapter_security_center_imgBtn_location) {
            // Asks for location permission and centres the map on the order's start point. This
            // relies on an order already being loaded.
            requestLocationPermission();
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon());
            }
        }
    }

    /**
     * Receives taps from the child BaseTravelView views, which setView wires to this fragment. The
     * second argument carries whatever object the view passes with the tap.
     */
    @Override
    public void onClick(View v, Object o) {
        if (!Utils.enableClick(1000)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_wait_info_cancel) {//取消订单
            // Chartered-bus and appointed orders get the plain confirm-cancel dialog. Other orders
            // use the award fragment's dialog when one exists and otherwise the instant cancel
            // dialog. The award path returns early, so the cancel-order tracking event below is
            // not sent for it.
            if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue() || isOrderAppoint()) {
                showCancelDialog(MsgDialogEnum.CONFIRM_CANCEL);
            } else {
                if (isHasWaitAward && waitAwardFragment != null) {
                    waitAwardFragment.showAwardCancelDialog();
                    return;
                } else {
                    InstantCancelDialog.showInstantCancelDialog(mContext, new InstantCancelDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            awardCancelClick();
                            SensorsDataPutMange.getConfirmCancelClickDataTrack(travleOrderResp, "取消叫车");
                        }

                        @Override
                        public void onCancelClick(View view) {
                            SensorsDataPutMange.getWaitClickDataTrack(travleOrderResp, "继续等待");
                        }
                    });
                }
            }
            SensorsDataPutMange.getCancellationOrderClickDataTrack(travleOrderResp, "取消订单");
        } else if (id == R.id.adapter_view_tv_package_pay) {//包车补差
            startFee();
        } else if (id == R.id.tv_wait_pay_more_btn) {//加价后的捎带费
            // For this id the view must pass a DispatchDetailBean, otherwise the cast throws. The
            // chosen fee returns through buttonOnclickListener.
            SelectDispatchFragment.getInstance((DispatchDetailBean) o, travleOrderResp.getOrderId(), buttonOnclickListener)
                    .show(getChildFragmentManager(), "SelectDispatchFragment");
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("order_id", orderId);
            TrackDataUtils.getInstance().track("AddPriceDispatchClick", properties, 0);
        }
    }

    /**
     * Routes both MQTT and cashier payment events to onEvent. Observing with this fragment as
     * owner stops delivery when its lifecycle ends.
     */
    @Override
    public void initEvent() {
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });
    }

    /**
     * 事件回调
     *
     * @param object
     */
    public void onEvent(EventBusMsg object) {
        // Dispatches on the event tag. Most branches expect getObject to be a PicketEntity
        // carrying order JSON.
        switch (object.getTag()) {
            case "/carOrder/exp/systemCancel":
            case "/carOrder/taxi/systemCancel":
            case "/transport/order/systemCancel":
            case "/carOrder/expreserve/systemCancel":
            case "/carOrder/specialCar/systemCancel":
            case "/carOrder/buscar/systemCancelPassenger":
            // A system cancel only matters when it names this order. It then stops the repeat-call
            // counter, the reassignment counter, the pooled "showDispatchDialog" task and the
            // award timer. The screen itself is left to other code to close.
            case "/carOrder/chartered/systemCancel": {// 订单被系统取消
                PicketEntity picketEntity = (PicketEntity) object.getObject();
                if (picketEntity != null) {
                    TravleOrderResp responderMessageEntity = picketEntity.getDataBean(TravleOrderResp.class);
                    if (responderMessageEntity != null && travleOrderResp != null && TextUtils.equals(responderMessageEntity.getOrderId(), travleOrderResp.getOrderId())) {
                        if (mDisposable != null) {
                            if (!mDisposable.isDisposed()) {
                                mDisposable.dispose();
                                currentSecondTime = 0;
                            }
                            mDisposable = null;
                        }
                        if (mDisposable8 != null) {
                            if (!mDisposable8.isDisposed()) {
                                mDisposable8.dispose();
                            }
                        }
                        DisposablePool.get().remove("showDispatchDialog");
                        waitAwardTimerStop();
                    }
                }
                break;
            }
            case "/transport/order/passenger/prePaySuccess":
            case "/carOrder/passenger/prePaySuccess":
            // Marking the order as no longer needing prepay lets repeatCall pass its prepay guard.
            // The counter then starts the same way initData starts it when no prepay is needed.
            case "BALANCE_PAY_SUCCESS":    // 预支付成功
                if (prepayDialog != null) {
                    prepayDialog.dismiss();
                }
                if (travleOrderResp != null) {
                    travleOrderResp.setPrePay(false);//标记已支付 不走预支付流程
                }
                //如果不显示预支付弹窗 则启动等待计时器
                if (travleOrderResp != null && CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                    if (mDisposable == null) {
                        onTimer();
                    }
                }
                break;
            case "/carOrder/charteredbus/prePaySuccess"://包车预支付成功
                // Hides the chartered-bus unpaid view only when the event's order id matches the
                // current order.
                if (((PicketEntity) object.getObject()).getDataBean(TravleOrderResp.class).getOrderId().equals(travleOrderResp.getOrderId())) {
                    travelRentalUnPayView.setVisibility(View.GONE);
                }
                break;
            // The repeat-call dialog acts on the order carried by the event, which can differ from
            // travleOrderResp.
            case "/carOrder/exp/ask/redispatch": { //乘客侧重新推单
                PicketEntity picketEntity = (PicketEntity) object.getObject();
                if (picketEntity != null) {
                    TravleOrderResp responderMessageEntity = picketEntity.getDataBean(TravleOrderResp.class);
                    if (responderMessageEntity != null) {
                        showRepeatCallDialog(picketEntity.getMsg(), responderMessageEntity);
                    }
                }
                break;
            }
            case "/carOrder/exp/dispatch/instantOrder":
                // Stops the timers, clears pending handler messages and unregisters the call-info
                // listener, while the fragment stays attached.
                destroyView();//关闭定时任务
                break;
            case "/carOrder/exp/ask/priceSchedule":
                showDispatchPriceDialog((PicketEntity) object.getObject());//捎带费
                break;
            default:
                break;
        }
    }

    /**
     * Restarts the repeat-call counter, whose ticks are delivered on the main thread. With a
     * maximum wait of 60 s, repeatCall fires at 60, 120, 180 and so on, and requestOrder fires at
     * 50, 100, 150 and so on, because the count only grows until it is reset.
     */
    private void onTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        /*每秒计时：达到最长等待时间的整数倍时提示重新呼叫，每50秒刷新一次订单*/
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long mLong) throws Exception {
                        currentSecondTime += 1;
                        // A count of 0 can never match, since the first tick raises the count to 1
                        // before the test.
                        if (travleOrderResp != null && currentSecondTime >= travleOrderResp.getMaxWaitTime() && (currentSecondTime % travleOrderResp.getMaxWaitTime()) == 0) {
                            repeatCall();
                        }
                        if (currentSecondTime > 0 && currentSecondTime % 50 == 0) {
                            requestOrder();
                        }
                    }
                });
    }

    /**
     * Swaps any running order timer, including the onTimer counter, for polling that only
     * refreshes the order. currentSecondTime is not reset, so a later onTimer continues from the
     * old count.
     */
    private void onDialogTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        /*每15秒刷新一次订单*/
        mDisposable = RxJavaUtils.polling(15, 15, l -> {
            requestOrder();
        });
    }


    /**
     * Restarts the reassignment counter. Once waitTime reaches waitForTime, every tick reopens the
     * dialog while none is showing. A user who closes it at 40 s sees it again at 41 s. Scheduling
     * type 1 gets the reserve dialog with a 10 s countdown, and every other type gets the
     * instant-appoint dialog with 15 s.
     */
    private void onTimer8() {
        if (mDisposable8 != null && !mDisposable8.isDisposed()) {
            mDisposable8.dispose();
        }
        /*每秒计时，等待超时后显示改派弹窗*/
        mDisposable8 = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long mLong) throws Exception {
                        waitTime++;
                        if (waitTime >= waitForTime) {
                            if (mDispatchDriverDialog != null && mDispatchDriverDialog.isShowing()) {
                                return;
                            }
                            if (travleOrderResp.getScheduleDispatcherType() == 1) {//预约
                                showDispatchDriverOverTimeDialog(10, "");
                            } else {//即时
                                showInstantAppointDriverOverTimeDialog(15, "");
                            }
                        }
                    }
                });
    }


    /**
     * The security center reads the order lazily. The business type falls back to 0 before an
     * order is loaded. The locate action fits both endpoints inside getMapPadding, and only when
     * the map delegate and both points exist.
     */
    private void initAlarmSos() {
        securityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return travleOrderResp != null ? travleOrderResp.getOrderType() : 0;
            }

            @Override
            public void locationClick() {
                requestPermission();
                if (baseMapDelegate != null && travleOrderResp != null
                        && travleOrderResp.getStartPoint() != null && travleOrderResp.getEndPoint() != null) {
                    baseMapDelegate.moveToSpecifyPoint(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon(),
                            travleOrderResp.getEndPoint().getLat(), travleOrderResp.getEndPoint().getLon(), getMapPadding());
                }
            }
        });
    }

    /**
     * Returns when the sheet view is missing. The slide tip must carry a FastGifViewBehavior in
     * its CoordinatorLayout params, otherwise the cast throws. The top bar is visible only while
     * the sheet is fully expanded, and the sheet starts collapsed.
     */
    private void initBehavior() {
        if (nestedScrollView == null) {
            return;
        }
        mBehavior = BottomSheetBehavior.from(nestedScrollView);
        fastGifViewBehavior = (FastGifViewBehavior) ((CoordinatorLayout.LayoutParams) slideTipView.getLayoutParams()).getBehavior();

        mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBinding.travelWaitTopView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.travelWaitTopView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        mBehavior.addBottomSheetCallback(mBottomSheetCallback);
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Keeps the route in the upper part of the screen, above the bottom sheet. On a 1080 by 2340
     * screen this gives 216 px left and right, 234 px top and 1404 px bottom, using integer
     * division.
     */
    private MapPadding getMapPadding() {
        MapPadding mapPadding = new MapPadding();
        mapPadding.setPaddingLeft(SystemUtils.width / 5);
        mapPadding.setPaddingRight(SystemUtils.width / 5);
        mapPadding.setPaddingTop(SystemUtils.height / 10);
        mapPadding.setPaddingBottom((SystemUtils.height * 3) / 5);
        return mapPadding;
    }

    /**
     * 返回是否即时指定 或者 预约调度
     */
    public boolean isOrderAppoint() {
        if (travleOrderResp.getScenesType() == 4 && CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {//即时指定
            return true;
        } else if (travleOrderResp.getScheduleDispatcherType() == 1 && !TextUtils.isEmpty(travleOrderResp.getBindDriver())) {//预约
            return true;
        }
        return false;
    }

    /**
     * Decides what follows a successful cancel. Appointed orders notify the calling screen and
     * reload. Fast orders in scene 0 or 1 with neither the old-man nor the for-others flag go to
     * callAgain. Other fast cases reload, and non-fast orders close the host.
     */
    @Override
    public void cancelOrderComplete() {
        if (travleOrderResp == null) {
            closeActivity("WaitingOrderFragment cancelOrderComplete == != ServiceType.FAST");
            return;
        }
        //即时指定 发送消息 通知呼叫界面更新UI
        if (isOrderAppoint()) {
            // Posts the cancel on "ORDER_TRAVLE_EVENT_KEY" so the calling screen can update its
            // own UI.
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("USER_ORDER_CACEL", travleOrderResp.getOrderId()));
            requestOrderDetailsData();

        } else {
            if (travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue() || travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
                if (travleOrderResp.isOldManMode() || travleOrderResp.isForOthers()) {
                    requestOrderDetailsData();
                }
                if (travleOrderResp.getScenesType() == 1 || travleOrderResp.getScenesType() == 0) {
                    if (travleOrderResp.isOldManMode()) {
                        requestOrderDetailsData();
                    } else if (travleOrderResp.isForOthers()) {
                        requestOrderDetailsData();
                    } else {
                        callAgain();
                    }
                } else {
                    requestOrderDetailsData();
                }
            } else {
                closeActivity("WaitingOrderFragment cancelOrderComplete == != ServiceType.FAST");
            }
        }
    }


    /**
     * Every order refresh in this fragment goes through here. The host does the actual fetch, and
     * nothing happens if no callback has been set.
     */
    private void requestOrderDetailsData() {
        if (mITravelEventCallBack != null) {
            mITravelEventCallBack.getOrderDetailsData();
        }
    }

    @Override
    public void cancelOrderFailure() {
        closeActivity("WaitingOrderFragment cancelOrderComplete == != ServiceType.FAST");
    }

    /**
     * Rebuilds the route from the cancelled order and opens the call screen in READY_CALL state,
     * setting the shared CarTypeManage status to match. The taxi page is used only when the ride
     * types list holds exactly the taxi entry. A list with the taxi entry and one other goes to
     * the confirm-call page. The fragment finishes only when an order was present.
     */
    private void callAgain() {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_title", "重新打车");
        TrackDataUtils.getInstance().track("ElementClickCustom", properties, 0);
        OrderLocation data = new OrderLocation();
        if (travleOrderResp != null) {
            data.setOrderType(travleOrderResp.getOrderType());
            SearchBean start = new SearchBean();
            start.setPoiId(travleOrderResp.getStartPoint().getPoiId());
            start.setAdCode(travleOrderResp.getStartPoint().getAreaCode());
            start.setLat(travleOrderResp.getStartPoint().getLat());
            start.setLon(travleOrderResp.getStartPoint().getLon());
            start.setName(travleOrderResp.getStartAddr());
            start.setAddress(travleOrderResp.getStartAddr());
            data.setStartSearchBean(start);

            SearchBean end = new SearchBean();
            end.setPoiId(travleOrderResp.getEndPoint().getPoiId());
            end.setAdCode(travleOrderResp.getEndPoint().getAreaCode());
            end.setLat(travleOrderResp.getEndPoint().getLat());
            end.setLon(travleOrderResp.getEndPoint().getLon());
            end.setName(travleOrderResp.getEndAddr());
            end.setAddress(travleOrderResp.getEndAddr());
            data.setEndSearchBean(end);

            data.setRideChargingRuleMap(travleOrderResp.getRideChargingRuleMap());
            data.setOrderState(UserStateEnum.READY_CALL.getValue());
            data.setWaypointList(travleOrderResp.getWaypointList());
            CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
            String path = "/fast/confirm/call";
            if (travleOrderResp.getRideTypes() != null && travleOrderResp.getRideTypes().contains("出租车") && travleOrderResp.getRideTypes().size() == 1) {
                path = "/taxi/activity";
            }
            ARouterManager.startActivityForResultWithSerializableSingleTop(getActivity(), path, "OrderLocation", data, 1000);
            finish();
        }
    }

    /**
     * An empty or null message uses the host's no-argument close, and any other message is passed
     * through.
     */
    public void closeActivity(String message) {
        if (mITravelEventCallBack != null) {
            if (TextUtils.isEmpty(message)) { //传递通知
                mITravelEventCallBack.closeActivity();
            } else {
                mITravelEventCallBack.closeActivity(message);
            }
        }
    }

    /**
     * A returned order means the switch worked, so the details are reloaded. Without one, the
     * "order does not exist" text or codes -8, -21 and -17001 send the user home and close the
     * host. Codes -10 and -17061 reload, and other codes change nothing.
     */
    @Override
    public void switchInstantOrderComplete(TravleOrderResp instantOrderResp, int statusCode, String data) {
        if (instantOrderResp != null) {//刷新界面
            requestOrderDetailsData();
        } else {
            if (data.contains("订单不存在") || statusCode == -8 || statusCode == -21 || statusCode == -17001) {
                ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "订单不存在");
                closeActivity(null);
            } else if (statusCode == -10) {
                requestOrderDetailsData();
            } else if (statusCode == -17061) { //订单已结束切换无效-17061
                requestOrderDetailsData();
            }
        }
    }


    /**
     * On status 1 the current route and the returned drivers are packed into an EstimateResp for
     * the nearby-driver page. The host is then finished even if routing threw, because that
     * exception is only logged. This requires mContext to be a CommonTravelActivity. Other
     * statuses follow the same code mapping as switchInstantOrderComplete.
     */
    @Override
    public void getDriverNearListComplete(List<NearDriverResp> resp, int statusCode, String data) {
        if (statusCode == 1) {
            OrderLocation orderLocation = new OrderLocation();
            orderLocation.setStartLat(travleOrderResp.getStartPoint().getLat());
            orderLocation.setStartLon(travleOrderResp.getStartPoint().getLon());
            orderLocation.setStartAdCode(travleOrderResp.getStartPoint().getAreaCode());
            orderLocation.setEndLat(travleOrderResp.getEndPoint().getLat());
            orderLocation.setEndLon(travleOrderResp.getEndPoint().getLon());
            orderLocation.setEndAdCode(travleOrderResp.getEndPoint().getAreaCode());
            orderLocation.setStartAddress(travleOrderResp.getStartAddr());
            orderLocation.setEndAddress(travleOrderResp.getEndAddr());
            orderLocation.setRequestRideType(travleOrderResp.getRequestRideType());
            orderLocation.setOrderId(travleOrderResp.getOrderId());
            EstimateResp estimateResp = new EstimateResp();
            estimateResp.setOrderLocation(orderLocation);
            estimateResp.setNearDriverRespList(resp);
            try {
                ARouterManager.startActivityWithSerializable("/fast/activity_DriverNear", "EstimateResp", estimateResp);
            } catch (Exception e) {
                LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("最终跳转界面异常", getClass().getSimpleName(), e);
            }
            ((CommonTravelActivity) mContext).finish();
        } else {
            if (statusCode == -17061) { //订单已结束切换无效-17061
                requestOrderDetailsData();
            } else if (data.contains("订单不存在") || statusCode == -8 || statusCode == -21 || statusCode == -17001) {
                ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "订单不存在");
                closeActivity(null);
            }
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> hintResp) {
        if (securityCenterView != null) {
            securityCenterView.updateData(hintResp);
        }
    }

    /**
     * AdvertisementHelper splits one response into the floating ad and the list ads.
     */
    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> adResp) {
        if (waitOrderSuspendAdView != null) {
            waitOrderSuspendAdView.bindData(AdvertisementHelper.getSuspendAdvert(adResp), "等待应答");
        }
        bindADData(AdvertisementHelper.getListAdvert(adResp));
    }

    /**
     * Binds the estimates to the appended car-types list. The order button shows only for a
     * non-empty list, and the slide hint only for more than one item. With one estimate the button
     * shows and the hint stays hidden. The peek height is recomputed either way because the list
     * height changed.
     */
    @Override
    public void estimatePriceListComplete(List<EstimateResp> estimateRespList, int statusCode, String data) {
        if (travelCarTypesView != null) {
            travelCarTypesView.bindData(estimateRespList);
        }
        if (estimateRespList != null && estimateRespList.size() > 0) {
            travelCarTypeBottomView.setVisibility(View.VISIBLE);
            travelCarTypeBottomView.bindData(travelCarTypesView.getServiceAdapter());
            slideTipView.setVisibility(estimateRespList.size() > 1 ? View.VISIBLE : View.GONE);
            //对sliderTipView 设置隐藏显示
            fastGifViewBehavior.setShouldShow(estimateRespList.size() > 1);
        } else {
            travelCarTypeBottomView.setVisibility(View.GONE);
            slideTipView.setVisibility(View.GONE);
            //对sliderTipView 设置隐藏显示
            fastGifViewBehavior.setShouldShow(false);
        }
        if (handler != null) {
            handler.sendEmptyMessage(REFRESH_PEEK_HEIGHT);
        }
    }

    @Override
    public void appendCarTypesSuccess() {
        requestOrderDetailsData();
    }

    @Override
    public void appendCarTypesFailed(int stateCode, String data) {
        ToastUtils.showToast(data);
    }

    /**
     * When the response asks for polling ("1"), any pending REFRESH_DISPATCH is removed before a
     * new one is scheduled 5 s later, so at most one is queued.
     */
    @Override
    public void getDispatchDetailComplete(DispatchDetailBean resp) {
        if (travelWaitAddDispatchTipView != null) {
            travelWaitAddDispatchTipView.bindData(resp);
        }
        if (resp != null) {
            if (handler != null) {
                if (TextUtils.equals("1", resp.getPolling())) {
                    handler.removeMessages(REFRESH_DISPATCH);
                    handler.sendEmptyMessageDelayed(REFRESH_DISPATCH, 1000 * 5);
                }
            }
            handler.sendEmptyMessage(REFRESH_PEEK_HEIGHT);
        }

    }

    /**
     * Reloads order details only on success, but shows the message toast either way.
     */
    @Override
    public void addMarkUpComplete(boolean isSuccess, String msg) {
        if (isSuccess) {
            if (mITravelEventCallBack != null) {
                mITravelEventCallBack.getOrderDetailsData();
            }
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Sends the fee the user picked in SelectDispatchFragment to addMarkUp as its distance value.
     */
    private SelectDispatchFragment.ButtonOnclickListener buttonOnclickListener = new SelectDispatchFragment.ButtonOnclickListener() {
        @Override
        public void onClick(DispatchDetailBean.ScheduleFee markUpDetailBean) {
            if (mPresenter != null) {
                mPresenter.addMarkUp(mContext, travleOrderResp.getOrderId(), markUpDetailBean.getDistance());
            }
        }
    };

    /**
     * Called by the onTimer counter. It does nothing while a required prepay is unpaid, and
     * otherwise shows the repeat-call dialog for the current order.
     */
    @Override
    public void repeatCall() {
        if (travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()) {
            return;
        }
        showRepeatCallDialog("", travleOrderResp);
    }

    /**
     * Reloads only when the order has a non-empty id.
     */
    @Override
    public void requestOrder() {
        if (travleOrderResp != null && !TextUtils.isEmpty(travleOrderResp.getOrderId())) {
            requestOrderDetailsData();
        }
    }

    @Override
    public void isHasAwardData(boolean isHasAward) {
        isHasWaitAward = isHasAward;
        if (fragment_wait_award != null) {
            fragment_wait_award.setVisibility(isHasAward ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void isHasAwardFinish(boolean isAward) {

    }

    /**
     * Used by the award fragment's cancel dialog and by the instant cancel dialog to cancel the
     * current order through the presenter.
     */
    @Override
    public void awardCancelClick() {
        if (mPresenter != null) {
            mPresenter.cancelOrder(mContext, travleOrderResp);
        }
    }

    /**
     * Pushes the order and this fragment's event callback into each BaseTravelView under mAllView.
     * It then decides which driver card and car-type lists to show. This method only shows the
     * wait car-types view and never hides it. The bottom button's option asks the presenter to
     * append the chosen car types.
     */
    public void setView() {
        int childCount = mAllView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mAllView.getChildAt(i);
            if (childAt instanceof BaseTravelView) {
                ((BaseTravelView) childAt).setTravelOrderResp(travleOrderResp);
                ((BaseTravelView) childAt).setITravelViewEventCallBack(this);
            }
        }
        //查看司机信息
        if (!TextUtils.isEmpty(travleOrderResp.getBindDriver())) {
            // Realtime or reserve orders use the nearby-driver card and other orders use the
            // driver-and-car card, so at most one of them receives the order. Channel 3 hides the
            // call button.
            driverNearViewNew.setVisibility(CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType()) ? View.VISIBLE : View.GONE);
            driverNearViewNew.setCallVisible(travleOrderResp.getOrderChannel() == 3 ? View.GONE : View.VISIBLE);
            driverAndCarInfoView.setVisibility(!CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType()) ? View.VISIBLE : View.GONE);
            if (driverNearViewNew.getVisibility() == View.VISIBLE) {
                driverNearViewNew.setTravelOrderResp(travleOrderResp);
            } else if (driverAndCarInfoView.getVisibility() == View.VISIBLE) {
                driverAndCarInfoView.setTravelOrderResp(travleOrderResp);
            }
        }
        //未绑定司机、非即时指定且订单渠道不为3时显示车型列表
        if (TextUtils.isEmpty(travleOrderResp.getBindDriver()) && travleOrderResp.getScenesType() != 4 && travleOrderResp.getOrderChannel() != 3) {
            viewBinding.travelWaitCartypesView.setVisibility(View.VISIBLE);
        }
        if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
            viewBinding.travelWaitAppendCartypesView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.travelWaitAppendCartypesView.setVisibility(View.GONE);
        }

        if (travleOrderResp.getOrderType() != OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            // Member benefits are requested for every order type except chartered bus.
            memberBenefitView.requestData(3);
        }
        travelCarTypeBottomView.setBottomViewOption(list -> {
            if (mPresenter != null) {
                mPresenter.appendCarTypes(getActivity(), travleOrderResp.getOrderId(), list);
            }
        });
    }

    /**
     * Item taps only rebind the bottom order button to the list's adapter. Detail taps open the
     * estimate H5 page.
     */
    private TravelCarTypesView.OnItemClickCallBack onItemClickCallBack = new TravelCarTypesView.OnItemClickCallBack() {
        @Override
        public void onItemClick(TravelCarTypeAdapter serviceAdapter, int selectPosition, EstimateResp selectItem) {
            travelCarTypeBottomView.bindData(serviceAdapter);
        }

        @Override
        public void startEstimateDetails(EstimateResp item) {
            TravelWaitOrderFragment.this.startEstimateDetails(item);
        }
    };

    /**
     * 预估明细
     *
     * @param estimate
     */
    private void startEstimateDetails(EstimateResp estimate) {
        try {
            H5ParamsReq params = H5ParamsReq.create(true);
            if (estimate != null) {
                params.append("distance", estimate.getDistance());
                params.append("duration", estimate.getDuration());
                params.append("startDate", estimate.getEstimateStartTime());
                if (estimate.getPayType().intValue() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) { //企业用车
                    //企业用车的类型id
                    params.append("payType", estimate.getPayType().intValue());
                }
                if (estimate.getEstimateType() != 0) {
                    params.append("estimateType", estimate.getEstimateType());
                }
                if (!TextUtils.isEmpty(estimate.getEstimateId())) {
                    params.append("estimateId", estimate.getEstimateId());
                }
                params.append("rideType", estimate.getRideType());

            }
            if (travleOrderResp != null) {
                params.append("areaCode", travleOrderResp.getStartPoint() != null ? travleOrderResp.getStartPoint().getAreaCode() : "");
                params.append("orderType", travleOrderResp.getOrderType());
                params.append("accountCategory", ServiceType.valueType(travleOrderResp.getOrderType()).getValue());

                params.append("service_scene", travleOrderResp.getScenesType() == 2 ? "接机"
                        : travleOrderResp.getScenesType() == 3 ? "送机" : "");
                params.append("is_replace", TextUtils.isEmpty(travleOrderResp.getContactPhone()) ? "0" : "1");
            }
            String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/estimatePrice.html?" + params.build();
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setTitle("预估明细");
            webConfigInfo.setWebUrl(url);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the chartered-bus top-up payment for the first package's start fee. It does nothing
     * when the order has no package info. The start area code must be numeric text for parseInt to
     * succeed.
     */
    private void startFee() {
        CharteredBusFristPackageInfo charteredBusFristPackageInfo = travleOrderResp.getCharteredBusFristPackageInfo();
        if (charteredBusFristPackageInfo == null) {
            return;
        }
        CashierBean cashierBean = new CashierBean();
        cashierBean.setOrderType(travleOrderResp.getOrderType());
        cashierBean.setAreaCode(Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode()));
        cashierBean.setPaySceneType(21);
        cashierBean.setOrderId(travleOrderResp.getOrderId());

        ChargingInfo chargingInfo = new ChargingInfo();
        chargingInfo.setLevel(charteredBusFristPackageInfo.getLevel());
        chargingInfo.setPrePayType(1);
        chargingInfo.setStartFee(charteredBusFristPackageInfo.getStartFee());
        List<ChargingInfo> chargingInfoList = new ArrayList<>();
        chargingInfoList.add(chargingInfo);
        cashierBean.setChargingInfoList(chargingInfoList);
        cashierBean.setOrderMoney((long) charteredBusFristPackageInfo.getStartFee());

        cashierBean.setRequestUrl("/carOrder/charteredbus/renewAndPay");

        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });

    }


    /**
     * Replaces any existing prepay dialog. Its three listeners handle the agreement link, paying
     * and cancelling.
     */
    private void showPrepayDialog() {
        if (prepayDialog != null) {
            if (prepayDialog.isShowing()) {
                prepayDialog.dismiss();
            }
            prepayDialog = null;
        }
        prepayDialog = DialogUtil.showPrepayConfig((Activity) mContext, false,
                travleOrderResp.getPrePayPrice(), new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {//预支付协议
                        WebConfigInfo webConfigInfo = new WebConfigInfo();
                        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/advanceAgreement?" + H5ParamsReq.create(true).build();
                        webConfigInfo.setWebUrl(url);
                        webConfigInfo.setTitle("预支付协议");
                        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
                    }
                }, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        // Sets the prepay flag before paying. The success callback or the
                        // prepay-success event clears it again. Aggregated order ids use the
                        // transport prepay endpoint, and all other orders use the car-order
                        // endpoint.
                        travleOrderResp.setPrePay(true);
                        CashierBean cashierBean = new CashierBean(10, Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode()), Long.valueOf(travleOrderResp.getPrePayPrice()));
                        cashierBean.setOrderId(travleOrderResp.getOrderId());
                        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                        cashierBean.setOrderPrice(travleOrderResp.getPrePayPrice());
                        cashierBean.setPrepayPrice((int) travleOrderResp.getPrePayPrice());
                        cashierBean.setOrderType(travleOrderResp.getOrderType());
                        if (!TextUtils.isEmpty(travleOrderResp.getDriverId())) {
                            cashierBean.setDriverId(travleOrderResp.getDriverId());
                        }
                        cashierBean.setDeductionFee(travleOrderResp.getDeductionFee());
                        cashierBean.setPrePay(true);
                        if (UpdateInfoUtils.isAggerageOrder(travleOrderResp.getOrderId())) {
                            cashierBean.setRequestUrl("/transport/passenger/order/orderPrePay");
                        } else {
                            cashierBean.setRequestUrl("/carOrder/passenger/prePay");
                        }
                        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                            @Override
                            public void onSuccess(MqttBean mqttBean) {
                                mqttBean.getBalancePayResp();
                                if (travleOrderResp != null) {
                                    travleOrderResp.setPrePay(false);
                                }
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                // One specific failure code shows the server's message, and every
                                // other code shows a generic payment failure text.
                                String data = code == -20220709 ? msg : "支付失败";
                                ToastUtils.showToast(data);
                            }
                        });
                    }
                }, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        // While the order still needs prepay and is in CALLING state, closing
                        // leads to the confirm-cancel dialog instead of just dismissing.
                        if (travleOrderResp.isPrePay() && (travleOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue())) {
                            showCancelDialog(MsgDialogEnum.CONFIRM_CANCEL);
                        } else {
                            alertDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * 取消订单弹窗
     *
     * @param msgDialogEnum
     */
    private void showCancelDialog(MsgDialogEnum msgDialogEnum) {
        DialogUtil.showCancelDialog(mContext, msgDialogEnum, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog, View view) {
                alertDialog.dismiss();
                if (mPresenter != null) {
                    mPresenter.cancelOrder(mContext, travleOrderResp);
                }
                SensorsDataPutMange.getConfirmCancelClickDataTrack(travleOrderResp, "取消订单");
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog, View view) {
                alertDialog.dismiss();
                SensorsDataPutMange.getWaitClickDataTrack(travleOrderResp, "继续等待");
            }
        });
    }



    /**
     * 改派中超时弹窗
     *
     * @param time
     */
    private void showDispatchDriverOverTimeDialog(int time, String msg) {
        LogUtil.d("改派倒计时：" + time);
        if (mDispatchDriverDialog != null) {
            mDispatchDriverDialog.dismiss();
        }
        MsgDialogEnum dispatchDriverOverTime = MsgDialogEnum.WAITING_SYSTEM;
        if (!TextUtils.isEmpty(msg)) {
            dispatchDriverOverTime.setMsg(msg);
        }
        mDispatchDriverDialog = DialogUtil.showDispatchDialog(mContext, dispatchDriverOverTime, time, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog, View view) {
                alertDialog.dismiss();
                if (travleOrderResp != null) {
                    travleOrderResp.setBindDriver("");
                    travleOrderResp.setPrePay(false);
                    travleOrderResp.setPriceScheduleDisplay(true);
                    ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext,
                            "/fast/confirm/call", "TravleOrderResp", travleOrderResp, 1000);
                }
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog, View view) {
                alertDialog.dismiss();
                if (travleOrderResp != null) {
                    travleOrderResp.setBindDriver("");
                    travleOrderResp.setPrePay(false);
                    travleOrderResp.setPriceScheduleDisplay(true);
                    ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext,
                            "/travel/order/details", "TravleOrderResp", travleOrderResp, 1000);
                }
            }
        });
        //启动轮询订单的定时器
        if (mDisposable == null) {
            onDialogTimer();
        }
    }

    /**
     * 显示改派超时弹窗
     * @param time
     * @param msg
     */
    private void showDispatchDriverOverTimeDialog2(int time, String msg) {
        LogUtil.d("改派倒计时：" + time);
        if (mDispatchDriverDialog != null) {
            mDispatchDriverDialog.dismiss();
        }
        MsgDialogEnum dispatchDriverOverTime = MsgDialogEnum.WAITING_SYSTEM;
        if (!TextUtils.isEmpty(msg)) {
            dispatchDriverOverTime.setMsg(msg);
        }
        mDispatchDriverDialog = DialogUtil.showDispatchDialog(mContext, dispatchDriverOverTime, time, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog, View view) {
                if (travleOrderResp != null) {
                    ARouterManager.startActivityWithSerializable("/fast/activity_RemoteDispatch", "TravelDetail",
                            travleOrderResp);
                    alertDialog.dismiss();
                }
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog, View view) {
                alertDialog.dismiss();
            }
        });

        mDispatchDriverDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isResearch = false;
            }
        });
    }

    /**
     * Instant-appoint timeout dialog with three actions. Reselect asks the presenter for nearby
     * drivers on the same route. Switch hands the order to system assignment and hides whichever
     * driver card is visible. The auto-reassign action only records an event. It also starts
     * polling when no order timer is active.
     */
    private void showInstantAppointDriverOverTimeDialog(int time, String msg) {
        if (mDispatchDriverDialog != null) {
            mDispatchDriverDialog.dismiss();
        }
        mDispatchDriverDialog = CommonDialogUtils.showInstantAppointDriverOverTime(mContext, time, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.enableClick()) {
                    return;
                }
                isResearch = false;
                OrderLocation data = new OrderLocation();
                data.setStartLat(travleOrderResp.getStartPoint().getLat());
                data.setStartLon(travleOrderResp.getStartPoint().getLon());
                data.setStartAdCode(travleOrderResp.getStartPoint().getAreaCode());
                data.setEndLat(travleOrderResp.getEndPoint().getLat());
                data.setEndLon(travleOrderResp.getEndPoint().getLon());
                data.setEndAdCode(travleOrderResp.getEndPoint().getAreaCode());
                data.setStartAddress(travleOrderResp.getStartAddr());
                data.setEndAddress(travleOrderResp.getEndAddr());
                data.setRequestRideType(travleOrderResp.getRequestRideType());
                data.setOrderId(travleOrderResp.getOrderId());
                mPresenter.getDriverNearList((Activity) mContext, data, orderId);
                SensorsDataPutMange.getDriverNoAnswerPopupClickDataTrack(orderId, "重新选司机");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(travleOrderResp.getOrderId())) {
                    return;
                }
                isResearch = false;
                mPresenter.switchInstantOrder(mContext, travleOrderResp.getOrderId(), travleOrderResp.getStartAddr());
                SensorsDataPutMange.getDriverNoAnswerPopupClickDataTrack(orderId, "转系统指定司机");

                if (driverNearViewNew.getVisibility() == View.VISIBLE) {
                    driverNearViewNew.setVisibility(View.GONE);
                } else if (driverAndCarInfoView.getVisibility() == View.VISIBLE) {
                    driverAndCarInfoView.setVisibility(View.GONE);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataPutMange.getAutoAllocateDriverDataTrack(orderId);//乘客侧 即时 指定 无司机应答自动改派
            }
        });
        //启动轮询订单的定时器
        if (mDisposable == null) {
            onDialogTimer();
        }
        SensorsDataPutMange.getDriverNoAnswerPopupDataTrack(orderId);
    }

    /**
     * 弹窗显示捎带费
     *
     * @param msg
     */
    private void showDispatchPriceDialog(PicketEntity msg) {
        if (travelWaitAddDispatchTipView != null) {
            travelWaitAddDispatchTipView.setVisibility(View.VISIBLE);
        }
        if (mDispatchDriverDialog != null) {
            if (mDispatchDriverDialog.isShowing()) {
                return;
            }
        }
        MsgDialogEnum dispatchPrice = MsgDialogEnum.PRICE_SCHEDULE;
        dispatchPrice.setExit(false);
        if (msg != null) {
            if (!TextUtils.isEmpty(msg.getMsg())) {
                dispatchPrice.setMsg(msg.getMsg());
            }
        }
        mDispatchDriverDialog = DialogCommon.Builder(mContext).setBottomDialog(true).setCancelable(false)
                .setCanceledOnTouchOutside(false).setMsgDialogEnum(dispatchPrice).setDismissAllDialog(true)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {//立即加价
                        if (!NetWorkUtils.isNetWorkEnable(mContext)) {
                            ToastUtils.showToast("网络不可用，请检查网络");
                            return;
                        }
                        alertDialog.dismiss();
                        if (travleOrderResp != null) {
                            ARouterManager.startActivityWithSerializable("/fast/activity_RemoteDispatch", "TravelDetail",
                                    travleOrderResp);
                        }
                    }
                }).setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        if (!NetWorkUtils.isNetWorkEnable(mContext)) {
                            ToastUtils.showToast("网络不可用，请检查网络");
                            return;
                        }
                        alertDialog.dismiss();//不加价 继续等待
                        if (travleOrderResp != null) {
                            mPresenter.dispatchKeepWaiting(mContext, travleOrderResp.getOrderId());
                        }
                    }
                }).show();
    }

    /**
     * 重新推单
     *
     * @param msg
     */
    private void showResearchDialog(String msg) {
        MsgDialogEnum.ORDER_RESEARCH.setMsg(msg);
        MsgDialogEnum.ORDER_RESEARCH.setTravleOrderResp(travleOrderResp);
        isResearch = true;
        AlertDialog mDialog = DialogCommon.Builder(mContext).setMsgDialogEnum(MsgDialogEnum.ORDER_RESEARCH)
                .setDismissAllDialog(true).setCancelable(false)
                .setCanceledOnTouchOutside(false).setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        alertDialog.dismiss();
                        mPresenter.repeatCall(mContext, travleOrderResp.getOrderId(), travleOrderResp.getOrderType());

                    }
                }).setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        alertDialog.dismiss();
                        mPresenter.cancelOrder(mContext, travleOrderResp);
                    }
                }).show();
        if (mDialog != null) {
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isResearch = false;
                }
            });
        }
    }


    /**
     * 弹窗显示调度未派单请重新呼叫
     *
     * @param msg
     */
    private void showRepeatCallDialog(String msg, TravleOrderResp redisPatchOrder) {
        MsgDialogEnum mMsgDialogEnum = MsgDialogEnum.REPEAT_CALL;
        mMsgDialogEnum.setExit(false);
        if (!TextUtils.isEmpty(msg)) {
            mMsgDialogEnum.setMsg(msg);
        }
        if (replaceCallDialog != null) {
            if (replaceCallDialog.isShowing()) {
                return;
            }
        }

        mMsgDialogEnum.setTravleOrderResp(redisPatchOrder);
        replaceCallDialog = DialogCommon.Builder(mContext).setBottomDialog(true).setCancelable(false)
                .setCanceledOnTouchOutside(false).setMsgDialogEnum(mMsgDialogEnum).setDismissAllDialog(true)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        alertDialog.dismiss();
                        mPresenter.repeatCall(mContext, redisPatchOrder.getOrderId(), redisPatchOrder.getOrderType());
                        SensorsDataPutMange.getWaitClickDataTrack(travleOrderResp, "再等等");
                    }
                }).setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        alertDialog.dismiss();
                        mPresenter.cancelOrder(mContext, redisPatchOrder);
                        SensorsDataPutMange.getConfirmCancelClickDataTrack(travleOrderResp, "取消订单");
                    }
                }).show();
    }


    /**
     * 广告
     *
     * @param adResp 广告返回
     */
    public void bindADData(List<AdvertisementResp> adResp) {
        if (travelAdvertView != null) {
            travelAdvertView.bindData(adResp);
        }
    }

    /**
     * 重新分配代码
     */
    public void setResearchMsg() {
        if (travleOrderResp == null) {
            return;
        }
        researchMsg = travleOrderResp.getResearchDriverMsg();
        isResearch = true;
        if (travleOrderResp.getResearchDriverCode() == 1056) {//重新分配超时
            displayReassignTime = travleOrderResp.getDisplayReassignTime();
            showInstantAppointDriverOverTimeDialog(displayReassignTime, travleOrderResp.getResearchDriverMsg());
        } else if (travleOrderResp.getResearchDriverCode() == 1054) {//自动改派
            showResearchDialog(researchMsg);
        } else if (travleOrderResp.getResearchDriverCode() == 1058) {//改派
            showDispatchDriverOverTimeDialog2(travleOrderResp.getDisplayReassignTime(), travleOrderResp.getResearchDriverMsg());
            LogUtil.d("改派文案： " + researchMsg);
        } else {
            isResearch = false;
        }
    }


    /**
     * Only REALTIME_FAST orders get the award child fragment. Committing with state loss allowed
     * lets this run after the host has saved its state.
     */
    private void showWaitAward() {
        LogUtil.e("showWaitAward", "travelOrderResp.getOrderType():" + travleOrderResp.getOrderType());
        if (travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            waitAwardFragment = WaitAwardFragment.newInstance(travleOrderResp);
            waitAwardFragment.setAwardCancelListener(this);
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.fl_fragment_wait_award, waitAwardFragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Clears the pooled dialog task and the dialogs, then, after the base class, clears the
     * security animation and the sheet callback. It stops the award timer and the order timers,
     * and dismisses the dialogs once more.
     */
    @Override
    public void onDestroyView() {
        DisposablePool.get().remove("showDispatchDialog");//解除定时器
        hideDispatchDialog();
        super.onDestroyView();
        if (securityCenterView != null) {
            securityCenterView.clearAnim();
        }
        if (mBehavior != null && mBottomSheetCallback != null) {
            mBehavior.removeBottomSheetCallback(mBottomSheetCallback);
        }
        waitAwardTimerStop();
        destroyView();
        hideDispatchDialog();
    }


    /**
     * Public so the instant-order event can stop work while the fragment stays. It unregisters the
     * call-info listener, disposes both counters and resets their counts. It also tears down the
     * tip view and drops every pending handler message.
     */
    public void destroyView() {
        MapInfoManager.getInstance().setCallInfoListener(null);
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
            currentSecondTime = 0;
        }
        if (mDisposable8 != null) {
            mDisposable8.dispose();
            mDisposable8 = null;
            waitTime = 0;
        }
        if (travelWaitTipView != null) {
            travelWaitTipView.onDestroyView();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Dismisses the three dialog fields and sets them to null, so later null checks see them as
     * gone.
     */
    public void hideDispatchDialog() {
        if (mDispatchDriverDialog != null) {
            mDispatchDriverDialog.dismiss();
            mDispatchDriverDialog = null;
        }
        if (replaceCallDialog != null) {
            replaceCallDialog.dismiss();
            replaceCallDialog = null;
        }
        if (prepayDialog != null) {
            prepayDialog.dismiss();
            prepayDialog = null;
        }
    }


    /**
     * Stops the award fragment's timer and drops the reference. isHasWaitAward is left as it was.
     */
    private void waitAwardTimerStop() { //等待有奖定时器取消
        if (waitAwardFragment != null) {
            waitAwardFragment.timerStop();
            waitAwardFragment = null;
        }
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

}
