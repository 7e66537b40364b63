/*
 * Connects the ElectricSelectCouponActivity fields marked @BindView to views found by id under a
 * root view. Taps on the confirm button go through a DebouncingOnClickListener to the activity's
 * onClick. The one-argument constructor uses the window's decor view as that root. unbind clears
 * every field and the listener, and may run only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public class ElectricSelectCouponActivity_ViewBinding implements Unbinder {
    private ElectricSelectCouponActivity target;

    private View view4625;

    @UiThread
    public ElectricSelectCouponActivity_ViewBinding(ElectricSelectCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElectricSelectCouponActivity_ViewBinding(final ElectricSelectCouponActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain these three views.
        target.electric_coupon_rv_recycler = Utils.findRequiredViewAsType(source, R.id.electric_coupon_rv_recycler, "field 'electric_coupon_rv_recycler'", RecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.electric_coupon_txt_all_price, "field 'tvMoney'", TextView.class);
        target.networkLayout = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'networkLayout'", NetworkLayout.class);
        // The confirm button is optional, matching @Optional, so it is looked up with findViewById
        // and wired only when present. The view is kept so unbind can detach its listener.
        view = source.findViewById(R.id.electric_coupon_txt_confirm);
        if (view != null) {
            view4625 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ElectricSelectCouponActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.electric_coupon_rv_recycler = null;
        target.tvMoney = null;
        target.networkLayout = null;

        if (view4625 != null) {
            view4625.setOnClickListener(null);
            view4625 = null;
        }
    }
}
