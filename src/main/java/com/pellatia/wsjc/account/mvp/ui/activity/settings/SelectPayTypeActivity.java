/*
 * Lets the user pick one of two payment modes, personal balance or enterprise vehicle, and hands
 * the choice back to the screen that started it. initData reads the incoming "payType" extra and
 * pre-checks the matching box. A tap that leaves a box checked clears the other box, writes that
 * box's PayEnum value into the launching Intent as "payType", sets RESULT_OK and finishes. Both
 * the toolbar back button and the system back key refuse to close while neither box is checked and
 * show a toast instead.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsutils.ToastUtils;

public class SelectPayTypeActivity extends AbsMVPActivity {
    /**
     * The two checkboxes behave as a single-choice pair, because onClick unchecks the other box
     * whenever one ends up checked.
     */
    @BindView(R2.id.cb_personal_payment_check)
    CheckBox cb_personal_payment_check;
    @BindView(R2.id.cb_enterprise_payment_check)
    CheckBox cb_enterprise_payment_check;

    @Override
    public void initData() {
        // A missing extra falls back to BALANCE_PAY, so a plain launch starts with the personal
        // box checked. Any value other than the two known ones leaves both boxes unchecked, and
        // back is then blocked until one is picked.
        int defaultPayType = getIntent().getIntExtra("payType", PayEnum.BALANCE_PAY.getValue());
        if (defaultPayType == PayEnum.BALANCE_PAY.getValue()) {
            cb_personal_payment_check.setChecked(true);
        } else if (defaultPayType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            cb_enterprise_payment_check.setChecked(true);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("选择支付方式");
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                // Closing here never calls setResult, so the caller receives RESULT_CANCELED and
                // keeps its earlier choice.
                if(!cb_personal_payment_check.isChecked() && !cb_enterprise_payment_check.isChecked()){
                    ToastUtils.showToast("请选择支付方式");
                }else{
                    finish();
                }
            }
        });
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R2.id.cb_personal_payment_check, R2.id.cb_enterprise_payment_check})
    public void onClick(View v) {
        if (v.getId() == com.pellatia.wsjc.account.R.id.cb_personal_payment_check) {//个人账户
            // The click has already toggled the box. If it is now unchecked, the user has
            // deselected it, so nothing is returned and the screen stays open.
            if (!cb_personal_payment_check.isChecked()) {
                return;
            }
            cb_enterprise_payment_check.setChecked(false);
            // Reusing the launching Intent sends its other extras back along with the result, with
            // only "payType" replaced.
            Intent intent = getIntent();
            intent.putExtra("payType", PayEnum.BALANCE_PAY.getValue());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (v.getId() == com.pellatia.wsjc.account.R.id.cb_enterprise_payment_check) {//企业账户
            if (!cb_enterprise_payment_check.isChecked()) {
                return;
            }
            cb_personal_payment_check.setChecked(false);
            Intent intent = getIntent();
            intent.putExtra("payType", PayEnum.ENTERPRISE_VEHICLE_PAY.getValue());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        if(!cb_personal_payment_check.isChecked() && !cb_enterprise_payment_check.isChecked()){
            ToastUtils.showToast("请选择支付方式");
        }else{
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_select_pay_type;
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
