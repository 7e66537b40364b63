/*
 * Wires RelTripDialogFragment's views from its inflated layout. The constructor assigns each view
 * to its field and gives the confirm button and the route-rate, seat-count and start-time labels a
 * debounced listener that calls onViewClicked. unbind nulls the fields and removes those four
 * listeners; it may run only once, and a second call throws IllegalStateException.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class RelTripDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private RelTripDialogFragment target;

    /**
     * Click targets kept here so their listeners can be removed in unbind.
     */
    private View btnConfirmClickView;
    private View tvRouteRateClickView;
    private View tvPassNumClickView;
    private View tvStartTimeClickView;

    @UiThread
    public RelTripDialogFragment_ViewBinding(final RelTripDialogFragment target, View source) {
        this.target = target;
        // A missing id in the layout throws IllegalStateException whose message names the field,
        // so the layout and the fragment's bindings must stay in step.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvDialogTitle'", TextView.class);
        View btn_confirm = Utils.findRequiredView(source, R.id.btn_confirm,
                "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(btn_confirm, R.id.btn_confirm,
                "field 'btnConfirm'", Button.class);
        btnConfirmClickView = btn_confirm;
        // The debouncing listener passes on one click at a time, on top of the enableClick check
        // inside onViewClicked.
        btn_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tv_route_rate = Utils.findRequiredView(source, R.id.tv_route_rate,
                "field 'tvRouteRate' and method 'onViewClicked'");
        target.tvRouteRate = Utils.castView(tv_route_rate, R.id.tv_route_rate,
                "field 'tvRouteRate'", TextView.class);
        tvRouteRateClickView = tv_route_rate;
        tv_route_rate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tv_pass_count = Utils.findRequiredView(source, R.id.tv_pass_count,
                "field 'tvPassNum' and method 'onViewClicked'");
        target.tvPassNum = Utils.castView(tv_pass_count, R.id.tv_pass_count,
                "field 'tvPassNum'", TextView.class);
        tvPassNumClickView = tv_pass_count;
        tv_pass_count.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tv_start_time = Utils.findRequiredView(source, R.id.tv_start_time,
                "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(tv_start_time, R.id.tv_start_time,
                "field 'tvStartTime'", TextView.class);
        tvStartTimeClickView = tv_start_time;
        tv_start_time.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place,
                "field 'tvStartPlace'", TextView.class);
        target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place,
                "field 'tvEndPlace'", TextView.class);
        // The route-rate group is only assigned here; its visibility is set by the fragment's
        // initView.
        target.routeRateGroup = Utils.findRequiredViewAsType(source, R.id.route_rate_group, "field 'routeRateGroup'", Group.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RelTripDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already " +
                "cleared.");
        // Clearing target first makes a repeated unbind fail at the null check above.
        this.target = null;

        target.tvDialogTitle = null;
        target.btnConfirm = null;
        target.tvRouteRate = null;
        target.tvPassNum = null;
        target.tvStartTime = null;
        target.tvStartPlace = null;
        target.tvEndPlace = null;
        target.routeRateGroup = null;

        // Detaching the listeners drops their reference to the fragment.
        btnConfirmClickView.setOnClickListener(null);
        btnConfirmClickView = null;
        tvRouteRateClickView.setOnClickListener(null);
        tvRouteRateClickView = null;
        tvPassNumClickView.setOnClickListener(null);
        tvPassNumClickView = null;
        tvStartTimeClickView.setOnClickListener(null);
        tvStartTimeClickView = null;
    }
}
