/*
 * Tracks one driver order on a map screen, from the call screen through dispatch, pickup, the trip
 * and payment. It picks the order source from the launch intent, fetches details through the
 * presenter and turns each status into a bottom-sheet fragment plus a MapBean for the map. Two
 * order families run side by side: the regular path through switchOrderState and the path flagged
 * by isEDaiJia through switchEOrderState, and a detail reply whose other info carries an edj order
 * id hands the order from the first path to the second. MQTT and event-bus messages enter through
 * onMqttEvent and onEvent and mostly re-fetch details or open a cancel dialog, while network
 * replies return in requestSuccess, keyed by URL. Wait-fee, park-wait and running-fee polls are
 * delayed messages on the weakly held TimerHandler, which switchOrderState clears before
 * scheduling new ones, so initTimeTask must run before the first status switch.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.travel.TravelMapActivity;
import com.pellatia.business2.utils.MyTimeTask;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.resp.UnderwayPriceResp;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.fragment.TcMapFragment;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.AddressBean;
import com.pellatia.wsjc.subdrive.bean.EndAddrSubmitBean;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.OrderInfoBean;
import com.pellatia.wsjc.subdrive.bean.OrderLocation;
import com.pellatia.wsjc.subdrive.bean.ParkWaitFeeBean;
import com.pellatia.wsjc.subdrive.bean.ParkWaitFeeReq;
import com.pellatia.wsjc.subdrive.bean.WaitFeeMqttBean;
import com.pellatia.wsjc.subdrive.bean.WaitFeeWarnMqttBean;
import com.pellatia.wsjc.subdrive.bean.request.CommonReq;
import com.pellatia.wsjc.subdrive.bean.request.ConfirmEndAddrReq;
import com.pellatia.wsjc.subdrive.bean.request.ECommonReq;
import com.pellatia.wsjc.subdrive.bean.request.QueryWaitFeeReq;
import com.pellatia.wsjc.subdrive.bean.respbean.CommonResp;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverInfoResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.QueryWaitFeeResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.callback.ConfirmDestinationCallBack;
import com.pellatia.wsjc.subdrive.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsjc.subdrive.interfaces.ISubdriveOrderCallBack;
import com.pellatia.wsjc.subdrive.mvp.contract.SubdriveView;
import com.pellatia.wsjc.subdrive.mvp.presenter.SubdrivePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.ConfirmDestinationFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.SubdriverWaitFeeDialogFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.ESubdrivePayFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.ESubdriveTravelFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.SubdriveCallFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.SubdriveInstantFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.SubdrivePayFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.SubdriveTravelFragment;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsjc.subdrive.view.controller.SubDriveBubbleController;
import com.pellatia.wsjc.subdrive.widget.dialog.CustomDialog;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Implements the presenter's view callbacks, the order callbacks that fragments use to hand over a
 * fresh response, the end-address confirmation callbacks from ConfirmDestinationFragment, the
 * advert-height callback that sets the sheet's peek height, and the wait-fee dialog's sure button,
 * so all these pieces report back to this one activity.
 */
