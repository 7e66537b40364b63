/*
 * Shows the invoice history in a WalletInvoiceHistoryFragment placed in fl_content_fragment. It
 * switches the title on the djflag extra and passes the same flag on to the fragment.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.WalletInvoiceHistoryFragment;

public class WalletInvoiceHistoryActivity extends AbsMVPActivity {
    private boolean isDaiJia = false;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_history);
        // The title is set twice: the string resource by default, replaced by a fixed title when
        // djflag is true.
        isDaiJia = getIntent().getBooleanExtra("djflag",false);
        if (isDaiJia){
            mToolbar.setTitle("代驾开票历史");
        }
        WalletInvoiceHistoryFragment invoiceFragment = new WalletInvoiceHistoryFragment();
        // The flag reaches the fragment only through its arguments, under the key djflag.
        Bundle args = new Bundle();
        args.putBoolean("djflag", isDaiJia);
        invoiceFragment.setArguments(args);
        // replace swaps out whatever fragment the container already holds.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content_fragment, invoiceFragment)
                .commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
