/*
 * Wires ElectricSettingActivity's annotated fields and click handler to views in its layout, and
 * undoes that wiring on unbind. The constructor looks up each view by id, stores the label and row
 * fields on the target, and gives all five clickable rows a debouncing listener that calls
 * target.onViewClick. The clickable views are also kept here so unbind can detach their listeners
 * and drop every reference to the activity.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricSettingActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which marks the bindings as released.
     */
    private ElectricSettingActivity target;

    /**
     * Clickable views held only so unbind can clear their listeners.
     */
    private View view7f0b043d;
    private View view7f0b0440;
    private View view7f0b043c;
    private View view7f0b0441;
    private View view7f0b0435;

    public ElectricSettingActivity_ViewBinding(ElectricSettingActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ElectricSettingActivity_ViewBinding(final ElectricSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain all of these views.
        target.mTvUnlockDesc = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_unlock_desc, "field 'mTvUnlockDesc'", TextView.class);
        target.mTvSuperFortifyDesc = Utils.findRequiredViewAsType(source, R.id.tv_super_fortify_desc, "field 'mTvSuperFortifyDesc'", TextView.class);
        target.tv_car_use_num = Utils.findRequiredViewAsType(source, R.id.tv_car_use_num, "field 'tv_car_use_num'", TextView.class);
        // The bind-bike and car-use rows are both fields and click targets, so each is looked up
        // once and the same view is cast and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_bind_bike, "field 'mRlBindBike' and method 'onViewClick'");
        target.mRlBindBike = Utils.castView(view, R.id.rl_bind_bike, "field 'mRlBindBike'", RelativeLayout.class);
        view7f0b0441 = view;
        // The debouncing listener drops a click that comes too soon after another, so a double tap
        // does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_car_use, "field 'rl_car_use' and method 'onViewClick'");
        target.rl_car_use = Utils.castView(view, R.id.rl_car_use, "field 'rl_car_use'", RelativeLayout.class);
        view7f0b043d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These three rows only route clicks and have no field on the activity.
        view = Utils.findRequiredView(source, R.id.rl_vehicle_info, "method 'onViewClick'");
        view7f0b0440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_super_fortify, "method 'onViewClick'");
        view7f0b043c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vehicle_unlock, "method 'onViewClick'");
        view7f0b0435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElectricSettingActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvUnlockDesc = null;
        target.mTvSuperFortifyDesc = null;
        target.tv_car_use_num = null;
        target.mRlBindBike = null;
        target.rl_car_use = null;

        // Detaching the listeners removes the anonymous classes' hold on the activity.
        view7f0b0441.setOnClickListener(null);
        view7f0b0441 = null;
        view7f0b043d.setOnClickListener(null);
        view7f0b043d = null;
        view7f0b0440.setOnClickListener(null);
        view7f0b0440 = null;
        view7f0b043c.setOnClickListener(null);
        view7f0b043c = null;
        view7f0b0435.setOnClickListener(null);
        view7f0b0435 = null;
    }
}
