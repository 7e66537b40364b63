/*
 * Lets the user enter an amount and withdraw the enterprise balance to one of the returned
 * accounts. initData asks the presenter for withdraw info. Its callback stores the balance and the
 * account list, selects the first account and calls updateWithDrawView, which requests the
 * withdraw limits for that account's type. Typing turns the amount into cents in withdrawalPrice,
 * copies it onto the selected account and enables or disables the withdraw button. Tapping
 * withdraw runs the presenter's pre-check, and its completion opens the confirm dialog. A result
 * that carries a trade number opens the audit status screen and closes this one.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.bean.resp.EnterpriceBeforeWithdrawCheckResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriceWithDrawRecordResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseBankInfoResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseWithdrawInfo;
import com.pellatia.wsjc.main.bean.resp.EnterpriseWithdrawLimitInfo;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseWithdrawContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseWithdrawModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseWithDrawPresenter;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.DecimalDigitsInputFilter;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.ClearEditTextNormal;

import java.math.BigDecimal;
import java.util.List;

public class EnterpriseWithdrawActivity extends AbsMVPActivity<EnterpriseWithdrawModel, EnterpriseWithDrawPresenter> implements EnterpriseWithdrawContract.View {
    @BindView(R2.id.tv_bank_card)
    TextView tv_bank_card;
    @BindView(R2.id.tv_tv_bank_card_btn)
    TextView mTvWithDraw;
    @BindView(R2.id.iv_bank_icon)
    ImageView iv_bank_icon;

    @BindView(R2.id.tv_cash_error)
    TextView mTvCashError;
    //提现时间提示信息
    @BindView(R2.id.tv_cash_hint)
    TextView mTvCashHint;

    @BindView(R2.id.et_withdraw_money)
    ClearEditTextNormal etWithdrawMoney;

    @BindView(R2.id.tv_bank_card_tip)
    TextView tv_bank_card_tip;
    @BindView(R2.id.iv_bank_icon_select)
    ImageView iv_bank_icon_select;
    @BindView(R2.id.tv_bank_card_title)
    TextView tv_bank_card_title;

    private int selectIndex;
    //当前余额
    private int useWithDrawAmount;
    /**
     * Set in moneyChanged and reset to 0 when the field is empty, holds only ".", or is not
     * positive; it is compared directly against useWithDrawAmount.
     */
    private long withdrawalPrice;//提现金额 分
    /**
     * Comes from the withdraw-info callback; the selection dialog marks the chosen entry through
     * its select flag.
     */
    private List<EnterpriseBankInfoResp> accountList;
    private EnterpriseWithdrawLimitInfo enterpriseWithdrawLimitInfo;
    /**
     * Stays null until the info callback returns at least one account; while it is null, the
     * withdraw, fill-all and balance-check paths do nothing.
     */
    private EnterpriseBankInfoResp currentWithDrawInfo;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_withdraw;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("提现");
        tv_bank_card_tip.getPaint().setFakeBoldText(true);//粗体
        tv_bank_card_title.getPaint().setFakeBoldText(true);
        DecimalDigitsInputFilter digitsInputFilter = new DecimalDigitsInputFilter();
        digitsInputFilter.setDecimalLength(2);
        digitsInputFilter.setMaxValue(100000.0);
        etWithdrawMoney.setFilters(new InputFilter[]{digitsInputFilter});
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        super.initData();
        // Starts the loading chain. The info callback triggers the limit request, so the limit
        // hint always arrives after an account has been chosen.
        mPresenter.getEnterpirseWithDrawInfo(mActivity);
    }

    @OnTextChanged(R2.id.et_withdraw_money)
    void moneyChanged(CharSequence p0, int p1, int p2, int p3) {
        if (!TextUtils.isEmpty(p0.toString()) && !TextUtils.equals(".", p0.toString()) && Double.parseDouble(p0.toString()) > 0) {
            withdrawalPrice = new BigDecimal(Double.parseDouble(p0.toString()) * 100).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        } else {
            withdrawalPrice = 0;
        }
        // Stores the amount on the selected account, because that object is what the pre-check
        // sends.
        if (currentWithDrawInfo != null) {
            currentWithDrawInfo.setMoney(withdrawalPrice);
        }
        // The over-balance error is shown only once an account is selected. If it does not apply,
        // empty text disables the button, and any other text enables it.
        if (currentWithDrawInfo != null && withdrawalPrice > useWithDrawAmount) {
            mTvCashError.setVisibility(View.VISIBLE);
            mTvWithDraw.setEnabled(false);
        } else {
            if (TextUtils.isEmpty(p0)) {
                mTvCashError.setVisibility(View.GONE);
                mTvWithDraw.setEnabled(false);
            } else {
                mTvCashError.setVisibility(View.GONE);
                mTvWithDraw.setEnabled(true);
            }
        }
    }

    @OnClick({R2.id.tv_all, R2.id.tv_tv_bank_card_btn, R2.id.ll_bank_view})
    public void onWithDrawClick(View view) {
        if (!Utils.enableClick()) return;
        int i = view.getId();
        if (i == R.id.tv_all) {
            if (currentWithDrawInfo != null) {
                // Puts the formatted balance into the field. setText fires the text watcher, so
                // moneyChanged recomputes withdrawalPrice from it.
                etWithdrawMoney.setText(StandardDataUtils.standardPrice(1, useWithDrawAmount));
            }
        } else if (i == R.id.tv_tv_bank_card_btn) {
            if (currentWithDrawInfo != null) {
                mPresenter.beforeWithdrawCheck(mActivity, currentWithDrawInfo);
            }
        } else if (i == R.id.ll_bank_view) {
            // The account picker opens only when there is more than one account to choose from.
            if (accountList != null && accountList.size() > 1) {
                showSelectWithDrawListDialog(accountList);
            }
        }
    }

    /**
     * The first account becomes the default selection and is flagged as selected, so the dialog
     * can show it as chosen.
     */
    @Override
    public void callBackEnterpirseWithDrawInfo(EnterpriseWithdrawInfo data) {
        if (data != null) {
            useWithDrawAmount = data.getUseWithDrawAmount();
            accountList = data.getAccountList();
            if (accountList != null && accountList.size() > 0) {
                currentWithDrawInfo = accountList.get(0);
                currentWithDrawInfo.setSelect(true);
            }
            updateWithDrawView();
        }
    }

    @Override
    public void callBackEnterpirseWithDrawLimit(EnterpriseWithdrawLimitInfo enterpriseWithdrawLimitInfo) {
        this.enterpriseWithdrawLimitInfo = enterpriseWithdrawLimitInfo;
        mTvCashHint.setVisibility(
                TextUtils.isEmpty(enterpriseWithdrawLimitInfo.getWithdrawCircle())
                        && TextUtils.isEmpty(this.enterpriseWithdrawLimitInfo.getWithdrawStartTime())
                        && TextUtils.isEmpty(this.enterpriseWithdrawLimitInfo.getWithdrawEndTime()) ? View.GONE : View.VISIBLE
        );
        // The hint is the withdraw-circle text followed by the start and end times, joined by "-".
        mTvCashHint.setText(StringUtils.isEmptys(this.enterpriseWithdrawLimitInfo.getWithdrawCircle()) + this.enterpriseWithdrawLimitInfo.getWithdrawStartTime() + "-" + this.enterpriseWithdrawLimitInfo.getWithdrawEndTime());
    }

    /**
     * Runs after the info loads and after each dialog pick, so the limit hint always follows the
     * currently selected account's type. The select arrow shows only when there are several
     * accounts, and the balance hint only when the balance is above 0.
     */
    private void updateWithDrawView() {
        //更新提现提示显示
        if (currentWithDrawInfo != null) {
            mPresenter.getEnterpirseWithDrawLimit(mActivity, currentWithDrawInfo.getAccountType());
        }
        iv_bank_icon_select.setVisibility(accountList != null && accountList.size() > 1 ? View.VISIBLE : View.GONE);
        if (useWithDrawAmount > 0) {
            etWithdrawMoney.setHint("可提现" + StandardDataUtils.standardPrice(1, useWithDrawAmount) + "元");
        }
        if (currentWithDrawInfo == null) return;
        String iconUrl = currentWithDrawInfo.getIconUrl();
        // The fallback image depends on the account type: type 2 uses main_icon_aipay and every
        // other type uses wall_icon_care_place.
        ImageUtils.glide(mActivity, iconUrl, iv_bank_icon, currentWithDrawInfo.getAccountType() == 2 ? R.mipmap.main_icon_aipay : R.mipmap.wall_icon_care_place);
        tv_bank_card.setText(currentWithDrawInfo.getBankInfoStr());
    }

    @Override
    public void callBackEnterpirseWithDrawResult(EnterpriceWithDrawRecordResp enterpriceWithDrawResultResp) {
        // Only a response with a non-empty trade number counts as a success; any other response
        // leaves the screen unchanged.
        if (enterpriceWithDrawResultResp != null && !TextUtils.isEmpty(enterpriceWithDrawResultResp.getTradeNo())) {
            ToastUtils.showToast("提交成功");
            // The trade number is passed under the key ENTERPRISE_DRAW_RECORD_TRADENO, and finish
            // afterwards keeps the back button from returning to this form.
            ActivityUtil.create(mActivity)
                    .put("ENTERPRISE_DRAW_RECORD_TRADENO", enterpriceWithDrawResultResp.getTradeNo())
                    .go(EnterpriseAuditStatusActivity.class)
                    .start();
            finish();
        }
    }

    @Override
    public void beforeWithdrawCheckComplete(EnterpriceBeforeWithdrawCheckResp resp) {
        // The check response gets the current amount in cents before the confirm dialog shows it
        // together with the selected account.
        resp.setMoney(withdrawalPrice);
        mPresenter.showConfirmWithDrawDialog(resp, currentWithDrawInfo);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断是否需要隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] a = {0, 0};
            v.getLocationInWindow(a);
            int left = a[0];
            int top = a[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //保留点击EditText的事件
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 弹出菜单
     */
    public void showSelectWithDrawListDialog(List<EnterpriseBankInfoResp> accountList) {
        mPresenter.showSelectWithDrawListDialog(accountList, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog mDialog, View view) {
                for (EnterpriseBankInfoResp info : accountList) {
                    if (info.isSelect()) {
                        currentWithDrawInfo = info;
                        currentWithDrawInfo.setMoney(withdrawalPrice);
                        currentWithDrawInfo.setMoney(withdrawalPrice);
                    }
                }
                updateWithDrawView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the activity's own teardown runs.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
