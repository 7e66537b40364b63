/*
 * Hosts the map and one of three passenger fragments (confirm-call, waiting-for-answer, in-trip)
 * for a special-car order, and picks the fragment, toolbar title and map configuration from either
 * an estimate or an order's status. initView must run first: it installs the map fragment and
 * builds the three fragments that share one map delegate, and the later steps need both. initData
 * and onNewIntent read the intent extras: an estimate goes to startCall, and an order goes to
 * travleOrder. travleOrder either renders the order directly, asks the presenter for fresh
 * details, or confirms a switch through a dialog. The presenter answers in orderDetailsComplete,
 * which renders the order here or hands it to another screen. The shared state is the held order,
 * the current fragment and its switch time.
 */
package com.pellatia.wsjc.specialcar.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.IFragmentCreated;
import com.pellatia.passenger_adapter.interfaces.ITravleOrderCallBack;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.specialcar.R;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarHomeContract;
import com.pellatia.wsjc.specialcar.mvp.module.SpecialcarHomeModule;
import com.pellatia.wsjc.specialcar.mvp.presenter.SpecialcarHomePresenter;
import com.pellatia.wsjc.specialcar.mvp.ui.fragment.SpecialcarCallFragment;
import com.pellatia.wsjc.specialcar.mvp.ui.fragment.SpecialcarInstantFragment;
import com.pellatia.wsjc.specialcar.mvp.ui.fragment.SpecialcarTravleFragment;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

