/*
 * Screen where a passenger writes an appeal against an order fee. The order id and punish type
 * come from the launching Intent. The submit click either forwards to AppealResultsActivity when
 * an appeal is already recorded, or builds an AppealFeeReq and sends it through the presenter. On
 * success the presenter calls appealFee(), which opens the results screen and closes this one with
 * RESULT_OK. appealInfoState() stores the existing appeal state that the click handler checks.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.widget.EvaluateEditTextView;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.AppealFeeReq;
import com.pellatia.wsjc.fast.bean.AppealStateResp;
import com.pellatia.wsjc.fast.bean.enums.AppealStateEnum;
import com.pellatia.wsjc.fast.mvp.contract.AppealFeeContract;
import com.pellatia.wsjc.fast.mvp.module.AppealFeeModule;
import com.pellatia.wsjc.fast.mvp.presenter.AppealFeePresenter;
import com.pellatia.wsutils.ToastUtils;

public class AppealFeeActivity extends AbsMVPActivity<AppealFeeModule, AppealFeePresenter>
                               implements AppealFeeContract.View {
    @BindView(R.id.edit_content)
    EvaluateEditTextView editContent;
    private String orderId;
    private int punishType;
    /**
     * Intent extra keys a caller uses to pass the order id and punish type into this screen.
     */
    public static final String NAME_ORDER_ID = "NAME_ORDER_ID";
    public static final String NAME_PUNISH_TYPE = "NAME_PUNISH_TYPE";

    /**
     * Stays null until appealInfoState is called; while it is null, or while its status equals
     * APPEAL_NO, a click submits a new appeal.
     */
    private AppealStateResp appealStateResp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_appeal_fee;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("订单申诉");
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra(NAME_ORDER_ID);
            // Defaults to 2 when the caller passes no punish type.
            punishType = getIntent().getIntExtra(NAME_PUNISH_TYPE, 2);
        }

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @OnClick({R.id.tv_submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                if (appealStateResp != null && appealStateResp.getStatus() != AppealStateEnum.APPEAL_NO.getValue()) {//已有申诉记录,直接显示申诉结果
                    Intent intent = new Intent(this, AppealResultsActivity.class);
                    intent.putExtra("ORDER_APPEAL_STATE", appealStateResp);
                    startActivity(intent);
                    // Here the result Intent carries the appeal state back to the caller before
                    // this screen finishes.
                    setResult(RESULT_OK,intent);
                    finish();

                } else if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(editContent.getEidtText())) {//申诉请求
                    AppealFeeReq req = new AppealFeeReq();
                    // The passenger id is read at click time from the user base info held by
                    // DeviceManager.
                    req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                    req.setAppealInfo(editContent.getEidtText());
                    req.setOrderId(orderId);
                    req.setPunishType(punishType);
                    mPresenter.appealFee(this, req);
                } else if (TextUtils.isEmpty(editContent.getEidtText())) {
                    // Only the empty-text case shows a message; with text present but no order id,
                    // the click does nothing.
                    ToastUtils.showToast("申诉理由不能为空");
                }

                break;
        }
    }

    @Override
    public void appealFee() {
        Intent intent = new Intent(this, AppealResultsActivity.class);
        intent.putExtra("ORDER_APPEAL_STATE", appealStateResp);
        startActivity(intent);
        // Unlike the branch that forwards an existing record, the result Intent returned to the
        // caller here is empty.
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void appealInfoState(AppealStateResp  appealStateResp) {
        this.appealStateResp = appealStateResp;
    }
}
