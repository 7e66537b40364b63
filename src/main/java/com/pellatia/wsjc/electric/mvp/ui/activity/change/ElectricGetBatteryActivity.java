/*
 * Shows a get-battery order's state in a top view and a content view, and keeps it current from
 * presenter callbacks, MQTT messages from LiveEventBus and a repeated order lookup. Every state
 * change ends in setAllViewData. That method re-arms a sync timer, so the order is fetched again
 * when no update arrives in time, until it is cancelled or complete. While the door is opening, a
 * second timer reveals a re-open button. Both timers live in DisposablePool under keys built from
 * TAG and are removed in onDestroy.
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
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.enums.ElectricGetBatteryEnum;
import com.pellatia.wsjc.electric.interfaces.IChangeStatePauseBack;
import com.pellatia.wsjc.electric.mvp.contract.ElectricGetBatteryContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricGetBatteryModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricGetBatteryPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricCabinetDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.faultreport.ElectricFaultReportActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricGetContentStateView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricGetTopStateView;
import com.pellatia.wsjc.electric.util.ElectricRecoverOrderUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;

public class ElectricGetBatteryActivity extends AbsMVPActivity<ElectricGetBatteryModule, ElectricGetBatteryPresenter> implements ElectricGetBatteryContract.View, View.OnClickListener, IChangeStatePauseBack {
    /**
     * Current order state shared by all callbacks; it is replaced by each MQTT message and
     * successful open, and changed in place on a failed open and on cancel.
     */
    private ElectricChangeBatteryResp mBatteryResp;

    @BindView(R2.id.ectsv_view)
    ElectricGetTopStateView electricGetTopStateView;
    @BindView(R2.id.eccsv_view)
    ElectricGetContentStateView electricGetContentStateView;

    /**
     * Prefix for the DisposablePool keys, giving this class the keys TAG plus timer and TAG plus
     * timerReOpen.
     */
    private final String TAG = this.getClass().getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_get;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("安途取电");
        // Passes this activity to the content view as its IChangeStatePauseBack, whose methods
        // here are reOpenDoor and cancelOrder.
        electricGetContentStateView.setStatePauseBack(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            ElectricChangeBatteryResp resp = (ElectricChangeBatteryResp) intent.getSerializableExtra("ElectricChangeBatteryResp");
            if (resp != null) {
                // An order handed over by the previous screen is shown as a fresh state, so a
                // door-opening code starts the re-open countdown.
                recoverOrder(resp,false);
            }
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void reOpenDoor() {
        // Nothing is sent when no cabinet number is known.
        if (mBatteryResp != null && !TextUtils.isEmpty(mBatteryResp.getbCabinetNo())) {
            LogUtil.d(TAG,"--------------开仓超时，重新开仓----------------");
            openDoorRequest(mBatteryResp.getbCabinetNo());
        }
    }

    @Override
    public void cancelOrder() {
        cancelOrderRequest();
    }

    private void recoverOrder(ElectricChangeBatteryResp resp,boolean isResumeState) {
        mBatteryResp = resp;
        // The response goes through ElectricRecoverOrderUtil before display, the same step
        // openDoorSuccess applies.
        mBatteryResp = ElectricRecoverOrderUtil.openDoorCoverGetResp(mBatteryResp);
        setAllViewData(mBatteryResp,isResumeState);
    }

    private void openDoorRequest(String bCabinetNo) {
        LocationBaseInfo baseInfo = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo();
        // Reuses the current order number, so the re-open request belongs to the same order.
        mPresenter.openDoor(mActivity, bCabinetNo,  mBatteryResp.getOrderNo(),  baseInfo.getLocation());
    }

    private void syncRunningOrder() {
        if (mBatteryResp != null) {
            mPresenter.selectOrder(mActivity, mBatteryResp.getOrderNo());
        }
    }

    private void cancelOrderRequest() {
        if (mBatteryResp != null) {
            LocationBaseInfo baseInfo = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo();
            mPresenter.cancelOrder(mActivity, mBatteryResp.getOrderNo(), baseInfo.getLocation());
        }
    }

    @Override
    public void initEvent() {
        electricGetContentStateView.setAllOnClickListener(this);

        // Observing with this activity as owner ties the subscription to the activity's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, msg -> {
            onMQTTEvent(msg);
        });
    }

    private void onMQTTEvent(EventBusMsg msg) {
        PicketEntity pickerBean = (PicketEntity) msg.getObject();
        if (pickerBean != null) {

            // Tags other than the two below are ignored.
            String tag = msg.getTag();
            if (!"/electricMotorcycle/rent/getBattery".equals(tag)
                    && !"/electricMotorcycle/rent/cancelOrder".equals(tag)) {
                return;
            }
            // The whole state is replaced by the message payload, and the message code is copied
            // onto it; a cancel message then forces the cancel code whatever the payload carried.
            mBatteryResp = pickerBean.getDataBean(ElectricChangeBatteryResp.class);
            mBatteryResp.setCode(pickerBean.getCode());
            switch (msg.getTag()) {
                case "/electricMotorcycle/rent/getBattery":
                    setAllViewData(mBatteryResp,false);
                    break;
                case "/electricMotorcycle/rent/cancelOrder":
                    mBatteryResp.setCode(ElectricGetBatteryEnum.GET_BATTERY_CANCEL_STATE.getValue());
                    setAllViewData(mBatteryResp,false);
                    break;
            }
        }
    }

    //设置所有控件数据
    private void setAllViewData(ElectricChangeBatteryResp resp,boolean isResumeState) {
        // The sync timer is re-armed on every call, even when the views are not redrawn; it reads
        // mBatteryResp, which every caller passes in as resp.
        checkSyncOrder(10);
        if (mBatteryResp.getCode() == ElectricGetBatteryEnum.GET_BATTERY_DOOR_OPENING.getValue()) {
            //开仓中  //恢复订单暂时不刷新
            if(!isResumeState){
                startReOpenCountDown(15);
                electricGetTopStateView.initData(resp.getCode());
                electricGetContentStateView.initData(resp);
            }
        } else {
            electricGetTopStateView.initData(resp.getCode());
            electricGetContentStateView.initData(resp);
        }
    }

    //开仓超时重新开仓
    public void startReOpenCountDown(int mCountDown) {
        // Any earlier re-open timer under the same key is removed from the pool first, so repeated
        // door-opening updates leave one entry.
        DisposablePool.get().remove(TAG + "timerReOpen");
        DisposablePool.get().add(TAG + "timerReOpen", RxJavaUtils.countDown(mCountDown, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                DisposablePool.get().remove(TAG + "timerReOpen");
            }

            @Override
            public void onSuccess(Long value) {
                // Acts only on a value below 1, and only if the state is still door opening at
                // that moment. With a count of 15, earlier ticks show no button, and neither does
                // a state that has moved on. The null check covers a tick arriving after the view
                // fields were cleared.
                if (value < 1 && mBatteryResp.getCode() == ElectricGetBatteryEnum.GET_BATTERY_DOOR_OPENING.getValue()) {
                    if (electricGetContentStateView != null) {
                        electricGetContentStateView.showReOpenBtn();
                    }
                }
            }
        }));
    }

    //订单未完成，倒计时结束后同步订单
    private void checkSyncOrder(int countDown) {
        DisposablePool.get().remove(TAG + "timer");
        // Read once at scheduling time for the log line; a cancelled or completed order schedules
        // no lookup, which ends the refresh cycle.
        int mTempStatus = mBatteryResp.getCode();
        if (mTempStatus != ElectricGetBatteryEnum.GET_BATTERY_CANCEL_STATE.getValue() && mTempStatus != ElectricGetBatteryEnum.GET_BATTERY_COMPLETE.getValue()) {
            DisposablePool.get().add(TAG + "timer", RxJavaUtils.countDown(countDown, new BaseSubscriber<Long>() {
                @Override
                public void onError(RxException e) {
                    DisposablePool.get().remove(TAG + "timer");
                }

                @Override
                public void onSuccess(Long value) {
                    // On expiry the order is fetched again, and runningOrderSuccess passes the
                    // result to recoverOrder, whose setAllViewData call arms this timer again. For
                    // example, a door-opening order with no updates is fetched after each
                    // countdown of 10 until its code becomes cancel or complete.
                    if (value < 1) {
                        LogUtil.d(TAG,"--------------更新状态超时，重新拉取订单信息---mTempStatus="+mTempStatus+"-------------");
                        syncRunningOrder();
                    }
                }
            }));
        }

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Several ids lead to each action: four to customer service, two to fault report and two
        // to cabinet detail.
        if (i == R.id.tv_service || i == R.id.tv_service1 || i == R.id.tv_service4 || i == R.id.tv_service5) {
            //客服
            ElectricDialogUtil.showCustomerServiceDialog(mActivity, "");
        } else if (i == R.id.tv_fail_report || i == R.id.tv_fail_report2) {
            //故障上报
            if (mBatteryResp == null) {
                LogUtil.e(TAG, "-------换电信息为空-------");
                return;
            }
            ActivityUtil.create(mActivity).go(ElectricFaultReportActivity.class)
                    .put("bCabinetNo", mBatteryResp.getbCabinetNo())
                    .put("doorNo", mBatteryResp.getDoorNo())
                    .put("orderNo", mBatteryResp.getOrderNo())
                    .start();
        } else if (i == R.id.rl_cabinet_num2 || i == R.id.rl_cabinet_num) {
            //放电柜信息
            if (mBatteryResp == null) {
                LogUtil.e(TAG, "-------换电信息为空-------");
                return;
            }
            ActivityUtil.create(mActivity).go(ElectricCabinetDetailActivity.class)
                    .put("bCabinetNo", mBatteryResp.getbCabinetNo()).start();
        } else if (i == R.id.tv_reopen) {
            //重新开仓
            reOpenDoor();
        }
    }

    @Override
    public void openDoorSuccess(ElectricChangeBatteryResp resp) {
        if (resp != null) {
            mBatteryResp = resp;
            mBatteryResp = ElectricRecoverOrderUtil.openDoorCoverGetResp(mBatteryResp);
            setAllViewData(mBatteryResp,false);
        }
    }

    @Override
    public void openDoorFail(int statusCode, String message) {
        if (mBatteryResp != null) {
            // A failed open returns the state to door opening, which redraws the views and starts
            // a new re-open countdown of 15 so the user can retry.
            mBatteryResp.setCode(ElectricGetBatteryEnum.GET_BATTERY_DOOR_OPENING.getValue());
            setAllViewData(mBatteryResp,false);
        }
    }

    @Override
    public void cancelSuccess(ElectricChangeBatteryResp respone) {
        if (mBatteryResp != null && respone !=null) {
            // Only the update time is taken from the cancel response; the rest of the state is
            // kept and its code forced to cancel, so the sync timer is not armed again.
            mBatteryResp.setCode(ElectricGetBatteryEnum.GET_BATTERY_CANCEL_STATE.getValue());
            mBatteryResp.setUpdateTime(respone.getUpdateTime());
            setAllViewData(mBatteryResp,false);
        }
    }

    @Override
    public void runningOrderSuccess(ElectricChangeBatteryResp resp) {
        if (resp != null) {
            // Passing true marks a recovery refresh, which setAllViewData treats differently while
            // the door is opening.
            recoverOrder(resp,true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timer keys are removed so no countdown reaches a destroyed screen.
        DisposablePool.get().remove(TAG + "timer");
        DisposablePool.get().remove(TAG + "timerReOpen");
        if (electricGetContentStateView != null) {
            electricGetContentStateView.disposeView();
        }
    }
}
