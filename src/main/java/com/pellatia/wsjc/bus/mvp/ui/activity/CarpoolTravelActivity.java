/*
 * Hosts a map and swaps the lower panel among four passenger fragments according to the status of
 * the current order. An order arrives from the launch or new intent, from background refresh
 * events or from presenter detail results. changeOrder and travelOrders store it in the inherited
 * travelOrderResp, clear dialogs, reset map settings, pick a fragment by status code and broadcast
 * the order. The panels call back through the change-state interface to switch panels, request
 * fresh details or close the screen. Push messages from three LiveEventBus channels go through
 * onEvent, which reacts to most order-specific messages only when their order id matches the
 * current order.
 */
package com.pellatia.wsjc.bus.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.resp.UnderwayPriceResp;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.CrossCityBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.interfaces.ICarPoolChangeStateCallBack;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolTravelActivityContract;
import com.pellatia.wsjc.bus.mvp.module.CarpoolTravelActivityModule;
import com.pellatia.wsjc.bus.mvp.presenter.CarpoolTravelActivityPresenter;
import com.pellatia.wsjc.bus.mvp.ui.fragment.BusBeforPayFragment;
import com.pellatia.wsjc.bus.mvp.ui.fragment.BusInstantDetailsFragment;
import com.pellatia.wsjc.bus.mvp.ui.fragment.BusInstantFragment;
import com.pellatia.wsjc.bus.mvp.ui.fragment.CarPoolTravelFragment;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

/**
 * @description 订单生成后订单状态流转界面&拼车
 */
public class CarpoolTravelActivity extends CarpoolMapActivity<CarpoolTravelActivityModule, CarpoolTravelActivityPresenter> implements CarpoolTravelActivityContract.View, ICarPoolChangeStateCallBack {

