/*
 * Shows one freight waybill: a map on top and a status panel below, both driven by the
 * FreightTravelResp that the launching intent carries under "FreightTravleInfo". getData reads
 * that response, and travleOrder picks a title, a cached panel fragment and a MapBean from the
 * order's flags and waybill status, then passes the MapBean to setMapState. Later changes arrive
 * over LiveEventBus: onEvent swaps in pushed updates for the same order and either redraws the
 * screen or shows a cancel dialog, and a payment event marks the order complete. Cancelling runs
 * from the toolbar's right text through a confirmation dialog to the presenter, whose answer comes
 * back in cancelOrderComplete.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.fragment.FreightMapFragment;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.MQMseeage;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsjc.freight.enums.FreightTravelStatus;
import com.pellatia.wsjc.freight.ui.fragment.FreightTravleCancelFragment;
import com.pellatia.wsjc.freight.ui.fragment.FreightTravleFragment;
import com.pellatia.wsjc.freight.ui.fragment.FreightTravleToPayFragment;
import com.pellatia.wsjc.freight.ui.fragment.FreightWaitFragment;
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightTravelContract;
import com.pellatia.wsjc.freight.ui.mvp.model.FreightTravelModel;
import com.pellatia.wsjc.freight.ui.mvp.presenter.FreightTravelPresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class FreightTravelActivity extends BaseFreightTravelActivity<FreightTravelModel, FreightTravelPresenter> implements IFreightTravelContract.View {
    private static final String TAG = "FreightTravelActivity";
    /**
     * currentFragment is the panel that switchFragment committed last. The other four are created
     * lazily in travleOrder, at most once each until onDestroy clears them, so a status change
     * reuses the same instance instead of building a new one.
     */
    AbsBasePassengerFragment currentFragment, mFreightWaitFragment, mTravleFragment, mTravleToPayFragment, mTravleCancelFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    private FreightTravelResp freightTravelResp;
    /**
     * Millisecond mark that switchFragment compares against: a repeat switch to the same panel
     * within 100 ms of it is dropped.
     */
    public long currentTime;
    /**
     * The dialogs are kept as fields so a second show can be skipped while one is open, and so
     * onDestroy can dismiss whichever is still showing.
     */
    private BaseDialog mCancelOrderDialog, mOrderDialog, mSysCancelOrderDialog;
    /**
     * One parser, reused for every pushed payload that onEvent decodes.
     */
    private Gson mGson = new Gson();


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, " onNewIntent() 第二次start");
        // A new launch of this running activity may carry a different order. Reading it again
        // replaces the stored response and redraws the title, panel and map.
        getData(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_freight_travel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // initMapService has to run before getBaseMapDelegate. Every panel fragment that
        // travleOrder creates receives that delegate, so this setup must come before the first
        // getData.
        mapFragment = new FreightMapFragment();
        if (mapFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_fl_map, mapFragment).commitAllowingStateLoss();
        }
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.SCTX);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // The user's own location starts hidden; each MapBean later sets setShowMyLocation for its
        // status.
        baseMapDelegate.showUserLocation(false);
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fragmentManager = getSupportFragmentManager();

    }

    @Override
    public void initData() {
        Log.e(TAG, " initData() 第一次start");
        Intent intent = getIntent();
        getData(intent);
    }

    private void getData(Intent intent) {
        // The order comes in as a Serializable extra. Without it the screen has nothing to show,
        // so it closes before any panel or map state is set.
        freightTravelResp = (FreightTravelResp) intent.getSerializableExtra("FreightTravleInfo");
        LogUtil.d("travleOrderResps:" + freightTravelResp);
        if (freightTravelResp == null) {
            finish();
            return;
        }
        travleOrder(freightTravelResp);
        LogUtil.d("时间getData：" + System.currentTimeMillis());
    }

    /**
     * Reads the waybill status, then tests the order's flags in a fixed order (closed, dispatch,
     * waiting for goods, traveling, prepay, finished), and only the first true one picks the
     * title, panel and map state. If none is true, the title and panel stay as they were, but a
     * MapBean with no map state is still sent.
     */
    private void travleOrder(FreightTravelResp travleOrderResp) {
        if (travleOrderResp == null) return;
        int status = travleOrderResp.getWaybillStatus();
        MapBean mapBean = new MapBean();
        mapBean.setServiceType(ServiceType.FREIGHT.getValue());
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setStartAddrIcon(R.mipmap.ic_origin_start);
        mapBean.setEndAddrIcon(R.mipmap.ic_origin_end);
        // The cancel-order text is visible only while the status equals DISPATCH. Every other
        // status hides it and closes any open confirmation.
        if (status == FreightTravelStatus.DISPATCH.getValue()) {
            toptvRightClick(true, travleOrderResp);
        } else {
            toptvRightClick(false, travleOrderResp);
        }
        // Closed orders are tested first, so a closed order shows the closed panel even if another
        // flag is also true.
        if (travleOrderResp.isCloseOrder()) {
            setTitleName("已关闭");
            if (mTravleCancelFragment == null) {
                mTravleCancelFragment = new FreightTravleCancelFragment();
                mTravleCancelFragment.setBaseMapDelegate(baseMapDelegate);
            }
            changeTravle(mTravleCancelFragment);
            mapBean.setMapState(70);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);
        } else if (travleOrderResp.isDispatch()) {
            setTitleName("发送附近所有司机");
            if (mFreightWaitFragment == null) {
                mFreightWaitFragment = new FreightWaitFragment();
                mFreightWaitFragment.setBaseMapDelegate(baseMapDelegate);
            }
            changeTravle(mFreightWaitFragment);
            mapBean.setMapState(11);
            mapBean.setBubbledMsg("发货地");
            mapBean.setShowStartBubbled(true);
            mapBean.setShowMyLocation(true);

        } else if (travleOrderResp.isWiatGoods()) {
            // If the panel already exists and is on screen, setTravelView refreshes it in place
            // before changeTravle. A newly created panel gets only the bundle that changeTravle
            // sets.
            if (mTravleFragment == null) {
                mTravleFragment = new FreightTravleFragment();
                mTravleFragment.setBaseMapDelegate(baseMapDelegate);
            } else {
                if (currentFragment instanceof FreightTravleFragment) {
                    FreightTravleFragment travleFragment = (FreightTravleFragment) currentFragment;
                    travleFragment.setTravelView(travleOrderResp);
                }
            }
            changeTravle(mTravleFragment);
            setTitleName("等待接货");
            // The sub-state follows the waybill status. ROB gives state 12 with a start bubble;
            // RECEPTION gives 51 with SCTXBean(1) and the car icon; any other status in this
            // branch gives 50 with the "车辆已到达" bubble and SCTXBean(2) with its route hidden.
            if (status == FreightTravelStatus.ROB.getValue()) {
                mapBean.setMapState(12);
                mapBean.setBubbledMsg("发货地");
                mapBean.setShowStartBubbled(true);
            } else if (status == FreightTravelStatus.RECEPTION.getValue()) {
                mapBean.setMapState(51);
                mapBean.setSctxBean(new MapBean.SCTXBean(1));
                mapBean.setCarIcon(R.mipmap.ic_car_freight);
            } else {
                mapBean.setMapState(50);
                mapBean.setBubbledMsg("车辆已到达");
                mapBean.setShowStartBubbled(true);
                MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(2);
                sctxBean.setShowisRoute(false);
                mapBean.setSctxBean(sctxBean);
                mapBean.setCarIcon(R.mipmap.ic_car_freight);
            }
            mapBean.setShowMyLocation(true);
        } else if (travleOrderResp.isTraveling()) {
            setTitleName("行程中");
            if (mTravleFragment == null) {
                mTravleFragment = new FreightTravleFragment();
                mTravleFragment.setBaseMapDelegate(baseMapDelegate);
            } else {
                if (currentFragment instanceof FreightTravleFragment) {
                    FreightTravleFragment travleFragment = (FreightTravleFragment) currentFragment;
                    travleFragment.setTravelView(travleOrderResp);
                }
            }
            changeTravle(mTravleFragment);
            mapBean.setMapState(52);
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(3);
            mapBean.setCarIcon(R.mipmap.ic_car_freight);
            // For ARRIVE_UNLOAD or CONFIRM_UNLOAD the markers and route are hidden. Other
            // traveling statuses keep the SCTXBean(3) defaults.
            if (status == FreightTravelStatus.ARRIVE_UNLOAD.getValue() || status == FreightTravelStatus.CONFIRM_UNLOAD.getValue()) {
                sctxBean.setShowMarkAndRouteRes(false);
                sctxBean.setShowisRoute(false);
            }
            mapBean.setSctxBean(sctxBean);
            mapBean.setShowMyLocation(false);
        } else if (travleOrderResp.isPrePayOrder()) {
            setTitleName("待付款");
            if (mTravleToPayFragment == null) {
                mTravleToPayFragment = new FreightTravleToPayFragment();
                mTravleToPayFragment.setBaseMapDelegate(baseMapDelegate);
            }
            changeTravle(mTravleToPayFragment);
            mapBean.setMapState(70);
            mapBean.setSctxBean(new MapBean.SCTXBean(4));
            mapBean.setShowMyLocation(false);
        } else if (travleOrderResp.isFinishOrder()) {
            setTitleName("已完成");
            if (mTravleFragment == null) {
                mTravleFragment = new FreightTravleFragment();
                mTravleFragment.setBaseMapDelegate(baseMapDelegate);
            } else {
                if (currentFragment instanceof FreightTravleFragment) {
                    FreightTravleFragment travleFragment = (FreightTravleFragment) currentFragment;
                    travleFragment.setTravelView(travleOrderResp);
                }
            }
            changeTravle(mTravleFragment);
            mapBean.setSctxBean(new MapBean.SCTXBean(4));
            mapBean.setMapState(70);
            mapBean.setShowMyLocation(false);
        }

        // The points are copied field by field into MapPositionEntity. A null point leaves that
        // end's position and address unset on the bean.
        MapLocation.Location location = travleOrderResp.getStartPoint();
        MapLocation.Location locationend = travleOrderResp.getEndPoint();
        if (location != null) {
            MapPositionEntity mapPositionEntity = new MapPositionEntity();
            mapPositionEntity.setLat(location.getLat());
            mapPositionEntity.setLon(location.getLon());
            mapPositionEntity.setPoiId(location.getPoiId());
            mapPositionEntity.setAreaCode(location.getAreaCode());
            mapBean.setStartPoint(mapPositionEntity);
            mapBean.setStartAddr(location.getName());
        }
        if (locationend != null) {
            MapPositionEntity mapPositionEntity = new MapPositionEntity();
            mapPositionEntity.setLat(locationend.getLat());
            mapPositionEntity.setLon(locationend.getLon());
            mapPositionEntity.setPoiId(locationend.getPoiId());
            mapPositionEntity.setAreaCode(locationend.getAreaCode());
            mapBean.setEndPoint(mapPositionEntity);
            mapBean.setEndAddr(locationend.getName());
        }
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setOrderId(travleOrderResp.getOrderId());
        mapBean.setUpLoadGPS(false);
        // Called on every pass, whichever branch ran above.
        setMapState(mapBean);
    }

    private void setTitleName(String statusName) {
        mToolbar.setTitle(statusName);
    }

    @Override
    public void initEvent() {
        // Both keys go to onEvent. They are observed with this activity as lifecycle owner, so
        // delivery follows the activity's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }


    private void toptvRightClick(boolean visibility, FreightTravelResp freightTravelResp) {
        // The listener captures the response passed in now. travleOrder registers it again on each
        // redraw, so it always refers to the latest response.
        mToolbar.setRightTextClick("取消订单", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelPayDialog(freightTravelResp);
            }
        });
        mToolbar.setRightTextVisibility(visibility);
        // Hiding the action also closes an open confirmation, so it cannot cancel an order that
        // has already moved past dispatch.
        if (!visibility) {
            try {
                if (mCancelOrderDialog != null && mCancelOrderDialog.isShowing())
                    mCancelOrderDialog.dismiss();
            } catch (Exception e) {
                LogUtil.w("Dialog隐藏");
            }
        }
    }

    private void showCancelPayDialog(FreightTravelResp freightTravelResp) {
        try {
            // Each tap builds a new dialog and replaces the field. Cancelling needs a non-empty
            // order id; the dialog closes right after the request starts, and the result arrives
            // in cancelOrderComplete.
            mCancelOrderDialog = new BaseDialog(mActivity);
            mCancelOrderDialog.setTouchOutsideCancel(false)
                    .setTitle("")
                    .setMessage("我们正在通知司机接单，是否再等等").setPositiveButton("再等等", null)
                    .setCancelButton("不等了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(freightTravelResp.getOrderId())) {
                                cancelOrder(freightTravelResp.getOrderId());
                            } else {
                                ToastUtils.showToast("取消订单失败");
                            }
                            mCancelOrderDialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
        }
    }

    /**
     * The message starts as the system-cancel text and is overridden for FREIGHT_CANCELL, FREE or
     * DISPATCH. Any other status, such as the SYSTEM_MANAGE_CANCELL value onEvent passes, keeps
     * the default unless it equals one of those three values.
     */
    private void showCancelDialog(int status) {
        String msg = "系统已取消订单，请重新下单";
        if (status == FreightTravelStatus.FREIGHT_CANCELL.getValue()) {
            msg = "车主已取消订单，请重新下单";
        } else if (status == FreightTravelStatus.FREE.getValue()) {
            msg = "超过出发时间，订单已关闭，请重新下单";
        } else if (status == FreightTravelStatus.DISPATCH.getValue()) {
            msg = "原司机因故不能提供服务，正在为您调度其他司机";
        }
        // While one of these dialogs is showing, a second push is ignored instead of stacking
        // another.
        if (mOrderDialog != null && mOrderDialog.isShowing()) return;
        try {
            mOrderDialog = new BaseDialog(mActivity);
            mOrderDialog.setTouchOutsideCancel(false)
                    .setTitle("")
                    .setMessage(msg)
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // For DISPATCH the order continues with another driver, so only the
                            // dialog closes. Every other status closes the screen.
                            if (status == FreightTravelStatus.DISPATCH.getValue()) {
                                mOrderDialog.dismiss();
                            } else {
                                finish();
                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
        }
    }

    private void showSysCancelDialog(int status, String msgStr) {
        // Shows the pushed text as is and closes the screen on confirm. Only one can be open at a
        // time.
        if (mSysCancelOrderDialog != null && mSysCancelOrderDialog.isShowing()) return;
        try {
            mSysCancelOrderDialog = new BaseDialog(mActivity);
            mSysCancelOrderDialog.setTouchOutsideCancel(false).setOnKeyBackListener(true)
                    .setTitle("")
                    .setMessage(msgStr)
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSysCancelOrderDialog.dismiss();
                            finish();
                        }
                    })
                    .show();
        } catch (Exception e) {
        }
    }

    private void cancelOrder(String orderId) {
        mPresenter.cancelOrder(this, orderId);
    }

    /**
     * The bundle holds the stored field, not an argument. Callers therefore set freightTravelResp
     * before redrawing, as getData and onEvent do.
     */
    public void changeTravle(AbsBasePassengerFragment fragment) {
        if (fragment == null) return;
        Bundle bundle = new Bundle();
        if (freightTravelResp != null)
            bundle.putSerializable("FreightTravleInfo", freightTravelResp);
        fragment.setBundle(bundle);
        switchFragment(fragment);
    }

    private void switchFragment(AbsBasePassengerFragment fragment) {
        LogUtil.d(TAG, "switchView(fragment) fragment=" + fragment.getClass().getSimpleName());
        // Same panel and within 100 ms of currentTime means skip: with currentTime 1000, a call at
        // 1080 returns and a call at 1101 commits again. A different panel always commits.
        if (fragment == currentFragment) {
            if (System.currentTimeMillis() - currentTime <= 100) {
                return;
            }
        }

        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.travel_fragment, fragment);
        // Allowing state loss lets a pushed status change commit even after the activity has saved
        // its state, at the cost that the change may not survive a restore.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing are dismissed before super.onDestroy so their windows do not
        // outlive the activity.
        try {
            if (mCancelOrderDialog != null && mCancelOrderDialog.isShowing())
                mCancelOrderDialog.dismiss();
            if (mOrderDialog != null && mOrderDialog.isShowing()) mOrderDialog.dismiss();
            if (mSysCancelOrderDialog != null && mSysCancelOrderDialog.isShowing())
                mSysCancelOrderDialog.dismiss();
        } catch (Exception e) {
            LogUtil.w("Dialog取消，失败！");
        }
        super.onDestroy();
        // The map delegate is released after super. Clearing the cached panels means a later
        // travleOrder on this instance would build new ones.
        if (baseMapDelegate != null) baseMapDelegate.onDestroy();
        mFreightWaitFragment = null;
        mTravleFragment = null;
        mTravleToPayFragment = null;
        mTravleCancelFragment = null;
    }

    public void onEvent(EventBusMsg msg) {
        if (msg == null || TextUtils.isEmpty(msg.getTag())) return;
        PicketEntity mPicketEntity;
        switch (msg.getTag()) {
            // Pushes for other orders are dropped by comparing order ids with the stored response.
            case "waybill_status_syn_url":
                //    订单状态同步
                mPicketEntity = (PicketEntity) msg.getObject();
                if (mPicketEntity == null) {
                    return;
                }
                try {
                    FreightTravelResp freightTravelResps = mGson.fromJson(mPicketEntity.getData(), FreightTravelResp.class);
                    LogUtil.saveMap("MQTT", mPicketEntity.getData());
                    if (freightTravelResps != null) {
                        LogUtil.d(String.format("waybill_status_syn_url" + "当前货运行程订单号：%s, 推送更新订单号 %s",
                                freightTravelResp.getOrderId(), freightTravelResps.getOrderId()));
                        if (!TextUtils.equals(freightTravelResp.getOrderId(), freightTravelResps.getOrderId()))
                            return;
                        // The stored response is replaced before the status checks, so cancel
                        // statuses update it as well, even though they only show a dialog and do
                        // not redraw.
                        this.freightTravelResp = freightTravelResps;
                        int status = freightTravelResps.getWaybillStatus();
                        if (status == FreightTravelStatus.FREIGHT_CANCELL.getValue()) {
                            showCancelDialog(FreightTravelStatus.FREIGHT_CANCELL.getValue());
                        } else if (status == FreightTravelStatus.SYSTEM_CANCELL.getValue() || status == FreightTravelStatus.SYSTEM_MANAGE_CANCELL.getValue()) {
                            showCancelDialog(FreightTravelStatus.SYSTEM_MANAGE_CANCELL.getValue());
                        } else {
                            // DISPATCH shows its notice and also redraws, which brings back the
                            // cancel action and the waiting panel.
                            if (status == FreightTravelStatus.DISPATCH.getValue()) {
                                showCancelDialog(FreightTravelStatus.DISPATCH.getValue());
                            }
                            travleOrder(freightTravelResps);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case "waybill_system_cancel_url":
                mPicketEntity = (PicketEntity) msg.getObject();
                if (mPicketEntity == null) {
                    return;
                }
                // System cancel pushes match on waybillId rather than orderId, and only a match
                // opens the dialog.
                MQMseeage mqMseeage = mGson.fromJson(mPicketEntity.getData(), MQMseeage.class);
                if (mqMseeage == null) return;
                if (TextUtils.equals(freightTravelResp.getOrderId(), mqMseeage.getWaybillId())) {
                    showSysCancelDialog(mqMseeage.getStatus(), mqMseeage.getMsg());
                }
                return;
            case "freight_pay_success":
                // Accepted only when the stored order is waiting for payment and the event's
                // message equals its order id. The status is set to COMPLETE locally and the
                // screen redraws without another request; the branch chosen still depends on the
                // response's flags.
                if (freightTravelResp != null && freightTravelResp.isPrePayOrder() && TextUtils.equals(freightTravelResp.getOrderId(), msg.getMessage())) {
                    freightTravelResp.setWaybillStatus(FreightTravelStatus.COMPLETE.getValue());
                    travleOrder(freightTravelResp);
                }
                return;
            default:
                break;
        }
    }

    @Override
    public void cancelOrderComplete(HttpResponse response, int stateCode, String msg) {
        // A null response means the request failed, so the presenter's message is shown.
        if (response == null) {
            ToastUtils.showToast(msg);
            return;
        }
        // Code 1 is success. The cancel action is hidden, the order list is told to refresh
        // through ORDER_TRAVLE_EVENT_KEY, and the screen closes.
        if (response.getCode() == 1) {
            ToastUtils.showToast("订单已取消");
            toptvRightClick(false, freightTravelResp);
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("freight_order_waybill_list"));
            finish();
        } else {
            ToastUtils.showToast("订单取消失败");
        }
    }

    @Override
    public void evaluateComplete(HttpResponse response, int stateCode, String msg) {

    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
