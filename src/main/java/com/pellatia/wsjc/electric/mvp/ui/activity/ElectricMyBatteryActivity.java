/*
 * Shows the user's battery by swapping one of two fragments into fl_content. initData asks the
 * presenter for the bound battery, and the presenter answers through getMyBatteryInfo or
 * getMyBatteryInfoError. A result with a battery number shows ElectricMyBatteryFragment with the
 * details. A null result, an empty number or an error shows ElectricNoBatteryFragment instead. A
 * LiveEventBus message tagged BIND_BATTERY_SUCCESS on the USER_INFO_KAY channel triggers the
 * request again, and activity results are passed on to whichever fragment was last shown.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMyBatteryContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricMyBatteryModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricMyBatteryPresenter;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricMyBatteryFragment;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricNoBatteryFragment;
import com.pellatia.wsutils.ToastUtils;

public class ElectricMyBatteryActivity extends AbsMVPActivity<ElectricMyBatteryModule, ElectricMyBatteryPresenter> implements ElectricMyBatteryContract.View {
    /**
     * Selectors for switchFragment; these two values are the only ones it handles.
     */
    private final int BATTERY_TYPE_UNBIND = 0;
    private final int BATTERY_TYPE_INFO = 1;

    /**
     * The fragment most recently committed, or null before the first answer arrives.
     * onActivityResult forwards to it.
     */
    Fragment fragment = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_battery;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("我的电池");
    }

    @Override
    public void initData() {
        super.initData();
        requestMyBatteryInfo();
    }

    /**
     * 获取用户绑定的电池信息
     */
    private void requestMyBatteryInfo() {
        mPresenter.getMyBatteryInfo(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initEvent() {
        // Observed with the activity as lifecycle owner, so the observer follows this activity's
        // lifecycle. Messages with any other tag on the channel are ignored.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, msg -> {
            if (msg.getTag().equals("BIND_BATTERY_SUCCESS")) {
                requestMyBatteryInfo();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the first presenter answer there is no fragment, so the result is handled only by
        // the superclass.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void switchFragment(int type, ElectricBatteryDetailResp electricBatteryDetailResp) {
        // A type matching neither case leaves the previous fragment in the field and commits it
        // again.
        switch (type) {
            case BATTERY_TYPE_UNBIND:
                fragment = ElectricNoBatteryFragment.newInstance();
                break;
            case BATTERY_TYPE_INFO:
                fragment = ElectricMyBatteryFragment.newInstance(electricBatteryDetailResp);
                break;
        }
        if (fragment != null) {
            // commitAllowingStateLoss lets the swap go through even if the presenter answers after
            // the activity's state was saved. In that case this change may not be restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        }

    }

    @Override
    public void getMyBatteryInfo(ElectricBatteryDetailResp electricBatteryDetailResp) {
        // For example, a response whose battery number is "" is treated like no response and shows
        // the no-battery fragment.
        if (electricBatteryDetailResp == null || TextUtils.isEmpty(electricBatteryDetailResp.getBatteryNo())) {
            switchFragment(BATTERY_TYPE_UNBIND, electricBatteryDetailResp);
        } else {
            switchFragment(BATTERY_TYPE_INFO, electricBatteryDetailResp);
        }
    }

    @Override
    public void getMyBatteryInfoError(int code, String alertText) {
        // The no-battery fragment is shown for every error code, before the toast decision below.
        switchFragment(BATTERY_TYPE_UNBIND, null);
        // A code of -10000 suppresses the toast; any other code shows alertText.
        if(code != -10000){
            ToastUtils.showToast(alertText);
        }
    }

    @Override
    public void runningOrderSuccess(ElectricChangeBatteryResp resp) {

    }

    @Override
    public void waitingPaymentSuccess(OrderPayResp resp) {

    }

    @Override
    public void bindVirtualNumberSuccess(BindVirtualNumberResp resp) {

    }
}
