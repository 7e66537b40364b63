/*
 * Connects AccountAlarmForHelpActivity's ll_contacts and tv_studyhelp views to its onClick method.
 * Neither view is stored on the activity, so the two private fields here are the only references
 * to them. The constructor throws if either id is absent, and unbind, allowed once, detaches both
 * click listeners.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.alarm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class AccountAlarmForHelpActivity_ViewBinding implements Unbinder {
    private AccountAlarmForHelpActivity target;

    private View view4069;
    private View view4992;

    public AccountAlarmForHelpActivity_ViewBinding(AccountAlarmForHelpActivity target) {
        // Uses the window decor view as root, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public AccountAlarmForHelpActivity_ViewBinding(final AccountAlarmForHelpActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_contacts, "method 'onClick'");
        view4069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_studyhelp, "method 'onClick'");
        view4992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountAlarmForHelpActivity target = this.target;
        // Nulling target marks the binding as spent; a repeat call throws above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view4069.setOnClickListener(null);
        view4069 = null;
        view4992.setOnClickListener(null);
        view4992 = null;
    }
}
