/*
 * Shows the trips of one invoice by forwarding the intent's "djflag" and "invoiceId" in a Bundle
 * to InvoiceHistoryStrokeListFragment and placing it in fl_content_fragment.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.InvoiceHistoryStrokeListFragment;

public class WalletInvoiceStrokeActivity extends AbsMVPActivity {
    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_stroke;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("开票行程");

    }

    @Override
    public void initData() {
        boolean isDaiJia = getIntent().getBooleanExtra("djflag", false);
        // A missing extra yields 0, which is passed on unchanged to the fragment.
        long invoiceId = getIntent().getLongExtra("invoiceId", 0);
        Bundle bundle = new Bundle();
        bundle.putBoolean("djflag", isDaiJia);
        bundle.putLong("invoiceId", invoiceId);
        InvoiceHistoryStrokeListFragment fragment = new InvoiceHistoryStrokeListFragment();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss still commits after state has been saved, at the risk of the
        // change being lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content_fragment,fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initEvent() {

    }
}
