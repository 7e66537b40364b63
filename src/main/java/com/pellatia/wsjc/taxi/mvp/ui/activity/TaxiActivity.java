/*
 * Runs the passenger's taxi trip screen. An incoming intent either starts a one-tap call from an
 * OrderLocation or hands a TravleOrderResp to travleOrder. travleOrder decides whether the order
 * belongs on this screen: taxi orders go to travleOrders, which stores the order, swaps the bottom
 * panel between the call, waiting and trip fragments, and pushes a MapBean built for the order
 * status. Other orders are fetched through the presenter, and orderDetailsComplete routes them to
 * another screen or back into travleOrders. All three panels share the map delegate set up in
 * initView, and currentFragment tracks the panel shown so back presses and activity results reach
 * it.
 */
package com.pellatia.wsjc.taxi.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.ITravleOrderCallBack;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.taxi.R;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiHomeContract;
import com.pellatia.wsjc.taxi.mvp.module.TaxiHomeModule;
import com.pellatia.wsjc.taxi.mvp.presenter.TaxiHomePresenter;
import com.pellatia.wsjc.taxi.mvp.ui.fragment.TaxiCallFragment;
import com.pellatia.wsjc.taxi.mvp.ui.fragment.TaxiInstantFragment;
import com.pellatia.wsjc.taxi.mvp.ui.fragment.TaxiTravleFragment;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

/**
 * Implements ITravleOrderCallBack so the call panel can hand a created order back through
 * travleOrder.
 */
public class TaxiActivity extends TravelActivity<TaxiHomeModule, TaxiHomePresenter> implements TaxiHomeContract.View, ITravleOrderCallBack {

