/*
 * Shows why an account is locked: the punishment type, time text and remark arrive as string
 * extras under the three NAME_ constants, which LoginActivity.LockLogin fills, and are copied into
 * three TextViews. Tapping the contact row dials a fixed customer-service number through
 * SettingUtils.
 */
package com.pellatia.wsjc.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.wsjc.login.R;

public class LockLoginActivity extends BaseActivity {
    public static final String NAME_PUNISH_TYPE = "NAME_PUNISH_TYPE";
    public static final String NAME_PUNISH_TIME = "NAME_PUNISH_TIME";
    public static final String NAME_REMARK = "NAME_REMARK";
    private String punishType, punishTime, punishRemark;
    private TextView tvType, tvTime, tvRemark;
    private LinearLayout layoutLXKF;

    @Override
    public int getLayoutId() {
        return R.layout.login_lock_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent the three fields stay null and the TextViews show no text.
        if (intent != null) {
            punishType = intent.getStringExtra(NAME_PUNISH_TYPE);
            punishTime = intent.getStringExtra(NAME_PUNISH_TIME);
            punishRemark = intent.getStringExtra(NAME_REMARK);
        }

        mToolbar.setTitle("锁定提醒");
        tvType = (TextView) findViewById(R.id.tv_type);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        layoutLXKF = (LinearLayout) findViewById(R.id.layout_lxkf);

        tvType.setText(punishType);
        tvTime.setText(punishTime);
        tvRemark.setText(punishRemark);



        layoutLXKF.setOnClickListener(view -> SettingUtils.callPhoneNumber(LockLoginActivity.this, "4000000000"));
    }

    @Override
    public void initEvent() {

    }

    /**
     * Returns false to ask BaseActivity for a toolbar without elevation.
     */
    @Override
    public boolean isToolbarElevation() {
        return false;
    }
}
