/*
 * Details screen for one linked relative: it reads the relative's uid, phone, salutation name, pay
 * switch and a flag from the launching intent, shows them, and lets the user unbind the relative,
 * toggle paying fares for them, or open their order list. Unbinding and toggling both ask for
 * confirmation in a dialog and then call the presenter. The presenter's answers come back through
 * getUnbindRelativeNumberComplete and getPayForOtherComplete. The toggle flips
 * isOpenPayForRelative before the request and flips it back on failure, so once the answer arrives
 * the icon matches the outcome.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberHomeResp;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeNumberContract;
import com.pellatia.wsjc.account.mvp.module.AccountRelativeNumberModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountRelativeNumberPresenter;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class AccountRelativeDetailsActivity extends AbsMVPActivity<AccountRelativeNumberModule, AccountRelativeNumberPresenter> implements AccountRelativeNumberContract.View {


    @BindView(R2.id.tv_dissociated)
    TextView dissociatedTV;

    @BindView(R2.id.iv_open_pay_for_relative)
    ImageView openPayForRelativeIV;

    @BindView(R2.id.tv_order_details)
    TextView orderDetailsTV;

    @BindView(R2.id.tv_call_name)
    TextView callNameTV;

    @BindView(R2.id.tv_phone_number)
    TextView phoneNumberTV;

    @BindView(R2.id.gp_pay_for_relative)
    Group payForRelativeGP;

    /**
     * Stays 0 when the intent has no extras or no uid; 0 disables both unbinding and the
     * order-details link.
     */
    private long uid;
    private String phone;
    private String salutationName;
    /**
     * Holds whichever confirmation dialog was shown last, for either action, so onDestroy can
     * dismiss it.
     */
    private AlertDialog unbindDialog;
    /**
     * Raw switch value from the intent; refreshData treats any nonzero value as on.
     */
    private int paySwitch;
    /**
     * Pay-for-relative state as the screen sees it: flipped in the dialog callback before the
     * request, and restored in getPayForOtherComplete if the request fails.
     */
    private boolean isOpenPayForRelative = false;
    /**
     * When true the pay-for-relative controls are hidden; the value is also passed on to the order
     * list screen.
     */
    private boolean isPayForOther;


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getIntentData both reads the extras and fills the views.
        setDarkTheme();
        getIntentData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_relative_details;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uid = bundle.getLong("RELATIVE_INFO_UID",0L);
            phone = bundle.getString("RELATIVE_INFO_PHONE");
            salutationName = bundle.getString("RELATIVE_INFO_NAME");
            paySwitch = bundle.getInt("RELATIVE_INFO_PAY_SWITCH",0);
            isPayForOther= bundle.getBoolean("RELATIVE_INFO_OTHER",false);
        }
        // Runs even without extras, which shows null texts and the switch as off.
        refreshData();
    }

    private void refreshData() {
        callNameTV.setText(salutationName);
        phoneNumberTV.setText(phone);
        // Example: paySwitch 1 gives on, 0 gives off, and -1 also gives on.
        isOpenPayForRelative = paySwitch != 0;
        payForRelativeGP.setVisibility(isPayForOther ? View.GONE : View.VISIBLE);
        setOpenPayForRelativeStatus();
    }

    @OnClick({R2.id.tv_order_details, R2.id.iv_open_pay_for_relative, R2.id.tv_dissociated, R2.id.iv_back})
    void onClick(View view) {
        // When Utils.enableClick returns false the tap is ignored entirely, back button included.
        if (!Utils.enableClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.tv_dissociated) {
            if (uid != 0) {
                // USER_CANCEL is a single enum constant, so its setters change shared state; the
                // toggle branch below reconfigures the same constant before each use.
                MsgDialogEnum mde = MsgDialogEnum.USER_CANCEL;
                mde.setTitle("确认解除绑定？");
                mde.setMsg("解绑后，Ta将不再享有亲友代付等所有亲密账号的专属权益。");
                mde.setCancelMsg("取消");
                mde.setConfirmMsg("确定");
                unbindDialog = DialogUtil.showOlderDialog(mActivity, mde, (dialog, view1) -> {
                    dialog.dismiss();
                    // The result arrives in getUnbindRelativeNumberComplete.
                    mPresenter.getUnbindRelativeNumber(mActivity, uid);
                }, null);
            }

        } else if (id == R.id.iv_open_pay_for_relative) {
            // willOpen is the state the user is asking for: with the switch on, the dialog offers
            // to turn it off and confirming sends 0.
            boolean willOpen = !isOpenPayForRelative;
            String stateStr = willOpen ? "开启" : "关闭";
            MsgDialogEnum mde = MsgDialogEnum.USER_CANCEL;
            mde.setTitle("确认为" + salutationName + stateStr + "亲友代付功能吗？");
            mde.setMsg(willOpen ? "开启后，Ta即可享受您为Ta代付车费的权益。默认将从您的余额自动扣除，不会再单独提醒。" : "关闭后，Ta不再享有您为他代付车费的权益");
            mde.setCancelMsg("暂不");
            mde.setConfirmMsg(willOpen ? "确认开启" : "确认关闭");
            unbindDialog = DialogUtil.showOlderDialog(mActivity, mde, (dialog, view1) -> {
                dialog.dismiss();
                // The flag flips only after confirmation and before the request; the icon is
                // updated later, in getPayForOtherComplete.
                isOpenPayForRelative = !isOpenPayForRelative;
                // Sends 1 to turn the feature on and 0 to turn it off, for this uid.
                mPresenter.getPayForOther(mActivity, uid, (isOpenPayForRelative ? 1 : 0));
            }, null);
        } else if (id == R.id.tv_order_details) {
            if (uid!=0){
                // The order list gets the same uid, name, phone and flag this screen was started
                // with, under the same keys.
                ActivityUtil.create(mActivity)
                        .put("RELATIVE_INFO_UID", uid)
                        .put("RELATIVE_INFO_NAME", salutationName)
                        .put("RELATIVE_INFO_PHONE", phone)
                        .put("RELATIVE_INFO_OTHER", isPayForOther)
                        .go(AccountRelativeDetailsListActivity.class)
                        .start();
            }
        }


    }

    private void setOpenPayForRelativeStatus() {
        openPayForRelativeIV.setImageResource(isOpenPayForRelative ? R.mipmap.ic_open_pay_for_relative_yes : R.mipmap.ic_open_pay_for_relative_no);
    }

    @Override
    public void getUnbindRelativeNumberComplete(HttpResponse bean, int statusCode, String errMsg) {
        // A null response counts as failure; success shows a toast and closes the screen, failure
        // shows errMsg and stays.
        if (bean != null && bean.isSuccess()) {
            ToastUtils.showToast("亲情号已解除");
            finish();
        } else {
            ToastUtils.showToast(errMsg);
        }
    }

    @Override
    public void getPayForOtherComplete(HttpResponse bean, int statusCode, String errMsg) {
        // Example: the switch was off, the user confirmed and the flag became true; on success the
        // toast says it is on, on failure the flag goes back to false.
        if (bean != null && bean.isSuccess()) {
            ToastUtils.showToast(isOpenPayForRelative ? "已开启亲友代付" : "已关闭亲友代付");
        } else {
            // Request failed: revert the optimistic toggle
            isOpenPayForRelative = !isOpenPayForRelative;
            ToastUtils.showToast(errMsg);
        }
        // Runs on both paths so the icon reflects the final flag.
        setOpenPayForRelativeStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still open so it does not outlive the activity.
        if (unbindDialog != null) {
            unbindDialog.dismiss();
            unbindDialog = null;
        }
    }

    @Override
    public void getAddedRelativeNumberComplete(RelativeNumberHomeResp bean, int statusCode, String errMsg) {

    }
}
