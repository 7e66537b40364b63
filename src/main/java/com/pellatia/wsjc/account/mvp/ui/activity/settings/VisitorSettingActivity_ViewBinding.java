/*
 * Wires six rows of VisitorSettingActivity to its accountSettingClick, which tells the rows apart
 * by view id. None of the rows is stored in an activity field, so each lookup only checks that the
 * id exists before attaching a debounced listener. Each found view is kept here so that unbind can
 * detach its listener. unbind removes all six listeners and throws if it is called a second time.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class VisitorSettingActivity_ViewBinding implements Unbinder {

    private VisitorSettingActivity target;
    private View tvAboutUsView;
    private View tvAccountRuleView;
    private View tvAccountPrivacyPolicyView;
    private View tvAccountPersonalInformationView;
    private View tvAccountShareInformationView;
    private View tvExitView;

    public VisitorSettingActivity_ViewBinding(VisitorSettingActivity target) {
        // The one-argument form searches the whole decor view, so the layout must already be set
        // or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public VisitorSettingActivity_ViewBinding(final VisitorSettingActivity target, View source) {
        this.target = target;
        View view;
        // The description names the handler in the exception raised when the id is missing. A
        // layout without tv_about_us therefore fails at bind time rather than on the first tap.
        view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'accountSettingClick'");
        tvAboutUsView = view;
        // Each row gets its own listener instance, but all of them call the same method. Adding a
        // row means adding its id to the @OnClick list in the activity, plus a lookup and a field
        // here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accountSettingClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_rule, "method 'accountSettingClick'");
        tvAccountRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accountSettingClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_privacy_policy, "method 'accountSettingClick'");
        tvAccountPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accountSettingClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_personal_information, "method 'accountSettingClick'");
        tvAccountPersonalInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accountSettingClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_share_information, "method 'accountSettingClick'");
        tvAccountShareInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accountSettingClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'accountSettingClick'");
        tvExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accountSettingClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VisitorSettingActivity target = this.target;
        // This check makes a repeated unbind throw, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the listeners are removed, none of the six views can call back into the activity
        // after unbind.
        tvAboutUsView.setOnClickListener(null);
        tvAboutUsView = null;
        tvAccountRuleView.setOnClickListener(null);
        tvAccountRuleView = null;
        tvAccountPrivacyPolicyView.setOnClickListener(null);
        tvAccountPrivacyPolicyView = null;
        tvAccountPersonalInformationView.setOnClickListener(null);
        tvAccountPersonalInformationView = null;
        tvAccountShareInformationView.setOnClickListener(null);
        tvAccountShareInformationView = null;
        tvExitView.setOnClickListener(null);
        tvExitView = null;
    }
}
