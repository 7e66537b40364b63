/*
 * Vehicle settings screen. On start it asks the presenter for the panel info of the vehicle whose
 * id is in ElectricVehiclePanelInfoFragment.currentVehicleId, so that static must be set before
 * this screen opens. The presenter answers through getElectricPanelInfo, which resets the two
 * status labels and shows or hides the bind-bike and shared-user rows. Row clicks open other
 * settings screens, and a REFRESH_BIND_SUCCESS post on the LiveEventBus closes this one.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.ElectricCentralControlBean;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricUnLockContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricUnLockInfoModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricUnLockInfoPresenter;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricVehiclePanelInfoFragment;
import com.pellatia.wsutils.ActivityUtil;

/**
 * 车辆设置
 */
public class ElectricSettingActivity extends AbsMVPActivity<ElectricUnLockInfoModule, ElectricUnLockInfoPresenter> implements ElectricUnLockContract.View {

    @BindView(R2.id.tv_vehicle_unlock_desc)
    TextView mTvUnlockDesc;
    @BindView(R2.id.tv_super_fortify_desc)
    TextView mTvSuperFortifyDesc;
    /**
     * Shows the shared-user count; getElectricPanelInfo hides its row rl_car_use when the count is
     * null.
     */
    @BindView(R2.id.tv_car_use_num)
    TextView tv_car_use_num;
    /**
     * Shown only when the central-control data asks for vehicle binding.
     */
    @BindView(R2.id.rl_bind_bike)
    RelativeLayout mRlBindBike;
    @BindView(R2.id.rl_car_use)
    RelativeLayout rl_car_use;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_vehicle_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("车辆设置");
    }

    @Override
    public void initData() {
        mPresenter.getElectricPanelInfo(mActivity, ElectricVehiclePanelInfoFragment.currentVehicleId);
    }

    @Override
    public void initEvent() {
        // The observer is tied to this activity's lifecycle, so it stops once the screen is
        // destroyed; the message content is ignored and any post just finishes the screen.
        LiveEventBus.get("REFRESH_BIND_SUCCESS", EventBusMsg.class)
                .observe(this, (Observer<EventBusMsg>) s -> ElectricSettingActivity.this.finish());
    }

    /**
     * Ids are declared with R2 for the annotation but compared against R at runtime. The first
     * three rows open ElectricBikeSettingActivity with a "type" extra of 1, 2 or 3 by row; for
     * example, tapping rl_super_fortify starts it with type 3.
     */
    @OnClick({R2.id.rl_vehicle_info, R2.id.rl_vehicle_unlock,R2.id.rl_super_fortify,R2.id.rl_car_use,R2.id.rl_bind_bike})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_vehicle_info) {
            ActivityUtil.create(mActivity).go(ElectricBikeSettingActivity.class)
                    .put("type", 1)
                    .start();

        } else if (id == R.id.rl_vehicle_unlock) {
            ActivityUtil.create(mActivity).go(ElectricBikeSettingActivity.class)
                    .put("type", 2)
                    .start();
        } else if (id == R.id.rl_super_fortify) {
            ActivityUtil.create(mActivity).go(ElectricBikeSettingActivity.class)
                    .put("type", 3)
                    .start();
        }else if(id == R.id.rl_car_use){
            ActivityUtil.create(mActivity).go(ElectricCarUserActivity.class)
                    .start();
        }else if(id == R.id.rl_bind_bike){
            ActivityUtil.create(mActivity).go(ElectricBindBikeActivity.class)
                    .start();
        }
    }

    @Override
    public void getElectricPanelInfo(ElectricPanelInfoResp resp) {
        // A null response leaves the screen unchanged.
        if (resp == null) {
            return;
        }
        // Both labels are reset to the not-enabled text and color before the central-control
        // check, so they reset even when that data is missing.
        changeText(mTvUnlockDesc, false);
        changeText(mTvSuperFortifyDesc, false);
        ElectricCentralControlBean centralControlBean = resp.getCentralControl();
        // Without central-control data the two rows keep whatever visibility they already had.
        if (centralControlBean == null) {
            return;
        }
        if (!centralControlBean.isShowBindVehicle()){
            mRlBindBike.setVisibility(View.GONE);
        }else {
            mRlBindBike.setVisibility(View.VISIBLE);
        }
        // A non-null count shows the row with the number as text, so 3 becomes "3" and zero still
        // shows the row; only null hides it.
        if (centralControlBean.getShareUserCount() !=null){
            rl_car_use.setVisibility(View.VISIBLE);
            tv_car_use_num.setText(String.valueOf(centralControlBean.getShareUserCount()));
        }else {
            rl_car_use.setVisibility(View.GONE);
        }
    }

    /**
     * True gives "已开启" with wsres_color_093EE2, false gives "未开启" with wsres_color_999999 from the
     * shared resources module.
     */
    private void changeText(TextView tv, boolean status) {
        tv.setText(status ? "已开启" : "未开启");
        tv.setTextColor(status ? ContextCompat.getColor(mActivity, R.color.wsres_color_093EE2) :
                ContextCompat.getColor(mActivity, com.pellatia.ws_resources.R.color.wsres_color_999999));
    }

}
