/*
 * Hosts the passenger's in-progress trip screen for one order, showing a map plus either a waiting
 * fragment or a trip fragment. An order arrives from the launching intent as a URI with an orderId
 * query, a serialized OrderLocation, a TravleOrderResp, or an OrderId string. Detail fetches go
 * through the presenter after a 200 ms debounce on the handler, and each result lands in
 * orderDetailsComplete and then handleTravelOrderData. handleTravelOrderData routes on order
 * status to a fragment, a cancel screen or another screen, and initMapBean turns that status into
 * a MapBean and handler polling loops. The shared state is travelOrderResp, the handlerHolder
 * message queue and the isAggerageOrder flag, which together decide which detail request and which
 * polling messages run.
 */
package com.pellatia.wsjc.travel.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.impl.OldManBubbleController;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.enums.MarkerTitleEnum;
import com.pellatia.map_export.resp.UnderwayPriceResp;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.StartPointReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.IFragmentCreated;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.interfaces.IPubliceListener;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.passenger_base_adapter.router.impl.IPublicDelegate;
import com.pellatia.tcamap.controller.TcMapDelegate;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.resp.SctxDriverPointResp;
import com.pellatia.wsjc.travel.bean.resp.SctxEstimatedTrackResp;
import com.pellatia.wsjc.travel.dialog.CommonDialogUtils;
import com.pellatia.wsjc.travel.interfaces.ITravelEventCallBack;
import com.pellatia.wsjc.travel.interfaces.ITravelOrderDataCallBack;
import com.pellatia.wsjc.travel.mvp.contract.CommonTravelContract;
import com.pellatia.wsjc.travel.mvp.module.CommonTravelModule;
import com.pellatia.wsjc.travel.mvp.presenter.CommonTravelPresenter;
import com.pellatia.wsjc.travel.mvp.ui.fragment.CommonTravelFragment;
import com.pellatia.wsjc.travel.mvp.ui.fragment.TravelWaitOrderFragment;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class CommonTravelActivity extends BaseTravelActivity<CommonTravelModule, CommonTravelPresenter> implements CommonTravelContract.View,
        ITravelOrderDataCallBack, ITravelEventCallBack, IFragmentCreated, IPubliceListener, HandlerUtils.OnReceiveMessageListener {
    private static final String TAG = "CommonTravelActivity";
    public static final String EXTRA_CLOSE_ACTIVITY = "EXTRA_CLOSE_ACTIVITY";
    /**
     * Fragment last placed in travel_view_fragment by switchFragment; it receives forwarded
     * activity results and back presses, and is compared with the next fragment to skip rapid
     * repeat switches.
     */
    private AbsBasePassengerFragment currentFragment;
    /**
     * Created once in initView and reused for every CALLING state that stays on this screen; it
     * gets this activity as its event callback and the map delegate.
     */
    private TravelWaitOrderFragment travelWaitOrderFragment;
    /**
     * Created once in initView and reused for every in-trip status; getBaseMapBean also passes it
     * to SCTX beans as the message interface in old-man mode.
     */
    private CommonTravelFragment commonTravelFragment;
    /**
     * Created lazily by initMapBean or getCurrentOrderDetails; its message codes 16, 17, 18, 19
     * and 22 drive detail fetches and the polling loops handled in handlerMessage.
     */
    private HandlerUtils.HandlerHolder handlerHolder;
    /**
     * Obtained through ARouter in initData and registered with this activity; onDestroy
     * unregisters it.
     */
    private IPublicDelegate iPublicService;
    /**
     * Destination chosen in changeEndPoint, read back in passengerUpdateEndAddressSuccess once the
     * server accepts the change.
     */
    SearchBean mSearch;
    /**
     * One-shot flag: set after a successful end-address change for ride channels 2 to 99, then
     * consumed by the next initMapBean to schedule one extra estimated-track request.
     */
    private boolean updateEndAddress;
    /**
     * Taken from the intent's TravleOrderResp; in handler case 16 it selects the transport-order
     * detail request instead of the ordinary one.
     */
    private boolean isAggerageOrder;//是否是聚合订单
    private String orderId;
    /**
     * Saved when a QR-code fast order reports the driver has arrived, so orderDetailsComplete can
     * copy it onto the refetched response.
     */
    private String arrivePassengerVoiceContent;
    /**
     * Set by checkIfShouldClose and acted on in onResume, so the close request is carried out once
     * the activity is back in the foreground.
     */
    private boolean shouldClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_travel;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Wraps the activity in the skin-aware delegate so skinned resources apply to this
        // screen's views.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The map fragment comes from DeviceManager and may be null; in that case the map steps
        // here are skipped and baseMapDelegate is not set by this method.
        setDarkTheme();
        mapFragment = DeviceManager.getInstance().getMapFragment();
        if(mapFragment != null){
            // commitAllowingStateLoss lets the map be attached even if the state has already been
            // saved, at the cost of the transaction being lost on restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.travel_map_fragment,mapFragment).commitAllowingStateLoss();
            mapFragment.setMoveCentral(false);
            // Enables the map services this screen relies on later, including SCTX tracking and
            // route search used by changeEndPoint.
            mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR,
                    MapDelegate.GEOCODE, MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH,MapDelegate.FENCE_UTILS);
            baseMapDelegate = mapFragment.getBaseMapDelegate();
            // Detaches the delegate's existing map listener before this screen starts driving the
            // map itself.
            baseMapDelegate.unBindMapListener();
        }
        fragmentManager = getSupportFragmentManager();
        commonTravelFragment = new CommonTravelFragment();
        // Both fragments call back into this activity through ITravelEventCallBack for order
        // refreshes, closing and map updates.
        commonTravelFragment.mITravelEventCallBack = this;
        travelWaitOrderFragment = new TravelWaitOrderFragment();
        travelWaitOrderFragment.setITravelEventCallBack(this);
        travelWaitOrderFragment.setBaseMapDelegate(baseMapDelegate);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Registers this activity as the order-data callback so the base class can hand new order
        // data to refreshTravelOrder.
        setTravelOrderDataCallBack(this);
        // MQTT pushes, user-info changes and chat messages are all routed to the same onEvent
        // handler, bound to this activity's lifecycle so observation stops when it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onEvent);
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, this::onEvent);
        //接收聊天消息
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, this::onEvent);
    }

    /**
     * Asks a running instance to finish by sending it an intent carrying EXTRA_CLOSE_ACTIVITY set
     * to true.
     */
    public static void closeThisActivity(Context context) {
        Intent intent = new Intent(context, CommonTravelActivity.class);
        intent.putExtra(EXTRA_CLOSE_ACTIVITY,true);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The close check runs before setIntent, so it reads the intent the activity already held;
        // the actual finish is deferred to onResume.
        checkIfShouldClose();

        setIntent(intent);
        // Re-reads the order from the new intent so an already open screen can switch to a
        // different order.
        getData(intent);
    }

    private void checkIfShouldClose() {
        // Both conditions must hold: the extra must be present and true.
        if (getIntent().hasExtra(EXTRA_CLOSE_ACTIVITY) && getIntent().getBooleanExtra(EXTRA_CLOSE_ACTIVITY, false)) {
            shouldClose = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldClose) {
            // finishActivity is called here rather than in onNewIntent so it happens after the
            // activity has resumed.
            finishActivity();
        }
    }

    @Override
    public void initData() {
        // Looks up the shared public service by its router path and registers this activity as a
        // module; this must happen before getData triggers any order handling.
        iPublicService = (IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation();
        iPublicService.registModule(this);
        getData(getIntent());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any voice prompt still playing for this trip.
        VoicePlayer.getInstance().stop();
        currentFragment = null;
        commonTravelFragment = null;
        travelWaitOrderFragment = null;
        if (baseMapDelegate != null) {
            // Releases map resources held by the delegate.
            baseMapDelegate.onDestroy();
        }
        if (iPublicService != null) {
            iPublicService.unRegistModule(this);
        }
        if (handlerHolder != null) {
            // Passing null clears every pending message, which stops the polling loops for codes
            // 17 and 19 and any queued detail fetch.
            handlerHolder.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Picks the order source in a fixed order: a URI with orderId, then OrderLocation, then
     * TravleOrderResp, then a plain OrderId; when none of the last three is present the activity
     * finishes.
     */
    private void getData(Intent intent) {
        if (intent == null) {
            return;
        }
        // The URI path needs a stored login token; without one the user gets a toast and is sent
        // to the message-code login page with clear-top and single-top flags.
        Uri data = getIntent().getData();
        if (data != null) {
            orderId = data.getQueryParameter("orderId");
            String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
            if (TextUtils.isEmpty(token)) {
                ToastUtils.showToast("请先登录");
                ARouter.getInstance().build("/login/msgcode").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                return;
            }
            LogUtil.e("RetrofitHelper", "orderDetail获取订单详情111----orderId:" + orderId);
            getCurrentOrderDetails(orderId);
            return;
        }
        OrderLocation orderLocation = null;
        TravleOrderResp travlingResp = null;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
            travlingResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
            if (travlingResp != null) {
                // The aggregated flag is captured before any fetch so handler case 16 picks the
                // right detail request.
                isAggerageOrder = travlingResp.isAggerageOrder();
            }
            orderId = bundle.getString("OrderId");
        }
        if (orderLocation != null) {
            // An OrderLocation means the order has not been placed yet, so startCall forwards to
            // the confirm-call screen and closes this one.
            startCall(orderLocation);
        } else {
            if (travlingResp != null) {
                refreshTravelOrder(travlingResp);
            } else if (!TextUtils.isEmpty(orderId)) {
                getOrderDetails();
            }
            // With neither a response nor an id there is nothing to show, so the screen closes.
            if (travlingResp == null && TextUtils.isEmpty(orderId)) {
                finishActivity();
                return;
            }
        }
    }

    @Override
    public void refreshTravelOrder(TravleOrderResp resp) {
        if (resp == null)
            return;
        // A different order that has moved past CALLING while another is shown gets a status
        // dialog; the user's confirm then fetches that order. If MsgDialogEnum has no entry for
        // its status and type, the update is dropped.
        if (travelOrderResp != null && !TextUtils.equals(travelOrderResp.getOrderId(), resp.getOrderId()) && resp.getOrderStatus() > UserStateEnum.CALLING.getValue()) {
            MsgDialogEnum msgDialogEnum = MsgDialogEnum.valueState(resp.getOrderStatus(),resp.getOrderType());
            if (msgDialogEnum == null) {
                return;
            }
            DialogCommon.Builder(mActivity).setDismissAllDialog(true).setMsgDialogEnum(msgDialogEnum).setConfirmClickListener((dialog, clickView) -> {
                dialog.dismiss();
                LogUtil.e("RetrofitHelper", "orderDetail获取订单详情2222----orderId:" + resp.getOrderId());
                getCurrentOrderDetails(resp.getOrderId());
            }).show();
            return;
        }
        // Non-fast services and responses flagged by isRequest are always refetched rather than
        // trusted as pushed.
        if (ServiceType.valueType(resp.getOrderType()) != ServiceType.FAST || resp.isRequest()) {
            LogUtil.e("RetrofitHelper", "orderDetail获取订单详情333----orderId:" + resp.getOrderId());
            getCurrentOrderDetails(resp.getOrderId());
            return;
        }

        // For a QR-code fast order whose driver has arrived, the voice text is kept before
        // refetching, because orderDetailsComplete copies it back onto the fresh response.
        if (resp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue() && resp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            arrivePassengerVoiceContent = resp.getArrivePassengerVoiceContent();
            LogUtil.e("RetrofitHelper", "orderDetail获取订单详情4444----orderId:" + resp.getOrderId());
            getCurrentOrderDetails(resp.getOrderId());
            return;
        }
        handleTravelOrderData(resp);
    }

    @Override
    public void routeReport(String orderId) {
        if (TextUtils.equals(orderId,travelOrderResp.getOrderId())) {
            handlerHolder.sendEmptyMessageDelayed(18, 2000);
        }
    }

    /**
     * Stores the order, rebuilds the map state, publishes status and type to CarTypeManage, then
     * routes on status. Every status that stays on this screen ends by posting the order on
     * ORDER_TRAVLE_EVENT_KEY and checking for a driver-penalty notice.
     */
    public void handleTravelOrderData(TravleOrderResp travelOrderResp) {
        this.travelOrderResp = travelOrderResp;
        // The map is rebuilt before the status switch, so it also runs for cancelled orders just
        // before this screen leaves.
        initMapBean();
        // Clears leftover dialogs so prompts from the previous status do not remain on screen.
        DialogCommon.getInstance().cleanDialog();
        LogUtil.e(TAG, "订单详情 -> handleTravelOrderData -> OrderStatus=" + this.travelOrderResp.getOrderStatus() + "  --------->orderId：" + this.travelOrderResp.getOrderId());
        // Other screens read the order status and type from this singleton, so it is updated
        // before any navigation happens.
        CarTypeManage.getInstance().orderStatus = this.travelOrderResp.getOrderStatus();
        CarTypeManage.getInstance().orderType = this.travelOrderResp.getOrderType();
        if (this.travelOrderResp.getOrderStatus() == UserStateEnum.SYSTEM_CANCEL.getValue()
                || this.travelOrderResp.getOrderStatus() == UserStateEnum.SYSTEMS_CANCEL.getValue()
                || this.travelOrderResp.getOrderStatus() == UserStateEnum.USER_RESERVE_DEAD.getValue()
                || this.travelOrderResp.getOrderStatus() == UserStateEnum.USER_CANCEL.getValue()
                || this.travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_CANCEL.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", this.travelOrderResp);
            // Cancelled or expired orders move to the cancel page with the full order, and this
            // screen closes.
            ARouterManager.startActivityWithBundle("/travel/order/cancel", "TravleOrderResp", bundle);
            finish();
        } else if (this.travelOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {
            // This branch runs only when scenesType is 4, no driver is bound and the type counts
            // as a realtime reserve; the order's start and end are then copied into an
            // OrderLocation and the nearby-driver screen is opened instead.
            if (this.travelOrderResp.getScenesType() == 4 && TextUtils.isEmpty(this.travelOrderResp.getBindDriver())
                    && CarTypeManage.getInstance().isRealtimeReserve(this.travelOrderResp.getOrderType())) {
                OrderLocation orderLocation = new OrderLocation();
                orderLocation.setStartLat(this.travelOrderResp.getStartPoint().getLat());
                orderLocation.setStartLon(this.travelOrderResp.getStartPoint().getLon());
                orderLocation.setStartAdCode(this.travelOrderResp.getStartPoint().getAreaCode());
                orderLocation.setEndLat(this.travelOrderResp.getEndPoint().getLat());
                orderLocation.setEndLon(this.travelOrderResp.getEndPoint().getLon());
                orderLocation.setEndAdCode(this.travelOrderResp.getEndPoint().getAreaCode());
                orderLocation.setStartAddress(this.travelOrderResp.getStartAddr());
                orderLocation.setEndAddress(this.travelOrderResp.getEndAddr());
                orderLocation.setOrderId(this.travelOrderResp.getOrderId());
                orderLocation.setRequestRideType(this.travelOrderResp.getRequestRideType());
                EstimateResp estimateResp = new EstimateResp();
                estimateResp.setOrderLocation(orderLocation);
                try {
                    ARouterManager.startActivityWithSerializable("/fast/activity_DriverNear", "EstimateResp", estimateResp);
                } catch (Exception e) {
                    // A failed navigation is only logged; the finish below still runs.
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("最终跳转界面异常", getClass().getSimpleName(), e);
                }
                finish();
            } else {
                // Any other CALLING order stays here on the waiting fragment.
                changeTravel(travelWaitOrderFragment);
            }
        } else if (this.travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {
            changeTravel(commonTravelFragment);
        } else if (this.travelOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {
            changeTravel(commonTravelFragment);
        } else if (this.travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            changeTravel(commonTravelFragment);
        } else if (this.travelOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            changeTravel(commonTravelFragment);
        } else if (this.travelOrderResp.getOrderStatus() == UserStateEnum.END_TRAVELING.getValue()) {
            changeTravel(commonTravelFragment);
        } else if (this.travelOrderResp.getOrderStatus() == UserStateEnum.PAY.getValue()) {
            changeTravel(commonTravelFragment);
        } else if (this.travelOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue()) {
            changeTravel(commonTravelFragment);
        } else {
            // Unknown statuses reset the shared status to FREE and close the screen; the return
            // skips the event post and penalty check below.
            CarTypeManage.getInstance().orderStatus = UserStateEnum.FREE.getValue();
            finishActivity("空闲");
            return;
        }
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("TRAVLE_ORDER", this.travelOrderResp));
        try {
            boolean isTrue = false;
            // mapPunish marks orders whose driver cancelled with fault; a missing key leaves
            // isTrue false.
            if (mapPunish != null && mapPunish.containsKey(this.travelOrderResp.getOrderId())) {
                isTrue = mapPunish.get(this.travelOrderResp.getOrderId());
            }
            // The penalty notice is shown only for a standard-mode order that is back in CALLING;
            // clearing the map afterwards makes it a one-time notice.
            if (isTrue && this.travelOrderResp.getIsOldManMode() != 1 && this.travelOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {
                DialogCommon.Builder(this).setMsg("\n" +
                        "司机因故不能提供服务" +
                        "\n" +
                        "\n" +
                        "系统判定本次司机取消有责，根据平台规则会对司机进行相应处罚，为您带来不便尽请谅解~")
                        .setConfirmText("我知道了")
                        .show();
                mapPunish.clear();
            }
        } catch (Exception e) {
            // Any failure while building the notice is logged and does not interrupt order
            // handling.
            LogUtil.e("司乘判责的弹框有问题" + e.getMessage());
        }
    }

    /**
     * Attaches the current order, when there is one, to the fragment's bundle and then shows the
     * fragment; a null fragment is ignored.
     */
    public void changeTravel(AbsBasePassengerFragment fragment) {
        if (fragment == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (travelOrderResp != null) {
            bundle.putSerializable("TravleOrderResp", travelOrderResp);
        }

        fragment.setBundle(bundle);
        switchFragment(fragment);
    }


    private void switchFragment(AbsBasePassengerFragment fragment) {
        LogUtil.d(TAG, "switchFragment->" + fragment.getClass().getSimpleName());
        // Switching to the same fragment again within 100 ms of the last switch is ignored; after
        // that window the same fragment is replaced again so it picks up the new bundle.
        if (fragment == currentFragment && System.currentTimeMillis() - currentTime <= 100) {
            return;
        }
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.travel_view_fragment, fragment);
        // commitAllowingStateLoss lets status-driven switches happen even after
        // onSaveInstanceState.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        currentTime = System.currentTimeMillis();
    }

    private void startCall(OrderLocation orderLocation) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderLocation", orderLocation);
        // Forwards the unplaced order to the confirm-call screen, then closes this one.
        ARouterManager.startActivityWithBundle("/fast/confirm/call", "OrderLocation", bundle);
        finishActivity();
    }

    @Override
    protected void getOrderDetails() {
        super.getOrderDetails();
        // A missing activity or empty order id closes the screen instead of fetching.
        if (mActivity == null || TextUtils.isEmpty(orderId)) {
            finishActivity("预见异常");
        } else {
            getCurrentOrderDetails(orderId);
        }
    }

    @Override
    protected void repeatCall() {
        super.repeatCall();
        // The presenter re-places the current order using the stored response.
        mPresenter.repeatCall(mActivity, travelOrderResp);
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp resp, int returncode, String msg) {
        if (resp == null) {
            // A null response only shows the server message; the current display is kept.
            ToastUtils.showToast(msg);
            return;
        }
        if (travelOrderResp != null) {
            // The URL is carried over from the earlier response so the fresh data keeps it.
            resp.setUrl(travelOrderResp.getUrl());
        }
        if (resp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue() && resp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            // Restores the arrival voice prompt saved in refreshTravelOrder and marks it with
            // voice status 1.
            resp.setVoiceStatus(1);
            resp.setArrivePassengerVoiceContent(arrivePassengerVoiceContent);
        }
        if (ServiceType.valueType(resp.getOrderType()) != ServiceType.FAST) {
            // Non-fast orders are handed over through the event bus and this screen closes.
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", resp));
            finish();
        } else {
            // 长者未叫到车
            if (resp.getIsOldManMode() == 1 && resp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {
                // Old-man orders still in CALLING use a dedicated waiting page instead of this
                // screen.
                ARouter.getInstance().build("/fast/older/wait").withSerializable("OLDER_ORDER_TRAVLE", resp).navigation(this);
                finish();
            } else {
                if (travelOrderResp != null && resp.getScenesType() == 4) {
                    // For scenesType 4 the bound driver from the earlier response is copied over,
                    // which handleTravelOrderData then checks in its CALLING branch.
                    resp.setBindDriver(travelOrderResp.getBindDriver());
                }
                handleTravelOrderData(resp);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to whichever fragment is current, since the fragments start the
        // screens that return results.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance; only if it returns false does the activity close.
        // With no fragment shown, back does nothing.
        if (currentFragment != null && !currentFragment.onBackPressed()) {
            finishActivity("onBackPressed");
        }
    }

    @Override
    public Resources getResources() {//还原字体大小
        Resources res = super.getResources();
        Configuration config = new Configuration();
        // setToDefaults resets values such as font scale, so text size ignores the system font
        // setting; this runs on every getResources call.
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void getOrderDetailsData() {
        // Refetches the current order; it does nothing without a presenter or a current order id.
        if (mPresenter != null && travelOrderResp != null && !TextUtils.isEmpty(travelOrderResp.getOrderId())) {
            LogUtil.e("RetrofitHelper", "orderDetail获取订单详情666----orderId:" + travelOrderResp.getOrderId());
            getCurrentOrderDetails(travelOrderResp.getOrderId());
        }
    }

    @Override
    public void getOrderDetailsDataByOrderId(String orderId) {
        // Like getOrderDetailsData, but for an order id given by the caller, such as a fragment.
        if (mPresenter != null && !TextUtils.isEmpty(orderId)) {
            LogUtil.e("RetrofitHelper", "orderDetail获取订单详情7777----orderId:" + orderId);
            getCurrentOrderDetails(orderId);
        }
    }

    @Override
    public void closeActivity() {
        finishActivity();
    }

    @Override
    public void closeActivity(String msg) {
        finishActivity(msg);
    }

    @Override
    public void updateMapState() {
        // Rebuilds the map from the current order on request from a fragment.
        initMapBean();
    }

    /**
     * Requires travelOrderResp to be set. Builds the map bean for the current status and restarts
     * the handler polling loops. The range checks rely on the numeric ordering of UserStateEnum
     * values between DRIVER_COMING and END_TRAVELING.
     */
    public void initMapBean() {
        MapBean mapBean = getBaseMapBean();
        // Once past CALLING the order price is pushed to the map's price display right away,
        // before any track data arrives.
        if (travelOrderResp.getOrderStatus() != UserStateEnum.CALLING.getValue()) {
            UnderwayPriceResp underwayPriceResp = new UnderwayPriceResp();
            underwayPriceResp.setOrderId(travelOrderResp.getOrderId());
            underwayPriceResp.setOrderPrice(travelOrderResp.getOrderPrice());
            baseMapDelegate.realTimePrice(underwayPriceResp);
        }
        if (handlerHolder == null) {
            handlerHolder = new HandlerUtils.HandlerHolder(this);
        }
        if (travelOrderResp.getOrderStatus() >= UserStateEnum.DRIVER_COMING.getValue()
                && travelOrderResp.getOrderStatus() < UserStateEnum.END_TRAVELING.getValue() && travelOrderResp.isAggerageOrder()) {
            // Aggregated orders in progress use server-driven tracking, so the map's own SCTX
            // display is turned off.
            mapBean.setShowSctx(false);
            if (handlerHolder != null) {
                // Drops every pending message, including a queued detail fetch, so each call
                // restarts the polling loops instead of stacking duplicates.
                handlerHolder.removeCallbacksAndMessages(null);
            }

            boolean needEstimate = true;
            // A reserve-fast order whose driver is still coming skips the estimated track and
            // driver-position polling.
            if(travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()
                    &&travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()){
                needEstimate = false;
            }
            if(needEstimate){
                // The first estimated-track request goes out now; code 17 starts driver-position
                // polling 5 seconds later and then repeats itself every 5 seconds.
                mPresenter.estimatedTrack(this, travelOrderResp.getOrderId(), 1);

                handlerHolder.sendEmptyMessageDelayed(17, 5000);
                if (updateEndAddress) {
                    // Consumes the one-shot flag set after an end-address change, so the route is
                    // fetched once more 5 seconds later.
                    handlerHolder.sendEmptyMessageDelayed(18, 5000);
                    updateEndAddress = false;
                }
            }

            // For ride channel ids 2 to 99 an extra estimated-track loop (code 19) runs every 6
            // seconds.
            if(travelOrderResp.getRideChannelId() > 1 && travelOrderResp.getRideChannelId() < 100){
                handlerHolder.sendEmptyMessageDelayed(19, 6000);
            }
        } else {
            // Aggregated orders outside the in-trip range also lose SCTX and all pending messages.
            if (handlerHolder != null && travelOrderResp.isAggerageOrder() ) {
                mapBean.setShowSctx(false);
                handlerHolder.removeCallbacksAndMessages(null);
            }
            LogUtil.w("自由订单");
            if(!travelOrderResp.isAggerageOrder()
                    && travelOrderResp.getOrderStatus() >= UserStateEnum.DRIVER_COMING.getValue()
                    && travelOrderResp.getOrderStatus() < UserStateEnum.END_TRAVELING.getValue()){
                LogUtil.w("自由订单  状态正确");
                // Non-aggregated orders in progress schedule only the waypoint marker step (code
                // 22) after 2 seconds.
                handlerHolder.sendEmptyMessageDelayed(22, 2000);
            }
        }
        // The finished bean is handed to setMapState, which applies it to the map.
        setMapState(mapBean);
    }

    /**
     * Builds a fresh MapBean from travelOrderResp on each call; its one side effect is installing
     * the old-man bubble controller on the delegate.
     */
    public MapBean getBaseMapBean() {
        MapBean mapBean = new MapBean();
        if (travelOrderResp.getIsOldManMode() == 1) {
            baseMapDelegate.setBubbleController(new OldManBubbleController());
            mapBean.setStartAddrIcon(R.mipmap.icon_oldman_start);
            mapBean.setEndAddrIcon(R.mipmap.icon_oldman_end);
            mapBean.setShowStartBubbled(false);
            mapBean.setShowEndBubbled(false);
            // Bottom padding uses integer division: for a 1920-pixel screen, old-man mode gives
            // 1920 / 3 * 2 = 1280 and standard mode gives 1920 / 5 * 2 = 768.
            mapBean.setBottomPadding(SystemUtils.height / 3 * 2);
        }else {
            mapBean.setBottomPadding(SystemUtils.height / 5 * 2);
        }
        mapBean.setCarIcon(travelOrderResp.getIsOldManMode() == 1 ? R.mipmap.car_oldman : R.mipmap.car_fast);
        mapBean.setStartPoint(travelOrderResp.getStartPoint());
        mapBean.setStartAddr(travelOrderResp.getStartAddr());
        mapBean.setEndPoint(travelOrderResp.getEndPoint());
        mapBean.setEndAddr(travelOrderResp.getEndAddr());
        mapBean.setOrderId(travelOrderResp.getOrderId());
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setDeviceId(DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
        mapBean.setServiceType(ServiceType.FAST.getValue());
        mapBean.setShowStartHotMark(true);
        mapBean.setOlder(travelOrderResp.getIsOldManMode() == 1);
        mapBean.setShowEndHotMark(true);
        mapBean.setShowMyLocation(true);
        // CALLING shows only markers with no bubbles and leaves GPS upload at the bean's default.
        if (travelOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {
            mapBean.setMapState(20);
            mapBean.setShowEndBubbled(false);
            mapBean.setShowStartBubbled(false);
        } else {
            // After CALLING, GPS upload is off unless a status branch below turns it back on.
            mapBean.setUpLoadGPS(false);
            mapBean.setShowEndMarker(true);
            if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                mapBean.setShowPrice(false);
            }
            // Reserve charter-bus and reserve-fast orders cannot change their end address and are
            // flagged as appointments.
            if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue() || travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
                mapBean.setUpDateEndAddress(false);
                mapBean.setIspAppointment(true);
            } else {
                mapBean.setUpDateEndAddress(true);
                mapBean.setIspAppointment(false);
            }
            if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {
                mapBean.setMapState(40);
                mapBean.setUpLoadGPS(true);
                // Realtime-reserve orders get SCTX tracking plus relay data from the previous
                // chained order; other types show a static start bubble with map state 11.
                if (CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType())) {
                    MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(1);
                    if (travelOrderResp.getIsOldManMode() == 1) {
                        sctxBean.setShowBubble(true);
                        // The trip fragment is passed as the SCTX message interface only in
                        // old-man mode, together with the bubble.
                        sctxBean.setSctxMsgInterface(commonTravelFragment);
                    }
                    sctxBean.setShowEndMarker(false);
                    sctxBean.setOrderPrice(travelOrderResp.getOrderPrice());
                    mapBean.setSctxBean(sctxBean);
                    mapBean.setShowStartBubbled(false);
                    // Relay state, stop-last-order and the last order's end point come from the
                    // chained-order fields of the response.
                    mapBean.setRelayState(travelOrderResp.getChainOrder() == 1);
                    mapBean.setStopLastOrder(travelOrderResp.getLastOrderOver() == 1);
                    mapBean.setLastOrderPointEnd(travelOrderResp.getLastOrderEndPoint());
                } else {
                    mapBean.setMapState(11);
                    mapBean.setShowStartBubbled(true);
                    mapBean.setBubbledMsg("从这里出发");
                }
            } else if (travelOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {
                mapBean.setMapState(40);
                mapBean.setUpLoadGPS(true);
                MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(1);
                if (travelOrderResp.getIsOldManMode() == 1) {
                    sctxBean.setShowBubble(true);
                    sctxBean.setSctxMsgInterface(commonTravelFragment);
                }
                sctxBean.setShowEndMarker(false);
                sctxBean.setOrderPrice(travelOrderResp.getOrderPrice());
                mapBean.setSctxBean(sctxBean);
                mapBean.setRelayState(travelOrderResp.getChainOrder() == 1);
                mapBean.setStopLastOrder(travelOrderResp.getLastOrderOver() == 1);
                mapBean.setLastOrderPointEnd(travelOrderResp.getLastOrderEndPoint());
            } else if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
                mapBean.setMapState(50);
                mapBean.setUpLoadGPS(true);
                MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(1);
                if (travelOrderResp.getIsOldManMode() == 1) {
                    sctxBean.setSctxMsgInterface(commonTravelFragment);
                    sctxBean.setShowBubble(true);
                }
                sctxBean.setShowEndMarker(false);
                sctxBean.setOrderPrice(travelOrderResp.getOrderPrice());
                mapBean.setShowEndBubbled(false);
                mapBean.setSctxBean(sctxBean);
                mapBean.setBubbledMsg("车辆已到达");
            } else if (travelOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
                mapBean.setMapState(60);
                // The trip stage builds its SCTX bean with 3, where the pickup stages use 1.
                MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(3);
                if (travelOrderResp.getIsOldManMode() == 1) {
                    sctxBean.setShowBubble(true);
                    sctxBean.setSctxMsgInterface(commonTravelFragment);
                }
                sctxBean.setShowEndMarker(false);
                sctxBean.setOrderPrice(travelOrderResp.getOrderPrice());
                mapBean.setShowEndBubbled(false);
                mapBean.setSctxBean(sctxBean);
                // The end address can no longer be changed once the trip is underway.
                mapBean.setUpDateEndAddress(false);
                mapBean.setShowMyLocation(false);
            } else if (travelOrderResp.getOrderStatus() == UserStateEnum.END_TRAVELING.getValue()) {
                mapBean.setMapState(70);
                mapBean.setShowMyLocation(false);
            } else if (travelOrderResp.getOrderStatus() == UserStateEnum.PAY.getValue()) {
                mapBean.setMapState(70);
                mapBean.setShowMyLocation(false);
            } else {
                mapBean.setMapState(70);
                mapBean.setShowMyLocation(false);
            }
        }
        return mapBean;
    }

    @Override
    public void changeStartPoint(StartPointReq startPointReq) {
        MapPositionEntity startPosition = new MapPositionEntity(startPointReq.getStartPoint().getLat(), startPointReq.getStartPoint().getLon());
        startPosition.setAddress(startPointReq.getStartAddr());
        MapBean mapBean = getBaseMapBean();
        mapBean.setStartPoint(startPosition);
        mapBean.setStartAddr(startPointReq.getStartAddr());
        mPresenter.changeStartPoint(this, startPointReq);
    }

    @Override
    public void changeStartPoint(HttpResponse httpResponse) {
        // After the server accepts the change, the order is refetched so the map shows the new
        // pickup point.
        ToastUtils.showToast("修改成功，请前往新的上车点");
        getOrderDetailsData();
    }

    @Override
    public void estimatedTrack(SctxEstimatedTrackResp sctxEstimatedTrackResp) {
        if (sctxEstimatedTrackResp == null || sctxEstimatedTrackResp.getPositionEntityList() == null || sctxEstimatedTrackResp.getPositionEntityList().size() == 0) {
            // With no route but an isPoint of 0, only time and distance are updated.
            if (sctxEstimatedTrackResp != null && sctxEstimatedTrackResp.getIsPoint() == 0) {
                if (underwayPriceResp == null) {
                    underwayPriceResp = new UnderwayPriceResp();
                }
                // Before the driver arrives, durations over 180 are shown at 80 percent: 300
                // becomes 240, while 150 stays 150.
                if(sctxEstimatedTrackResp.getDuration() > 180 && travelOrderResp.getOrderStatus() < UserStateEnum.DRIVER_ARRIVE.getValue()){
                    underwayPriceResp.setTotalTime((int)(sctxEstimatedTrackResp.getDuration() * 0.8));
                }else{
                    underwayPriceResp.setTotalTime(sctxEstimatedTrackResp.getDuration());
                }
                underwayPriceResp.setTotalMile(sctxEstimatedTrackResp.getDistance());
                baseMapDelegate.realTimePrice(underwayPriceResp);
            } else if(travelOrderResp.getOrderStatus() != UserStateEnum.DRIVER_ARRIVE.getValue()){
                //到达上车点之后就不在发送定时的未规划成功的订单数据
                handlerHolder.sendEmptyMessageDelayed(18, 5000);//规划失败或未收到sctx回调

            }
            return;
        }
        MapBean mapBean = getBaseMapBean();
        mapBean.setPassingPointList(sctxEstimatedTrackResp.getPositionEntityList());
        mapBean.setShowSctx(false);
        // Both coordinates must be positive for the previous order's destination to be shown as a
        // way point.
        if (travelOrderResp != null && travelOrderResp.getPreDestLat() > 0 && travelOrderResp.getPreDestLng() > 0) {
            mapBean.setWayPoint(new MapPositionEntity(travelOrderResp.getPreDestLat(), travelOrderResp.getPreDestLng()));
            LogUtil.w("连环单订单，显示上笔订单的终点marker");
        }
        // SCTX is turned off on this bean because the route comes from the server's passing
        // points.
        baseMapDelegate.setMapBean(mapBean);
        if (underwayPriceResp == null) {
            underwayPriceResp = new UnderwayPriceResp();
        }
        if(sctxEstimatedTrackResp.getDuration() > 180 && travelOrderResp.getOrderStatus() < UserStateEnum.DRIVER_ARRIVE.getValue()){
            underwayPriceResp.setTotalTime((int)(sctxEstimatedTrackResp.getDuration() * 0.8));
        }else{
            underwayPriceResp.setTotalTime(sctxEstimatedTrackResp.getDuration());
        }
        //添加途经点
        if(travelOrderResp.getWaypointList() != null){
            baseMapDelegate.addWayPointMarker(travelOrderResp.getWaypointList());
        }
        underwayPriceResp.setTotalMile(sctxEstimatedTrackResp.getDistance());
        baseMapDelegate.realTimePrice(underwayPriceResp);
    }

    @Override
    public void getSctxDriverPosition(SctxDriverPointResp sctxDriverPointResp) {
        MapPositionEntity positionEntity = new MapPositionEntity(sctxDriverPointResp.getLat(), sctxDriverPointResp.getLon());
        if (underwayPriceResp == null) {
            underwayPriceResp = new UnderwayPriceResp();
        }
        // When all four remaining values are zero the price display is left unchanged, but the car
        // marker still moves.
        if (sctxDriverPointResp.getPickRemainMileage() != 0 || sctxDriverPointResp.getPickRemainDuration() != 0 || sctxDriverPointResp.getRemainMileage() != 0 || sctxDriverPointResp.getRemainDuration() != 0) {
            // While the driver is heading to the pickup, the pickup-remaining figures are used
            // with the same 80 percent rule for durations over 180; otherwise the trip-remaining
            // mileage is used.
            if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() || travelOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {
                underwayPriceResp.setTotalMile(sctxDriverPointResp.getPickRemainMileage());
                if(sctxDriverPointResp.getPickRemainDuration() > 180 && travelOrderResp.getOrderStatus() < UserStateEnum.DRIVER_ARRIVE.getValue()){
                    underwayPriceResp.setTotalTime((int)(sctxDriverPointResp.getPickRemainDuration() * 0.8));
                }else{
                    underwayPriceResp.setTotalTime(sctxDriverPointResp.getPickRemainDuration());
                }
            } else {
                underwayPriceResp.setTotalMile(sctxDriverPointResp.getRemainMileage());
                if(sctxDriverPointResp.getPickRemainDuration() > 180 && travelOrderResp.getOrderStatus() < UserStateEnum.DRIVER_ARRIVE.getValue()){
                    underwayPriceResp.setTotalTime((int)(sctxDriverPointResp.getPickRemainDuration() * 0.8));
                }else{
                    underwayPriceResp.setTotalTime(sctxDriverPointResp.getRemainDuration());
                }
            }
            baseMapDelegate.realTimePrice(underwayPriceResp);
        }
        // The car marker is animated to the new position on every callback.
        baseMapDelegate.smoothMarker(positionEntity);
    }

    @Override
    public void changeEndPoint(SearchBean searchBean, int updateEndAddressTimes) {
        // Kept so passengerUpdateEndAddressSuccess can read the destination after the server
        // replies.
        mSearch = searchBean;

        MapBean mapBean = getBaseMapBean();
        MapPositionEntity positionEntities = new MapPositionEntity();
        positionEntities.setLat(searchBean.getLat());
        positionEntities.setLon(searchBean.getLon());
        positionEntities.setAreaCode(searchBean.getAdCode());
        positionEntities.setPoiId(searchBean.getPoiId());
        mapBean.setEndPoint(positionEntities);
        mapBean.setEndAddr(searchBean.getName());
        mapBean.setPassingPointList(getWayPints(searchBean.getPassingPointMap()));
        mapBean.setRouteSeach(true);
        baseMapDelegate.routeSearch(mapBean, new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity mapRouteMsgEntity) {
                LogUtil.d("SCTX=====>", "修改终点 routeSearch");

                LogUtil.d(TAG, "修改终点->updateEndAddressTimes:" + updateEndAddressTimes);
                // The route distance is formatted for the dialog together with the destination
                // name and the updateEndAddressTimes count.
                String relateDistance = StandardDataUtils.standardDistance(1, mapRouteMsgEntity.getDistance());
                CommonDialogUtils.showChangeEndAddress(CommonTravelActivity.this, searchBean.getName(), relateDistance, String.valueOf(updateEndAddressTimes), v -> {
                    mPresenter.passengerUpdateEndAddress(CommonTravelActivity.this, travelOrderResp.getOrderId(), travelOrderResp.getOrderType(), searchBean);
                });
            }
        });
    }

    /**
     * Converts chosen stop points to map positions; the keys are ignored and the order follows the
     * map's iteration order. It returns null rather than an empty list for a null or empty map.
     */
    public List<MapPositionEntity> getWayPints(Map<String, SearchBean> map) {
        if (map == null || map.size() <= 0) {
            return null;
        }
        List<MapPositionEntity> mapPositionEntityList = new ArrayList<>();
        MapPositionEntity mapPositionEntity;
        for (Map.Entry<String, SearchBean> entry : map.entrySet()) {
            String key = entry.getKey();
            SearchBean value = entry.getValue();
            mapPositionEntity = new MapPositionEntity(value.getLat(), value.getLon(), value.getAdCode());
            mapPositionEntity.setAddress(value.getAddress());
            mapPositionEntityList.add(mapPositionEntity);
        }
        return mapPositionEntityList;
    }

    @Override
    public void passengerUpdateEndAddressSuccess() {
        if (commonTravelFragment != null) {
            commonTravelFragment.updateEndAddressSuccess();
        }
        MapBean mapBean = new MapBean();
        MapPositionEntity mapPositionEntity = new MapPositionEntity();
        mapPositionEntity.setLat(mSearch.getLat());
        mapPositionEntity.setLon(mSearch.getLon());
        mapBean.setEndPoint(mapPositionEntity);
        baseMapDelegate.clearIcoMarker(MarkerTitleEnum.END_MARKER);
        getOrderDetailsData();
        if(handlerHolder != null){
            // For ride channels 2 to 99, the flag makes the next initMapBean request the route
            // once more.
            if(travelOrderResp.getRideChannelId() > 1 && travelOrderResp.getRideChannelId() < 100){
                updateEndAddress = true;
            }
        }
    }

    //绘制行程路径
    @Override
    public void drawTravelPath(List<MapLocation.Location> positionEntityList) {
        baseMapDelegate.setPolyline(positionEntityList);
    }

    @Override
    public void moveToCenter() {
        moveToCenter(0);
    }

    @Override
    public void moveToCenter(int navigationHeight) {
        if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.TENCENT.getValue()
                && travelOrderResp.getOrderStatus() < UserStateEnum.END_TRAVELING.getValue()
                && (CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType()) || travelOrderResp.getOrderStatus() != UserStateEnum.DRIVER_COMING.getValue())
        ) {
            MapBean mapBean = new MapBean();
            mapBean.setShowSctx(!travelOrderResp.isAggerageOrder());
            // A navigationHeight of zero or less uses the screen height minus the wsresx278
            // dimension as bottom padding.
            mapBean.setBottomPadding(navigationHeight <= 0 ? (SystemUtils.height - getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx278)) : navigationHeight);
            baseMapDelegate.makeMapCenterSctx(mapBean);
        } else {
            if (travelOrderResp == null || travelOrderResp.getStartPoint() == null)
                return;
            MapPositionEntity end = travelOrderResp.getEndPoint();
            //司机到达后或没有终点时  只有起点位置
            if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue() ||
                    (CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType()) && travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue())
                    || travelOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()
                    || end == null || end.getLat() == 0
            ) {
                baseMapDelegate.moveToSpecifyPoint(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(), travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(), getMapPadding(navigationHeight));
            } else {
                if (travelOrderResp.getEndPoint().getLat() != 0) {
                    baseMapDelegate.moveToSpecifyPoint(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(), travelOrderResp.getEndPoint().getLat(), travelOrderResp.getEndPoint().getLon(), getMapPadding(navigationHeight));
                } else {
                    baseMapDelegate.moveToSpecifyPoint(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(), travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(), getMapPadding(navigationHeight));
                }
            }
        }
    }

    /**
     * Computes camera padding and also applies the same margins to the navigation line.
     */
    public MapPadding getMapPadding(int navigationHeight) {
        MapPadding mapPadding = new MapPadding();
        int paddingLeft = CoorUtils.dp2px(this, 90);
        int paddingRight = CoorUtils.dp2px(this, 90);
        // Integer division again: for a 1920-pixel screen the top is 1920 / 10 * 2 = 384; old-man
        // mode uses 1920 / 5 * 3 = 1152 at the bottom and 480 at the top.
        int paddingTop = SystemUtils.height / 10 * 2;
        int paddingBottom = navigationHeight == 0 ? (SystemUtils.height - getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx278)) : navigationHeight;
        if (travelOrderResp.getIsOldManMode() == 1) {
            paddingBottom = SystemUtils.height / 5 * 3;
            paddingTop = SystemUtils.height / 4;
        }
        mapPadding.setPaddingLeft(paddingLeft);
        mapPadding.setPaddingRight(paddingRight);
        mapPadding.setPaddingTop(paddingTop);
        mapPadding.setPaddingBottom(paddingBottom);//避免底部view遮挡路线
        baseMapDelegate.setNavigationLineMargin(paddingLeft, paddingRight, paddingTop, paddingBottom);
        return mapPadding;
    }

    @Override
    public void userLoginComplete(boolean isTravle) {
        // After login the order is fetched again through the same checks as at startup.
        getOrderDetails();
    }

    @Override
    public void loginFinish() {
        // Closes the trip screen when login ends.
        finishActivity("未登录");
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void onFragmentCreated(String fragmentName) {
    }

    /***
     * 延迟200毫秒获取订单详情
     */
    public void getCurrentOrderDetails(String orderId) {
        // Empty ids are ignored, so no request is queued.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (handlerHolder == null) {
            handlerHolder = new HandlerUtils.HandlerHolder(this);
        }
        Message msg = Message.obtain();
        msg.what = 16;
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        msg.setData(bundle);
        // Removing any pending code 16 first collapses quick repeat calls: calling with id A at 0
        // ms and id B at 100 ms fetches only B, at 300 ms.
        handlerHolder.removeMessages(16);
        handlerHolder.sendMessageDelayed(msg, 200);
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 16:
                String orderId = msg.getData().getString("orderId");
                // Aggregated orders, known either from the intent flag or from UpdateInfoUtils for
                // this id, use the transport-order detail request.
                if (isAggerageOrder || UpdateInfoUtils.isAggerageOrder(orderId)) {
                    mPresenter.getTransportOrderDetails(mActivity, orderId);
                } else {
                    LogUtil.e("RetrofitHelper", "orderDetail获取订单详情----orderId:" + orderId);
                    mPresenter.getOrderDetails(mActivity, orderId);
                }
                break;
            case 17:
                // The next position poll is scheduled before this one is sent, so the loop runs
                // every 5 seconds until the messages are removed.
                handlerHolder.sendEmptyMessageDelayed(17, 5000);
                if (mPresenter != null) {
                    mPresenter.getSctxDriverPosition(this, travelOrderResp.getOrderId());
                }
                break;
            case 18:
                // A single estimated-track request with 1, used for retries and route reports.
                mPresenter.estimatedTrack(this, travelOrderResp.getOrderId(),1);
                break;
            case 19:
                // The channel loop requests with 0 and repeats every 6 seconds.
                mPresenter.estimatedTrack(this, travelOrderResp.getOrderId(),0);
                handlerHolder.sendEmptyMessageDelayed(19, 6000);
                break;
            case 22:
                if(travelOrderResp.getWaypointList() != null){
                    // Waypoint markers are added only when the map delegate is a TcMapDelegate.
                    if(baseMapDelegate instanceof TcMapDelegate){
                        baseMapDelegate.addWayPointMarker(travelOrderResp.getWaypointList());
                        LogUtil.w("自由订单  添加途经点");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseView getView() {
        // The activity itself serves as the presenter's view.
        return this;
    }
}
