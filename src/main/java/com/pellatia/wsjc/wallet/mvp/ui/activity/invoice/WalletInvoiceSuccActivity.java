/*
 * Confirms a submitted invoice and offers the next steps. The "djflag" extra, read in initView,
 * switches the title, button text and image, and is passed on to every screen opened from here.
 * The toolbar's left action and the reimburse button both open WalletInvoiceHomeActivity, the
 * history button opens WalletInvoiceHistoryActivity, and each path finishes this screen.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsutils.ActivityUtil;

public class WalletInvoiceSuccActivity extends AbsMVPActivity {


    @BindView(R2.id.iv_success)
    ImageView iv_success;
    @BindView(R2.id.btn_reimburse)
    TextView btnReimburse;

    private boolean isDaiJia = false;// 是否为代驾

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_succ;
    }



    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_success_title);
        // Read here rather than in initData because the title, text and image below depend on it.
        isDaiJia = getIntent().getBooleanExtra("djflag", false);
        if (isDaiJia) {
            mToolbar.setTitle("开具代驾发票");
            btnReimburse.setText("继续开代驾发票");
            iv_success.setImageResource(R.mipmap.icon_daijia_success);
        }

        // The left toolbar tap goes to the invoice home screen with the flag, then closes this
        // screen.
        mToolbar.setLeftTextClick("", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WalletInvoiceSuccActivity.this, WalletInvoiceHomeActivity.class);
                intent.putExtra("djflag", isDaiJia);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R2.id.btn_reimburse, R2.id.btn_history})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_reimburse) {
            ActivityUtil.create(WalletInvoiceSuccActivity.this)
                    .go(WalletInvoiceHomeActivity.class)
                    .put("djflag", isDaiJia)
                    .start();
            // Finishing keeps the success screen out of the back stack, so back from the opened
            // screen does not return here.
            finish();
        } else if (i == R.id.btn_history) {
            ActivityUtil.create(WalletInvoiceSuccActivity.this)
                    .go(WalletInvoiceHistoryActivity.class)
                    .put("djflag", isDaiJia)
                    .start();
            finish();
        }
    }
}
