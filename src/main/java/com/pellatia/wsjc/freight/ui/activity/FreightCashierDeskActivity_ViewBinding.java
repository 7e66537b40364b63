/*
 * Connects FreightCashierDeskActivity's bound fields to views under a source view, by default the
 * window's decor view, and sends clicks on the balance checkbox, the recharge link and the pay
 * button to the activity's onClick. Every lookup is required, so a missing or wrongly typed view
 * fails in the constructor. unbind clears the fields and detaches the three listeners; it may run
 * once, and a second call throws IllegalStateException.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.freight.R;

public class FreightCashierDeskActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a repeated call.
     */
    private FreightCashierDeskActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View rbPayBalanceView;
    private View txtPayRechargeView;
    private View txtPayView;

    public FreightCashierDeskActivity_ViewBinding(FreightCashierDeskActivity target) {
        // Searches the whole window, so the content layout must already be set or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FreightCashierDeskActivity_ViewBinding(final FreightCashierDeskActivity target, View source) {
        this.target = target;

        target.txt_payment_amount = Utils.findRequiredViewAsType(source, R.id.txt_payment_amount, "field 'txt_payment_amount'", TextView.class);
        target.txt_pay_discount = Utils.findRequiredViewAsType(source, R.id.txt_pay_discount, "field 'txt_pay_discount'", TextView.class);
        target.ll_pay_balance = Utils.findRequiredViewAsType(source, R.id.ll_pay_balance, "field 'll_pay_balance'", LinearLayout.class);
        target.txt_pay_balance = Utils.findRequiredViewAsType(source, R.id.txt_pay_balance, "field 'txt_pay_balance'", TextView.class);
        target.txt_pay_available_balance = Utils.findRequiredViewAsType(source, R.id.txt_pay_available_balance, "field 'txt_pay_available_balance'", TextView.class);
        // The description names both the field and the method, and appears in the failure message
        // if the view is missing.
        View view = Utils.findRequiredView(source, R.id.rb_pay_balance, "field 'rb_pay_balance' and method 'onClick'");
        target.rb_pay_balance = Utils.castView(view, R.id.rb_pay_balance, "field 'rb_pay_balance'", CheckBox.class);
        rbPayBalanceView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_pay_recharge, "field 'txt_pay_recharge' and method 'onClick'");
        target.txt_pay_recharge = Utils.castView(view, R.id.txt_pay_recharge, "field 'txt_pay_recharge'", TextView.class);
        txtPayRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rv_pay_type = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rv_pay_type'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txt_pay, "field 'txt_pay' and method 'onClick'");
        target.txt_pay = Utils.castView(view, R.id.txt_pay, "field 'txt_pay'", TextView.class);
        txtPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.txt_payment_tip = Utils.findRequiredViewAsType(source, R.id.tv_payment_tip, "field 'txt_payment_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        FreightCashierDeskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind hits the guard above.
        this.target = null;

        target.txt_payment_amount = null;
        target.txt_pay_discount = null;
        target.ll_pay_balance = null;
        target.txt_pay_balance = null;
        target.txt_pay_available_balance = null;
        target.rb_pay_balance = null;
        target.txt_pay_recharge = null;
        target.rv_pay_type = null;
        target.txt_pay = null;
        target.txt_payment_tip = null;

        // Removing the listeners drops their references to the activity; the view fields are
        // nulled so unbind cannot run its detach steps twice.
        rbPayBalanceView.setOnClickListener(null);
        rbPayBalanceView = null;
        txtPayRechargeView.setOnClickListener(null);
        txtPayRechargeView = null;
        txtPayView.setOnClickListener(null);
        txtPayView = null;
    }
}
