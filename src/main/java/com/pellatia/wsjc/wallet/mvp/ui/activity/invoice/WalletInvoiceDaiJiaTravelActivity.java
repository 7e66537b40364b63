/*
 * Shows no content of its own: on creation and on every new intent it starts
 * WalletInvoiceTravelActivity with djflag true, then finishes itself.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;

/**
 * 类描述: 代驾开票行程单，转发行程单
 */
public class WalletInvoiceDaiJiaTravelActivity extends AbsMVPActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switchNewTheme();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        switchNewTheme();
    }

    private void switchNewTheme() {
        Intent intent = new Intent(WalletInvoiceDaiJiaTravelActivity.this, WalletInvoiceTravelActivity.class);
        // djflag is set before the extras of the current intent are copied in, so a djflag already
        // among those extras overwrites true.
        intent.putExtra("djflag", true);
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finishing removes this activity from the back stack, so pressing back from the travel
        // screen skips it.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_daijia_invoice_trans;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initEvent() {

    }
}
