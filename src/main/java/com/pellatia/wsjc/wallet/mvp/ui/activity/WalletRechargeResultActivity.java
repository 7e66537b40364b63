/*
 * Shows the result of a balance recharge passed in the Intent and, after a success, asks the
 * presenter for the password-free balance payment offer. The presenter's reply arrives in
 * onGetResult, which shows or hides the offer prompt and the red-packet tips and records a view
 * event. Tapping the prompt calls openNoPassword; its success arrives in openNoPasswordComplete,
 * which hides both prompts and posts BALANCE_OPEN_SUCCESS on the PAY_CASHIER_KAY bus. Leaving the
 * screen clears the cashier's balance-recharge listener.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.wsjc.wallet.mvp.contract.WalletRechargeResultContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletRechargeResultModel;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletRechargeResultPresenter;
import com.pellatia.wsutils.ToastUtils;

import java.util.HashMap;

public class WalletRechargeResultActivity extends AbsMVPActivity<WalletRechargeResultModel, WalletRechargeResultPresenter> implements WalletRechargeResultContract.View {

    @BindView(R2.id.recharge_result_imageView)
    ImageView rechargeResultImageView;
    @BindView(R2.id.recharge_result_textView)
    TextView rechargeResultTextView;
    @BindView(R2.id.nopass_wallet_pay_textView)
    TextView noPassTextView;
    @BindView(R2.id.back_wallet_pay_textView)
    TextView backTextView;
    @BindView(R2.id.red_bag_textView)
    TextView redBagTextView;

    /**
     * Set only in initData from the Intent extra; stays false when the Intent or the extra is
     * missing, so the screen then shows the failure texts and image.
     */
    private boolean isRechargeSuccess;

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            isRechargeSuccess = getIntent().getBooleanExtra("isRechargeSuccess", false);
        }
        mToolbar.setTitle(isRechargeSuccess ? "充值成功" : "充值失败");
        rechargeResultTextView.setText(!isRechargeSuccess ? "充值失败" : "充值成功");
        rechargeResultImageView.setImageResource(isRechargeSuccess ? R.drawable.recharge_result_success : R.drawable.recharge_result_failed);
        backTextView.setText(isRechargeSuccess ? "返回叫车" : "返回余额充值");
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only a successful recharge fetches the offer, so after a failure this screen never
        // triggers onGetResult and never sets a click listener on noPassTextView.
        if (isRechargeSuccess) {
            mPresenter.getFreePassPaymentRedPacket(this);
        }
    }

    @Override
    public void onGetResult(PassPayRedPacketResp resp) {
        // A null reply leaves both prompt views as the layout left them and records no event.
        if (resp != null) {
            // Status "1" hides the prompt; any other value, null included, shows it.
            noPassTextView.setVisibility(TextUtils.equals(resp.getBalanceFreePayStatus(), "1") ? View.GONE : View.VISIBLE);
            // Tips show only when they are non-empty and the status isn't "1": tips "x" with
            // status "0" shows them, while empty tips hide them whatever the status.
            redBagTextView.setVisibility(TextUtils.isEmpty(resp.getTips()) || TextUtils.equals(resp.getBalanceFreePayStatus(), "1") ? View.GONE : View.VISIBLE);
            redBagTextView.setText(resp.getTips());
            HashMap<String, Object> trackMap = new HashMap<>();
            // 1 only for a positive amount; intValue drops any fraction, so an amount below 1
            // records 0.
            trackMap.put("have_activity", (resp.getAmount() != null && resp.getAmount().intValue() > 0) ? 1 : 0);
            trackMap.put("page_title", "充值成功");
            trackMap.put("no_password_type", "3");
            TrackDataUtils.getInstance().track("NoPasswordGuideView", trackMap, 0);

            // The listener captures this resp, so the click event reports the same have_activity
            // as the view event; a later reply replaces the listener.
            noPassTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 3 passed here matches the no_password_type value "3" sent with both
                    // tracking events.
                    mPresenter.openNoPassword(WalletRechargeResultActivity.this, 3);

                    HashMap<String, Object> trackMap = new HashMap<>();
                    trackMap.put("no_password_type", "3");
                    trackMap.put("click_content", "开通余额免密支付");
                    trackMap.put("have_activity", (resp.getAmount() != null && resp.getAmount().intValue() > 0) ? 1 : 0);
                    trackMap.put("page_title", "充值成功");
                    TrackDataUtils.getInstance().track("NoPasswordGuideClick", trackMap, 0);
                }
            });
        }
    }

    @Override
    public void openNoPasswordComplete(PayOpenNoPasswordBean bean) {
        ToastUtils.showToast("开通余额免密成功");
        // Hiding both views after success means the prompt can't be tapped again for an account
        // already opened.
        redBagTextView.setVisibility(View.GONE);
        noPassTextView.setVisibility(View.GONE);
        LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("BALANCE_OPEN_SUCCESS"));
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_recharge_result;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the cashier's balance-recharge listener whenever the screen is destroyed, whether
        // the recharge succeeded or not.
        CashierManage.getInstance().clearBalanceRechargeListener();
    }
}
