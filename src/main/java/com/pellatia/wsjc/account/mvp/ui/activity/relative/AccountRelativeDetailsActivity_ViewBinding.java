/*
 * Binds AccountRelativeDetailsActivity's six views into its fields and sends taps on the
 * dissociate text, pay switch icon, order details text and back button to its onClick. Views are
 * looked up under the source root and must exist with the declared type, or the constructor
 * throws. Each view given a click listener is also kept privately so unbind, which may run only
 * once, can clear the listeners after nulling the activity's fields.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class AccountRelativeDetailsActivity_ViewBinding implements Unbinder {
    private AccountRelativeDetailsActivity target;

    private View view4889;
    private View view3cb5;
    private View view4933;
    private View view3c4a;

    public AccountRelativeDetailsActivity_ViewBinding(AccountRelativeDetailsActivity target) {
        // Uses the window decor view, so the content layout has to be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public AccountRelativeDetailsActivity_ViewBinding(final AccountRelativeDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_dissociated, "field 'dissociatedTV' and method 'onClick'");
        target.dissociatedTV = Utils.castView(view, R.id.tv_dissociated, "field 'dissociatedTV'", TextView.class);
        view4889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The switch icon is stored on the activity, which changes its image, and is also wired to
        // onClick.
        view = Utils.findRequiredView(source, R.id.iv_open_pay_for_relative, "field 'openPayForRelativeIV' and method 'onClick'");
        target.openPayForRelativeIV = Utils.castView(view, R.id.iv_open_pay_for_relative, "field 'openPayForRelativeIV'", ImageView.class);
        view3cb5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_details, "field 'orderDetailsTV' and method 'onClick'");
        target.orderDetailsTV = Utils.castView(view, R.id.tv_order_details, "field 'orderDetailsTV'", TextView.class);
        view4933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views are display-only: found, type-checked and stored, with no listener.
        target.callNameTV = Utils.findRequiredViewAsType(source, R.id.tv_call_name, "field 'callNameTV'", TextView.class);
        target.phoneNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'phoneNumberTV'", TextView.class);
        // payForRelativeGP is a ConstraintLayout Group, whose visibility applies to the views it
        // references.
        target.payForRelativeGP = Utils.findRequiredViewAsType(source, R.id.gp_pay_for_relative, "field 'payForRelativeGP'", Group.class);
        // iv_back has no activity field; this private reference is the only one here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view3c4a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountRelativeDetailsActivity target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dissociatedTV = null;
        target.openPayForRelativeIV = null;
        target.orderDetailsTV = null;
        target.callNameTV = null;
        target.phoneNumberTV = null;
        target.payForRelativeGP = null;

        // Detaching the four click listeners stops further taps from reaching onClick on an
        // activity whose fields are now null.
        view4889.setOnClickListener(null);
        view4889 = null;
        view3cb5.setOnClickListener(null);
        view3cb5 = null;
        view4933.setOnClickListener(null);
        view4933 = null;
        view3c4a.setOnClickListener(null);
        view3c4a = null;
    }
}
