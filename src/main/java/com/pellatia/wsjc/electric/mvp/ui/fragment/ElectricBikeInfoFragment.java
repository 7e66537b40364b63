/*
 * Shows the selected vehicle's name, model, number and creation time, and lets the user rename it.
 * initData asks the presenter for details of the vehicle whose id is held in a static field on
 * ElectricVehiclePanelInfoFragment, and the presenter answers through bikeInfo. Tapping the name
 * opens a rename dialog. A changed name goes to the presenter, which reports success through
 * updateInfoSuccess. That method updates the label, shows a toast and posts an event on the
 * REFRESH_MY_BIKE_NAME key.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.ElectricBikeResp;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBikeInfoContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricBikeInfoModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricBikeInfoPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsutils.ToastUtils;

/**
 * Describe: 电能车辆信息
 */
public class ElectricBikeInfoFragment extends AbsBasePassengerFragment<ElectricBikeInfoModule, ElectricBikeInfoPresenter> implements ElectricBikeInfoContract.View {
    public static ElectricBikeInfoFragment newInstance() {
        return new ElectricBikeInfoFragment();
    }

    /**
     * These views are bound by Butter Knife, so they are usable only after the framework binds the
     * layout.
     */
    @BindView(R2.id.tv_bike_name)
    TextView mTvBikeName;
    @BindView(R2.id.tv_bike_model)
    TextView mTvBikeModel;
    @BindView(R2.id.tv_bike_num)
    TextView mTvBikeNum;
    @BindView(R2.id.tv_bike_time)
    TextView mTvBikeTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bike_info;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @OnClick({R2.id.tv_bike_name})
    public void onViewClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_bike_name) {//更改车辆名字
            // The name shown before editing is captured here so the callback can compare the new
            // value against it.
            String bikeName = mTvBikeName.getText().toString();
            ElectricDialogUtil.setBikeNameDialog(mContext, bikeName, new IValueCallback<String>() {
                @Override
                public void valueBack(String carName) {
                    // Empty input is ignored. An unchanged name skips the request and goes
                    // straight to updateInfoSuccess, which still shows the toast and posts the
                    // event.
                    if (!TextUtils.isEmpty(carName)) {
                        if (carName.equals(bikeName)) {
                            updateInfoSuccess(carName);
                        } else {
                            mPresenter.updateBikeInfo(mContext, carName, ElectricVehiclePanelInfoFragment.currentVehicleId);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // The vehicle id is read from a static field on another fragment, so it must be set before
        // this fragment loads its data.
        mPresenter.bikeInfo(mContext, ElectricVehiclePanelInfoFragment.currentVehicleId);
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
    public void bikeInfo(ElectricBikeResp bean) {
        // A null response leaves the labels unchanged.
        if (bean != null) {
            mTvBikeName.setText(bean.getCarName());
            mTvBikeModel.setText(bean.getVehicleBrand());
            mTvBikeNum.setText(bean.getVehicleNumber());
            mTvBikeTime.setText(bean.getCreateTime());
        }
    }

    @Override
    public void updateInfoSuccess(String carName) {
        mTvBikeName.setText(carName);
        ToastUtils.showToast("修改成功");
        // Subscribers to this key receive an EventBusMsg that carries the same key.
        LiveEventBus.get("REFRESH_MY_BIKE_NAME").post(new EventBusMsg("REFRESH_MY_BIKE_NAME"));
    }
}