public class SpecialcarActivity extends TravelActivity<SpecialcarHomeModule, SpecialcarHomePresenter> implements SpecialcarHomeContract.View, ITravleOrderCallBack {
    private static final String TAG = "SpecialcarHomeFragment";
    /**
     * Confirm-call fragment; receives the estimate bundle from startCall and is the fallback
     * fragment for any unmatched order status.
     */
    SpecialcarCallFragment specialcarCallFragment;
    SpecialcarInstantFragment specialcarInstantFragment;
    /**
     * In-trip fragment, used for every status from driver-coming through payment.
     */
    AbsBasePassengerFragment specialcarTravleFragment;
    /**
     * Set by setResearchMsg and delivered to the instant fragment only once that fragment reports
     * it was created, so a value arriving before creation is not lost.
     */
    PicketEntity researchPicketEntity;
    /**
     * Last fragment committed by switchFragment; back presses and activity results are forwarded
     * to it.
     */
    AbsBasePassengerFragment currentFragment;
    /**
     * Reset to true on each travleOrders call and cleared only for a realtime-reserve order in the
     * calling state, then applied to the toolbar's back button.
     */
    boolean isBackVisibility = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialcar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mapFragment = DeviceManager.getInstance().getMapFragment();
        if (null != mapFragment) {
            getSupportFragmentManager().beginTransaction().replace(R.id.specialcar_map_fragment, mapFragment).commitAllowingStateLoss();
        }
        // Enables the map services the fragments draw with; this runs before the delegate is read
        // and shared.
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.GEOCODE, MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // Listeners are unbound before the delegate is handed to the three fragments below.
        baseMapDelegate.unBindMapListener();
        // Toolbar back lets the current fragment consume the press first and finishes only when it
        // returns false; with no current fragment it does nothing, unlike onBackPressed.
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != currentFragment) {
                    if (!currentFragment.onBackPressed()) {
                        finishActivitys("mToolbar");
                    }
                }
            }
        });

        fragmentManager = getSupportFragmentManager();
        // All three fragments share the same map delegate; only the call fragment reports orders
        // back to this activity, and only the instant fragment gets the creation hook.
        specialcarCallFragment = new SpecialcarCallFragment();
        specialcarCallFragment.setBaseMapDelegate(baseMapDelegate);
        specialcarCallFragment.setiTravleOrderCallBack(this);

        specialcarInstantFragment = new SpecialcarInstantFragment();
        specialcarInstantFragment.setBaseMapDelegate(baseMapDelegate);
        specialcarInstantFragment.setiFragmentCreated(iFragmentCreated);

        specialcarTravleFragment = new SpecialcarTravleFragment();
        specialcarTravleFragment.setBaseMapDelegate(baseMapDelegate);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, " onNewIntent() start");
        getData(intent);
    }

    @Override
    public void initData() {
        Log.e(TAG, " initData() start");
        getData(getIntent());
    }

    /**
     * An estimate in the extras takes precedence; otherwise the order extra is used, and a missing
     * one is ignored by travleOrder. Without extras nothing happens.
     */
    private void getData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return;
        }
        estimateResp = (EstimateResp) bundle.getSerializable("EstimateResp");
        if (null != estimateResp) {
            startCall(estimateResp);
        } else {
            TravleOrderResp travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
            travleOrder(travleOrderResp);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // All three bus channels feed the same inherited onEvent handler, and the observers are
        // tied to this activity's lifecycle.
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

    @Override
    public void travleOrder(TravleOrderResp travleOrderResp) {
        if (null == travleOrderResp) {
            return;
        }
        // The order is accepted silently when none is held or when it has the same id. A
        // non-special order is checked with the server instead of being drawn here.
        if (null == this.travleOrderResp || TextUtils.equals(this.travleOrderResp.getOrderId(), travleOrderResp.getOrderId())) {
            if (ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.SPECIAL) {
                mPresenter.getOrderDetails(mActivity, travleOrderResp.getOrderId());
            } else {
                travleOrders(travleOrderResp);
            }
        } else {
            // A different order than the held one needs user confirmation; if no dialog is defined
            // for its status and type, it is dropped.
            MsgDialogEnum mde = MsgDialogEnum.valueState(travleOrderResp.getOrderStatus(), travleOrderResp.getOrderType());
            if (null == mde) {
                return;
            }
            DialogCommon.Builder(mActivity).setMsgDialogEnum(mde).setConfirmClickListener(new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog dialog, View view) {
                    dialog.dismiss();
                    mPresenter.getOrderDetails(mActivity, travleOrderResp.getOrderId());
                }
            }).show();
        }
    }

    /**
     * Stores the order, clears any open dialog and records status and type in the shared
     * CarTypeManage instance before choosing the fragment, map state and title for that status.
     */
    private void travleOrders(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        LogUtil.e(TAG, " travleOrder（）start");
        DialogCommon.getInstance().cleanDialog();
        CarTypeManage.getInstance().orderStatus = travleOrderResp.getOrderStatus();
        CarTypeManage.getInstance().orderType = travleOrderResp.getOrderType();
        MapBean mapBean = new MapBean();
        mapBean.setServiceType(ServiceType.SPECIAL.getValue());
        isBackVisibility = true;
        // Ready-to-call means the order must be placed again: the held order is forgotten, the
        // persisted estimate is forced to realtime special and the confirm-call flow restarts. The
        // method returns before any map update or bus post.
        if (travleOrderResp.getOrderStatus() == UserStateEnum.READY_CALL.getValue()) {
            this.travleOrderResp = null;
            //重新预估播即时
            CarTypeManage.getInstance().serviceType = ServiceType.SPECIAL.getValue();
            EstimateResp estimateResp = (EstimateResp) SharedPreferencesUtils.getPersistenceObject("ESTIMATE_RESP");
            estimateResp.getOrderLocation().setOrderType(OrderTypeEnum.REALTIME_SPECIAL.getValue());
            startCall(estimateResp);
            return;
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {
            changeTravle(specialcarInstantFragment);
            // Realtime-reserve orders show the waiting-for-answer layout and hide back; other
            // orders show the departure bubble.
            if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                mapBean.setShowStartBubbled(true);
                mapBean.setMapState(20);
                mToolbar.setTitle("等待应答");
                isBackVisibility = false;
            } else {
                mapBean.setMapState(11);
                mapBean.setBubbledMsg("从这里出发");
                mToolbar.setTitle("等待接单");
                mapBean.setShowStartBubbled(true);
            }
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {
            changeTravle(specialcarTravleFragment);
            mapBean.setMapState(40);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            // Realtime-reserve orders get live car tracking with GPS upload; other orders in this
            // status have been booked, so only the start bubble is shown.
            if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                mapBean.setSctxBean(new MapBean.SCTXBean(1));
                mapBean.setOrderId(travleOrderResp.getOrderId());
                mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_special);
                mapBean.setUpLoadGPS(true);
                mToolbar.setTitle("等待接驾");
            } else {//预约成功，立即出发
                mapBean.setMapState(11);
                mapBean.setBubbledMsg("从这里出发");
                mToolbar.setTitle("预约成功");
                mapBean.setShowStartBubbled(true);
            }
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {
            changeTravle(specialcarTravleFragment);
            mapBean.setMapState(40);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);
            mapBean.setSctxBean(new MapBean.SCTXBean(1));
            mapBean.setOrderId(travleOrderResp.getOrderId());
            mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_special);
            mToolbar.setTitle("等待接驾");
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            changeTravle(specialcarTravleFragment);
            mapBean.setMapState(50);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);
            mapBean.setSctxBean(new MapBean.SCTXBean(2));
            mapBean.setOrderId(travleOrderResp.getOrderId());
            mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_special);
            mapBean.setBubbledMsg("车辆已到达");
            mToolbar.setTitle("司机已到达");
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            changeTravle(specialcarTravleFragment);
            mapBean.setMapState(60);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);
            // Only the trip-in-progress tracking bean carries the order price.
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(3);
            sctxBean.setOrderPrice(travleOrderResp.getOrderPrice());
            mapBean.setSctxBean(sctxBean);
            mapBean.setOrderId(travleOrderResp.getOrderId());
            mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_special);
            mToolbar.setTitle("行程中");
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.END_TRAVELING.getValue()) {
            changeTravle(specialcarTravleFragment);
            mapBean.setMapState(70);
            mapBean.setSctxBean(new MapBean.SCTXBean(4));
            mapBean.setOrderId(travleOrderResp.getOrderId());
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);
            mToolbar.setTitle("行程结束");
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.PAY.getValue()) {
            changeTravle(specialcarTravleFragment);
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);
            mToolbar.setTitle("订单详情");
        } else {
            // Any other status marks the user free and falls back to the call fragment, with no
            // map update or bus post.
            LogUtil.e(TAG, "switchView(0)FastFragment=travleOrder()");
            CarTypeManage.getInstance().orderStatus = UserStateEnum.FREE.getValue();
            changeTravle(specialcarCallFragment);
            return;
        }
        // Route endpoints and the order id come from the order for every status that reaches this
        // point.
        if (null != travleOrderResp) {
            mapBean.setStartPoint(travleOrderResp.getStartPoint());
            mapBean.setStartAddr(travleOrderResp.getStartAddr());
            mapBean.setEndPoint(travleOrderResp.getEndPoint());
            mapBean.setEndAddr(travleOrderResp.getEndAddr());
            mapBean.setOrderId(travleOrderResp.getOrderId());
        }
        mToolbar.setBackVisibility(isBackVisibility);
        LogUtil.e(TAG, " travleOrder=" + travleOrderResp.getOrderStatus());
        setMapState(mapBean);
        // Broadcasts the rendered order under the TRAVLE_ORDER tag after the map has been
        // configured.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("TRAVLE_ORDER", travleOrderResp));
    }

    /**
     * Hands the estimate to the call fragment through its bundle, shows it, then draws the route
     * preview for the same estimate.
     */
    private void startCall(EstimateResp estimateResp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EstimateResp", estimateResp);
        specialcarCallFragment.setBundle(bundle);
        switchFragment(specialcarCallFragment);
        mToolbar.setTitle("确认呼叫");
        mapCall(estimateResp);
    }

    /**
     * Builds the preview map state from the estimate's locations; the service type comes from the
     * order type in the estimate.
     */
    private void mapCall(EstimateResp estimateResp) {
        OrderLocation orderLocation = estimateResp.getOrderLocation();
        MapBean mapBean = new MapBean();
        mapBean.setMapState(10);
        mapBean.setUpLoadGPS(false);//隐藏，控制去掉车
        mapBean.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode()));
        mapBean.setStartAddr(orderLocation.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode()));
        mapBean.setEndAddr(orderLocation.getEndAddress());
        mapBean.setBubbledMsg("从这里出发");
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setShowMyLocation(true);
        mapBean.setServiceType(ServiceType.valueType(orderLocation.getOrderType()).getValue());
        setMapState(mapBean);
    }

    /**
     * The fragment gets the held order in its bundle, or an empty bundle when none is held, such
     * as after a ready-to-call reset.
     */
    public void changeTravle(AbsBasePassengerFragment fragment) {
        if (null == fragment) {
            return;
        }
        Bundle bundle = new Bundle();
        if (null != travleOrderResp) {
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
        }
        fragment.setBundle(bundle);
        switchFragment(fragment);
    }


    /**
     * Replaces the fragment container and records which fragment was shown and when, for the
     * repeat check below.
     */
    private void switchFragment(AbsBasePassengerFragment fragment) {
        LogUtil.d(TAG, "switchView(fragment) fragment=" + fragment.getClass().getSimpleName());
        // Skip re-replacing the same fragment within 100 ms
        if (fragment == this.currentFragment && System.currentTimeMillis() - currentTime <= 100) {
            return;
        }
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.specialcar_fragment, fragment);
        transaction.commitAllowingStateLoss();
        this.currentFragment = fragment;
        currentTime = System.currentTimeMillis();
    }

    /**
     * Called when the instant fragment is created, so it receives the most recent search entity
     * stored by setResearchMsg.
     */
    IFragmentCreated iFragmentCreated = new IFragmentCreated() {
        @Override
        public void onFragmentCreated(String fragmentName) {
            if (null != specialcarInstantFragment) {
                specialcarInstantFragment.setResearchMsg(researchPicketEntity);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, " onDestroy==");
    }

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
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int errorCode, String errorMessage) {
        if (null == travleOrderResp) {
            ToastUtils.showToast(errorMessage);
            return;
        }
        if (ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.SPECIAL) {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", travleOrderResp));
            finish();
        } else if (travleOrderResp.getOrderStatus() >= UserStateEnum.CALLING.getValue() && travleOrderResp.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
            travleOrders(travleOrderResp);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
            finish();
        }
    }

    @Override
    protected void setResearchMsg(PicketEntity picketEntity) {
        super.setResearchMsg(picketEntity);
        this.researchPicketEntity = picketEntity;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != currentFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finishActivitys(String isView) {
        super.finishActivitys("SpecialcarActivity onBackPressed");
    }

    @Override
    public void onBackPressed() {
        if (null == currentFragment || !currentFragment.onBackPressed()) {
            finishActivitys("onBackPressed");
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
