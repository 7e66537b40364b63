/*
 * Binds a ModifyInvoiceReopenFragment's view fields to child views of a source view, routes clicks
 * on the pop-content text to the fragment, and later undoes all of it. The constructor looks up
 * each required view by id and fails if a view is absent or of the wrong type. unbind clears the
 * fragment's references and the click listener, and may run only once per binding.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.AccountCustomEditText;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.widget.InvoiceHeadView;

public class ModifyInvoiceReopenFragment_ViewBinding implements Unbinder {
    private ModifyInvoiceReopenFragment target;

    /**
     * Kept apart from target.tvPop so unbind can still detach the listener after the fragment's
     * fields are cleared.
     */
    private View tvPopClickView;

    public ModifyInvoiceReopenFragment_ViewBinding(final ModifyInvoiceReopenFragment target, View source) {
        this.target = target;

        target.invoiceHeadView =  Utils.findRequiredViewAsType(source, R.id.invoiceheadview, "field 'invoiceHeadView'", InvoiceHeadView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.edt_inv_name, "field 'etName'", AccountCustomEditText.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.edt_inv_num, "field 'etNum'", AccountCustomEditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.edt_register_address, "field 'etAddress'", AccountCustomEditText.class);
        target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'etRegisterPhone'", AccountCustomEditText.class);
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.edt_register_bank_name, "field 'etBankName'", AccountCustomEditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.edt_register_bank_account, "field 'etAccount'", AccountCustomEditText.class);
        target.etOther = Utils.findRequiredViewAsType(source, R.id.edt_register_other, "field 'etOther'", AccountCustomEditText.class);
        // One lookup serves both the tvPop field and the click handler, so the description names
        // both uses in any missing-view error.
        View view = Utils.findRequiredView(source, R.id.tv_pop_content, "field 'tvPop' and method 'onViewClicked'");
        target.tvPop = Utils.castView(view, R.id.tv_pop_content, "field 'tvPop'", TextView.class);
        tvPopClickView = view;
        // The debouncing listener drops rapid repeated taps before forwarding the click to the
        // fragment's onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlNum = Utils.findRequiredViewAsType(source,R.id.rel_inv_num,"field 'rlNum'", RelativeLayout.class);
        target.viewDiver = Utils.findRequiredView(source,R.id.view_diver,"field 'viewDiver'");


    }

    @Override
    public void unbind() {
        ModifyInvoiceReopenFragment target = this.target;
        // A second unbind throws instead of passing silently, because target was set to null by
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.invoiceHeadView = null;
        target.etName = null;
        target.etNum = null;
        target.etAddress = null;
        target.etRegisterPhone = null;
        target.etBankName = null;
        target.etAccount = null;
        target.etOther = null;
        target.tvPop = null;
        target.rlNum = null;
        target.viewDiver = null;

        // Removing the listener stops the view from holding the anonymous class, which references
        // the fragment.
        tvPopClickView.setOnClickListener(null);
        tvPopClickView = null;

    }
}
