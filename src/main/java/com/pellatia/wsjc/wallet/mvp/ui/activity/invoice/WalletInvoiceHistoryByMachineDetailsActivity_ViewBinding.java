/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up each view by resource id, casts it to the field's type and stores it on the activity, and it
 * wires the order-info and customer-service rows to onViewClicked through debouncing listeners.
 * The two clickable views are also kept here so that unbind can detach their listeners. unbind
 * nulls every bound field and listener reference, and it may be called only once per binding.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.widget.DisplayTextView;

public class WalletInvoiceHistoryByMachineDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private WalletInvoiceHistoryByMachineDetailsActivity target;

    /**
     * Held only so that unbind can remove this view's click listener.
     */
    private View relOrderInfoView;
    private View llCustomerServiceView;

    public WalletInvoiceHistoryByMachineDetailsActivity_ViewBinding(WalletInvoiceHistoryByMachineDetailsActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WalletInvoiceHistoryByMachineDetailsActivity_ViewBinding(final WalletInvoiceHistoryByMachineDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.dis_txt_company = Utils.findRequiredViewAsType(source, R.id.dis_txt_company, "field 'dis_txt_company'", DisplayTextView.class);
        target.dis_txt_phone = Utils.findRequiredViewAsType(source, R.id.dis_txt_phone, "field 'dis_txt_phone'", DisplayTextView.class);
        target.dis_txt_car_number = Utils.findRequiredViewAsType(source, R.id.dis_txt_car_number, "field 'dis_txt_car_number'", DisplayTextView.class);
        target.dis_txt_papers_number = Utils.findRequiredViewAsType(source, R.id.dis_txt_papers_number, "field 'dis_txt_papers_number'", DisplayTextView.class);
        target.dis_txt_time_up = Utils.findRequiredViewAsType(source, R.id.dis_txt_time_up, "field 'dis_txt_time_up'", DisplayTextView.class);
        target.dis_txt_time_down = Utils.findRequiredViewAsType(source, R.id.dis_txt_time_down, "field 'dis_txt_time_down'", DisplayTextView.class);
        target.dis_txt_unit_price = Utils.findRequiredViewAsType(source, R.id.dis_txt_unit_price, "field 'dis_txt_unit_price'", DisplayTextView.class);
        target.dis_txt_mileage = Utils.findRequiredViewAsType(source, R.id.dis_txt_mileage, "field 'dis_txt_mileage'", DisplayTextView.class);
        target.dis_txt_time_wait = Utils.findRequiredViewAsType(source, R.id.dis_txt_time_wait, "field 'dis_txt_time_wait'", DisplayTextView.class);
        target.dis_txt_amount_payable = Utils.findRequiredViewAsType(source, R.id.dis_txt_amount_payable, "field 'dis_txt_amount_payable'", DisplayTextView.class);
        target.dis_txt_amount_pay = Utils.findRequiredViewAsType(source, R.id.dis_txt_amount_pay, "field 'dis_txt_amount_pay'", DisplayTextView.class);
        target.dis_txt_time_printing = Utils.findRequiredViewAsType(source, R.id.dis_txt_time_printing, "field 'dis_txt_time_printing'", DisplayTextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderCount, "field 'tvOrderCount'", TextView.class);
        View view;
        // Looked up once as a plain View because it serves both as the relOrderInfo field and as a
        // click target; it is then cast for the field.
        view = Utils.findRequiredView(source, R.id.rel_orderInfo, "field 'relOrderInfo' and method 'onViewClicked'");
        target.relOrderInfo = Utils.castView(view, R.id.rel_orderInfo, "field 'relOrderInfo'", RelativeLayout.class);
        relOrderInfoView = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding the tapped view to
        // onViewClicked, which tells the rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txt_customer_service = Utils.findRequiredViewAsType(source, R.id.txt_customer_service, "field 'txt_customer_service'", TextView.class);
        // The customer-service row has no field on the activity; it is looked up only to attach
        // its click listener.
        view = Utils.findRequiredView(source, R.id.ll_customer_service, "method 'onViewClicked'");
        llCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletInvoiceHistoryByMachineDetailsActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.dis_txt_company = null;
        target.dis_txt_phone = null;
        target.dis_txt_car_number = null;
        target.dis_txt_papers_number = null;
        target.dis_txt_time_up = null;
        target.dis_txt_time_down = null;
        target.dis_txt_unit_price = null;
        target.dis_txt_mileage = null;
        target.dis_txt_time_wait = null;
        target.dis_txt_amount_payable = null;
        target.dis_txt_amount_pay = null;
        target.dis_txt_time_printing = null;
        target.tvOrderCount = null;
        target.relOrderInfo = null;
        target.txt_customer_service = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which in
        // turn hold the activity.
        relOrderInfoView.setOnClickListener(null);
        relOrderInfoView = null;
        llCustomerServiceView.setOnClickListener(null);
        llCustomerServiceView = null;
    }
}
