/*
 * Read-only screen showing the outcome of an order fee appeal. It reads an AppealStateResp from
 * the Intent extra ORDER_APPEAL_STATE, the same key AppealFeeActivity writes. From that state's
 * results enum it fills the icon, status name, reason and processing time; the submit button only
 * closes the screen.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.AppealStateResp;
import com.pellatia.wsjc.fast.bean.enums.AppealStateEnum;

public class AppealResultsActivity extends AbsMVPActivity {
    @BindView(R.id.iv_appeal_ico)
    ImageView appealIco;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_reason)
    TextView tvReasom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private AppealStateResp appealStateResp;
    @Override
    public int getLayoutId() {
        return R.layout.activity_appeal_results;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            appealStateResp = (AppealStateResp) getIntent().getSerializableExtra("ORDER_APPEAL_STATE");
            // If the extra or its results enum is missing, every view keeps what the layout
            // defines.
            if (appealStateResp!=null&&appealStateResp.getAppealResultsEnum()!=null){
                appealIco.setImageDrawable(ContextCompat.getDrawable(this,appealStateResp.getAppealResultsEnum().getIco()));
                tvState.setText(appealStateResp.getAppealResultsEnum().getName());
                // A failed appeal shows the returned reason after a prefix; any other status shows
                // the enum's title instead.
                if (appealStateResp.getStatus()==AppealStateEnum.APPEAL_FAIL.getValue()){
                    tvReasom.setText("原因："+appealStateResp.getReason());
                }else {
                    tvReasom.setText(appealStateResp.getAppealResultsEnum().getTitle());
                }
                // The time row is made visible and filled only when an update time is present.
                if (!TextUtils.isEmpty(appealStateResp.getUpdateTime())){
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText("处理时间："+appealStateResp.getUpdateTime());
                }
            }
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                finish();
                break;
        }
    }

    @Override
    protected BaseView getView() {
        // No view is handed to the MVP base class, and this screen issues no requests of its own.
        return null;
    }
}