public class SubdriveActivity extends TravelMapActivity<BasePassengerModel, SubdrivePresenter> implements SubdriveView, ISubdriveOrderCallBack, ConfirmDestinationCallBack, IAdvertViewHeightCallBack, SubdriverWaitFeeDialogFragment.onSureClickListener {
    private static final String TAG = "SubdriveActivity";
    /**
     * Message codes for mTimerHandler; each maps to one branch of TimerHandler.handleMessage, and
     * removeMessages by code is how pending polls are cancelled on a status change or on destroy.
     */
    static final int WHAT_TIMER = 0x01;
    /**
     * Posted with a delay to re-run requestWaitFee: 2000 ms after arrival, 30000 ms while a wait
     * fee is charged, or mCdWaitTime seconds times 1000 during the countdown.
     */
    static final int WHAT_TIMER_WAIT_FEE = 0x02;
    /**
     * Posted once per second while the countdown held in queryWaitFeeResp stays above zero.
     */
    static final int WHAT_TIMER_COUNTDOWN = 0x03;
    /**
     * Re-queries park-wait info every 30000 ms while park-wait fee status 2 is shown.
     */
    static final int TRAVEL_WAIT_FEE = 0x04;//预计费用时间
    /**
     * Ticks once per second, counting mFreeWaitFeeNum down and re-querying park-wait info when it
     * reaches zero.
     */
    static final int TRAVEL_WAIT_TIME = 0x05;//免费时长
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.sd_security_center_view)
    SecurityCenterView sdSecurityCenterView;
    @BindView(R2.id.coordinator_layout)
    CoordinatorLayout coordinator_layout;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.fl_pay_layout)
    FrameLayout flPayLayout;
    @BindView(R2.id.footer_map_flag_iv)
    ImageView footerMapFlagIV;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;
    @BindView(R2.id.subdrive_fragment)
    FrameLayout contentFrameLayout;

    /**
     * The fragment last committed by one of the switch methods; it drives the 100 ms duplicate
     * guard, back handling, result forwarding and the payment-state notice cast.
     */
    private AbsBasePassengerFragment currentFragment;
    private BottomSheetBehavior mBehavior;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;
    private ConfirmDestinationFragment destinationFragment;
    private SubdriveCallFragment mSubdriveCallFragment;
    private SubdriveInstantFragment subdriveInstantFragment;
    private SubdriveTravelFragment subdriveTravleFragment;
    private ESubdriveTravelFragment eSubdriveFragment;
    private AbsBasePassengerFragment subPayFragment;
    private AbsBasePassengerFragment eSubPayFragment;

    private OrderLocation mOrderLocation;
    private SubdriveOrderResp mSubdriveOrderResp;
    private EDaiJiaOrderResp mEDaiJiaOrderResp;
    /**
     * Status of the last order on the isEDaiJia path that caused a fragment switch;
     * switchEFragment and switchEPayFragment only replace the fragment when the new status
     * differs, and onMqttEvent treats an equal status as a position refresh.
     */
    private int eLastOrderStatus;

    private DriverInfoResp mDriverInfoResp;
    private SubDriveBubbleController subdriveController;
    /**
     * Status recorded by requestNotice and read by getNotice, getMapPadding, requestAdverts and
     * the security-center location click.
     */
    private int mOrderStatus;
    private String mOrderId = "";
    private OrderInfoBean mOrderInfoBean;
    /**
     * Charge type of the regular order, refreshed from every detail reply; realTimePrice adds its
     * price tag only when this equals 4.
     */
    private int chargeType;
    /**
     * mCdWaitTime is the countdown in seconds from the wait-fee query, mConfirm the last
     * end-address choice (1 confirm, 2 reject), mPeekHeight the sheet height last applied,
     * mWaitFee the last queried fee, mFreeWaitFeeNum the free-wait counter lowered by
     * TRAVEL_WAIT_TIME ticks, and mFreeWaitTime the free wait time handed to the bubble
     * controller.
     */
    private int mCdWaitTime, mConfirm, mPeekHeight, mWaitFee, mFreeWaitFeeNum, mFreeWaitTime;
    /**
     * Created in initTimeTask and set to null in onDestroy; every scheduling call in this class
     * checks it for null, so late callbacks after destroy do nothing.
     */
    TimerHandler mTimerHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subdrive;
    }

    /**
     * Started when the order reaches TRAVELING and stopped at TRAVEL_END or on destroy; its task
     * posts WHAT_TIMER, which makes the handler request the running fee.
     */
    private MyTimeTask myTimeTask;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, " onNewIntent() 第二次start");
        // setIntent must come first: getDataFormLink reads getIntent(), so without it a deep link
        // in the new intent would be ignored in favour of the old one.
        setIntent(intent);
        // Passing true makes a deep-link order id fetch details at once, because the order-source
        // selection done in initView is not repeated here.
        getData(intent, true);
    }

    @Override
    protected void initDatas() {
        // Without a token the user is sent to the login service, but loading carries on, so the
        // order data below is still read from the intent.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation())
                    .userLogin(this, 0, "代驾车主");
        }
        // false defers the deep-link fetch: initView falls back to getOrderDetail(mOrderId) when
        // no other order source was passed.
        getData(getIntent(), false);
    }

    /**
     * Reads the four serialized order sources and the order id from the extras, then lets a
     * deep-link orderId override mOrderId; initView later uses the first non-null source in the
     * order: order location, regular order, EDaiJia order, order id.
     */
    private void getData(Intent intent, boolean isReGetOrderDetails) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mOrderLocation = (OrderLocation) bundle.getSerializable("ORDER_LOCATION");
            mSubdriveOrderResp = (SubdriveOrderResp) bundle.getSerializable("SUBDRIVE_ORDER_RESP");
            mEDaiJiaOrderResp = (EDaiJiaOrderResp) bundle.getSerializable("SUBDRIVE_E_ORDER_RESP");
            mDriverInfoResp = (DriverInfoResp) bundle.getSerializable("DRIVER_INFO");
            mOrderId = bundle.getString("SUBDRIVE_ORDER_ID");
            // chargeType is kept in step with the passed order so realTimePrice can tag the price
            // even before a detail reply arrives.
            if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null)
                chargeType = mSubdriveOrderResp.getOrderInfo().getChargeType();
        }
        getDataFormLink(isReGetOrderDetails);
    }

    @Override
    protected void initView() {
        //全屏布局，浅色状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The back arrow goes through finishActivitys rather than onBackPressed, so the current
        // fragment gets no chance to intercept it.
        imgBack.setOnClickListener(v -> {
            finishActivitys("mToolbar");
        });

        // The map fragment is created fresh and its delegate fetched at once; the bubble
        // controller and every order fragment below share this one delegate.
        mapFragment = new TcMapFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.subdrive_map_fragment, mapFragment).commitAllowingStateLoss();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.GEOCODE, MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // The bubble controller must exist before any status switch, because switchOrderState
        // calls setWaitTotleTime on it directly.
        if (subdriveController == null) {
            subdriveController = new SubDriveBubbleController(this, baseMapDelegate);
        }
        baseMapDelegate.setBubbleController(subdriveController);

        fragmentManager = getSupportFragmentManager();

        // Each order fragment is built once here and reused; the switch methods swap them into
        // their container with replace and hand over a fresh bundle each time.
        mSubdriveCallFragment = new SubdriveCallFragment();
        mSubdriveCallFragment.setBaseMapDelegate(baseMapDelegate);
        mSubdriveCallFragment.setISubdriveOrderCallBack(this);
        subdriveInstantFragment = new SubdriveInstantFragment();
        subdriveInstantFragment.setBaseMapDelegate(baseMapDelegate);
        subdriveTravleFragment = new SubdriveTravelFragment();
        subdriveTravleFragment.setBaseMapDelegate(baseMapDelegate);

        eSubdriveFragment = new ESubdriveTravelFragment();
        eSubdriveFragment.setBaseMapDelegate(baseMapDelegate);

        subPayFragment = new SubdrivePayFragment();
        subPayFragment.setBaseMapDelegate(baseMapDelegate);
        eSubPayFragment = new ESubdrivePayFragment();
        eSubPayFragment.setBaseMapDelegate(baseMapDelegate);
        // initTimeTask has to run before the order source is applied, since the TRAVELING branch
        // calls myTimeTask.start() and the arrival branch posts to mTimerHandler.
        initTimeTask();
        // Sources are tried in a fixed priority and only the first present one is shown. Example:
        // an intent carrying both ORDER_LOCATION and SUBDRIVE_ORDER_RESP opens the call fragment
        // and leaves the order response unused here.
        if (null != mOrderLocation) {//推送到呼叫
            startCall(mOrderLocation);
        } else if (null != mSubdriveOrderResp) {
            switchOrderState(mSubdriveOrderResp);
        } else if (mEDaiJiaOrderResp != null) {
            switchEOrderState(mEDaiJiaOrderResp);
        } else if (!TextUtils.isEmpty(mOrderId)) {
            getOrderDetail(mOrderId);
        }

        initAlarmSos();

        // initBehavior runs after the first status switch, so mBehavior is still null during it;
        // setAllowUserDragging skips the behaviour then, and setPeekHeight only records
        // mPeekHeight.
        initBehavior();

        refreshMapFlag();
    }


    @Override
    public void onEvent(EventBusMsg msg) {
        super.onEvent(msg);
        switch (msg.getTag()) {
            case "FREE_STATE":
                finish();
                break;
            case "MAP_LOGO_FLAG":
                refreshMapFlag();
                break;
            // A cancel event re-fetches whichever order family is active, chosen by isEDaiJia, so
            // the cancelled state arrives through requestSuccess like any other status.
            case "subdrive_ic_cancel_order":
                if (isEDaiJia) {
                    if (mEDaiJiaOrderResp != null)
                        getEOrderDetail(mEDaiJiaOrderResp.getOrderId());
                } else if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null)
                    getOrderDetail(mSubdriveOrderResp.getOrderInfo().getOrderId());
                break;
            default:
                break;
        }
    }

    /**
     * 切换地图图标显示
     */
    public void refreshMapFlag() {
        // Visibility comes from the Constant.MapInfo flags; the number text uses INVISIBLE rather
        // than GONE, so it keeps its space in the layout when hidden.
        footerMapFlagIV.setImageResource(com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);

        // The map provider decides the approval text: MapEnum.TENCENT uses a fixed number, other
        // providers read one stored in SharedPreferences and fall back to a fixed default when it
        // is empty.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String MapContentAppRovalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", (Object) String.class);
            if (!TextUtils.isEmpty(MapContentAppRovalNumber)) {
                about_map_number.setText("审图号：" + MapContentAppRovalNumber);
            } else {
                about_map_number.setText("审图号：" + "GS(2023)551号");
            }
        }
    }

    private void initAlarmSos() {
        // resetData runs before the callback is attached, and the callback reads mOrderId and the
        // order fields each time it is invoked, so it reflects the order on screen at click time
        // rather than at setup.
        sdSecurityCenterView.resetData();
        sdSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                return mOrderId;
            }

            @Override
            public int receiptBussinessType() {
                return ServiceType.SUB_DRIVE.getValue();
            }

            @Override
            public void locationClick() {
                // While still on the call screen (RELEASE_TRAVEL) the route comes from
                // mOrderLocation, otherwise from the regular order info; getMapPadding gets the
                // current peek height so both points stay clear of the bottom sheet.
                if (mOrderStatus == OrderStateEnum.RELEASE_TRAVEL.getValue() && mOrderLocation != null && mOrderLocation.getStartAddr() != null && mOrderLocation.getEndAddr() != null) {
                    baseMapDelegate.moveToSpecifyPoint(mOrderLocation.getStartAddr().getLat(), mOrderLocation.getStartAddr().getLon(), mOrderLocation.getEndAddr().getLat(), mOrderLocation.getEndAddr().getLon(), getMapPadding(mPeekHeight));
                } else if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null) {
                    OrderInfoBean infoBean = mSubdriveOrderResp.getOrderInfo();
                    if (infoBean.getStartAddr() != null && infoBean.getEndAddr() != null) {
                        baseMapDelegate.moveToSpecifyPoint(infoBean.getStartAddr().getLat()
                                , infoBean.getStartAddr().getLon()
                                , infoBean.getEndAddr().getLat()
                                , infoBean.getEndAddr().getLon()
                                , getMapPadding(mPeekHeight));
                    }
                }
            }
        });
    }

    /**
     * Binds the bottom-sheet behaviour to nestedScrollView; the callback shows the back arrow in
     * STATE_COLLAPSED and hides it in every other state, such as dragging, settling or expanded.
     */
    private void initBehavior() {
        if (nestedScrollView != null) {
            mBehavior = BottomSheetBehavior.from(nestedScrollView);
            mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // 仅在收起状态时显示返回按钮
                    if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                        setImgBackVisible(View.GONE);
                    } else {
                        setImgBackVisible(View.VISIBLE);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            };
            mBehavior.setBottomSheetCallback(mBottomSheetCallback);
        }
    }

    /**
     * Called from onDestroy; removes this activity's listeners from the shared security helper so
     * the singleton stops referring to it.
     */
    private void clearSecurityCenter() {
        BusinessMiddleHelper.getInstance().getSecurityHelper().dismissSecurityCenter();
        BusinessMiddleHelper.getInstance().getSecurityHelper().removeCurrentAllListener(SubdriveActivity.this);
    }

    @Override
    protected void request() {
        super.request();
        getSecurityHintConf();
    }

    /**
     * Entry point for park-wait info, called from the park-wait pushes, the wait-fee dialog, the
     * TRAVEL_WAIT_FEE and TRAVEL_WAIT_TIME ticks and switchOrderState; an empty id or missing
     * presenter returns silently, and the reply is sorted by fee status in requestSuccess.
     */
    public void requestWaitFeeInfo(String orderId) {
        if (mPresenter == null || TextUtils.isEmpty(orderId)) return;
        ParkWaitFeeReq carOwnerReq = new ParkWaitFeeReq();
        carOwnerReq.setOrderId(orderId);
        mPresenter.request("/carOrder/carOwner/queryParkWaitFeeCarOwner", carOwnerReq, ParkWaitFeeBean.class);
    }

    @Override
    public void onSure() {
        requestWaitFeeInfo(mOrderId);
    }

    private void getSecurityHintConf() {
        mPresenter.querySecurityHintConf(this, 8);
    }

    @Override
    public void initEvent() {
        // Observers are bound to this activity's lifecycle, so LiveEventBus drops them when it is
        // destroyed; MQTT messages go to onMqttEvent and the two other keys to onEvent.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onMqttEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });
    }

    @Override
    protected void onMqttEvent(EventBusMsg eventBusMsg) {
        super.onMqttEvent(eventBusMsg);
        String url = eventBusMsg.getTag();
        LogUtil.w(TAG, "==========SubdriveActivity============>" + url);
        switch (url) {
            // Position push for the EDaiJia path. An unchanged status re-applies the response to
            // the map, refreshing driver position and distance text; cancellation statuses open
            // the matching dialog; any other change re-fetches details so fragment and map move to
            // the new state.
            case "/driving/order/getOrderPositionInfo": {
                PicketEntity pe = (PicketEntity) eventBusMsg.getObject();
                if (pe == null) return;
                EDaiJiaOrderResp statusResp = pe.getDataBean(EDaiJiaOrderResp.class);
                if (statusResp == null) return;
                String orderId = statusResp.getOrderId();
                int orderStatus = statusResp.getOrderStatus();
                if (orderStatus == eLastOrderStatus) {
                    switchEOrderState(statusResp);
                } else if (OrderStateEnum.getOrderState(orderStatus) == OrderStateEnum.BACKGROUND_CANCEL) {
                    showCancelDialog(MsgDialogEnum.SUBDRIVE_ORDER_TIMEOUT);
                } else if (OrderStateEnum.getOrderState(orderStatus) == OrderStateEnum.DRIVER_CANCEL) {
                    showCancelDialog(MsgDialogEnum.SUBDRIVE_ORDER_DRIVER_CANCELED);
                } else {
                    getEOrderDetail(orderId);
                }
                break;
            }
            // The order was reassigned to the EDaiJia path: isFirstShowText is cleared so a
            // following SENDING_ORDER map state is built with the instant-order flag false, then
            // the new id is fetched.
            case "/carOrder/carOwner/orderReassignEdj": {
                PicketEntity pe = (PicketEntity) eventBusMsg.getObject();
                if (pe == null) return;
                JSONObject json = FileUtils.getJsonObject(pe.getData().getBytes());
                if (json == null) return;
                String eOrderId = json.optString("edjOrderId");
                isFirstShowText = false;
                if (!TextUtils.isEmpty(eOrderId)) {
                    getEOrderDetail(eOrderId);
                }
                break;
            }
            case "/carOrder/common/park/wait": {//停车等待首次上报
                PicketEntity pe = (PicketEntity) eventBusMsg.getObject();
                if (pe == null) return;
                WaitFeeMqttBean waitFeeMqttBean = pe.getDataBean(WaitFeeMqttBean.class);
                if (waitFeeMqttBean == null) return;
                // Status 0 opens the wait-fee dialog, whose sure button later calls onSure; any
                // other status queries park-wait info directly.
                if (waitFeeMqttBean.getStatus() == 0) {//首次提醒
                    SubdriverWaitFeeDialogFragment.newInstance(getSupportFragmentManager(), waitFeeMqttBean);
                } else {
                    requestWaitFeeInfo(waitFeeMqttBean.getOrderId());
                }
            }
            break;
            case "/carOrder/common/park/wait/warn": {//停车等待计费设置时间上报
                PicketEntity pe = (PicketEntity) eventBusMsg.getObject();
                if (pe == null) return;
                WaitFeeWarnMqttBean waitFeeWarnMqttBean = pe.getDataBean(WaitFeeWarnMqttBean.class);
                if (waitFeeWarnMqttBean == null) return;
                // Re-queries park-wait info for the order id carried by the warning, which is not
                // compared with mOrderId.
                requestWaitFeeInfo(waitFeeWarnMqttBean.getOrderId());
            }
            break;
            // A push under this console path closes the screen without reading its payload.
            case "/carOrderConsole/carOwner/getDrivingOrderStatus":
                finish();
                break;
            // The driver confirmed the end address: details are re-fetched for the order named in
            // the payload.
            case "/carOrder/driver/endAddr/confirm": {
                PicketEntity pe = (PicketEntity) eventBusMsg.getObject();
                if (pe == null)
                    return;
                if (!TextUtils.isEmpty(pe.getData())) {
                    EndAddrSubmitBean endAddrSubmitBean = GsonUtils.fromJson(pe.getData(), EndAddrSubmitBean.class);
                    if (endAddrSubmitBean == null)
                        return;
                    getOrderDetail(endAddrSubmitBean.getOrderId());
                }
                break;
            }
            // Status push for the regular path. Pushes for another order, or without an order id,
            // are dropped. Cancellation statuses open a dialog, where a driver cancel of an order
            // with preType 1 and isPre 2 uses the CustomDialog variant; any other status
            // re-fetches details.
            case "/carOrder/carOwner/getDrivingOrderStatus": {
                PicketEntity pe = (PicketEntity) eventBusMsg.getObject();
                if (pe == null)
                    return;
                if (!TextUtils.isEmpty(pe.getData())) {
                    JSONObject json = FileUtils.getJsonObject(pe.getData().getBytes());
                    if (json == null)
                        return;
                    String orderId = json.optString("orderId");
                    int orderStatus = json.optInt("status");
                    if (TextUtils.isEmpty(orderId) || !orderId.equals(mOrderId)) return;
                    if (OrderStateEnum.getOrderState(orderStatus) == OrderStateEnum.BACKGROUND_CANCEL) {
                        showCancelDialog(MsgDialogEnum.SUBDRIVE_ORDER_TIMEOUT);
                    } else if (OrderStateEnum.getOrderState(orderStatus) == OrderStateEnum.DRIVER_CANCEL) {
                        if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null
                                && mSubdriveOrderResp.getOrderInfo().getPreType() == 1 && mSubdriveOrderResp.getOrderInfo().getIsPre() == 2) {
                            showPreCancelDialog(MsgDialogEnum.SUBDRIVE_ORDER_DRIVER_CANCELED);
                        } else {
                            showCancelDialog(MsgDialogEnum.SUBDRIVE_ORDER_DRIVER_CANCELED);
                        }

                    } else {
                        getOrderDetail(orderId);
                    }
                }
                break;
            }
            // Polling push: only the two cancellation statuses react, every other status is
            // ignored here.
            case "/driving/order/getPollingOrderInfo": {
                PicketEntity pe = (PicketEntity) eventBusMsg.getObject();
                if (pe == null)
                    return;
                JSONObject json = FileUtils.getJsonObject(pe.getData().getBytes());
                if (json == null) return;
                int orderStatus = json.optInt("orderStatus");
                if (OrderStateEnum.getOrderState(orderStatus) == OrderStateEnum.BACKGROUND_CANCEL) {
                    showCancelDialog(MsgDialogEnum.SUBDRIVE_ORDER_TIMEOUT);
                } else if (OrderStateEnum.getOrderState(orderStatus) == OrderStateEnum.DRIVER_CANCEL) {
                    showCancelDialog(MsgDialogEnum.SUBDRIVE_ORDER_DRIVER_CANCELED);
                }
                break;
            }
            // End address submitted by the driver: orderMark 1 asks the passenger through
            // ConfirmDestinationFragment, which answers via onEndAddrConfirm or
            // onEndAddrUnConfirm; any other mark just re-fetches details.
            case "/carOrder/carOwner/endAddr/submit": {
                PicketEntity pe = (PicketEntity) eventBusMsg.getObject();
                if (pe == null)
                    return;
                if (!TextUtils.isEmpty(pe.getData())) {
                    EndAddrSubmitBean endAddrSubmitBean = GsonUtils.fromJson(pe.getData(), EndAddrSubmitBean.class);
                    if (endAddrSubmitBean == null)
                        return;
                    if (endAddrSubmitBean.getOrderMark() == 1) {
                        LogUtil.e("MQTT_ConfirmDestinationFragment");
                        // Kept in destinationFragment so the confirmEndAddr reply can end its
                        // disposable and dismiss it.
                        destinationFragment = ConfirmDestinationFragment.newInstance(endAddrSubmitBean, this);
                        destinationFragment.show(getSupportFragmentManager(), "ConfirmDestinationFragment");
                    } else {
                        getOrderDetail(endAddrSubmitBean.getOrderId());
                    }
                }
                break;
            }
            case "/driving/order/changePrice": {
                PicketEntity pe = (PicketEntity) eventBusMsg.getObject();
                if (pe == null)
                    return;
                JSONObject json = FileUtils.getJsonObject(pe.getData().getBytes());
                if (json == null)
                    return;
                // optString yields an empty string when eOrderId is missing, and getEOrderDetail
                // ignores an empty id.
                String eOrderId = json.optString("eOrderId");
                getEOrderDetail(eOrderId);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onEndAddrDisposableEnd(String orderId) {
    }

    @Override
    public void onEndAddrConfirm(String orderId) {
        // mConfirm records the choice so the confirmEndAddr reply knows whether to re-fetch; only
        // 1 leads to getOrderDetail.
        mOrderId = orderId;
        mConfirm = 1;
        confirmEndAddr(orderId, 1);
    }

    @Override
    public void onEndAddrUnConfirm(String orderId) {
        // Rejecting sends 2; its reply only dismisses the dialog and leaves map and fragment as
        // they were.
        mOrderId = orderId;
        mConfirm = 2;
        confirmEndAddr(orderId, 2);
    }

    //确认或者取消终点
    private void confirmEndAddr(String orderId, int confirm) {
        // The request shows a progress indicator; its reply is handled in the confirmEndAddr
        // branch of requestSuccess.
        ConfirmEndAddrReq confirmEndAddrReq = new ConfirmEndAddrReq();
        confirmEndAddrReq.setOrderId(orderId);
        confirmEndAddrReq.setConfirm(confirm);
        confirmEndAddrReq.setShowProgress(true);
        mPresenter.request("/carOrder/carOwner/confirmEndAddr", confirmEndAddrReq, Object.class);
    }

    //预约单取消提示
    private void showPreCancelDialog(MsgDialogEnum msgDialogEnum) {
        // Non-cancelable, so the passenger can only leave through the button, which finishes the
        // activity; the message text is fixed in the code.
        CustomDialog cancelDialog = new CustomDialog(this);
        cancelDialog.setTitle("提示");
        cancelDialog.setCancelable(false);
        cancelDialog.setMessage("司机已取消您的订单，已付金额将原路退回，我们已对司机的违规行为进行处罚，请您重新下单");
        cancelDialog.setPositiveButton("我知道了", v -> {
            finish();
            cancelDialog.dismiss();
        }).show();
    }

    private void showCancelDialog(MsgDialogEnum msgDialogEnum) {
        // Non-cancelable common dialog whose text comes from the enum; confirming dismisses it and
        // closes this screen.
        DialogCommon.Builder(this)
                .setCancelable(false)
                .setMsgDialogEnum(msgDialogEnum)
                .setConfirmClickListener((dialog, v) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }


    private void getEOrderDetail(String orderId) {
        // Requests the EDaiJia detail with progress shown; an empty id is ignored, and the reply
        // goes through requestSuccess to switchEOrderState.
        if (TextUtils.isEmpty(orderId)) return;
        ECommonReq req = new ECommonReq();
        req.setOrderId(orderId);
        req.setShowProgress(true);
        mPresenter.requestApi("/driving/order/getDrivingOrderDetail", req, EDaiJiaOrderResp.class, false);
    }


    private void getOrderDetail(String orderId) {
        // Requests the regular order detail with progress shown; an empty id is ignored, and a
        // failure of this call is the one that closes the activity in requestFail.
        if (TextUtils.isEmpty(orderId)) return;
        CommonReq commonReq = new CommonReq();
        commonReq.setOrderId(orderId);
        commonReq.setShowProgress(true);
        mPresenter.requestApi("/carOrder/carOwner/getOrderDetailByOrderId", commonReq, SubdriveOrderResp.class, false);
    }

    private void getRunningOrderFee() {
        // Polled by WHAT_TIMER during TRAVELING and called once at TRAVEL_END; the reply feeds
        // realTimePrice through requestSuccess.
        if (null == mPresenter) {
            return;
        }
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        CommonReq commonReq = new CommonReq();
        commonReq.setOrderId(mOrderId);
        mPresenter.request("/carOrder/carOwner/queryServingOrderFee", commonReq, CommonResp.class);
    }

    private void requestNotice(int orderState) {
        // mOrderStatus is stored before the cancel check, so cancelled states update it too; only
        // non-cancelled states fetch notices.
        mOrderStatus = orderState;
        if (orderState == OrderStateEnum.DRIVER_CANCEL.getValue() || orderState == OrderStateEnum.CAROWNER_CANCEL.getValue() || orderState == OrderStateEnum.BACKGROUND_CANCEL.getValue() || orderState == OrderStateEnum.SYSTTEM_CANCEL.getValue()) {
            return;
        } else {
            mPresenter.getNotice(orderState);

        }
    }

    @Override
    public void getNotice(List<NoticeBean> data) {
        // Routes notices by mOrderStatus: RELEASE_TRAVEL to the call fragment, SENDING_ORDER to
        // the instant fragment, WAITING_PAYMENT to the current fragment as a SubdrivePayFragment,
        // otherwise to the travel fragment. A null list does nothing.
        if (data != null) {
            if (mOrderStatus == OrderStateEnum.RELEASE_TRAVEL.getValue() && mSubdriveCallFragment != null) {
                mSubdriveCallFragment.setNotice(data);
            } else if (mOrderStatus == OrderStateEnum.SENDING_ORDER.getValue() && subdriveInstantFragment != null) {
                subdriveInstantFragment.setNotice(data);
            } else if (mOrderStatus == OrderStateEnum.WAITING_PAYMENT.getValue() && currentFragment != null) {
                ((SubdrivePayFragment) currentFragment).setNotice(data);
            } else if (subdriveTravleFragment != null) {
                subdriveTravleFragment.setNotice(data);
            }
        }
    }

    /**
     * 请求停车等待费用
     */
    private void requestWaitFee() {
        // Only queried while the driver has arrived and the order has a positive free wait time;
        // in any other state the WHAT_TIMER_WAIT_FEE loop ends here, because only the reply
        // reschedules it.
        if (mOrderInfoBean == null || mOrderInfoBean.getFreeWaitTime() <= 0 || mOrderInfoBean.getStatus() != OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue())
            return;
        LogUtil.e("SubdriveActivity,requestWaitFee()");
        QueryWaitFeeReq queryWaitFeeReq = new QueryWaitFeeReq();
        queryWaitFeeReq.setOrderId(mOrderInfoBean.getOrderId());
        queryWaitFeeReq.setFreeWaitTime(mOrderInfoBean.getFreeWaitTime());
        if (mPresenter != null)
            mPresenter.request("/carOrder/carOwner/queryWaitFee", queryWaitFeeReq, QueryWaitFeeResp.class);
    }

    private void requestAdverts() {
        // Adverts are requested only once the order is TRAVEL_FINISHED, for the area code of the
        // current location.
        if (mOrderStatus == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
            mPresenter.requestAdverts(this, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> data) {
        // The sheet can be dragged only when the filtered advert list is not empty; the list goes
        // to the travel fragment either way.
        List<AdvertisementResp> tempList = AdvertisementHelper.getDaiJiaListAdvert(data);
        setAllowUserDragging(tempList.size() > 0);
        if (subdriveTravleFragment != null) {
            subdriveTravleFragment.setAdaversList(tempList);
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> data) {
        if (sdSecurityCenterView != null) {
            sdSecurityCenterView.updateData(data);
        }
    }

    @Override
    public void requestSuccess(String url, Object result) {
        super.requestSuccess(url, result);
        if (url.equals("/driving/order/getDrivingOrderDetail")) {
            switchEOrderState((EDaiJiaOrderResp) result);
        } else if (url.equals("/carOrder/carOwner/getOrderDetailByOrderId")) {
            SubdriveOrderResp subdriveOrderResp = (SubdriveOrderResp) result;
            // A reply without other info is dropped and the screen stays as it was.
            if (subdriveOrderResp == null || subdriveOrderResp.getOtherInfo() == null) {
                return;
            }
            if (subdriveOrderResp.getOrderInfo() != null) {
                chargeType = subdriveOrderResp.getOrderInfo().getChargeType();
            }
            // An edj order id in other info hands the order to the EDaiJia path; only when it is
            // empty is the account checked and the regular state applied.
            if (!TextUtils.isEmpty(subdriveOrderResp.getOtherInfo().getEdjOrderId())) {
                getEOrderDetail(subdriveOrderResp.getOtherInfo().getEdjOrderId());
            } else {
                checkUserId(subdriveOrderResp);
                LogUtil.e("SubdriveActivity,requestSuccess,switchOrderState");
                switchOrderState(subdriveOrderResp);
            }
        } else if (url.equals("/carOrder/carOwner/queryServingOrderFee")) {
            CommonResp statusResp = (CommonResp) result;
            // The running price goes to the map with the tag chosen from chargeType.
            realTimePrice(statusResp.getRealMoney());
        } else if (url.equals("/carOrder/carOwner/confirmEndAddr")) {
            // The destination dialog's disposable is ended before the dialog is dismissed.
            if (destinationFragment != null) {
                destinationFragment.onDestoryDisposable();
                destinationFragment.dismiss();
            }
            if (mConfirm == 1) getOrderDetail(mOrderId);
        } else if (url.equals("/carOrder/carOwner/queryWaitFee")) {
            LogUtil.e("SubdriveActivity,", "/carOrder/carOwner/queryWaitFee");
            if (result == null) return;
            queryWaitFeeResp = (QueryWaitFeeResp) result;
            if (queryWaitFeeResp != null) {
                mCdWaitTime = queryWaitFeeResp.getCdWaitTime();
                mWaitFee = queryWaitFeeResp.getWaitFee();
                // A wait fee above 0 means charging has started: the bubble shows the fee and the
                // query repeats every 30000 ms. Otherwise the countdown restarts from cdWaitTime.
                // Example: cdWaitTime 5 gives countdown ticks showing 4, 3, 2, 1 and 0, and a new
                // query 5000 ms later.
                if (mWaitFee > 0) {
                    if (subdriveController != null)
                        subdriveController.updateWaitFee(queryWaitFeeResp);
                    if (mTimerHandler != null) {
                        mTimerHandler.removeMessages(WHAT_TIMER_WAIT_FEE);
                        mTimerHandler.sendEmptyMessageDelayed(WHAT_TIMER_WAIT_FEE, 30000);
                    }
                } else {//重新获取免费等待时长
                    subdriveController.updateWaitFee(queryWaitFeeResp);
                    startWaitTimer();
                }
            }
        } else if (url.equals("/carOrder/carOwner/queryParkWaitFeeCarOwner")) {
            if (result == null) return;
            ParkWaitFeeBean parkWaitFeeBean = (ParkWaitFeeBean) result;
            // Each park-wait status updates the bubble through updateTravelWaitFee with the same
            // number as its type; only status 2 keeps polling, and status 1 with a positive free
            // time starts the per-second countdown instead.
            if (parkWaitFeeBean.getFeeStatus() == 2 && parkWaitFeeBean.getEstimateFee() != 0) {//计费预计费用
                if (subdriveController != null) {
                    subdriveController.updateTravelWaitFee(2, StandardDataUtils.standardPrice(1, parkWaitFeeBean.getEstimateFee()) + "元", parkWaitFeeBean.getHaveWaitTime() + "分钟");
                }
                if (mTimerHandler != null) {
                    mTimerHandler.removeMessages(TRAVEL_WAIT_FEE);
                    mTimerHandler.sendEmptyMessageDelayed(TRAVEL_WAIT_FEE, 30000);
                }
            } else if (parkWaitFeeBean.getFeeStatus() == 1 && parkWaitFeeBean.getFreeWaitTime() > 0) {//免费时间
                // Example: a free wait time of 3 shows 3, 2 and 1 on ticks one second apart, then
                // re-queries when the counter reaches 0.
                mFreeWaitFeeNum = parkWaitFeeBean.getFreeWaitTime();
                updateFreeWaitFeeTimer();
            } else if (parkWaitFeeBean.getFeeStatus() == 4 && parkWaitFeeBean.getEstimateFee() != 0) {//停车等待提示
                if (subdriveController != null) {
                    subdriveController.updateTravelWaitFee(4, StandardDataUtils.standardPrice(1, parkWaitFeeBean.getEstimateFee()) + "元", "");
                }
            } else if (parkWaitFeeBean.getFeeStatus() == 3 && parkWaitFeeBean.getEstimateFee() != 0) {//停车等待用户设置时间到
                if (subdriveController != null) {
                    subdriveController.updateTravelWaitFee(3, "已等候" + parkWaitFeeBean.getHaveWaitTime() + "分钟" + ",预计" + StandardDataUtils.standardPrice(1, parkWaitFeeBean.getEstimateFee()) + "元", "");
                }
            } else {//隐藏
                // Any other combination, including a zero estimate, stops the free-time countdown
                // and hides the bubble line by passing type 0.
                if (mTimerHandler != null)
                    mTimerHandler.removeMessages(TRAVEL_WAIT_TIME);
                if (subdriveController != null)
                    subdriveController.updateTravelWaitFee(0, "", "");
            }
        }
    }

    private void startWaitTimer() {
        // Schedules the re-query after mCdWaitTime seconds and starts the one-second countdown;
        // removeMessages comes first so repeated replies do not stack duplicate timers.
        if (mTimerHandler != null) {
            mTimerHandler.removeMessages(WHAT_TIMER_WAIT_FEE);
            mTimerHandler.sendEmptyMessageDelayed(WHAT_TIMER_WAIT_FEE, mCdWaitTime * 1000);
        }
        updateTimer();
    }

    private void updateTimer() {
        // One tick per call; the countdown branch of the handler calls this again while time
        // remains.
        if (mTimerHandler != null) {
            mTimerHandler.removeMessages(WHAT_TIMER_COUNTDOWN);
            mTimerHandler.sendEmptyMessageDelayed(WHAT_TIMER_COUNTDOWN, 1000);
        }
    }

    private void updateFreeWaitFeeTimer() {
        // Same pattern for the free-wait counter; the TRAVEL_WAIT_TIME branch keeps it going.
        if (mTimerHandler != null) {
            mTimerHandler.removeMessages(TRAVEL_WAIT_TIME);
            mTimerHandler.sendEmptyMessageDelayed(TRAVEL_WAIT_TIME, 1000);
        }
    }

    /**
     * Last wait-fee reply; the countdown lowers its cdWaitTime in place and re-sends it to the
     * bubble controller on each tick.
     */
    QueryWaitFeeResp queryWaitFeeResp;

    @Override
    public void requestFail(String url, int errorCode, String errorMessage) {
        // Only a failed detail fetch is handled: the error text is shown and the screen closes.
        // Other failures are ignored.
        if (url.equals("/carOrder/carOwner/getOrderDetailByOrderId")) {
            ToastUtils.showToast(errorMessage);
            finish();
        }
    }


    private void checkUserId(SubdriveOrderResp subdriveOrderResp) {
        // Compares the logged-in user id with the order owner's id and only shows a toast when
        // they differ; the state switch that follows still runs.
        String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()) && subdriveOrderResp != null && subdriveOrderResp.getCarOwnerInfo() != null) {
            String orderUserId = subdriveOrderResp.getCarOwnerInfo().getId();
            if (!TextUtils.isEmpty(orderUserId) && !TextUtils.isEmpty(userId) && !userId.equals(orderUserId)) {
                ToastUtils.showToast("账号不一致，无法付款");
            }
        }
    }

    private void realTimePrice(int money) {
        UnderwayPriceResp underwayPrice = new UnderwayPriceResp();
        // chargeType 4 adds the fixed-price tag, any other value an empty tag.
        underwayPrice.setOrderTag(chargeType == 4 ? "一口价" : "");
        underwayPrice.setOrderPrice(money);
        baseMapDelegate.realTimePrice(underwayPrice);
    }

    @Override
    public void subdriveOrder(SubdriveOrderResp subdriveOrderResp) {
        LogUtil.e("SubdriveActivity,subdriveOrder,switchOrderState");
        switchOrderState(subdriveOrderResp);
    }

    @Override
    public void subdriveOrder(EDaiJiaOrderResp resp) {
        switchEOrderState(resp);
    }

    @Override
    public void requestEDetail(String edOrderId) {
        // isFirstShowText is set back to true before fetching, so the next SENDING_ORDER map state
        // gets the instant-order flag, unlike after a reassignment push.
        isFirstShowText = true;
        getEOrderDetail(edOrderId);
    }


    /**
     * Passed to setWSInstantOrder when a SENDING_ORDER map state is built; requestEDetail sets it,
     * the reassignment push clears it.
     */
    private boolean isFirstShowText = true;

    /**
     * Applies an EDaiJia response: marks the path, stores the response and id, picks the fragment
     * through switchEFragment or switchEPayFragment, and builds the MapBean for the status. A
     * status with no branch still calls setMapState with the common fields only. Unlike
     * switchOrderState it clears no timers and requests no notices.
     */
    private void switchEOrderState(EDaiJiaOrderResp resp) {
        if (resp == null) {
            return;
        }
        isEDaiJia = true;
        if (subdriveController != null) subdriveController.setIsEDaiJia(isEDaiJia);
        mEDaiJiaOrderResp = resp;
        mOrderId = resp.getOrderId();
        OrderStateEnum orderState = OrderStateEnum.getOrderState(resp.getOrderStatus());
        MapBean mapBean = new MapBean();

        mapBean.setStartAddrIcon(R.mipmap.subdrive_ic_start_icon);
        mapBean.setEndAddrIcon(R.mipmap.subdrive_ic_end_icon);
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setStartAddr(resp.getStartAddr());
        mapBean.setEndAddr(resp.getEndAddr());
        mapBean.setServiceType(ServiceType.valueType(resp.getOrderType()).getValue());
        if (resp.getStartPoint() != null) {
            mapBean.setStartPoint(new MapPositionEntity(resp.getStartPoint().getLat(), resp.getStartPoint().getLon(), resp.getStartPoint().getAreaCode()));
        }
        if (resp.getEndPoint() != null) {
            mapBean.setEndPoint(new MapPositionEntity(resp.getEndPoint().getLat(), resp.getEndPoint().getLon(), resp.getEndPoint().getAreaCode()));

        }
        // Default distance text when no driver position is sent; otherwise it is formatted from
        // the driver's distance.
        String distance = "0.1";
        if (resp.getDriverPosition() != null) {
            mapBean.setDriverPosition(new MapPositionEntity(resp.getDriverPosition().getLat(), resp.getDriverPosition().getLon()));
            distance = StandardDataUtils.standardDistance(3, Double.valueOf(resp.getDriverPosition().getDistance()));
        }
        if (orderState == OrderStateEnum.SENDING_ORDER) {//已发单
            switchEFragment(subdriveInstantFragment);
            mapBean.setMapState(21);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowStartBubbled(true);
            mapBean.setWSInstantOrder(isFirstShowText);
            mapBean.setBubbledMsg("正在全力为您寻找司机");
        } else if (orderState == OrderStateEnum.DRIVE_TAKE_ORDER) {//司机已接单
            switchEFragment(eSubdriveFragment);
            mapBean.setOrderId(resp.getOrderId());
            mapBean.setMapState(40);
            mapBean.setUpLoadGPS(true);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowOtherBubbled(true);
            mapBean.setCarIcon(R.mipmap.subdrive_ic_electrocar);
            mapBean.setBubbledMsg("距离起点" + distance + "公里");
        } else if (orderState == OrderStateEnum.DRIVE_HAVE_ARRIVED) {//司机已到达上车点
            switchEFragment(eSubdriveFragment);
            mapBean.setOrderId(resp.getOrderId());
            mapBean.setMapState(50);
            mapBean.setUpLoadGPS(true);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowOtherBubbled(true);
            mapBean.setCarIcon(R.mipmap.subdrive_ic_electrocar);
            mapBean.setBubbledMsg("司机已就位");
        } else if (orderState == OrderStateEnum.TRAVELING) {//代驾中
            switchEFragment(eSubdriveFragment);
            mapBean.setOrderId(resp.getOrderId());
            mapBean.setMapState(50);
            mapBean.setShowMyLocation(false);
            mapBean.setUpLoadGPS(true);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowOtherBubbled(true);
            mapBean.setCarIcon(R.mipmap.subdrive_ic_electrocar);
            mapBean.setBubbledMsg("距离终点" + distance + "公里");
        } else if (orderState == OrderStateEnum.WAITING_PAYMENT) {//订单待支付
            // A pay status of "1" opens the payment fragment; otherwise eLastOrderStatus is set to
            // status plus one so switchEFragment sees a change and replaces the fragment. Example:
            // status 7 stores 8, the check 7 != 8 passes and eLastOrderStatus returns to 7.
            if (mEDaiJiaOrderResp.getPayStatus().equals("1")) {
                switchEPayFragment(eSubPayFragment);
            } else {
                eLastOrderStatus = mEDaiJiaOrderResp.getOrderStatus() + 1;
                switchEFragment(eSubdriveFragment);
            }
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
        } else if (orderState == OrderStateEnum.CAROWNER_CANCEL || orderState == OrderStateEnum.DRIVER_CANCEL) {//订单已取消
            switchEFragment(eSubdriveFragment);
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
        } else if (orderState == OrderStateEnum.BACKGROUND_CANCEL) {
            switchEFragment(eSubdriveFragment);
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
        }
        setMapState(mapBean);
    }


    /**
     * Applies a regular order: clears the EDaiJia flag, stores the order, cancels the pending
     * wait-fee and countdown messages, then picks fragment and MapBean by status. Afterwards
     * requestNotice records the status, requestAdverts runs and the sheet background is set, in
     * that order, so requestAdverts already sees the new mOrderStatus.
     */
    private void switchOrderState(SubdriveOrderResp resp) {
        isEDaiJia = false;
        if (subdriveController != null) subdriveController.setIsEDaiJia(isEDaiJia);
        mSubdriveOrderResp = resp;
        OrderInfoBean infoBean = resp.getOrderInfo();
        // mSubdriveOrderResp is already replaced when a response without order info returns here.
        if (infoBean == null) {
            return;
        }
        mOrderInfoBean = infoBean;
        mOrderId = infoBean.getOrderId();
        mFreeWaitTime = infoBean.getFreeWaitTime();
        subdriveController.setWaitTotleTime(mFreeWaitTime);
        // Clearing first stops timers of the previous status from firing in the new one; the
        // branches below reschedule what they need.
        if (mTimerHandler != null) {
            mTimerHandler.removeMessages(WHAT_TIMER_COUNTDOWN);
            mTimerHandler.removeMessages(WHAT_TIMER_WAIT_FEE);
            mTimerHandler.removeMessages(TRAVEL_WAIT_TIME);
            mTimerHandler.removeMessages(TRAVEL_WAIT_FEE);
        }
        // Park-wait info is fetched on entering TRAVELING or TRAVEL_END, which starts that polling
        // chain.
        if (resp != null && ((OrderStateEnum.getOrderState(resp.getOrderInfo().getStatus()) == OrderStateEnum.TRAVELING) || OrderStateEnum.getOrderState(resp.getOrderInfo().getStatus()) == OrderStateEnum.TRAVEL_END)) {
            requestWaitFeeInfo(resp.getOrderInfo().getOrderId());
        }
        OrderStateEnum orderState = OrderStateEnum.getOrderState(infoBean.getStatus());
        MapBean mapBean = new MapBean();

        mapBean.setStartAddrIcon(R.mipmap.subdrive_ic_start_icon);
        mapBean.setEndAddrIcon(R.mipmap.subdrive_ic_end_icon);
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setStartPoint(new MapPositionEntity(infoBean.getStartAddr().getLat(), infoBean.getStartAddr().getLon(), infoBean.getStartAddr().getAreaCode()));
        mapBean.setStartAddr(infoBean.getStartAddr().getPoiName());
        if (infoBean.getEndAddr() != null) {
            mapBean.setEndPoint(new MapPositionEntity(infoBean.getEndAddr().getLat(), infoBean.getEndAddr().getLon(), infoBean.getEndAddr().getAreaCode()));
            mapBean.setEndAddr(infoBean.getEndAddr().getPoiName());
        }
        mapBean.setServiceType(ServiceType.valueType(infoBean.getOrderType()).getValue());
        if (orderState == OrderStateEnum.SENDING_ORDER) {//已发单
            switchFragment(subdriveInstantFragment);
            // Realtime orders use the instant map state with the isFirstShowText flag; other order
            // types use a different state without it.
            if (OrderTypeEnum.valueType(infoBean.getOrderType()) == OrderTypeEnum.REALTIME_SUBDRIVE) {
                mapBean.setMapState(21);
                mapBean.setWSInstantOrder(isFirstShowText);
            } else {
                mapBean.setMapState(11);
            }
            mapBean.setBubbledMsg("正在全力为您寻找司机");
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowStartBubbled(true);
        } else if (orderState == OrderStateEnum.APPOINTMENT_SUCCESS) {//预约成功
            switchFragment(subdriveTravleFragment);
            mapBean.setMapState(12);
            mapBean.setUpLoadGPS(true);
            mapBean.setShowStartHotMark(false);
            mapBean.setShowEndHotMark(false);
        } else if (orderState == OrderStateEnum.DRIVE_TAKE_ORDER || orderState == OrderStateEnum.WAITING_TAKE_ORDER) {//司机已接单或待接单
            switchFragment(subdriveTravleFragment);
            mapBean.setMapState(40);
            mapBean.setUpLoadGPS(true);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setSctxBean(new MapBean.SCTXBean(1));
            mapBean.setOrderId(infoBean.getOrderId());
            mapBean.setCarIcon(R.mipmap.subdrive_ic_electrocar);
        } else if (orderState == OrderStateEnum.DRIVE_HAVE_ARRIVED) {//司机到达上车点
            switchFragment(subdriveTravleFragment);
            // A QR-code order clears the existing map markers before the new state is drawn.
            if (mSubdriveOrderResp.getOrderInfo().getOrderType() == OrderTypeEnum.QRCODE_SUBDRIVE.getValue()) {//扫码上车
                baseMapDelegate.clearMap();//清除地图上的标点
            }
            mapBean.setMapState(50);
            mapBean.setUpLoadGPS(true);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            // Bottom padding is two fifths of the screen height in integer steps; for a height of
            // 1920 that is 384 * 2 = 768.
            mapBean.setBottomPadding(SystemUtils.height / 5 * 2);
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(2);
            sctxBean.setShowisRoute(true);
            mapBean.setSctxBean(sctxBean);
            mapBean.setOrderId(infoBean.getOrderId());
            mapBean.setCarIcon(R.mipmap.subdrive_ic_electrocar);
            // The first wait-fee query runs 2000 ms after arrival; requestWaitFee then keeps
            // itself going through requestSuccess.
            if (mTimerHandler != null) {
                mTimerHandler.removeMessages(WHAT_TIMER_WAIT_FEE);
                mTimerHandler.sendEmptyMessageDelayed(WHAT_TIMER_WAIT_FEE, 2000);
            }
        } else if (orderState == OrderStateEnum.TRAVELING) {//行程出发
            switchFragment(subdriveTravleFragment);
            // Starts the periodic running-fee poll through WHAT_TIMER.
            myTimeTask.start();
            mapBean.setMapState(60);
            mapBean.setShowMyLocation(false);
            mapBean.setUpLoadGPS(true);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setSctxBean(new MapBean.SCTXBean(3));
            mapBean.setOrderId(infoBean.getOrderId());
            mapBean.setCarIcon(R.mipmap.car_fast);
        } else if (orderState == OrderStateEnum.TRAVEL_END) {//行程结束，费用结算
            // Stops the poll; the final running fee is fetched once below.
            myTimeTask.stop();
            switchFragment(subdriveTravleFragment);
            mapBean.setMapState(60);
            mapBean.setShowMyLocation(false);
            mapBean.setUpLoadGPS(true);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setSctxBean(new MapBean.SCTXBean(3));
            mapBean.setOrderId(infoBean.getOrderId());
            mapBean.setCarIcon(R.mipmap.car_fast);
            getRunningOrderFee();
        } else if (orderState == OrderStateEnum.WAITING_PAYMENT) {//订单待支付
            // Payment uses the separate pay layout instead of the bottom sheet.
            switchSubPayFragment(subPayFragment);
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
        } else if (orderState == OrderStateEnum.TRAVEL_FINISHED) {//订单已完成
            switchFragment(subdriveTravleFragment);
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
        } else if (orderState == OrderStateEnum.DRIVER_CANCEL || orderState == OrderStateEnum.CAROWNER_CANCEL || orderState == OrderStateEnum.BACKGROUND_CANCEL || orderState == OrderStateEnum.SYSTTEM_CANCEL) {//订单已取消
            switchFragment(subdriveTravleFragment);
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
        }
        setMapState(mapBean);
        requestNotice(infoBean.getStatus());
        requestAdverts();
        setInstantBKShow(orderState);
    }

    private void setInstantBKShow(OrderStateEnum orderState) {
        // The SENDING_ORDER sheet has no background; every other state gets the rounded white
        // drawable.
        if (orderState == OrderStateEnum.SENDING_ORDER) {
            nestedScrollView.setBackground(null);
        } else {
            nestedScrollView.setBackgroundResource(R.drawable.adapter_bg_ffffff_r16_top);
        }
    }

    /**
     * Shows the pay container in place of the sheet, hides the security center and locks dragging.
     * The bundle is set with the current order before the guard that skips recommitting the same
     * fragment within 100 ms, so a rapid repeat still hands the fragment the new bundle.
     */
    private void switchSubPayFragment(AbsBasePassengerFragment fragment) {
        if (fragment == null) {
            return;
        }
        coordinator_layout.setVisibility(View.GONE);
        flPayLayout.setVisibility(View.VISIBLE);
        sdSecurityCenterView.setVisibility(View.GONE);
        setAllowUserDragging(false);
        if (null != mSubdriveOrderResp) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("SUBDRIVE_ORDER_RESP", mSubdriveOrderResp);
            fragment.setBundle(bundle);
            LogUtil.d(TAG, "switchView(fragment) fragment=" + fragment.getClass().getSimpleName());
            if (fragment == currentFragment && System.currentTimeMillis() - currentTime <= 100L) {
                return;
            }
        }
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_pay_layout, fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        currentTime = System.currentTimeMillis();
    }

    /**
     * Does nothing unless the EDaiJia status differs from eLastOrderStatus, so repeated pushes
     * with the same status leave the payment screen untouched; eLastOrderStatus is updated before
     * the 100 ms guard.
     */
    private void switchEPayFragment(AbsBasePassengerFragment fragment) {
        if (fragment == null) {
            return;
        }
        if (mEDaiJiaOrderResp.getOrderStatus() != eLastOrderStatus) {
            coordinator_layout.setVisibility(View.GONE);
            flPayLayout.setVisibility(View.VISIBLE);
            sdSecurityCenterView.setVisibility(View.GONE);
            setAllowUserDragging(false);
            eLastOrderStatus = mEDaiJiaOrderResp.getOrderStatus();
            if (null != mEDaiJiaOrderResp) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("SUBDRIVE_E_ORDER_RESP", mEDaiJiaOrderResp);
                fragment.setBundle(bundle);
                LogUtil.d(TAG, "switchView(fragment) fragment=" + fragment.getClass().getSimpleName());
                if (fragment == currentFragment && System.currentTimeMillis() - currentTime <= 100L) {
                    return;
                }
            }
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl_pay_layout, fragment);
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
            currentTime = System.currentTimeMillis();
        }
    }

    /**
     * Shows the bottom sheet and security center, hides the pay layout, then commits with replace
     * into the sheet's container. The advert-height callback is attached for the three fragment
     * types that report one.
     */
    private void switchFragment(AbsBasePassengerFragment fragment) {
        if (fragment == null) {
            return;
        }
        coordinator_layout.setVisibility(View.VISIBLE);
        flPayLayout.setVisibility(View.GONE);
        sdSecurityCenterView.setVisibility(View.VISIBLE);
        if (null != mSubdriveOrderResp) {//每次找到新的订单，就重新绑定，防止空指针
            Bundle bundle = new Bundle();
            bundle.putSerializable("SUBDRIVE_ORDER_RESP", mSubdriveOrderResp);
            fragment.setBundle(bundle);
            LogUtil.d(TAG, "switchView(fragment) fragment=" + fragment.getClass().getSimpleName());
            // The 100 ms duplicate guard applies only when a regular order is loaded; the call
            // screen without one commits every time.
            if (fragment == currentFragment && System.currentTimeMillis() - currentTime <= 100L) {
                return;
            }
        }
        if (fragment instanceof SubdriveCallFragment) {
            ((SubdriveCallFragment) fragment).setAdvertViewHeightCallBack(this);
        } else if (fragment instanceof SubdriveInstantFragment) {
            ((SubdriveInstantFragment) fragment).setAdvertViewHeightCallBack(this);
        } else if (fragment instanceof SubdriveTravelFragment) {
            ((SubdriveTravelFragment) fragment).setAdvertViewHeightCallBack(this);
        }

        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.subdrive_fragment, fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        currentTime = System.currentTimeMillis();
    }

    /**
     * Same as switchFragment for the EDaiJia path but gated on a status change: an equal status
     * skips the whole switch, including the visibility changes.
     */
    private void switchEFragment(AbsBasePassengerFragment fragment) {
        if (fragment == null) {
            return;
        }
        if (mEDaiJiaOrderResp.getOrderStatus() != eLastOrderStatus) {
            coordinator_layout.setVisibility(View.VISIBLE);
            flPayLayout.setVisibility(View.GONE);
            sdSecurityCenterView.setVisibility(View.VISIBLE);
            eLastOrderStatus = mEDaiJiaOrderResp.getOrderStatus();
            if (null != mEDaiJiaOrderResp) {//每次找到新的订单，就重新绑定，防止空指针
                Bundle bundle = new Bundle();
                bundle.putSerializable("SUBDRIVE_E_ORDER_RESP", mEDaiJiaOrderResp);
                fragment.setBundle(bundle);
                LogUtil.d(TAG, "switchView(fragment) fragment=" + fragment.getClass().getSimpleName());
                if (fragment == currentFragment && System.currentTimeMillis() - currentTime <= 100L) {
                    return;
                }
            }
            if (fragment instanceof SubdriveInstantFragment) {
                ((SubdriveInstantFragment) fragment).setAdvertViewHeightCallBack(this);
            } else if (fragment instanceof ESubdriveTravelFragment) {
                ((ESubdriveTravelFragment) fragment).setAdvertViewHeightCallBack(this);
            }
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.subdrive_fragment, fragment);
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
            currentTime = System.currentTimeMillis();
        }
    }

    /**
     * Passes the order location and driver info to the call fragment before switching, then
     * records the location's state through requestNotice, which also fetches its notices.
     */
    private void startCall(OrderLocation orderLocation) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER_LOCATION", orderLocation);
        bundle.putSerializable("DRIVER_INFO", mDriverInfoResp);
        mSubdriveCallFragment.setBundle(bundle);
        switchFragment(mSubdriveCallFragment);
        requestNotice(orderLocation.getOrderState());
    }

    /**
     * Builds map state 10 for the call screen with GPS upload off and both bubbles and hot marks
     * shown; a missing start or end address is left out.
     */
    private void mapCall(OrderLocation orderLocation) {
        AddressBean start = orderLocation.getStartAddr();
        AddressBean end = orderLocation.getEndAddr();
        MapBean mapBean = new MapBean();

        mapBean.setStartAddrIcon(R.mipmap.subdrive_ic_start_icon);
        mapBean.setEndAddrIcon(R.mipmap.subdrive_ic_end_icon);
        mapBean.setMapState(10);
        mapBean.setUpLoadGPS(false);

        if (start != null) {
            mapBean.setStartPoint(new MapPositionEntity(start.getLat(), start.getLon(), start.getAreaCode()));
            mapBean.setStartAddr(start.getPoiName());
        }
        if (end != null) {
            mapBean.setEndPoint(new MapPositionEntity(end.getLat(), end.getLon(), end.getAreaCode()));
            mapBean.setEndAddr(end.getPoiName());
        }
        mapBean.setShowStartBubbled(true);
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndBubbled(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setServiceType(ServiceType.valueType(orderLocation.getOrderType()).getValue());
        setMapState(mapBean);
    }


    /**
     * Redraws the traveling map for a changed end point without switching fragments or touching
     * timers; it also replaces mSubdriveOrderResp with the given response.
     */
    public void changeEndPoint(SubdriveOrderResp subdriveOrderResp) {
        mSubdriveOrderResp = subdriveOrderResp;
        OrderInfoBean infoBean = mSubdriveOrderResp.getOrderInfo();
        if (infoBean == null) {
            return;
        }
        MapBean mapBean = new MapBean();
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setStartPoint(new MapPositionEntity(infoBean.getStartAddr().getLat(), infoBean.getStartAddr().getLon(), infoBean.getStartAddr().getAreaCode()));
        mapBean.setStartAddr(infoBean.getStartAddr().getPoiName());
        mapBean.setEndPoint(new MapPositionEntity(infoBean.getEndAddr().getLat(), infoBean.getEndAddr().getLon(), infoBean.getEndAddr().getAreaCode()));
        mapBean.setEndAddr(infoBean.getEndAddr().getPoiName());
        mapBean.setServiceType(ServiceType.valueType(infoBean.getOrderType()).getValue());
        mapBean.setMapState(60);
        mapBean.setShowMyLocation(false);
        mapBean.setUpLoadGPS(true);
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setSctxBean(new MapBean.SCTXBean(3));
        mapBean.setOrderId(infoBean.getOrderId());
        mapBean.setCarIcon(R.mipmap.car_fast);
        setMapState(mapBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to currentFragment when one is shown.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finishActivitys(String from) {
        // The from argument is replaced by a fixed label before it reaches the base class.
        super.finishActivitys("Subdrive finishActivitys");
    }

    @Override
    public void onBackPressed() {
        // The current fragment gets the back press first; if it returns false the activity
        // finishes through finishActivitys, and with no fragment it finishes directly.
        if (currentFragment != null) {
            if (!currentFragment.onBackPressed()) {
                finishActivitys("onBackPressed");
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts REFRESH_SUB_DRIVE_HOME on ORDER_TRAVLE_EVENT_KEY for the other screen; onEvent
        // here has no case for that tag.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("REFRESH_SUB_DRIVE_HOME"));//发送给代驾主页面刷新
        if (myTimeTask != null) {
            myTimeTask.stop();
            myTimeTask = null;
        }
        clearSecurityCenter();
        DialogCommon.getInstance().cleanDialog();
        if (sdSecurityCenterView != null) {
            sdSecurityCenterView.clearAnim();
        }
        // Every timer code is removed and the handler nulled, so the time task's run and any later
        // scheduling call see null and skip.
        if (mTimerHandler != null) {
            mTimerHandler.removeMessages(WHAT_TIMER_COUNTDOWN);
            mTimerHandler.removeMessages(WHAT_TIMER_WAIT_FEE);
            mTimerHandler.removeMessages(TRAVEL_WAIT_TIME);
            mTimerHandler.removeMessages(WHAT_TIMER);
            mTimerHandler.removeMessages(TRAVEL_WAIT_FEE);
            mTimerHandler.removeCallbacks(null);
            mTimerHandler = null;
        }
        if (baseMapDelegate != null) {
            baseMapDelegate.onDestroy();
        }
    }

    private void initTimeTask() {
        // Reuses an existing handler; the time task posts WHAT_TIMER through it, so the fee
        // request runs on the thread that created the handler rather than on the timer's thread.
        if (mTimerHandler == null) {
            mTimerHandler = new TimerHandler(this);
        }
        myTimeTask = new MyTimeTask(30 * 1000, new TimerTask() {
            @Override
            public void run() {
                if (mTimerHandler != null) {
                    mTimerHandler.sendEmptyMessage(WHAT_TIMER);
                }
            }
        });
    }


    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * Reads orderId from the intent's data URI; it overrides any id from the extras and is fetched
     * at once only when isReGetOrderDetails is true.
     */
    private void getDataFormLink(boolean isReGetOrderDetails) {
        Uri uri = getIntent().getData();
        if (uri == null) return;
        String orderId = uri.getQueryParameter("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            mOrderId = orderId;
            if (isReGetOrderDetails) getOrderDetail(orderId);
        }
    }

    public void setImgBackVisible(int visible) {
        imgBack.setVisibility(visible);
    }

    @Override
    public void setPeekHeight(int peekHeight) {
        if (peekHeight == mPeekHeight) return;
        mPeekHeight = peekHeight;
        if (mBehavior == null) return;
        LogUtil.e("SubdriveTravelFragment", "SubdriveActivity -》peekHeight：" + peekHeight);
        mBehavior.setPeekHeight(peekHeight);
    }

    /**
     * Left and right are 90 dp, top a fifth of the screen height; bottom is the height minus one
     * resource offset when peekHeight is 0, otherwise the peek height plus another.
     * TRAVEL_FINISHED overrides bottom with three quarters of the height: for height 2000, top 400
     * and bottom 2000 / 4 * 3 = 1500. The same margins also go to the delegate's navigation line.
     */
    public MapPadding getMapPadding(int peekHeight) {
        MapPadding padding = new MapPadding();
        int paddingLeft = CoorUtils.dp2px(this, 90);
        int paddingRight = CoorUtils.dp2px(this, 90);
        int paddingTop = SystemUtils.height / 5;
        int paddingBottom;
        if (peekHeight == 0) {
            paddingBottom = SystemUtils.height - getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx300);
        } else {
            paddingBottom = peekHeight + getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx70);
        }
        if (mOrderStatus == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
            paddingBottom = SystemUtils.height / 4 * 3;
        }
        padding.setPaddingLeft(paddingLeft);
        padding.setPaddingRight(paddingRight);
        padding.setPaddingTop(paddingTop);
        padding.setPaddingBottom(paddingBottom);
        baseMapDelegate.setNavigationLineMargin(paddingLeft, paddingRight, paddingTop, paddingBottom);
        return padding;
    }

    /**
     * Controls the sheet's drag and the nested scrolling of its content together.
     */
    public void setAllowUserDragging(boolean result) {
        if (mBehavior != null) {
            mBehavior.setDraggable(result);
        }
        if (nestedScrollView != null) {
            nestedScrollView.setNestedScrollingEnabled(result);
        }
    }

    /**
     * Formats seconds as mm:ss with zero padding. Example: 125 gives minute 2 and second 5, so
     * "02:05"; 45 gives "00:45"; 0 gives "00:00"; minutes above 99 print unpadded, so 6000 gives
     * "100:00".
     */
    public String setChangeData(long progress) {
        String mString = "00";
        if (progress >= 60) {
            int second = (int) progress;
            int second_time = second % 60;
            int minute = (second / 60);
            StringBuilder builder = new StringBuilder();
            builder.append(minute == 0 ? "00" : (minute < 10) ? "0" + minute : minute + "");
            builder.append(":");
            builder.append(second_time == 0 ? mString : (second_time < 10) ? "0" + second_time : second_time + "");
            mString = builder.toString();
        } else {
            int second = (int) progress;
            StringBuilder builder = new StringBuilder();
            builder.append("00:");
            builder.append(second == 0 ? mString : (second < 10) ? "0" + second : second + "");
            mString = builder.toString();
        }
        LogUtil.e("Progress", mString);
        return mString;
    }

    /**
     * Static, holding the activity weakly, so queued delayed messages do not keep a destroyed
     * activity reachable; each branch re-reads the reference and skips when it has been cleared.
     */
    private static class TimerHandler extends Handler {

        private WeakReference<SubdriveActivity> mWeakReference;

        public TimerHandler(SubdriveActivity subdriveActivity) {
            mWeakReference = new WeakReference<>(subdriveActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_TIMER) {
                SubdriveActivity activity = mWeakReference.get();
                if (activity != null)
                    activity.getRunningOrderFee();
            } else if (msg.what == WHAT_TIMER_WAIT_FEE) {
                SubdriveActivity activity = mWeakReference.get();
                if (activity != null) {
                    LogUtil.e("SubdriveActivity,handleMessage()");
                    activity.requestWaitFee();
                }
            } else if (msg.what == WHAT_TIMER_COUNTDOWN) {
                SubdriveActivity activity = mWeakReference.get();
                // Countdown tick: lowers the reply's cdWaitTime in place, shows it and reschedules
                // while it is above zero; the separate WHAT_TIMER_WAIT_FEE message does the
                // re-query.
                if (activity != null && activity.queryWaitFeeResp != null) {
                    int remainTime = activity.queryWaitFeeResp.getCdWaitTime();
                    activity.mCdWaitTime = remainTime - 1;
                    LogUtil.e("SubdriveActivity,handleMessage()剩余倒计时时间是" + remainTime);
                    activity.queryWaitFeeResp.setCdWaitTime(activity.mCdWaitTime);
                    if (activity.subdriveController != null)
                        activity.subdriveController.updateWaitFee(activity.queryWaitFeeResp);
                    if (activity.mCdWaitTime > 0) activity.updateTimer();
                }
            } else if (msg.what == TRAVEL_WAIT_FEE) {
                // Park-wait poll while charging; the reply decides whether another poll is
                // scheduled.
                SubdriveActivity activity = mWeakReference.get();
                if (activity != null) {
                    activity.requestWaitFeeInfo(activity.mOrderId);
                }
            } else if (msg.what == TRAVEL_WAIT_TIME) {
                SubdriveActivity activity = mWeakReference.get();
                if (activity != null) {
                    // Shows the current count before lowering it, so the last value shown is 1; at
                    // 0 the free time is over and park-wait info is re-queried.
                    int freeTime = activity.mFreeWaitFeeNum;
                    if (activity.subdriveController != null)
                        activity.subdriveController.updateTravelWaitFee(1, freeTime + "", "");
                    activity.mFreeWaitFeeNum = freeTime - 1;
                    if (activity.mFreeWaitFeeNum > 0) {
                        activity.updateFreeWaitFeeTimer();
                    } else {
                        activity.requestWaitFeeInfo(activity.mOrderId);//免费等待时间结束
                    }
                }
            }
        }
    }
}
