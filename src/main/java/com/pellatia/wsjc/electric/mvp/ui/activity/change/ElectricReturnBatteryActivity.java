/*
 * Shows and updates the battery-return screen for one order, driven by the order in the launching
 * intent, by presenter callbacks (open door, cancel, running-order query) and by MQTT pushes
 * received over LiveEventBus. Every path stores the order in mBatteryResp and ends in
 * setAllViewData. setAllViewData restarts a 10-second countdown that re-fetches the order unless
 * it is cancelled or complete. In the opening state it also starts a 15-second countdown that then
 * shows the reopen button. Both countdowns live in DisposablePool under TAG-prefixed keys and are
 * removed in onDestroy.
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
import com.pellatia.wsjc.electric.enums.ElectricReturnStateEnum;
import com.pellatia.wsjc.electric.interfaces.IChangeStatePauseBack;
import com.pellatia.wsjc.electric.mvp.contract.ElectricReturnContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricReturnModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricReturnPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricCabinetDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.faultreport.ElectricFaultReportActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricReturnContentStateView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricReturnTopStateView;
import com.pellatia.wsjc.electric.util.ElectricRecoverOrderUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;

/**
 * Description: 归还电池
 */
public class ElectricReturnBatteryActivity extends AbsMVPActivity<ElectricReturnModule, ElectricReturnPresenter>
        implements ElectricReturnContract.View, View.OnClickListener, IChangeStatePauseBack {

    @BindView(R2.id.ertsv_view)
    ElectricReturnTopStateView electricReturnTopStateView;
    @BindView(R2.id.ercsv_view)
    ElectricReturnContentStateView electricReturnContentStateView;
    /**
     * Current order, shared by callbacks, countdowns and click handlers. It is replaced whole on
     * recover, open-door success and MQTT push, but only edited in place on open failure and
     * cancel.
     */
    private ElectricChangeBatteryResp mBatteryResp;
    /**
     * Also prefixes the DisposablePool keys "timer" and "timerReOpen", so each key holds at most
     * one countdown for this class.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_return;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("归还电池");
        // Lets the content view call back into reOpenDoor and cancelOrder.
        electricReturnContentStateView.setStatePauseBack(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The order arrives as a Serializable extra under this key; if it is absent, nothing
            // is drawn and no countdown starts.
            ElectricChangeBatteryResp resp = (ElectricChangeBatteryResp) intent.getSerializableExtra("ElectricChangeBatteryResp");
            if (resp != null) {
                recoverOrder(resp, false);
            }
        }
    }

    @Override
    public void reOpenDoor() {
        // Reopening needs a known cabinet number; without one the call does nothing.
        if (mBatteryResp != null && !TextUtils.isEmpty(mBatteryResp.getbCabinetNo())) {
            LogUtil.d(TAG, "--------------开仓超时，重新开仓----------------");
            openDoorRequest(mBatteryResp.getbCabinetNo());
        }
    }


    @Override
    public void cancelOrder() {
        cancelOrderRequest();
    }

    private void syncRunningOrder(){
        if(mBatteryResp!=null){
            // The presenter's answer comes back through runningOrderSuccess, which recovers the
            // order with isRunningOrder set to true.
            mPresenter.selectOrder(mActivity,mBatteryResp.getOrderNo());
        }
    }

    private void recoverOrder( ElectricChangeBatteryResp resp, boolean isRunningOrder){
        // The incoming order is first passed through openDoorCoverReturnResp, and only that result
        // is stored and drawn.
        mBatteryResp = ElectricRecoverOrderUtil.openDoorCoverReturnResp(resp);
        setAllViewData(mBatteryResp, isRunningOrder);
    }

    private void openDoorRequest(String bCabinetId){
        // The device's current location is sent along with the cabinet and order numbers.
        LocationBaseInfo locationBaseInfo = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo();
        mPresenter.openDoor(mActivity,bCabinetId, mBatteryResp.getOrderNo(),locationBaseInfo.getLocation());
    }

    private void cancelOrderRequest(){
        if(mBatteryResp!=null){
            LocationBaseInfo locationBaseInfo = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo();
            mPresenter.cancelOrder(mActivity,mBatteryResp.getOrderNo(),locationBaseInfo.getLocation());
        }
    }

    @Override
    public void initEvent() {
        electricReturnContentStateView.setAllOnClickListener(this);
        // Observing with this activity as lifecycle owner ties the MQTT subscription to the
        // screen's life.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this,this::onMQTTEvent);
    }

    private void onMQTTEvent(EventBusMsg msg) {
        PicketEntity picketEntity = (PicketEntity) msg.getObject();
        if(picketEntity!=null){
            // The pushed payload replaces the whole current order, and its code is taken from the
            // packet. Tags other than the two below are ignored.
            String tag = msg.getTag();
            if(!"/electricMotorcycle/return/cancelOrder".equals(tag)
                    &&!"/electricMotorcycle/return/storeBattery".equals(tag)){
                return;
            }
            mBatteryResp = picketEntity.getDataBean(ElectricChangeBatteryResp.class);
            mBatteryResp.setCode(picketEntity.getCode());
            switch (msg.getTag()){
                case "/electricMotorcycle/return/cancelOrder"://订单取消
                    // A cancel push forces the cancel code, which also makes checkSyncOrder stop
                    // polling.
                    mBatteryResp.setCode(ElectricReturnStateEnum.RETURN_RETURN_CANCEL.getValue());
                    setAllViewData(mBatteryResp,false);
                    break;
                case "/electricMotorcycle/return/storeBattery"://电池入库
                    setAllViewData(mBatteryResp,false);
                    break;
            }
        }
    }

    private void setAllViewData(ElectricChangeBatteryResp resp, boolean isRunningOrder){
        // Restarted on every redraw, so a re-fetch only happens after 10 seconds pass with no new
        // state.
        checkSyncOrder(10);
        if(mBatteryResp.getCode()==ElectricReturnStateEnum.RETURN_OPENING.getValue()){
            // A running-order query that still reports opening changes neither views nor reopen
            // timer. Only the sync countdown restarts, so polling repeats every 10 seconds until
            // the state moves on.
            if(!isRunningOrder) {
                startReOpenCountDown(15);
                electricReturnTopStateView.initData(resp.getCode());
                electricReturnContentStateView.initData(mBatteryResp);
            }
        }else {
            electricReturnTopStateView.initData(resp.getCode());
            electricReturnContentStateView.initData(mBatteryResp);
        }
    }

    /**
     * 开仓倒计时结束后再显示重新开仓按钮
     * @param time
     */
    public void startReOpenCountDown(int time){
        // Removing the old entry first keeps a single reopen countdown when open requests or
        // failures repeat.
        DisposablePool.get().remove(TAG+"timerReOpen");
        DisposablePool.get().add(TAG+"timerReOpen", RxJavaUtils.countDown(time, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                DisposablePool.get().remove(TAG+"timerReOpen");
            }
            @Override
            public void onSuccess(Long seconds) {
                if(seconds<1){
                    // The code is checked again at the end because it may have changed while the
                    // countdown ran; only a still-opening order gets the button.
                    if(mBatteryResp.getCode()==ElectricReturnStateEnum.RETURN_OPENING.getValue()){
                        if(electricReturnContentStateView!=null){
                            electricReturnContentStateView.showReOpenBtn();
                        }
                    }
                }
            }
        }));
    }

    /**
     * 如果状态未更新，主动拉取订单信息
     * @param time
     */
    private void checkSyncOrder(int time){
        DisposablePool.get().remove(TAG+"timer");
        // Captured for the log line when the countdown ends.
        int tempStatus = mBatteryResp.getCode();
        // Cancelled and completed orders are final, so no further polling is scheduled.
        if(tempStatus== ElectricReturnStateEnum.RETURN_RETURN_CANCEL.getValue()
                ||tempStatus== ElectricReturnStateEnum.RETURN_RETURN_COMPLETE.getValue()){
            return;
        }
        DisposablePool.get().add(TAG+"timer", RxJavaUtils.countDown(time, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                DisposablePool.get().remove(TAG+"timer");
            }
            @Override
            public void onSuccess(Long seconds) {
                if(seconds<1){
                    LogUtil.d(TAG,"--------------更新状态超时，重新拉取订单信息---mTempStatus="+tempStatus+"-------------");
                    syncRunningOrder();
                }
            }
        }));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // All eight service entries open the same customer-service dialog.
        if(viewId == R.id.tv_service||viewId == R.id.tv_service1||viewId == R.id.tv_service2||viewId==R.id.tv_service3||viewId==R.id.tv_service4
                ||viewId == R.id.tv_service5||viewId == R.id.tv_service6||viewId==R.id.tv_service7){//咨询客服

            ElectricDialogUtil.showCustomerServiceDialog(mActivity,"");

        }else if(viewId == R.id.tv_fail_report||viewId == R.id.tv_fail_report3){//换电失败上报
            if(mBatteryResp==null){
                LogUtil.e(TAG,"-------换电信息为空-------");
                return;
            }
            // The fault report gets the cabinet, door and order numbers of the current order.
            ActivityUtil.create(mActivity).go(ElectricFaultReportActivity.class)
                    .put("bCabinetNo", mBatteryResp.getbCabinetNo()).put("doorNo", mBatteryResp.getDoorNo()).put("orderNo", mBatteryResp.getOrderNo()).start();

        }else if(viewId == R.id.tv_retry_btn||viewId == R.id.tv_retry_btn2||viewId == R.id.tv_reopen){
            // Retry and reopen buttons share reOpenDoor and its cabinet-number check.
            reOpenDoor();

        }else if(viewId == R.id.ll_cancel_return||viewId == R.id.tv_cancel_return){
            // Same request the content view triggers through cancelOrder.
            cancelOrderRequest();
        }else if(viewId == R.id.rl_cabinet_num2||viewId == R.id.rl_cabinet_num){
            if(mBatteryResp==null){
                LogUtil.e(TAG,"-------换电信息为空-------");
                return;
            }
            ActivityUtil.create(mActivity).go(ElectricCabinetDetailActivity.class)
                    .put("bCabinetNo",mBatteryResp.getbCabinetNo())
                    .start();
        }else if(viewId == R.id.tv_not_first_know){
            finish();
        }
    }

    @Override
    public void openDoorSuccess(ElectricChangeBatteryResp resp) {
        if(resp!=null){
            // Same as recoverOrder but with isRunningOrder false, so an opening state is drawn and
            // the reopen countdown starts.
            mBatteryResp = ElectricRecoverOrderUtil.openDoorCoverReturnResp(resp);
            setAllViewData(mBatteryResp, false);
        }
    }

    @Override
    public void openDoorFail(int failCode, String failMsg) {
        if(mBatteryResp!=null){//打开失败
            // A failed open is shown as opening again, which redraws and restarts the 15-second
            // countdown before the reopen button returns.
            mBatteryResp.setCode(ElectricReturnStateEnum.RETURN_OPENING.getValue());
            setAllViewData(mBatteryResp,false);
        }
    }

    @Override
    public void cancelSuccess(ElectricChangeBatteryResp cancelResp) {
        if(mBatteryResp!=null&&cancelResp!=null){
            // The current order is kept and only its code and update time are taken from the
            // cancel.
            mBatteryResp.setCode(ElectricReturnStateEnum.RETURN_RETURN_CANCEL.getValue());
            mBatteryResp.setUpdateTime(cancelResp.getUpdateTime());
            setAllViewData(mBatteryResp,false);
        }
    }

    @Override
    public void runningOrderSuccess(ElectricChangeBatteryResp runningOrder) {
        if(runningOrder!=null){
            // Marked as a running-order sync so an unchanged opening state does not reset the
            // reopen countdown.
            recoverOrder(runningOrder,true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both countdown keys are removed from the pool when the screen is destroyed.
        DisposablePool.get().remove(TAG+"timer");
        DisposablePool.get().remove(TAG+"timerReOpen");
        if(electricReturnContentStateView!=null) {
            electricReturnContentStateView.disposeView();
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
