/*
 * Shows the deposit, monthly rent and total to pay in the user's current city, and links to the
 * deposit rules page. initData reads the area code from the device's current location and asks the
 * presenter for the base rule. selectBaseRuleSuccess stores the result, hands it to the callback
 * set through setValueCallback, and fills the three amount fields. The callback receives the rule
 * only if it is set before the rule arrives.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.DepositOrderPayResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositAndRentPackageResp;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBatteryDepositPayContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricBatteryDepositPayModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricBatteryDepositPayPresenter;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

public class ElectricPayDepositFragment extends AbsBasePassengerFragment<ElectricBatteryDepositPayModule, ElectricBatteryDepositPayPresenter>
        implements ElectricBatteryDepositPayContract.View {

    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    @BindView(R.id.tv_deposit_money)
    TextView tv_deposit_money;

    @BindView(R.id.tv_month_money)
    TextView tv_month_money;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.tv_title)
    TextView tv_title;

    String batteryNo;

    /**
     * Latest rule returned. It is overwritten even with null, and in that case the views keep
     * their previous text.
     */
    ElectricDepositAndRentPackageResp electricBatteryPayResp;

    private IValueCallback<ElectricDepositAndRentPackageResp> callback;

    @Override
    public int getLayoutId() {
        return R.layout.electric_fragment_deposit_pay;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Fake bold draws the tip and title text bold through their paint.
        tv_tip.getPaint().setFakeBoldText(true);
        tv_title.getPaint().setFakeBoldText(true);
    }

    /**
     * Lets the host receive the loaded rule, provided it is set before the request from initData
     * completes.
     */
    public void setValueCallback(IValueCallback<ElectricDepositAndRentPackageResp> callback){
        this.callback = callback;
    }

    @Override
    public void initData() {
        //定位信息中获取城市code
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        mPresenter.selectBaseRule(mContext, location.getAreaCode());
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_rule})
    void onClick(View view) {
        // When Utils.enableClick returns false, the tap is dropped.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.tv_rule) { //查看规则
            // Opens the deposit rules page, titled for deposit rules, through the router path of
            // the in-app web activity.
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://web.example/carMobile/html/exchange_deposit_rule.html");
            webConfigInfo.setTitle("押金规则");
            ARouterManager.startWebActivityWithSerializable("/electric/activity/web", webConfigInfo);

        }
    }

    @Override
    public void selectBaseRuleSuccess(ElectricDepositAndRentPackageResp value) {
        this.electricBatteryPayResp = value;
        if (electricBatteryPayResp == null) {
            return;
        }

        if(callback != null){
            // The callback runs before the amount fields are filled.
            callback.valueBack(value);
        }
        // All three amounts are formatted by StandardDataUtils.standardPrice with the same first
        // argument, 2.
        tv_total_money.setText(StandardDataUtils.standardPrice(2, electricBatteryPayResp.getPayPrice()));
        tv_deposit_money.setText(StandardDataUtils.standardPrice(2, electricBatteryPayResp.getDepositPrice()));
        tv_month_money.setText(StandardDataUtils.standardPrice(2, electricBatteryPayResp.getRentPrice()));
    }

    @Override
    public void createOrder(DepositOrderPayResp depositOrderPayResp, int operType, String operData) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
