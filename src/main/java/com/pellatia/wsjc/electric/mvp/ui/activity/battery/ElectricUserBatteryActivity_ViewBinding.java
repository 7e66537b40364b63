/*
 * Looks up the nine views the battery detail screen uses and stores them into the activity's
 * package-visible fields. unbind nulls them all once. Every lookup is required, so a missing id or
 * a view of the wrong class makes construction throw rather than leave a null field. No listeners
 * are attached, so unbind only clears fields.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.battery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricGPSBatteryView;

public class ElectricUserBatteryActivity_ViewBinding implements Unbinder {
    private ElectricUserBatteryActivity target;

    public ElectricUserBatteryActivity_ViewBinding(ElectricUserBatteryActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public ElectricUserBatteryActivity_ViewBinding(ElectricUserBatteryActivity target, View source) {
        this.target = target;

        // The quoted text is only the field description for the error thrown when the view is
        // absent or of the wrong type.
        target.txt_number = Utils.findRequiredViewAsType(source, R.id.electric_battery_txt_number, "field 'txt_number'", TextView.class);
        target.txt_type = Utils.findRequiredViewAsType(source, R.id.electric_battery_txt_type, "field 'txt_type'", TextView.class);
        target.electricBatteryView = Utils.findRequiredViewAsType(source, R.id.electric_BindCode_electricBatteryView, "field 'electricBatteryView'", ElectricBatteryView.class);
        target.mElectricGPSBatteryView = Utils.findRequiredViewAsType(source, R.id.elec_gps, "field 'mElectricGPSBatteryView'", ElectricGPSBatteryView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_battery_temp, "field 'mLinearLayout'", LinearLayout.class);

        target.mTvEnvTemp = Utils.findRequiredViewAsType(source, R.id.tv_envtemp, "field 'mTvEnvTemp'", TextView.class);
        target.tv_mostemp = Utils.findRequiredViewAsType(source, R.id.tv_mostemp, "field 'tv_mostemp'", TextView.class);
        target.tv_voltagelevel = Utils.findRequiredViewAsType(source, R.id.tv_voltagelevel, "field 'tv_voltagelevel'", TextView.class);
        target.tv_monomeravgvoltage = Utils.findRequiredViewAsType(source, R.id.tv_monomeravgvoltage, "field 'tv_monomeravgvoltage'", TextView.class);

    }

    @Override
    public void unbind() {
        ElectricUserBatteryActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before its fields so the guard above trips on any later call.
        this.target = null;

        // Every field assigned in the constructor is nulled here; a newly bound field needs a
        // matching line in both places.
        target.txt_number = null;
        target.txt_type = null;
        target.electricBatteryView = null;
        target.mElectricGPSBatteryView = null;
        target.mLinearLayout = null;

        target.mTvEnvTemp = null;
        target.tv_mostemp = null;
        target.tv_voltagelevel = null;
        target.tv_monomeravgvoltage = null;
    }
}
