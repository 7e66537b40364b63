/*
 * Shows the outcome of binding a card or paying, chosen from the BIND_CAR_INFO bundle in the
 * launch intent. A non-empty paySuccess shows the payment message with a back button; otherwise an
 * empty erroStr shows bind success, and a non-empty one shows bind failure. Both success branches
 * start a countdown on mHandler that rewrites the message each second and, after about three
 * seconds, opens the home route and finishes. The back button does the same at once, and onDestroy
 * drops pending countdown messages.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

public class WalletBindBankSuccessActivity extends AbsMVPActivity {
    @BindView(R2.id.img_bind_bank_success)
    ImageView img_bind_bank_success;
    @BindView(R2.id.img_bind_bank_success_info)
    TextView img_bind_bank_success_info;
    @BindView(R2.id.txt_bind_bank_success_back)
    TextView txt_bind_bank_success_back;
    private final int MSG_COUNT_DOWN_START = 1;
    /**
     * Prefix to which the countdown appends the remaining seconds; initView replaces it in both
     * success branches.
     */
    String success = "\u5df2\u7ed1\u5b9a\u5e76\u652f\u4ed8\u6210\u529f\uff08";
    /**
     * Seconds left; reset to 3 by startCountDown and lowered once for each handled message.
     */
    private int count = 3;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace from startCountDown: after 1 s count becomes 2 and the text shows 2, after 2 s
            // it shows 1, and after 3 s count reaches 0 and home opens instead of rescheduling.
            if (msg.what == MSG_COUNT_DOWN_START) {
                count--;
                if (count < 1) {
                    ARouterManager.startActivity("/main/activity/home");
                    finish();
                } else {
                    final Message message = mHandler.obtainMessage();
                    message.what = MSG_COUNT_DOWN_START;
                    mHandler.sendMessageDelayed(message, 1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            img_bind_bank_success_info.setText(success + count + "s\u540e\u8fd4\u56de\uff09");
                        }
                    });
                }
            }
        }
    };

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_bind_bank_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_bind_bank_success);
        Bundle bundle = getIntent().getBundleExtra("BIND_CAR_INFO");
        // Without the bundle nothing is set up and no countdown starts.
        if (bundle == null) {
            return;
        }
        String erroStr = bundle.getString("erroStr");
        String paySuccess = bundle.getString("paySuccess");
        if (!TextUtils.isEmpty(paySuccess)) {
            String paySuccessInfo = bundle.getString("paySuccessInfo");
            mToolbar.setTitle("\u652f\u4ed8\u6210\u529f");
            success = paySuccessInfo + "\uff08";
            // This first text has no number; the seconds appear only when the first message
            // arrives 1 s later.
            img_bind_bank_success_info.setText(success);
            startCountDown();
            img_bind_bank_success.setImageResource(R.mipmap.bg_pic_pay_success);
            txt_bind_bank_success_back.setVisibility(View.VISIBLE);
        } else {
            // Neither bind branch shows the back button.
            txt_bind_bank_success_back.setVisibility(View.GONE);
            if (TextUtils.isEmpty(erroStr)) {

                mToolbar.setTitle("\u7ed1\u5361\u6210\u529f");
                success = "\u7ed1\u5361\u6210\u529f\uff08";
                img_bind_bank_success_info.setText("\u7ed1\u5361\u6210\u529f\uff083s\u540e\u8fd4\u56de\uff09");
                startCountDown();
                img_bind_bank_success.setImageResource(R.mipmap.bg_pic_finish);
            } else {
                // The failure branch starts no countdown, so this screen stays open until the user
                // leaves it.
                mToolbar.setTitle("\u7ed1\u5361\u5931\u8d25");
                img_bind_bank_success_info.setText("\u8bf7\u8fd4\u56de\u91cd\u65b0\u7ed1\u5361");
                img_bind_bank_success.setImageResource(R.mipmap.bg_pic_close);
            }
        }

    }

    @Override
    public void initEvent() {

    }

    @OnClick(R2.id.txt_bind_bank_success_back)
    public void onClick(View view) {
        if (view.getId() == R.id.txt_bind_bank_success_back) {
            // When Utils.enableClick(1000) returns false the click is ignored.
            if (!Utils.enableClick(1000)) {
                return;
            }
            ARouterManager.startActivity("/main/activity/home");
            finish();
        }
    }

    private void startCountDown() {
        // Resetting count here means every start counts down from 3.
        count = 3;
        final Message message = mHandler.obtainMessage();
        message.what = MSG_COUNT_DOWN_START;
        mHandler.sendMessageDelayed(message, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing all pending messages keeps a scheduled countdown from opening home after
            // this activity is gone.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        LogUtil.i("WalletBindBankSuccessActivity  onDestroy");
    }
}
