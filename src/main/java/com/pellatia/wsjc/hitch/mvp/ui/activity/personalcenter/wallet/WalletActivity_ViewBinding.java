/*
 * Binds WalletActivity's two clickable rows and two text views from the given root. Clicks on both
 * rows go through debouncing listeners to the single onViewClicked method, which tells them apart
 * by view id. The row views are also kept in view7f090d21 and view7f090d1e so unbind can clear
 * their listeners. unbind may run only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    private View view7f090d21;
    private View view7f090d1e;

    public WalletActivity_ViewBinding(WalletActivity target) {
        // Searches from the window's decor view, so the content must be set before this binding is
        // made.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the listeners can call it. A missing or wrongly typed view throws while
     * this constructor runs.
     */
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
        target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        view7f090d21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupan, "field 'llCoupan' and method 'onViewClicked'");
        target.llCoupan = Utils.castView(view, R.id.ll_coupan, "field 'llCoupan'", LinearLayout.class);
        view7f090d1e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_accountBalance, "field 'tvAccountBalance'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWallet = null;
        target.llCoupan = null;
        target.tvAccountBalance = null;
        target.tvCoupon = null;

        // Clearing each listener releases the anonymous object that holds the activity.
        view7f090d21.setOnClickListener(null);
        view7f090d21 = null;
        view7f090d1e.setOnClickListener(null);
        view7f090d1e = null;
    }
}
