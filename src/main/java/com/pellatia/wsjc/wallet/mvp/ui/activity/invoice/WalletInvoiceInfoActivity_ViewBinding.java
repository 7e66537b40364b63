/*
 * Binds WalletInvoiceInfoActivity's fields to views found under a root view and routes btn_submit
 * clicks to onViewClicked. unbind clears those fields and the listener again.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.widget.InvoiceInfoDetailsView;

public class WalletInvoiceInfoActivity_ViewBinding implements Unbinder {
    private WalletInvoiceInfoActivity target;

    private View view2;

    public WalletInvoiceInfoActivity_ViewBinding(WalletInvoiceInfoActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WalletInvoiceInfoActivity_ViewBinding(final WalletInvoiceInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.invoiceinfodetailsview = Utils.findRequiredViewAsType(source, R.id.invoiceinfodetailsview, "field 'invoiceinfodetailsview'", InvoiceInfoDetailsView.class);
        // Throws if the view is missing, with a description naming both the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        view2 = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.supertextview = Utils.findRequiredViewAsType(source, R.id.supertextview, "field 'supertextview'", SuperTextView.class);
    }

    @Override
    public void unbind() {
        WalletInvoiceInfoActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvoiceType = null;
        target.invoiceinfodetailsview = null;
        target.btnSubmit = null;
        target.supertextview = null;

        // Removing the listener and the reference stops the button from holding on to the
        // activity.
        view2.setOnClickListener(null);
        view2 = null;
    }
}
