/*
 * Connects the record-list activity's refresh layout and RecyclerView to their views by id, and
 * clears those references on unbind.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.main.R;

public class CarApplyHistoryRecordActivity_ViewBinding implements Unbinder {
    private CarApplyHistoryRecordActivity target;

    public CarApplyHistoryRecordActivity_ViewBinding(CarApplyHistoryRecordActivity target) {
        // With no explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CarApplyHistoryRecordActivity_ViewBinding(CarApplyHistoryRecordActivity target, View source) {
        this.target = target;

        // Each view is found by id and cast to the field's type. The quoted field name is used in
        // the error raised when the view is missing or of the wrong type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_car_record, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ry_car_record, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarApplyHistoryRecordActivity target = this.target;
        // Unbinding works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
