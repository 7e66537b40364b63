/*
 * Connects SelectPayTypeActivity's two checkbox fields to views in its layout and routes clicks on
 * both boxes to the activity's single onClick. The constructor finds each view by id and fails if
 * the view is absent or is not a CheckBox. It stores the view in the activity field and also keeps
 * its own reference, so that unbind can detach the listener later. unbind clears the activity
 * fields and the listeners, and it may run only once per binding.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class SelectPayTypeActivity_ViewBinding implements Unbinder {

    private SelectPayTypeActivity target;
    private View cbPersonalPaymentCheckView;
    private View cbEnterprisePaymentCheckView;

    public SelectPayTypeActivity_ViewBinding(SelectPayTypeActivity target) {
        // The one-argument form searches the activity's whole decor view, so the layout must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
        this.target = target;
        View view;
        // The description string appears in the exception raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.cb_personal_payment_check, "field 'cb_personal_payment_check' and method 'onClick'");
        target.cb_personal_payment_check = Utils.castView(view, R.id.cb_personal_payment_check, "field 'cb_personal_payment_check'", CheckBox.class);
        cbPersonalPaymentCheckView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been dispatched. This stops a fast double tap from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_enterprise_payment_check, "field 'cb_enterprise_payment_check' and method 'onClick'");
        target.cb_enterprise_payment_check = Utils.castView(view, R.id.cb_enterprise_payment_check, "field 'cb_enterprise_payment_check'", CheckBox.class);
        cbEnterprisePaymentCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectPayTypeActivity target = this.target;
        // A second call fails here, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_personal_payment_check = null;
        target.cb_enterprise_payment_check = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        cbPersonalPaymentCheckView.setOnClickListener(null);
        cbPersonalPaymentCheckView = null;
        cbEnterprisePaymentCheckView.setOnClickListener(null);
        cbEnterprisePaymentCheckView = null;
    }
}