    TaxiCallFragment taxiCallFragment;
    TaxiInstantFragment taxiInstantFragment;
    /**
     * Typed as the base fragment; this one panel serves every status after calling.
     */
    AbsBasePassengerFragment taxiTravleFragment;
    /**
     * The panel last committed into taxi_fragment. It is null until the first switch and is read
     * by the 100 ms guard, onBackPressed and onActivityResult.
     */
    AbsBasePassengerFragment currentFragment;
    /**
     * Reset to true on every travleOrders call and cleared only for a calling order that
     * isRealtimeReserve accepts.
     */
    boolean isBackVisibility = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taxi;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        // The map fragment comes from DeviceManager and is placed in taxi_map_fragment before its
        // services and delegate are set up.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        replaceFragment(R.id.taxi_map_fragment, mapFragment);
        mapFragment.setMoveCentral(false);
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.GEOCODE, MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.setFastIcon(ServiceType.TAXI.getValue());
        baseMapDelegate.unBindMapListener();
        fragmentManager = getSupportFragmentManager();
        // The three panels are built once and all share baseMapDelegate. startCall and
        // changeTravle switch between these instances, so the panels must exist before any intent
        // is handled.
        taxiCallFragment = new TaxiCallFragment();
        taxiCallFragment.setBaseMapDelegate(baseMapDelegate);
        // Only the call panel gets this activity as its order callback, so an order it creates
        // comes back through travleOrder.
        taxiCallFragment.setiTravleOrderCallBack(this);
        taxiInstantFragment = new TaxiInstantFragment();
        taxiInstantFragment.setBaseMapDelegate(baseMapDelegate);
        taxiTravleFragment = new TaxiTravleFragment();
        taxiTravleFragment.setBaseMapDelegate(baseMapDelegate);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first started this
        // activity.
        setIntent(intent);
        LogUtil.e("FastFragment", " onNewIntent() start");
        getData(intent);
    }

    @Override
    public void initData() {
        LogUtil.e("FastFragment", " initData() start");
        getData(getIntent());
    }

    /**
     * Routes the extras. A missing bundle does nothing, and an OrderLocation wins over a
     * TravleOrderResp. A missing TravleOrderResp ends at travleOrder's null check.
     */
    private void getData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        OrderLocation orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        if (orderLocation != null) { //一键呼叫
            startCall(orderLocation);
        } else {
            TravleOrderResp travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
            travleOrder(travleOrderResp);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // All three channels feed the inherited onEvent. Observing with this activity as owner
        // ties each subscription to its lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    /**
     * Entry point for an order from an intent or from the call panel. When an order is already
     * shown and the new one has a different id, a MsgDialogEnum dialog for the new status and type
     * appears, and confirming it fetches the new order's details. If no dialog matches, the new
     * order is dropped. Otherwise non-taxi orders are fetched and routed by orderDetailsComplete,
     * and taxi orders are applied at once.
     */
    @Override
    public void travleOrder(final TravleOrderResp travleOrder) {
        if (travleOrder == null) {
            return;
        }
        // Example: while order A is shown, receiving A again skips the dialog and reapplies A
        // directly, but receiving B needs the user to confirm first.
        if (travleOrderResp != null && !TextUtils.equals(travleOrderResp.getOrderId(), travleOrder.getOrderId())) {
            MsgDialogEnum mde = MsgDialogEnum.valueState(travleOrder.getOrderStatus(), travleOrder.getOrderType());
            if (mde == null) return;
            DialogCommon.Builder(mActivity).setMsgDialogEnum(mde).setConfirmClickListener(new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog dialog, View view) {
                    dialog.dismiss();
                    mPresenter.getOrderDetails(mActivity, travleOrder.getOrderId());
                }
            }).show();
            return;
        }
        if (ServiceType.valueType(travleOrder.getOrderType()) != ServiceType.TAXI) {
            mPresenter.getOrderDetails(mActivity, travleOrder.getOrderId());
        } else {
            travleOrders(travleOrder);
        }
    }

    /**
     * Applies a taxi order. The order is stored first because changeTravle copies travleOrderResp
     * into the panel's bundle. Each listed status picks the panel and fills a MapBean whose map
     * state numbers and marker flags go to setMapState unchanged. Any other status marks the user
     * free and closes the screen without touching the map or posting the order.
     */
    private void travleOrders(TravleOrderResp resp) {
        this.travleOrderResp = resp;
        LogUtil.e("FastFragment", " travleOrder（）start");
        DialogCommon.getInstance().cleanDialog();//清除dialog
        // The shared status is written before branching; the fallback branch below then overwrites
        // it with FREE.
        CarTypeManage.getInstance().orderStatus = resp.getOrderStatus();
        //处理地图显示
        MapBean mapBean = new MapBean();
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setDeviceId(DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
        mapBean.setServiceType(ServiceType.TAXI.getValue());
        isBackVisibility = true;
        // Calling shows the waiting panel. A real-time reserve order shows the start bubble
        // without setting a bubble message and clears isBackVisibility; any other order gets the
        // start bubble with a message.
        if (resp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {
            changeTravle(taxiInstantFragment);
            if (CarTypeManage.getInstance().isRealtimeReserve(resp.getOrderType())) {
                mapBean.setShowStartBubbled(true);
                mapBean.setMapState(20);
                isBackVisibility = false;
            } else {
                mapBean.setMapState(11);
                mapBean.setBubbledMsg("从这里出发");
                mapBean.setShowStartBubbled(true);
            }
        } else if (resp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {
            changeTravle(taxiTravleFragment);
            mapBean.setMapState(40);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            // For a non-reserve order, the state 40 written just above is replaced by 11, so that
            // order gets the same map setup as a calling order with a start bubble.
            if (CarTypeManage.getInstance().isRealtimeReserve(resp.getOrderType())) {
                mapBean.setSctxBean(new MapBean.SCTXBean(1));
                mapBean.setOrderId(resp.getOrderId());
                mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_taxi);
                mapBean.setUpLoadGPS(true);
            } else {
                mapBean.setMapState(11);
                mapBean.setBubbledMsg("从这里出发");
                mapBean.setShowStartBubbled(true);
            }
        } else if (resp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {
            changeTravle(taxiTravleFragment);
            mapBean.setMapState(40);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);
            mapBean.setSctxBean(new MapBean.SCTXBean(1));
            mapBean.setOrderId(resp.getOrderId());
            mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_taxi);
        } else if (resp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            changeTravle(taxiTravleFragment);
            mapBean.setMapState(50);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);
            mapBean.setSctxBean(new MapBean.SCTXBean(2));
            mapBean.setOrderId(resp.getOrderId());
            mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_taxi);
            mapBean.setBubbledMsg("车辆已到达");
        } else if (resp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            changeTravle(taxiTravleFragment);
            mapBean.setMapState(60);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(3);
            sctxBean.setOrderPrice(resp.getOrderPrice());
            mapBean.setSctxBean(sctxBean);
            mapBean.setOrderId(resp.getOrderId());
            mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_taxi);
            mapBean.setShowPrice(false);
        } else if (resp.getOrderStatus() == UserStateEnum.END_TRAVELING.getValue()) {
            changeTravle(taxiTravleFragment);
            mapBean.setMapState(70);
            mapBean.setSctxBean(new MapBean.SCTXBean(4));
            mapBean.setOrderId(resp.getOrderId());
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);
        } else if (resp.getOrderStatus() == UserStateEnum.PAY.getValue()) {
            changeTravle(taxiTravleFragment);
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);
        } else {
            LogUtil.e("switchView(0)", "FastFragment=travleOrder()");
            CarTypeManage.getInstance().orderStatus = UserStateEnum.FREE.getValue();
            finishActivitys("}else {");
            return;
        }
        // Points and addresses come from the order for every handled status; orderId is written
        // again with the same value.
        if (resp != null) {
            mapBean.setStartPoint(resp.getStartPoint());
            mapBean.setStartAddr(resp.getStartAddr());
            mapBean.setEndPoint(resp.getEndPoint());
            mapBean.setEndAddr(resp.getEndAddr());
            mapBean.setOrderId(resp.getOrderId());
        }
        LogUtil.e("FastFragment", " travleOrder=" + resp.getOrderStatus());
        setMapState(mapBean);
        // The stored order is posted to listeners on that key, and only after the map state has
        // been set.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("TRAVLE_ORDER", travleOrderResp));
    }

    /**
     * One-tap call: the call panel gets the OrderLocation in a fresh bundle and is shown, then the
     * map is put in call state. No order is stored here, so travleOrderResp keeps any earlier
     * value.
     */
    private void startCall(OrderLocation orderLocation) {
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("OrderLocation", orderLocation);
        taxiCallFragment.setBundle(bundle2);
        switchFragment(taxiCallFragment);

        //地图显示
        mapCall(orderLocation);
    }

    /**
     * Builds the call-state map from the OrderLocation's own coordinates, area codes and ids, with
     * GPS upload off. The service type comes from the location's order type instead of being fixed
     * to taxi.
     */
    private void mapCall(OrderLocation location) {
        MapBean mapBean = new MapBean();
        mapBean.setMapState(10);
        mapBean.setUpLoadGPS(false);
        mapBean.setStartPoint(new MapPositionEntity(location.getStartLat(), location.getStartLon(), location.getStartAdCode(), location.getStartID()));
        mapBean.setStartAddr(location.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(location.getEndLat(), location.getEndLon(), location.getEndAdCode(), location.getEndID()));
        mapBean.setEndAddr(location.getEndAddress());
        mapBean.setBubbledMsg("从这里出发");
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setShowStartBubbled(true);
        mapBean.setServiceType(ServiceType.valueType(location.getOrderType()).getValue());
        setMapState(mapBean);
    }

    /**
     * A fresh bundle is built on every switch, so a panel never keeps an older order; with no
     * stored order it gets an empty bundle.
     */
    public void changeTravle(AbsBasePassengerFragment fragment) {
        if (fragment == null) return;
        Bundle bundle = new Bundle();
        if (travleOrderResp != null) {
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
        }
        fragment.setBundle(bundle);
        switchFragment(fragment);
    }

    /**
     * Replaces the taxi_fragment container. A repeat of the shown panel within 100 ms is ignored:
     * showing X at t=1000 and X again at t=1050 is skipped, but X at t=1101 is committed again. A
     * different panel is always committed, and currentTime only moves on a commit.
     */
    private void switchFragment(AbsBasePassengerFragment fragment) {
        LogUtil.d("switchView(fragment)", " fragment=" + fragment.getClass().getSimpleName());
        // ignore repeated switches to the same fragment within 100 ms
        if (fragment == currentFragment) {
            if (System.currentTimeMillis() - currentTime <= 100) {
                return;
            }
        }
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.taxi_fragment, fragment);
        // commitAllowingStateLoss lets a switch made after the state is saved go through instead
        // of throwing.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        currentTime = System.currentTimeMillis();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Both overrides read travleOrderResp directly, so they expect travleOrders to have stored an
     * order.
     */
    @Override
    protected void getOrderDetials() {
        super.getOrderDetials();
        mPresenter.getOrderDetails(mActivity, travleOrderResp.getOrderId());
    }

    @Override
    protected void repeatCall() {
        super.repeatCall();
        mPresenter.repeatCall(mActivity, travleOrderResp);
    }

    @Override
    public void getEpidemicConfComplete(EpidemicConfResp result) {

    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean entity) {

    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {

    }

    /**
     * Presenter result for getOrderDetails. A null order only shows msg. Non-taxi orders are
     * broadcast first; fast-car orders then open the order details route with request code 1000
     * and this screen finishes, and any other type just closes it. Taxi orders from CALLING up to
     * but not including EVALUATE go through travleOrders; other taxi orders open the travel detail
     * screen and close this one.
     */
    @Override
    public void orderDetailsComplete(TravleOrderResp res, int code, String msg) {
        if (res == null) {
            ToastUtils.showToast(msg);
            return;
        }
        if (ServiceType.valueType(res.getOrderType()) != ServiceType.TAXI) {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", res));
            if (ServiceType.valueType(res.getOrderType()) == ServiceType.FAST) {
                ARouterManager.startActivityForResultWithSerializableSingleTop(this, "/travel/order/details", "TravleOrderResp", res, 1000);
                finish();
            } else {
                finishActivitys("非 出租车行程,非快车行程");
            }
        } else {
            if (res.getOrderStatus() >= UserStateEnum.CALLING.getValue() && res.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
                travleOrders(res);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("TravleOrderResp", res);
                ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
                finishActivitys("订单详情");
            }
        }
    }

    /**
     * Results are forwarded only to the panel currently shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The reason argument is not passed on; the superclass always receives the same fixed text.
     */
    @Override
    public void finishActivitys(String reason) {
        super.finishActivitys("TaxiActivity onBackPressed");
    }

    /**
     * super.onBackPressed is not called, so the screen closes only through finishActivitys.
     */
    @Override
    public void onBackPressed() {
        // The screen closes when no fragment was shown or when that fragment returns false.
        if (currentFragment == null || !currentFragment.onBackPressed()) finishActivitys("onBackPressed");
    }

}
