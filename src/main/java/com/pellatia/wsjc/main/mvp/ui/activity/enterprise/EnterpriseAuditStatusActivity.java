/*
 * Shows the status of one enterprise withdrawal, identified by a trade number taken from the
 * launching intent. loadData asks the presenter for that trade's status. The presenter answers
 * through callBackEnterpriseAuditResult, which fills the flow-log list, chooses the status icon
 * and shows the amount text. The network layout's reconnect button reloads when a network is
 * available, and the history icon opens the withdrawal record list and closes this screen.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.EnterpriseAuditStatusAdapter;
import com.pellatia.wsjc.main.bean.resp.WithdrawFlowLogFrontVo;
import com.pellatia.wsjc.main.enums.EnterpriseWithDrawStateEnum;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseAuditStatusContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseAuditStatusModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseAuditStatusPresenter;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.NetworkLayout;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：企业用户提现状态 EnterpriseAuditStatusActivity
 */
public class EnterpriseAuditStatusActivity extends AbsMVPActivity<EnterpriseAuditStatusModel,
        EnterpriseAuditStatusPresenter> implements EnterpriseAuditStatusContract.View{

    @BindView(R2.id.audit_recycle)
    RecyclerView audit_recycle;

    @BindView(R2.id.tv_audit_result)
    TextView tv_audit_result;

    @BindView(R2.id.iv_audit_status)
    ImageView iv_audit_status;

    @BindView(R2.id.iv_history_record)
    ImageView iv_history_record;

    @BindView(R2.id.network_layout)
    NetworkLayout network_layout;

    protected EnterpriseAuditStatusAdapter enterpriseAuditStatusAdapter;
    /**
     * The same list instance is given to the adapter and refilled in place on each result, so the
     * adapter and this field always refer to one list.
     */
    protected List<WithdrawFlowLogFrontVo> mDatas = new ArrayList<>();
    /**
     * Trade number from the intent extra "ENTERPRISE_DRAW_RECORD_TRADENO". It is null if the extra
     * is absent, and it stays "" if reading the extra throws.
     */
    private String tradeNo = "";

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_audit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("提现详情");
        network_layout.init(this);
        network_layout.setOnReconnect(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When NetWorkUtils.networkDisable reports no network, the tap does nothing and no
                // request is made.
                if (NetWorkUtils.networkDisable(mActivity)) {
                    return;
                }
                loadData();
            }
        });
        enterpriseAuditStatusAdapter = new EnterpriseAuditStatusAdapter(mDatas);
        // Spacing of 20 dp and 5 dp is converted to pixels for the current screen density before
        // being passed to the decoration.
        audit_recycle.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 20f), DensityUtil.dp2px(mActivity, 5f)));
        audit_recycle.setLayoutManager(new LinearLayoutManager(mActivity));
        audit_recycle.setAdapter(enterpriseAuditStatusAdapter);
        tv_audit_result.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initEvent() {
        iv_history_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only acts when Utils.enableClick() returns true and the activity is
                // present and not finishing. Opening the record list also finishes this status
                // screen.
                if (Utils.enableClick() && mActivity != null && !mActivity.isFinishing() ) {
                    ActivityUtil.create(mActivity).go(EnterpriseWithdrawRecordActivity.class).start();
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        try {
            tradeNo = this.getIntent().getStringExtra("ENTERPRISE_DRAW_RECORD_TRADENO");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish() does not return early, so loadData still runs; its empty-tradeNo check stops
        // the request.
        if (TextUtils.isEmpty(tradeNo)){
            finish();
        }
        loadData();
    }

    private void loadData() {
        // Without a presenter or a trade number there is nothing to request, so the call is a
        // no-op.
        if (mPresenter == null || TextUtils.isEmpty(tradeNo)){
            return;
        }
        mPresenter.requestEnterpriseStatus(mActivity, tradeNo);
    }

    @Override
    public void callBackEnterpriseAuditResult(int status, String showPrice, List<WithdrawFlowLogFrontVo> withdrawFlowLogFrontVos) {
        // A null or empty flow log changes nothing: the list, status icon and amount text keep
        // their previous values.
        if (withdrawFlowLogFrontVos != null && withdrawFlowLogFrontVos.size() > 0){
            mDatas.clear();
            mDatas.addAll(withdrawFlowLogFrontVos);
            enterpriseAuditStatusAdapter.setNewData(mDatas);
            updateAuditStatusView(status, showPrice);
        }
    }

    private void updateAuditStatusView(int status, String showPrice){
        // Any status other than the two failure values and the two success values keeps the
        // auditing icon.
        int statusImage = R.mipmap.enterprise_audit_status_icon_auditing;
        if (status == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_FAIL.getValue()
                || status == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_FAIL.getValue()){
            statusImage = R.mipmap.enterprise_audit_status_icon_auditfailed;
        }else if (status == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_SUCCESS.getValue()
                || status == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_SUCCESS.getValue()){
            statusImage = R.mipmap.enterprise_audit_status_icon_pass;
        }
        iv_audit_status.setImageResource(statusImage);
        // showPrice is displayed as received, with no formatting.
        tv_audit_result.setText(showPrice);
    }

    @Override
    public void callBackEnterpriseAuditFaile(int code, String msg) {

    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
