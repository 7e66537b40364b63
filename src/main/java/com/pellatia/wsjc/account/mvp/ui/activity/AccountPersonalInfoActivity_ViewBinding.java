/*
 * Wires the views of AccountPersonalInfoActivity's layout into the activity's fields and sends
 * their click and focus events to the activity's onClick and onNameFocusChange methods. The
 * constructor looks up each view by id under the source view and throws if a view is missing or
 * has the wrong type. Every view that gets a listener is also kept in a private field. unbind may
 * run only once after construction: it nulls the activity's fields, then detaches those listeners
 * and drops the kept views.
 */
package com.pellatia.wsjc.account.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;
import com.pellatia.wswidget.CircleImageView;
import com.pellatia.wswidget.LimitEditText;
import com.pellatia.wswidget.RoundProgressBar;

public class AccountPersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private AccountPersonalInfoActivity target;

    /**
     * These views carry listeners and are kept only so unbind can remove those listeners; views
     * bound without a listener need no such field.
     */
    private View view3b20;
    private View view46c6;
    private View view4392;
    private View view405c;
    private View view4952;
    private View view4094;

    /**
     * Binds against the activity's window decor view, so the content layout must already be set,
     * or the required lookups throw.
     */
    public AccountPersonalInfoActivity_ViewBinding(AccountPersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call back into it.
     */
    public AccountPersonalInfoActivity_ViewBinding(final AccountPersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the quoted text
        // only names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.headportrait_layout, "field 'headportrait_layout' and method 'onClick'");
        target.headportrait_layout = Utils.castView(view, R.id.headportrait_layout, "field 'headportrait_layout'", LinearLayout.class);
        view3b20 = view;
        // A DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on the
        // head portrait row reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.userHead = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'userHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitMsg' and method 'onClick'");
        target.submitMsg = Utils.castView(view, R.id.submit_btn, "field 'submitMsg'", Button.class);
        view46c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // nickname gets a focus listener instead of a click listener; onNameFocusChange receives
        // the view and true when it gains focus, false when it loses it.
        view = Utils.findRequiredView(source, R.id.nickname, "field 'userName' and method 'onNameFocusChange'");
        target.userName = Utils.castView(view, R.id.nickname, "field 'userName'", LimitEditText.class);
        view4392 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onNameFocusChange(p0, p1);
            }
        });
        // findRequiredViewAsType both finds and casts, throwing on a missing view or a type
        // mismatch; these views get no listener.
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'userPhone'", TextView.class);
        target.ll_network = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'll_network'", LinearLayout.class);
        target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.iv_nick_name_arrow = Utils.findRequiredViewAsType(source, R.id.iv_nick_arrow, "field 'iv_nick_name_arrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'll_birthday' and method 'onClick'");
        target.ll_birthday = Utils.castView(view, R.id.ll_birthday, "field 'll_birthday'", LinearLayout.class);
        view405c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        // tv_reconnect and ll_phone are not stored on the activity; they serve only as click
        // sources, so the private field here holds the only reference.
        view = Utils.findRequiredView(source, R.id.tv_reconnect, "method 'onClick'");
        view4952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
        view4094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field before anything else, so a repeated call
        // sees null and throws instead of touching cleared views.
        AccountPersonalInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field the constructor set, in the same order.
        target.headportrait_layout = null;
        target.userHead = null;
        target.submitMsg = null;
        target.userName = null;
        target.userPhone = null;
        target.ll_network = null;
        target.roundProgressBar = null;
        target.tvNickname = null;
        target.ll_company = null;
        target.tv_company_name = null;
        target.iv_nick_name_arrow = null;
        target.ll_birthday = null;
        target.tv_birthday = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // into the activity.
        view3b20.setOnClickListener(null);
        view3b20 = null;
        view46c6.setOnClickListener(null);
        view46c6 = null;
        // The nickname view had a focus listener, so it is cleared with setOnFocusChangeListener
        // instead.
        view4392.setOnFocusChangeListener(null);
        view4392 = null;
        view405c.setOnClickListener(null);
        view405c = null;
        view4952.setOnClickListener(null);
        view4952 = null;
        view4094.setOnClickListener(null);
        view4094 = null;
    }
}
