/*
 * Connects CharterBusCarActivity's annotated fields and click handler to views in its layout, and
 * undoes that connection. The one-argument constructor searches the window's decor view. Each
 * required lookup fails if the id is missing or the view has another type. Both clickable views
 * forward to the activity's onClick. unbind clears the target, the four view fields and both
 * listeners.
 */
package com.pellatia.wsjc.fast.mvp.ui.charter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;

public class CharterBusCarActivity_ViewBinding implements Unbinder {
    /**
     * A null target means unbind has already run.
     */
    private CharterBusCarActivity target;

    /**
     * Kept, like backView, so unbind can remove the listener it set.
     */
    private View costAndInsuranceView;

    private View backView;

    public CharterBusCarActivity_ViewBinding(CharterBusCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CharterBusCarActivity_ViewBinding(final CharterBusCarActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fast_charter_bus_car_hour, "field 'recyclerView'", RecyclerView.class);
        target.txt_select = Utils.findRequiredViewAsType(source, R.id.txt_fast_charter_bus_car_select, "field 'txt_select'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_fast_charter_bus_title, "field 'txt_title'", TextView.class);
        target.mSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_car_securityCenterView, "field 'mSecurityCenterView'", SecurityCenterView.class);
        view = Utils.findRequiredView(source, R.id.txt_fast_charter_bus_car_cost_and_insurance, "method 'onClick'");
        costAndInsuranceView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_fast_charter_bus_car_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CharterBusCarActivity target = this.target;
        // unbind works only once; a second call throws instead of acting silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.txt_select = null;
        target.txt_title = null;
        target.mSecurityCenterView = null;

        // Listeners are removed so the views no longer hold the activity after unbinding.
        costAndInsuranceView.setOnClickListener(null);
        costAndInsuranceView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
