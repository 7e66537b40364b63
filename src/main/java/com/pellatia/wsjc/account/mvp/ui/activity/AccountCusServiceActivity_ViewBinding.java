/*
 * Binds the customer-service screen's views to its activity in ButterKnife's view-binding form.
 * The constructor finds the phone row and the service row, stores the phone row in the activity's
 * cl_cusphone field, and sends clicks on both rows to the same onViewClicked method. unbind undoes
 * this work and may run only once per binding.
 */
package com.pellatia.wsjc.account.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;
import com.pellatia.wswidget.CommonLayout;

public class AccountCusServiceActivity_ViewBinding implements Unbinder {
    private AccountCusServiceActivity target;
    private View viewCusphone;
    private View viewCusservice;

    /**
     * Uses the window's decor view as the root, so both ids must exist somewhere in the activity's
     * inflated layout.
     */
    public AccountCusServiceActivity_ViewBinding(AccountCusServiceActivity accountCusServiceActivity) {
        this(accountCusServiceActivity, accountCusServiceActivity.getWindow().getDecorView());
    }

    public AccountCusServiceActivity_ViewBinding(AccountCusServiceActivity accountCusServiceActivity, View view) {
        this.target = accountCusServiceActivity;
        // findRequiredView throws an exception that names the field and method when the id is
        // absent, instead of returning null.
        View findRequiredView = Utils.findRequiredView(view, R.id.cl_cusphone, "field 'cl_cusphone' and method 'onViewClicked'");
        accountCusServiceActivity.cl_cusphone = Utils.castView(findRequiredView, R.id.cl_cusphone, "field 'cl_cusphone'", CommonLayout.class);
        this.viewCusphone = findRequiredView;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountCusServiceActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.cl_cusservice, "method 'onViewClicked'");
        this.viewCusservice = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountCusServiceActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        AccountCusServiceActivity accountCusServiceActivity = this.target;
        if (accountCusServiceActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call hit the exception above. Removing the
        // listeners stops the views from keeping the activity reachable through the anonymous
        // click classes.
        this.target = null;
        accountCusServiceActivity.cl_cusphone = null;
        this.viewCusphone.setOnClickListener(null);
        this.viewCusphone = null;
        this.viewCusservice.setOnClickListener(null);
        this.viewCusservice = null;
    }
}
