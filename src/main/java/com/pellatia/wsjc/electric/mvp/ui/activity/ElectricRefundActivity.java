/*
 * Shows the refund screen for a battery-swap package order: it reads the package from the
 * launching intent and fills in its description. It then asks the presenter for the refundable
 * amount and the reason list, and submits a refund request. initView must run before initData
 * because it creates mDataList, which getRefundMoney later fills and the reason dialog reads. The
 * reason picked in the dialog is held in mReasonResp and is required before commit builds the
 * request, while the free-text note is optional. On success the presenter calls
 * refundPackageSuccess, which routes to the electric home page and closes this screen.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.req.ElectricRefundPackageReq;
import com.pellatia.wsjc.electric.bean.resp.ElectricFundResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPackageListResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricReasonResp;
import com.pellatia.wsjc.electric.enums.ElectricPackageStausEnum;
import com.pellatia.wsjc.electric.interfaces.IReasonValueCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricRefundContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricRefundModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricRefundPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 换电订单退款
 */
public class ElectricRefundActivity extends AbsMVPActivity<ElectricRefundModule, ElectricRefundPresenter> implements ElectricRefundContract.View {

    @BindView(R2.id.tv_last_desc)
    TextView mTvLastDesc;
    @BindView(R2.id.tv_package_desc)
    TextView mTvPackageDesc;
    @BindView(R2.id.tv_package_money)
    TextView mTvPackageMoney;
    @BindView(R2.id.tv_select_reason)
    TextView mTvReason;
    @BindView(R2.id.et_input)
    EditText mEtInput;
    @BindView(R2.id.tv_count)
    TextView mTvCount;

    /**
     * Package passed in under the extra key "ElectricPackageListResp"; if it is missing or has an
     * empty order number, initData closes the screen.
     */
    private ElectricPackageListResp mListResp;
    private String mOrderNo;
    /**
     * Refund reasons copied from the getRefundMoney reply; it stays empty until that reply
     * arrives, and while it is empty the reason picker does not open.
     */
    private List<ElectricReasonResp> mDataList;
    /**
     * Reason picked in the dialog; while it is null, submit only shows a toast.
     */
    private ElectricReasonResp mReasonResp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_refund;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("退款");
        // Caps the note at 200 characters, the same figure refreshCount shows as the limit.
        mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mDataList = new ArrayList<>();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            mListResp = (ElectricPackageListResp) intent.getSerializableExtra("ElectricPackageListResp");
            // Without a usable order number the presenter is never called; a null intent skips all
            // of this and leaves the screen open and empty.
            if (mListResp == null || TextUtils.isEmpty(mListResp.getOrderNo())) {
                ToastUtils.showToast("订单号为空");
                finish();
            } else {
                mOrderNo = mListResp.getOrderNo();
                setViewData();
                // The amount request is sent only after the order number is known, and its reply
                // arrives in getRefundMoney.
                mPresenter.getRefundMoney(mActivity, mOrderNo);
            }
        }
    }

    /**
     * Only the waiting and in-effect statuses set a package description; any other status leaves
     * that text as laid out.
     */
    private void setViewData() {
        //最后一次套餐
        mTvLastDesc.setText(mListResp.getRuleName());
        //当前套餐状态
        if (mListResp.getStatus() == ElectricPackageStausEnum.WAIT_EFFECT.getValue()) {
            //待生效
            mTvPackageDesc.setText("(当前套餐未生效)");
        } else if (mListResp.getStatus() == ElectricPackageStausEnum.IN_EFFECT.getValue()) {
            //已生效
            int useDay = StringUtils.stringToInt(mListResp.getEffectDay()) - mListResp.getSurplusTime();
            // Used days are the effective days minus the remaining time, and used swaps are the
            // included swap count minus the remaining count; e.g. effectDay "30" with surplusTime
            // 12 gives 18 days, and 10 swaps with 4 left gives 6.
            int useCount = mListResp.getExchangeBtyCount() - mListResp.getSurplusCount();
            mTvPackageDesc.setText(MessageFormat.format("(当前套餐已生效{0}天，已换电{1}次)", useDay, useCount));
        }
    }

    @Override
    public void initEvent() {
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts after every edit so the counter always matches the current note.
                refreshCount();
            }
        });
    }

    private String getInput() {
        return mEtInput.getText().toString().trim();
    }

    /**
     * Builds a "count/200" label from the trimmed note and colors only the count digits: an empty
     * note shows "0/200" with "0" in wsres_color_999999, while "abc" shows "3/200" with "3" in
     * wsres_color_F26229. Because the count is taken after trimming, leading and trailing spaces
     * are not counted, even though the length filter counts them.
     */
    private void refreshCount() {
        String input = getInput();
        String inputCount = String.valueOf(input.length());
        String msg = MessageFormat.format("{0}/{1}", inputCount, "200");
        boolean b = input.length() == 0;
        SpannableString str = StringUtils.setTextColor(msg, ContextCompat.getColor(mActivity, b ? com.pellatia.ws_resources.R.color.wsres_color_999999 : com.pellatia.ws_resources.R.color.wsres_color_F26229), 0, inputCount.length());
        mTvCount.setText(str);
    }

    @OnClick({R2.id.tv_select_reason, R2.id.iv_tip, R2.id.tv_cancel, R2.id.tv_submit})
    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_select_reason) {
            showElectricRefundReasonDialog();
        } else if (i == R.id.iv_tip) {
            ElectricDialogUtil.showRefundTipDialog(mActivity);
        } else if (i == R.id.tv_cancel) {
            finish();
        } else if (i == R.id.tv_submit) {
            // Submit is refused with a toast until a reason has been picked.
            if (mReasonResp == null) {
                ToastUtils.showToast("请选择退款原因");
                return;
            }
            commit();
        }
    }

    private void commit() {
        ElectricRefundPackageReq req = new ElectricRefundPackageReq();
        req.setOrderNo(mOrderNo);
        String input = getInput();
        // An empty or whitespace-only note is left off the request entirely.
        if (!TextUtils.isEmpty(input)) {
            req.setReason(input);
        }
        // mReasonResp is non-null here because onViewClick checks it before calling commit.
        req.setRefundReason(mReasonResp.getId());
        mPresenter.refundPackage(mActivity, req);
    }

    /**
     * 退款原因
     */
    private void showElectricRefundReasonDialog() {
        // Does nothing until the refund-amount reply has supplied reasons.
        if (StringUtils.isEmpty(mDataList)) {
            return;
        }
        ElectricDialogUtil.showRefundReasonDialog(mActivity, mDataList, new IReasonValueCallback() {
            @Override
            public void reasonValue(ElectricReasonResp resp) {
                // Stores the reply even when it is null, which clears any earlier choice so submit
                // asks again; the label text changes only for a non-null reason.
                mReasonResp = resp;
                if (resp != null) {
                    mTvReason.setText(resp.getReason());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getRefundMoney(ElectricFundResp resp) {
        // A null reply leaves both the amount and the reasons unchanged; an empty reason list
        // keeps any earlier list rather than clearing it.
        if (resp != null) {
            mTvPackageMoney.setText(MessageFormat.format("{0}元", StandardDataUtils.standardPrice(2, resp.getRefundPrice())));
            if (!StringUtils.isEmpty(resp.getReasonList())) {
                mDataList.clear();
                mDataList.addAll(resp.getReasonList());
            }
        }
    }

    @Override
    public void refundPackageSuccess() {
        ToastUtils.showToast("申请成功");
        // Routes to "/electric/home" first, then finishes this screen.
        ARouterManager.startActivity("/electric/home");
        finish();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
