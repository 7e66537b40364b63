/*
 * Holds one switch that turns super fortify on or off for the vehicle whose id is in
 * ElectricVehiclePanelInfoFragment.currentVehicleId, a static field shared with that fragment.
 * initData asks the presenter for panel info, and its reply resets the switch to off. A tap sends
 * the switch's current state, and the presenter answers through superFortifySwitchSuccess or
 * superFortifySwitchFail.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricSuperFortifyContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricSuperFortifyModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricSuperFortifyPresenter;
import com.pellatia.passenger_adapter.widget.SwitchButton;
import com.pellatia.wsutils.ToastUtils;

/**
 * 超级设防
 */
@Deprecated
public class ElectricSuperFortifyFragment extends AbsBasePassengerFragment<ElectricSuperFortifyModule, ElectricSuperFortifyPresenter> implements ElectricSuperFortifyContract.View {

    public static ElectricSuperFortifyFragment newInstance() {
        return new ElectricSuperFortifyFragment();
    }

    /**
     * Assigned by ElectricSuperFortifyFragment_ViewBinding, which also routes this view's clicks
     * to onViewClick.
     */
    @BindView(R2.id.btnSwitch)
    SwitchButton mSwitchButton;

    private ElectricPanelInfoResp electricPanelInfoResp;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_fortify;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

    }

    @OnClick({R2.id.btnSwitch})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSwitch) {//设防开关
            changeSwitchRequest();
        }
    }

    private void changeSwitchRequest() {
        // Sends whatever state the switch shows at the moment of the tap; the stored panel info is
        // not consulted.
        boolean mSwitch = mSwitchButton.isChecked();
        mPresenter.superFortifySwitch(mContext, mSwitch, ElectricVehiclePanelInfoFragment.currentVehicleId);
    }

    @Override
    public void initData() {
        // Reads the shared static vehicle id, so it must already be set by the panel info fragment
        // before this request.
        mPresenter.getElectricPanelInfo(mContext, ElectricVehiclePanelInfoFragment.currentVehicleId);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void getElectricPanelInfo(ElectricPanelInfoResp indexResp) {
        if (indexResp != null) {
            electricPanelInfoResp = indexResp;
            // Any non-null reply turns the switch off, whatever it contains; the response is only
            // kept in electricPanelInfoResp.
            mSwitchButton.setChecked(false);
        }
    }

    @Override
    public void superFortifySwitchSuccess() {
        ToastUtils.showToast("开启成功");
    }

    @Override
    public void superFortifySwitchFail() {
        // Flips the switch, which undoes the state sent by changeSwitchRequest as long as the
        // switch has not changed since.
        mSwitchButton.setChecked(!mSwitchButton.isChecked());
    }
}
