/*
 * Binds the views of DriveLicenseActivity's layout into its fields, and sends clicks on the front
 * photo, the commit button and the take and change labels to its one onViewClicked handler. The
 * constructor looks up each id under a root view and keeps the four clickable views in private
 * fields. unbind later clears the activity's view fields and removes those four listeners. The
 * lookups need the layout to be set first, and unbind may run only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class DriveLicenseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private DriveLicenseActivity target;

    /**
     * Clickable views are kept here only so unbind can detach their listeners, since unbind nulls
     * the activity's fields before it reaches these.
     */
    private View view2933;
    private View view2934;
    private View view2932;
    private View view2935;

    /**
     * Uses the window's decor view as the lookup root, so it works only after the activity's
     * content view is set; before that, every required lookup throws.
     */
    public DriveLicenseActivity_ViewBinding(DriveLicenseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriveLicenseActivity_ViewBinding(final DriveLicenseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this field and method text if the
        // id is absent, and castView throws if the view is not an ImageView, so a layout mismatch
        // fails here rather than as a later null.
        view = Utils.findRequiredView(source, R.id.iv_driver_license_front, "field 'ivDriverLicenseFront' and method 'onViewClicked'");
        target.ivDriverLicenseFront = Utils.castView(view, R.id.iv_driver_license_front, "field 'ivDriverLicenseFront'", ImageView.class);
        view2935 = view;
        // Every listener forwards to the same onViewClicked, which must tell sources apart by view
        // id; Butter Knife's debouncer drops further clicks on any debounced view until its
        // re-enable has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener are looked up and type-checked in a single call and are
        // not kept in a private field.
        target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_validDate, "field 'tvValidDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
        view2933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.consDriveOcrInfo = Utils.findRequiredViewAsType(source, R.id.cons_drive_ocr_info, "field 'consDriveOcrInfo'", ConstraintLayout.class);
        target.tvDriverLicenseFrontStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_front_status, "field 'tvDriverLicenseFrontStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_driver_license_front_take, "field 'tvDriverLicenseFrontTake' and method 'onViewClicked'");
        target.tvDriverLicenseFrontTake = Utils.castView(view, R.id.tv_driver_license_front_take, "field 'tvDriverLicenseFrontTake'", TextView.class);
        view2934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_driver_license_front_change, "field 'tvDriverLicenseFrontChange' and method 'onViewClicked'");
        target.tvDriverLicenseFrontChange = Utils.castView(view, R.id.tv_driver_license_front_change, "field 'tvDriverLicenseFrontChange'", TextView.class);
        view2932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOutValidDateTip = Utils.findRequiredViewAsType(source, R.id.tv_out_validDate_tip, "field 'tvOutValidDateTip'", TextView.class);
        target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFirstData = Utils.findRequiredViewAsType(source, R.id.tv_first_data, "field 'tvFirstData'", TextView.class);
    }

    @Override
    public void unbind() {
        DriveLicenseActivity target = this.target;
        // A second unbind fails fast instead of writing to an activity whose bindings were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from holding its view tree after unbind.
        target.ivDriverLicenseFront = null;
        target.tvValidDate = null;
        target.btnCommit = null;
        target.consDriveOcrInfo = null;
        target.tvDriverLicenseFrontStatus = null;
        target.tvDriverLicenseFrontTake = null;
        target.tvDriverLicenseFrontChange = null;
        target.tvOutValidDateTip = null;
        target.tvPhoneTip = null;
        target.tvName = null;
        target.tvFirstData = null;

        // Clearing the listener drops the view's reference to the anonymous listener, which
        // captures target; each cached view is non-null because construction would have thrown
        // otherwise.
        view2935.setOnClickListener(null);
        view2935 = null;
        view2933.setOnClickListener(null);
        view2933 = null;
        view2934.setOnClickListener(null);
        view2934 = null;
        view2932.setOnClickListener(null);
        view2932 = null;
    }
}
