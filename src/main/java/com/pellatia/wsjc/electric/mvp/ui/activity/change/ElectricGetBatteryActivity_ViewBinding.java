/*
 * Looks up ElectricGetBatteryActivity's top and content state views by the ectsv_view and
 * eccsv_view ids, and clears them on unbind. These ids are the same ones the change-battery
 * binding uses, cast here to the get-battery view types. The layout behind each activity must
 * therefore hold the matching classes, or the typed lookup fails.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.change;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricGetContentStateView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricGetTopStateView;

public class ElectricGetBatteryActivity_ViewBinding implements Unbinder {
    private ElectricGetBatteryActivity target;

    public ElectricGetBatteryActivity_ViewBinding(ElectricGetBatteryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElectricGetBatteryActivity_ViewBinding(ElectricGetBatteryActivity target, View source) {
        this.target = target;

        target.electricGetTopStateView = Utils.findRequiredViewAsType(source, R.id.ectsv_view, "field 'electricGetTopStateView'", ElectricGetTopStateView.class);
        target.electricGetContentStateView = Utils.findRequiredViewAsType(source, R.id.eccsv_view, "field 'electricGetContentStateView'", ElectricGetContentStateView.class);
    }

    @Override
    public void unbind() {
        ElectricGetBatteryActivity target = this.target;
        // Unbinding twice throws rather than nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.electricGetTopStateView = null;
        target.electricGetContentStateView = null;
    }
}
