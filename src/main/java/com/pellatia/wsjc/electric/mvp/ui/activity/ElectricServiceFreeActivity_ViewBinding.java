/*
 * Connects the ElectricServiceFreeActivity fields marked @BindView to views found by id under a
 * root view. Taps on the order number label, the fee explanation and the pay button go through
 * DebouncingOnClickListener to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the root. The order number label is required, while the explanation and
 * pay buttons are optional and are wired only when found. unbind clears all bound fields and
 * listeners, and may run only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricServiceFreeActivity_ViewBinding implements Unbinder {
    private ElectricServiceFreeActivity target;

    /**
     * Each clicked view is kept so unbind can remove its listener.
     */
    private View view4701;
    private View view4697;
    private View view4707;

    @UiThread
    public ElectricServiceFreeActivity_ViewBinding(ElectricServiceFreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElectricServiceFreeActivity_ViewBinding(final ElectricServiceFreeActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing or the view has another
        // type, so the layout must contain all of these views.
        target.img_state = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_img_state, "field 'img_state'", ImageView.class);
        target.txt_state = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_txt_state, "field 'txt_state'", TextView.class);
        target.txt_old_time_end = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_txt_old_time_end, "field 'txt_old_time_end'", TextView.class);
        target.txt_overdue_time = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_txt_overdue_time, "field 'txt_overdue_time'", TextView.class);
        target.txt_time = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_txt_time, "field 'txt_time'", TextView.class);
        target.txt_time_label = Utils.findRequiredViewAsType(source, R.id.tv_over_time_label, "field 'txt_time_label'", TextView.class);
        target.txt_Price = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_txt_Price, "field 'txt_Price'", TextView.class);
        // The order number label is both a bound field and a click target, so it is found once,
        // cast to TextView (castView throws on a wrong type) and then given a listener.
        view = Utils.findRequiredView(source, R.id.electric_service_free_detail_txt_orderId, "field 'txt_orderId'");
        target.txt_orderId = Utils.castView(view, R.id.electric_service_free_detail_txt_orderId, "field 'txt_orderId'", TextView.class);
        view4701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txt_create_time = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_txt_create_time, "field 'txt_create_time'", TextView.class);
        target.txt_pay_time = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_txt_pay_time, "field 'txt_pay_time'", TextView.class);
        target.ll_pay_time = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_ll_pay_time, "field 'll_pay_time'", LinearLayout.class);
        target.txt_all_price = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_txt_all_price, "field 'txt_all_price'", TextView.class);
        target.rl_all_price = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_rl_all_price, "field 'rl_all_price'", RelativeLayout.class);
        // Optional views, matching @Optional on onClick, are looked up with findViewById and
        // skipped when absent.
        view = source.findViewById(R.id.electric_service_free_detail_txt_free_explain);
        if (view != null) {
            view4697 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.electric_service_free_detail_txt_pay);
        if (view != null) {
            view4707 = view;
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
        ElectricServiceFreeActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_state = null;
        target.txt_state = null;
        target.txt_old_time_end = null;
        target.txt_overdue_time = null;
        target.txt_time = null;
        target.txt_time_label = null;
        target.txt_Price = null;
        target.txt_orderId = null;
        target.txt_create_time = null;
        target.txt_pay_time = null;
        target.ll_pay_time = null;
        target.txt_all_price = null;
        target.rl_all_price = null;

        // This view needs no null check because the constructor either sets it or throws.
        view4701.setOnClickListener(null);
        view4701 = null;
        if (view4697 != null) {
            view4697.setOnClickListener(null);
            view4697 = null;
        }
        if (view4707 != null) {
            view4707.setOnClickListener(null);
            view4707 = null;
        }
    }
}