    /**
     * Each fragment is created once in initFragment and reused. Switching replaces the container
     * contents but keeps these instances, so each one gets its order through setBundle before it
     * is shown.
     */
    BusBeforPayFragment busBeforPayFragment;
    BusInstantFragment  busInstantFragment;
    BusInstantDetailsFragment busInstantDetailsFragment;
    CarPoolTravelFragment carPoolTravelFragment;
    /**
     * The fragment last placed in R.id.bus_fragment. switchFragment uses it to detect repeat
     * requests, and onActivityResult and onBackPressed forward events to it.
     */
    AbsBasePassengerFragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_carpool_travel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // The map fragment comes from the DeviceManager singleton. If it returns null, no map is
        // attached and baseMapDelegate keeps whatever value it already had, which initFragment
        // then hands to every panel.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        if (mapFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.bus_map_fragment, mapFragment).commitAllowingStateLoss();
            mapFragment.setMoveCentral(false);
            mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.GEOCODE
                , MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH, MapDelegate.FENCE_UTILS);
            baseMapDelegate = mapFragment.getBaseMapDelegate();
            baseMapDelegate.unBindMapListener();
            baseMapDelegate.showUserLocation(true);
        }
        // This must follow the map setup so that each panel fragment receives the delegate
        // obtained above.
        initFragment();
    }

    /**
     * Builds the four panel fragments and gives each one the map delegate and this activity as its
     * state-change callback, so a panel can ask the activity to switch, refresh or finish.
     */
    public void initFragment() {
        busInstantFragment = new BusInstantFragment();
        busInstantFragment.setBaseMapDelegate(baseMapDelegate);
        busInstantFragment.setCarPoolChangeStateCallBack(this);

        busInstantDetailsFragment = new BusInstantDetailsFragment();
        busInstantDetailsFragment.setBaseMapDelegate(baseMapDelegate);
        busInstantDetailsFragment.setCarPoolChangeStateCallBack(this);

        carPoolTravelFragment = new CarPoolTravelFragment();
        carPoolTravelFragment.setBaseMapDelegate(baseMapDelegate);
        carPoolTravelFragment.setCarPoolChangeStateCallBack(this);

        busBeforPayFragment = new BusBeforPayFragment();
        busBeforPayFragment.setCarPoolChangeStateCallBack(this);
        busBeforPayFragment.setBaseMapDelegate(baseMapDelegate);
    }

    /**
     * A relaunch delivered to the existing instance carries a new order. It takes the same getData
     * path as the first launch, so changeOrder decides whether to switch at once or ask first.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getData(intent);
    }


    @Override
    public void initData() {
        getData(getIntent());
    }

    /**
     * Reads the serialized order stored under the key "TravleOrderResp". Missing extras end the
     * call here, and a missing order is dropped by the null check in changeOrder.
     */
    private void getData(final Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        TravleOrderResp travelOrder = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        changeOrder(travelOrder);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // All three channels feed onEvent, which dispatches on the message tag. Observing with
        // this activity as lifecycle owner ties delivery to the activity's lifecycle.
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
     * Most server messages carry a PicketEntity whose payload is parsed with getDataBean. The
     * order-specific cases compare the payload's order id with travelOrderResp, so messages about
     * another order are ignored.
     */
    public void onEvent(EventBusMsg event) {
        switch (event.getTag()) {
            case "/carOrder/exp/flushprice": {//实时车费
                PicketEntity pickItem = (PicketEntity) event.getObject();
                UnderwayPriceResp underwayPriceResp = pickItem.getDataBean(UnderwayPriceResp.class);
                // Price updates reach the map only when an order is held and the two ids match.
                if (travelOrderResp != null && TextUtils.equals(underwayPriceResp.getOrderId(), travelOrderResp.getOrderId())) {
                    baseMapDelegate.realTimePrice(underwayPriceResp);
                }
                break;
            }
            case "/carOrder/expreserve/timeout":
            case "/carOrder/chartered/timeout": {//预约超时or包车超时
                PicketEntity msg = (PicketEntity) event.getObject();
                TravleOrderResp orderTimeRespBean = msg.getDataBean(TravleOrderResp.class);
                // When no order is held yet, the dialog still shows. When one is held, a payload
                // with no order or with a different id skips the dialog.
                if (travelOrderResp != null && (orderTimeRespBean == null || !orderTimeRespBean.getOrderId().equals(travelOrderResp.getOrderId()))) {
                    break;
                }
                // The shared enum constant's message is overwritten with the server text before
                // the dialog reads it.
                MsgDialogEnum.ORDER_TIMEOUT.setMsg(msg.getMsg());
                DialogCommon.Builder(mActivity)
                        .setMsgDialogEnum(MsgDialogEnum.ORDER_TIMEOUT)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                finishActivity("订单超时");
                            }
                        })
                        .show();
                break;
            }
            case "/carOrder/buscar/driverCancel": {//司机取消
                PicketEntity msg = (PicketEntity) event.getObject();
                TravleOrderResp orderTimeRespBean = msg.getDataBean(TravleOrderResp.class);
                if (travelOrderResp != null && (orderTimeRespBean == null || !travelOrderResp.getOrderId().equals(orderTimeRespBean.getOrderId()))) {
                    break;
                }
                // An empty server message leaves the enum's existing text in place.
                if (!TextUtils.isEmpty(msg.getMsg())) {
                    MsgDialogEnum.DRIVER_CANCEL.setMsg(msg.getMsg());
                }
                DialogCommon.Builder(mActivity)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsgDialogEnum(MsgDialogEnum.DRIVER_CANCEL)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                dialog.dismiss();
                                finishActivity("司机取消该订单");
                            }
                        })
                        .show();
                break;
            }
            case "/passenger/refresh/order/data/of/background": {//更新
                try {
                    // This tag carries the order through getData rather than a PicketEntity. A
                    // failed cast is swallowed, and the event then does nothing.
                    TravleOrderResp travelOrderResp = (TravleOrderResp) event.getData();
                    changeOrder(travelOrderResp);
                } catch (Exception e) {
                }
                break;
            }
            case "/carOrder/buscar/payTimeOut": {//支付超时
                PicketEntity backBean = (PicketEntity) event.getObject();
                TravleOrderResp orderTimeRespBean = backBean.getDataBean(TravleOrderResp.class);
                // Unlike the other cases, this one compares no order ids, so any pay-timeout
                // payload replaces the current order. Confirming reloads that order's details
                // through the presenter, which ends in orderDetailsComplete.
                if (orderTimeRespBean == null) return;
                travelOrderResp = orderTimeRespBean;
                DialogCommon.Builder(mActivity)
                        .setMsg(backBean.getMsg())
                        .setAddStack(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setDismissAllDialog(true)
                        .setConfirmText(getString(com.pellatia.passenger_adapter.R.string.adapter_confirm_dialog))
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                dialog.dismiss();
                                mPresenter.getOrderDetails(mActivity, travelOrderResp.getOrderId());
                            }
                        }).show();
                break;
            }
            case "/order/crossCity/complete": {
                PicketEntity pickItem = (PicketEntity) event.getObject();
                if (pickItem == null) return;
                CrossCityBean crossCityBean = pickItem.getDataBean(CrossCityBean.class);
                if (crossCityBean != null && !TextUtils.isEmpty(crossCityBean.getOrderId())) {
                    // orderListTips records order ids that have already shown a completion tip, so
                    // a repeated message for the same order shows no second dialog.
                    for (String tips : orderListTips) {
                        if (TextUtils.equals(tips, crossCityBean.getOrderId())) {
                            return;
                        }
                    }
                }
                // The tip appears only for the current order and only with a non-empty message.
                // Its id is recorded before the dialog is shown.
                if (crossCityBean != null
                        && travelOrderResp != null
                        && crossCityBean.getOrderId() != null
                        && crossCityBean.getOrderId().equals(travelOrderResp.getOrderId())
                        && !TextUtils.isEmpty(crossCityBean.getMsg())) {
                    orderListTips.add(crossCityBean.getOrderId());
                    DialogCommon.Builder(mActivity)
                            .setMsg(crossCityBean.getMsg())
                            .setDismissAllDialog(true)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                                @Override
                                public void onClick(AlertDialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            }
            case "system_cancel_order": {
                finishActivity("系统取消");
                break;
            }
        }
    }

    /**
     * Presenter callback. A null order means the request failed, and the message is shown as a
     * toast. Otherwise the order replaces the current one unconditionally, bypassing the id check
     * in changeOrder.
     */
    @Override
    public void orderDetailsComplete(TravleOrderResp orderTimeRespBean, int code, String msg) {
        if (orderTimeRespBean == null) {
            ToastUtils.showToast(msg);
            return;
        }
        travelOrders(orderTimeRespBean);
    }

    /**
     * Stores the order, clears open dialogs and resets map settings, then picks by status. Codes
     * -30, 0 and 10 show the waiting panel. Codes -21, -20, -10 and -23 open the cancel screen
     * with the order id and close this one. Code 20 shows the before-pay panel, and 30, 40, 50 and
     * 60 share the travel panel. Any other code keeps the current panel.
     */
    private void travelOrders(TravleOrderResp orderTimeRespBean) {
        travelOrderResp = orderTimeRespBean;
        DialogCommon.getInstance().cleanDialog();
        initMapSetting();
        if (travelOrderResp.getOrderStatus() == -30 ||travelOrderResp.getOrderStatus() == 0 || travelOrderResp.getOrderStatus() == 10) {
            changeTravel(busInstantFragment);
        }
        // 已取消
        else if(travelOrderResp.getOrderStatus() == -21||travelOrderResp.getOrderStatus() == -20 || travelOrderResp.getOrderStatus() == -10 || travelOrderResp.getOrderStatus() == -23) {
            ARouterManager.startActivityWithString("/bus/activity/cancel", "OrderId", travelOrderResp.getOrderId());
            finish();
        }
        // 待付款
       else if (travelOrderResp.getOrderStatus() == 20) {
            changeTravel(busBeforPayFragment);
        }
        else if (travelOrderResp.getOrderStatus() == 30) {
            changeTravel(carPoolTravelFragment);
        }
        else if (travelOrderResp.getOrderStatus() == 40) {
            changeTravel(carPoolTravelFragment);
        }
        else if (travelOrderResp.getOrderStatus() ==  50) {
            changeTravel(carPoolTravelFragment);
        }
        else if (travelOrderResp.getOrderStatus() == 60) {
            changeTravel(carPoolTravelFragment);
        }
        // Posted on every call, including after finish(), so listeners on ORDER_TRAVLE_EVENT_KEY
        // see each order update.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY")
                .post(new EventBusMsg("TRAVLE_ORDER", travelOrderResp));
    }


    /**
     * The order is put into a fresh Bundle only when one is held. With none held, the fragment
     * receives an empty bundle.
     */
    public void changeTravel(AbsBasePassengerFragment fragment) {
        if (fragment == null) return;
        Bundle bundle = new Bundle();
        if (travelOrderResp != null) {
            bundle.putSerializable("TravleOrderResp", travelOrderResp);
        }
        fragment.setBundle(bundle);
        switchFragment(fragment);
    }

    /**
     * A repeat request for the fragment already shown is skipped only within 100 ms of the last
     * switch. For example, a second call 50 ms later is dropped, while one 150 ms later replaces
     * the fragment with itself again. The commit allows state loss, so a switch after
     * onSaveInstanceState still proceeds without throwing.
     */
    private void switchFragment(AbsBasePassengerFragment target) {
        if (target == currentFragment) {//相同状态不刷新
            if (System.currentTimeMillis() - currentTime <= 100L)
                return;
        }
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.bus_fragment, target);
        transaction.commitAllowingStateLoss();
        currentFragment = target;
        currentTime = System.currentTimeMillis();
    }

    /**
     * Results go to whichever panel is shown now, which need not be the fragment that started the
     * request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The details panel always gets the current order added to the caller's bundle, overwriting
     * any order the caller put under the same key. Map settings are reset after the switch.
     */
    @Override
    public void changeInstantDetail(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("TravleOrderResp", travelOrderResp);
        busInstantDetailsFragment.setBundle(bundle);
        switchFragment(busInstantDetailsFragment);
        initMapSetting();
    }

    /**
     * Unlike changeInstantDetail, this gives the waiting panel only the caller's bundle, without
     * adding the current order.
     */
    @Override
    public void changeInstant(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        busInstantFragment.setBundle(bundle);
        switchFragment(busInstantFragment);
    }

    @Override
    public void refreshDetailInfo(String orderId) {
        mPresenter.getOrderDetails(mActivity, orderId);
    }

    /**
     * Entry point for orders from intents, background refresh and panels. When an order is held
     * and the new one has another id, nothing switches yet: a dialog chosen from the new order's
     * status and type asks first, and confirming loads its details. If no dialog maps to that
     * status, the new order is dropped. A matching id or no held order goes straight to
     * travelOrders.
     */
    @Override
    public void changeOrder(TravleOrderResp travleOrderResp) {
        if (travleOrderResp == null) return;
        if (travelOrderResp != null && !TextUtils.equals(travelOrderResp.getOrderId(), travleOrderResp.getOrderId())) {
            MsgDialogEnum msgDialogEnum = MsgDialogEnum.valueState(travleOrderResp.getOrderStatus(), travleOrderResp.getOrderType());
            if (msgDialogEnum == null) return;
            DialogCommon.Builder(mActivity)
                    .setMsgDialogEnum(msgDialogEnum)
                    .setConfirmClickListener(new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            dialog.dismiss();
                            mPresenter.getOrderDetails(mActivity, travleOrderResp.getOrderId());
                        }
                    }).show();
            return;
        }
        travelOrders(travleOrderResp);
    }

    /**
     * The message argument is not used; the screen simply closes.
     */
    @Override
    public void finishActivity(String msg) {
        finish();
    }


    @Override
    public void mapMoveCenter(int type) {
        moveToCenter(type);
    }

    @Override
    public void drawLine(List<MapLocation.Location> mapLocationList) {
        baseMapDelegate.setPolyline(mapLocationList);
    }

    /**
     * Removes this activity as a location listener and clears dialogs. It also stops the
     * delegate's timer and tears down SCTX, one of the services requested in initView. The null
     * check covers a screen that never got a map.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MapInfoManager.getInstance().removeLocationListener(this);
        DialogCommon.getInstance().cleanDialog();
        if (baseMapDelegate != null) {
            baseMapDelegate.stopTimer();
            baseMapDelegate.destroySCTX();
        }
        fragmentManager = null;
        transaction = null;
    }

    /**
     * Back goes to the details panel while it is shown. With any other panel, the activity handles
     * back normally.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment != null && currentFragment instanceof BusInstantDetailsFragment) {
            currentFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isStatusBar() {
        return false;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }
}
