/*
 * Shows one on/off switch image and keeps it in step with a server flag through the presenter.
 * initData asks the presenter for the current flag, and selectForbidHelpCallCarSuccess turns the
 * switch on when the returned data is "0". Each tap flips isCheck, redraws the image and sends the
 * inverse value, so on is sent as 0 and off as 1. The update callback leaves the image as it is,
 * so the screen shows the locally toggled state.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.mvp.contract.SettingReplaceCallContract;
import com.pellatia.wsjc.account.mvp.module.SettingReplaceCallModule;
import com.pellatia.wsjc.account.mvp.presenter.SettingReplaceCallPresenter;
import com.pellatia.wsutils.Utils;

public class SettingReplaceCallActivity extends AbsMVPActivity<SettingReplaceCallModule, SettingReplaceCallPresenter> implements SettingReplaceCallContract.View{

    @BindView(R2.id.txt_setting_replace_call_check)
    TextView txt_setting_replace_call_check;
    @BindView(R2.id.img_setting_replace_call_check)
    ImageView img_setting_replace_call_check;

    /**
     * isCheck is true exactly when the on image is shown. It starts false, so the switch looks off
     * until the query returns "0".
     */
    boolean isCheck;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("设置");
        txt_setting_replace_call_check.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initEvent() {


    }

    @Override
    public void initData() {
        mPresenter.selectForbidHelpCallCar(mActivity);
    }

    @OnClick(R2.id.img_setting_replace_call_check)
    public void onClick(View view) {
        if(!Utils.enableClick())
            return;

        if(view.getId() == R.id.img_setting_replace_call_check){
            isCheck= !isCheck;
            img_setting_replace_call_check.setImageResource(isCheck ? R.mipmap.ic_switch_light_on : R.mipmap.ic_switch_light_off);
            // Worked example: the switch is off and the user taps. isCheck becomes true, the on
            // image is shown and 0 is sent. A second tap gives false, the off image and 1. This
            // matches the query's reading, where "0" means on.
            mPresenter.updateForbidHelpCallCar(mActivity,!isCheck?1:0);
        }
    }
    @Override
    public void selectForbidHelpCallCarSuccess(HttpResponse httpResponse, String errMsg) {
        // A null response keeps the default off state. TextUtils.equals treats null data or any
        // value other than "0" the same way, so in those cases the switch also stays off.
        if(httpResponse == null)
            return;
        if(TextUtils.equals(httpResponse.getData(),"0")){
            img_setting_replace_call_check.setImageResource(R.mipmap.ic_switch_light_on);
            isCheck=true;
        }
    }

    @Override
    public void updateForbidHelpCallCarSuccess(HttpResponse httpResponse, String errMsg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_setting_replace_call;
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
