/*
 * Connects the detail activity's view fields to the views in its layout, and later clears them.
 * The constructors look up each view by id and assign it to the matching field; when only the
 * activity is given, the lookup root is the window's decor view. unbind nulls the fields again and
 * may be called only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.faultreport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricReportDetailActivity_ViewBinding implements Unbinder {
    private ElectricReportDetailActivity target;

    @UiThread
    public ElectricReportDetailActivity_ViewBinding(ElectricReportDetailActivity target) {
        // Uses the activity's decor view as the root, so any view in its window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElectricReportDetailActivity_ViewBinding(ElectricReportDetailActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type. The quoted field name is
        // used in the error raised when it does not.
        target.mRvReportState = Utils.findRequiredViewAsType(source, R.id.rv_report_state, "field 'mRvReportState'", RecyclerView.class);
        target.mRlFaultEquipment = Utils.findRequiredViewAsType(source, R.id.rl_fault_equipment, "field 'mRlFaultEquipment'", RelativeLayout.class);
        target.mLlImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'mLlImg'", LinearLayout.class);
        target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
        target.mRlMark = Utils.findRequiredViewAsType(source, R.id.rl_mark, "field 'mRlMark'", RelativeLayout.class);
        target.mTvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
        target.mTvFaultType = Utils.findRequiredViewAsType(source, R.id.tv_fault_type, "field 'mTvFaultType'", TextView.class);
        target.mTvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_fault_equipment, "field 'mTvEquipmentNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ElectricReportDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // holds the activity.
        this.target = null;

        target.mRvReportState = null;
        target.mRlFaultEquipment = null;
        target.mLlImg = null;
        target.mRvImg = null;
        target.mRlMark = null;
        target.mTvMark = null;
        target.mTvFaultType = null;
        target.mTvEquipmentNum = null;
    }
}
