/*
 * Drives the battery-swap-in-progress screen around a single order held in mBatteryResp. That
 * order is set from the launching intent, from presenter callbacks (open door, cancel,
 * running-order query) and from pushed MQTT events on LiveEventBus. Every update goes through
 * setAllViewData, which refreshes the top and content state views by the order's status code. Two
 * named timers live in DisposablePool. The first re-queries the order after 10 seconds unless the
 * state is cancelled or complete. The second reveals the re-open button after 15 seconds while the
 * door is still opening.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.bean.LocationBaseInfo;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.enums.ElectricChangeStateEnum;
import com.pellatia.wsjc.electric.interfaces.IChangeStatePauseBack;
import com.pellatia.wsjc.electric.mvp.contract.ElectricChangeContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricChangeModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricChangePresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricCabinetDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.faultreport.ElectricFaultReportActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricChangeContentStateView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricChangeTopStateView;
import com.pellatia.wsjc.electric.util.ElectricRecoverOrderUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;

/**
 * 换电中（包含开仓和无开仓）
 */
public class ElectricChangeBatteryActivity extends AbsMVPActivity<ElectricChangeModule, ElectricChangePresenter>
        implements ElectricChangeContract.View, View.OnClickListener, IChangeStatePauseBack {
    @BindView(R.id.electricChangeTopStateView)
    ElectricChangeTopStateView electricChangeTopStateView;
    @BindView(R.id.electricChangeContentStateView)
    ElectricChangeContentStateView electricChangeContentStateView;
    /**
     * Current order and status. It stays null if initData finds no extra, but setAllViewData and
     * both timers read it without a check, so it must be set before they run.
     */
    private ElectricChangeBatteryResp mBatteryResp;
    /**
     * TAG also prefixes the DisposablePool keys, so each timer key is unique to this class.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_change;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("万顺换电");
        // Makes this activity receive the content view's reOpenDoor and cancelOrder callbacks.
        electricChangeContentStateView.setStatePauseBack(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        ElectricChangeBatteryResp resp = (ElectricChangeBatteryResp) intent.getSerializableExtra("ElectricChangeBatteryResp");
        if (null == resp) {
            return;
        }
        // False treats the intent order as fresh, so a door-opening state starts the re-open
        // countdown.
        recoverOrder(resp, false);
    }


    @Override
    public void reOpenDoor() {
        // Re-opening needs both a stored order and a non-empty cabinet number; otherwise nothing
        // is sent.
        if (null == mBatteryResp) {
            return;
        }
        if (!TextUtils.isEmpty(mBatteryResp.getbCabinetNo())) {
            LogUtil.d(TAG, "--------------开仓超时，重新开仓----------------");
            openDoorRequest(mBatteryResp.getbCabinetNo());
        }
    }

    @Override
    public void cancelOrder() {
        cancelOrderRequest();
    }


    private void recoverOrder(ElectricChangeBatteryResp resp, boolean isRunningOrder) {
        // The converted response, not the one passed in, becomes the stored order that the views
        // are built from.
        mBatteryResp = ElectricRecoverOrderUtil.openDoorCoverChangeResp(resp);
        setAllViewData(mBatteryResp, isRunningOrder);
    }

    private void openDoorRequest(String cabinetNo) {
        LocationBaseInfo locationInfo = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo();
        // Sends the cabinet number, the stored order number and the current device location; the
        // result comes back in openDoorSuccess or openDoorFail.
        mPresenter.openDoor(mActivity, cabinetNo, mBatteryResp.getOrderNo(), locationInfo.getLocation());
    }

    private void syncRunningOrder() {
        if (mBatteryResp != null) {
            // The query result arrives in runningOrderSuccess, which refreshes with isRunningOrder
            // true.
            mPresenter.selectOrder(mActivity, mBatteryResp.getOrderNo());
        }
    }

    private void cancelOrderRequest() {
        if (mBatteryResp != null) {
            LocationBaseInfo locationInfo = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo();
            // The result arrives in cancelSuccess; with no stored order the request is not sent.
            mPresenter.cancelOrder(mActivity, mBatteryResp.getOrderNo(), locationInfo.getLocation());
        }
    }

    @Override
    protected BaseView getView() {
        // Returning this makes the presenter deliver its callbacks to this activity.
        return this;
    }

    @Override
    public void initEvent() {
        electricChangeContentStateView.setAllOnClickListener(this);
        // The observer is bound to this activity's lifecycle, so MQTT events are delivered only
        // while the screen is alive.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
    }

    private void onMQTTEvent(EventBusMsg msg) {
        // The event's object is cast to PicketEntity, so any message on this key must carry one; a
        // null object is ignored.
        PicketEntity entity = (PicketEntity) msg.getObject();
        if (null == entity) {
            return;
        }
        // A pushed event with one of the tags below replaces the whole stored order, and its
        // status code comes from the event. Other tags are ignored.
        String tag = msg.getTag();
        if (!"/electricMotorcycle/exchange/getNewBattery".equals(tag)
                && !"/electricMotorcycle/exchange/storeOldBattery".equals(tag)
                && !"/electricMotorcycle/exchange/cancelOrder".equals(tag)) {
            return;
        }
        mBatteryResp = entity.getDataBean(ElectricChangeBatteryResp.class);
        // The status from the event entity overrides whatever code the deserialized body carried.
        mBatteryResp.setCode(entity.getCode());
        switch (tag) {
            case "/electricMotorcycle/exchange/getNewBattery":
            case "/electricMotorcycle/exchange/storeOldBattery":
                setAllViewData(mBatteryResp, false);
                break;
            case "/electricMotorcycle/exchange/cancelOrder":
                // A cancel event always forces the cancel state, whatever code the entity sent.
                mBatteryResp.setCode(ElectricChangeStateEnum.CHANGE_CANCEL_STATE.getValue());
                setAllViewData(mBatteryResp, false);
                break;
        }
    }

    /**
     * 更新view状态
     */
    private void setAllViewData(ElectricChangeBatteryResp resp, boolean isRunningOrder) {
        // Every update restarts the 10-second resync timer, so a re-query happens only after 10
        // seconds with no new state. The timer reads mBatteryResp, not resp; every caller passes
        // the stored order.
        checkSyncOrder(10);
        // In the two door-opening states, a refresh from a running-order query leaves the views
        // alone and starts no countdown, so a resync cannot restart the 15-second timer. All other
        // states always refresh.
        if (mBatteryResp.getCode() == ElectricChangeStateEnum.CHANGE_DOOR_OPENING.getValue()
                || mBatteryResp.getCode() == ElectricChangeStateEnum.RETURN_OLD_NEW_OPENING.getValue()) {
            if (!isRunningOrder) {
                startReOpenCountDown(15);
                electricChangeTopStateView.initData(resp.getCode());
                electricChangeContentStateView.initData(resp);
            }
        } else {
            electricChangeTopStateView.initData(resp.getCode());
            electricChangeContentStateView.initData(resp);
        }
    }

    public void startReOpenCountDown(int second) {
        // Removing the key first keeps at most one re-open timer alive.
        DisposablePool.get().remove(TAG + "timerReOpen");
        DisposablePool.get().add(TAG + "timerReOpen", RxJavaUtils.countDown(second, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                DisposablePool.get().remove(TAG + "timerReOpen");
            }

            @Override
            public void onSuccess(Long result) {
                // The button shows only when the tick value drops below 1, the order is still in
                // CHANGE_DOOR_OPENING (RETURN_OLD_NEW_OPENING does not qualify), and the view is
                // still bound.
                if (result < 1 && (mBatteryResp.getCode() == ElectricChangeStateEnum.CHANGE_DOOR_OPENING.getValue())
                        && null != electricChangeContentStateView) {
                    electricChangeContentStateView.showReOpenBtn();
                }
            }
        }));
    }

    /**
     * 换电未结束时，倒计时结束后重新查询订单状态
     */
    private void checkSyncOrder(int second) {
        // The old timer is removed before the final-state check, so moving to cancel or complete
        // also stops a pending resync.
        DisposablePool.get().remove(TAG + "timer");
        // The code is captured when the timer is scheduled, so the log reports the state that
        // timed out even if mBatteryResp changed since.
        final int respCode = mBatteryResp.getCode();
        if (respCode == ElectricChangeStateEnum.CHANGE_CANCEL_STATE.getValue()
                || respCode == ElectricChangeStateEnum.CHANGE_COMPLETE.getValue()) {
            return;
        }
        DisposablePool.get().add(TAG + "timer", RxJavaUtils.countDown(second, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                DisposablePool.get().remove(TAG + "timer");
            }

            @Override
            public void onSuccess(Long result) {
                // The order is re-queried only when the tick value drops below 1; earlier ticks do
                // nothing.
                if (result < 1) {
                    LogUtil.d(TAG, "--------------更新状态超时，重新拉取订单信息---mTempStatus=" + respCode + "-------------");
                    syncRunningOrder();
                }
            }
        }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // All six service views open the same dialog, with an empty string as its second argument.
        if (id == R.id.tv_service || id == R.id.tv_service1 || id == R.id.tv_service2
                || id == R.id.tv_service3 || id == R.id.tv_service4 || id == R.id.tv_service5) {
            //服务热线
            ElectricDialogUtil.showCustomerServiceDialog(mActivity, "");
        } else if (id == R.id.tv_fail_report || id == R.id.tv_fail_report2) {
            //故障上报
            if (mBatteryResp == null) {
                LogUtil.e(TAG, "-------换电信息为空-------");
                return;
            }
            ActivityUtil.create(mActivity)
                    .go(ElectricFaultReportActivity.class)
                    .put("bCabinetNo", mBatteryResp.getbCabinetNo())
                    .put("doorNo", mBatteryResp.getDoorNo())
                    .put("orderNo", mBatteryResp.getOrderNo())
                    .start();
        } else if (id == R.id.tv_retry_tip || id == R.id.tv_reopen) {
            // The retry tip and the re-open button share reOpenDoor's checks for a stored order
            // and cabinet number.
            reOpenDoor();
        } else if (id == R.id.ll_give_up_change || id == R.id.tv_give_up) {
            // Both give-up views cancel at once, with no confirmation step here.
            cancelOrderRequest();
        } else if (id == R.id.rl_cabinet_num2 || id == R.id.rl_cabinet_num) {
            //查看柜子
            if (mBatteryResp == null) {
                LogUtil.e(TAG, "-------换电信息为空-------");
                return;
            }
            ActivityUtil.create(mActivity)
                    .go(ElectricCabinetDetailActivity.class)
                    .put("bCabinetNo", mBatteryResp.getbCabinetNo())
                    .start();
        }
    }


    @Override
    public void openDoorSuccess(ElectricChangeBatteryResp resp) {
        if (null != resp) {
            // Converted the same way as recoverOrder, but with isRunningOrder false, so a
            // door-opening result restarts the 15-second re-open countdown.
            mBatteryResp = ElectricRecoverOrderUtil.openDoorCoverChangeResp(resp);
            setAllViewData(mBatteryResp, false);
        }
    }

    @Override
    public void openDoorFail(int code, String message) {
        if (null != mBatteryResp) {
            // Failure ignores code and message and forces the door-opening state; the refresh
            // restarts the re-open countdown so the button can reappear.
            mBatteryResp.setCode(ElectricChangeStateEnum.CHANGE_DOOR_OPENING.getValue());
            setAllViewData(mBatteryResp, false);
        }
    }

    @Override
    public void cancelSuccess(ElectricChangeBatteryResp resp) {
        if (null != mBatteryResp && null != resp) {
            // The stored order is kept, with only its state set to cancelled and its update time
            // taken from the response. The refresh then starts no resync, because cancel is a
            // final state.
            mBatteryResp.setCode(ElectricChangeStateEnum.CHANGE_CANCEL_STATE.getValue());
            mBatteryResp.setUpdateTime(resp.getUpdateTime());
            setAllViewData(mBatteryResp, false);
        }
    }

    @Override
    public void runningOrderSuccess(ElectricChangeBatteryResp resp) {
        if (null != resp) {
            // True keeps a resync that finds the door still opening from restarting the re-open
            // countdown.
            recoverOrder(resp, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timer keys are removed from the shared pool when the screen is destroyed; the
        // content view then gets its own disposeView cleanup.
        DisposablePool.get().remove(TAG + "timer");
        DisposablePool.get().remove(TAG + "timerReOpen");
        if (null != electricChangeContentStateView) {
            electricChangeContentStateView.disposeView();
        }
    }

}
