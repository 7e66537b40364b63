/*
 * Binds the two state views of ElectricChangeBatteryActivity from the layout and clears them
 * again. The one-argument constructor searches under the activity window's decor view. The
 * two-argument constructor accepts any root, which must contain both ids as the expected types or
 * the typed lookup throws. After unbind, both activity view fields are null.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.change;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricChangeContentStateView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricChangeTopStateView;

public class ElectricChangeBatteryActivity_ViewBinding implements Unbinder {
    private ElectricChangeBatteryActivity target;

    public ElectricChangeBatteryActivity_ViewBinding(ElectricChangeBatteryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElectricChangeBatteryActivity_ViewBinding(ElectricChangeBatteryActivity target, View source) {
        this.target = target;

        target.electricChangeTopStateView = Utils.findRequiredViewAsType(source, R.id.ectsv_view, "field 'electricChangeTopStateView'", ElectricChangeTopStateView.class);
        target.electricChangeContentStateView = Utils.findRequiredViewAsType(source, R.id.eccsv_view, "field 'electricChangeContentStateView'", ElectricChangeContentStateView.class);
    }

    @Override
    public void unbind() {
        ElectricChangeBatteryActivity target = this.target;
        // A second unbind fails at once instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.electricChangeTopStateView = null;
        target.electricChangeContentStateView = null;
    }
}
