/*
 * Shows one battery's details, taken from the serializable intent extra "userBattery". getView
 * returns null, so no view is handed to the base MVP class. initData fills the fixed views: empty
 * text values show "-", and non-empty ones get a ℃ or V unit appended. It then rebuilds one row
 * per cell temperature reading, with rows alternating between two background colours at a fixed
 * height. If the intent or the extra is missing, the views stay as the layout defines them.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.battery;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricUseBatteryBean;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricGPSBatteryView;
import com.pellatia.wsutils.DensityUtil;

public class ElectricUserBatteryActivity extends AbsMVPActivity {
    @BindView(R.id.electric_battery_txt_number)
    TextView txt_number;
    @BindView(R.id.electric_battery_txt_type)
    TextView txt_type;
    @BindView(R.id.electric_BindCode_electricBatteryView)
    ElectricBatteryView electricBatteryView;
    @BindView(R.id.elec_gps)
    ElectricGPSBatteryView mElectricGPSBatteryView;
    @BindView(R.id.tv_monomeravgvoltage)
    TextView tv_monomeravgvoltage;
    @BindView(R.id.ll_battery_temp)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_envtemp)
    TextView mTvEnvTemp;
    @BindView(R.id.tv_mostemp)
    TextView tv_mostemp;
    @BindView(R.id.tv_voltagelevel)
    TextView tv_voltagelevel;

    /**
     * Numerals for the first five probe labels; index 0 labels row 1, and later rows fall back to
     * digits.
     */
    private String[] mStrings = {"一", "二", "三", "四", "五"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_my_battery;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("我的电池");
    }

    @Override
    protected BaseView getView() {
        // Null here means this screen supplies no BaseView.
        return null;
    }

    @Override
    public void initData() {
        // With no intent or no extra, initData leaves every view untouched rather than clearing
        // it.
        if (null == getIntent()) {
            return;
        }
        ElectricUseBatteryBean electricUseBatteryBean = (ElectricUseBatteryBean) getIntent().getSerializableExtra("userBattery");
        if (null == electricUseBatteryBean) {
            return;
        }
        // The SOC percentage is passed unchanged; any clamping or formatting is left to
        // ElectricBatteryView.
        electricBatteryView.setBatteryProgress(electricUseBatteryBean.getSocPercentage());
        txt_number.setText(TextUtils.isEmpty(electricUseBatteryBean.getBatteryNo()) ? "-" : electricUseBatteryBean.getBatteryNo());
        txt_type.setText(TextUtils.isEmpty(electricUseBatteryBean.getModel()) ? "-" : electricUseBatteryBean.getModel());
        mElectricGPSBatteryView.setGpsSignal(electricUseBatteryBean.getGpsSignal());
        mElectricGPSBatteryView.setAvgTemp(electricUseBatteryBean.getMonomerAvgTemp());
        // Only emptiness is checked, so a non-empty value of any form gets the unit, e.g. "25"
        // shows as "25℃".
        mTvEnvTemp.setText(TextUtils.isEmpty(electricUseBatteryBean.getEnvTemp()) ? "-" : electricUseBatteryBean.getEnvTemp() + "℃");
        tv_mostemp.setText(TextUtils.isEmpty(electricUseBatteryBean.getMosTemp()) ? "-" : electricUseBatteryBean.getMosTemp() + "℃");
        // getLevel returns null for codes outside 0 to 6, and TextView shows null text as empty,
        // so an unknown level leaves this view blank rather than "-".
        tv_voltagelevel.setText(getLevel(electricUseBatteryBean.getVoltageLevel()));
        tv_monomeravgvoltage.setText(TextUtils.isEmpty(electricUseBatteryBean.getMonomerAvgVoltage()) ? "-" : electricUseBatteryBean.getMonomerAvgVoltage() + "V");

        // Clearing first keeps rows from doubling if initData runs again on the same layout.
        mLinearLayout.removeAllViews();
        if (null != electricUseBatteryBean.getMonomerTemp() && !electricUseBatteryBean.getMonomerTemp().isEmpty()) {
            for (int i = 0; i < electricUseBatteryBean.getMonomerTemp().size(); i++) {
                // Inflating with a null parent drops the item's root layout params, which is why
                // explicit LayoutParams are set below.
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_electric_battery_param, null);
                TextView tv_battery_title = inflate.findViewById(R.id.tv_battery_title);
                // The probe label comes from mStrings by position, so row i gets the (i+1)th
                // numeral; rows beyond mStrings use the digits of i+1.
                tv_battery_title.setText("电芯" + (i < mStrings.length ? mStrings[i] : String.valueOf(i + 1)) + "号探头温度");
                TextView tv_battery_value = inflate.findViewById(R.id.tv_battery_value);
                // A null entry shows "-"; otherwise the element's string form plus "℃", e.g. 31
                // shows as "31℃".
                tv_battery_value.setText(null == electricUseBatteryBean.getMonomerTemp().get(i) ? "-" : electricUseBatteryBean.getMonomerTemp().get(i) + "℃");

                // Even indexes (rows 1, 3, 5...) get the grey background and odd ones white,
                // giving striped rows.
                if (i % 2 == 0) {
                    inflate.setBackgroundColor(Color.parseColor("#EEEFF2"));
                } else {
                    inflate.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                // Each row is full width, and its height is DensityUtil.dp2px(this, 44), since the
                // inflated root lost its own params.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 44));
                inflate.setLayoutParams(params);
                mLinearLayout.addView(inflate);
            }
        }

    }

    /**
     * Maps level codes 0 to 6 to text labels, e.g. 4 gives "电量中"; any other code leaves the String
     * null and returns it. Despite its name, the local is a plain String.
     */
    private String getLevel(int code) {
        String stringBuilder = null;
        switch (code) {
            case 0:
                stringBuilder = "无电";
                break;
            case 1:
                stringBuilder = "电量极低";
                break;
            case 2:
                stringBuilder = "电量很低";
                break;
            case 3:
                stringBuilder = "电量低";
                break;
            case 4:
                stringBuilder = "电量中";
                break;
            case 5:
                stringBuilder = "电量高";
                break;
            case 6:
                stringBuilder = "电量极高";
                break;
        }
        return stringBuilder;
    }

    /**
     * No listeners are registered; the screen is display only.
     */
    @Override
    public void initEvent() {

    }
}
