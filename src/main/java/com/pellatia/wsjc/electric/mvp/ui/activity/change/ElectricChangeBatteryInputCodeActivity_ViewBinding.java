/*
 * Connects ElectricChangeBatteryInputCodeActivity's code input, hint text and confirm button to
 * the layout, and forwards confirm-button clicks to the activity's onClick. The confirm view is
 * kept in view149d so that unbind can detach its listener. unbind clears the activity fields and
 * removes that listener, and it may run only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.change;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricChangeBatteryInputCodeActivity_ViewBinding implements Unbinder {
    private ElectricChangeBatteryInputCodeActivity target;

    private View view149d;

    public ElectricChangeBatteryInputCodeActivity_ViewBinding(ElectricChangeBatteryInputCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElectricChangeBatteryInputCodeActivity_ViewBinding(final ElectricChangeBatteryInputCodeActivity target, View source) {
        this.target = target;

        View view;
        target.edt_code = Utils.findRequiredViewAsType(source, R.id.electric_change_battery_edt_code, "field 'edt_code'", EditText.class);
        target.txt_input_hint = Utils.findRequiredViewAsType(source, R.id.electric_change_battery_txt_input_hint, "field 'txt_input_hint'", TextView.class);
        // The confirm button is first found as a plain View, so that one reference can be cast
        // into txt_confirm and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.electric_change_battery_input_code_txt_confirm, "field 'txt_confirm'");
        target.txt_confirm = Utils.castView(view, R.id.electric_change_battery_input_code_txt_confirm, "field 'txt_confirm'", TextView.class);
        view149d = view;
        // The debouncing listener drops a click that follows another too quickly, before
        // target.onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElectricChangeBatteryInputCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_code = null;
        target.txt_input_hint = null;
        target.txt_confirm = null;

        // Detaching the listener stops the button from calling into a target whose fields are now
        // null.
        view149d.setOnClickListener(null);
        view149d = null;
    }
}
