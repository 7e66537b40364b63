/*
 * Binds TravelLicenseActivity's views into its fields: the front and back photo images with their
 * take and change labels, the commit button, the car colour text, circle and button, the OCR
 * result block, and the status and tip texts. Eight views get debouncing listeners that all call
 * the activity's one onViewClicked, so that method must branch on view id. The constructor keeps
 * those eight views in private fields. unbind nulls every bound field, then detaches and drops the
 * eight listeners, and it throws on a second call.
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
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.AccountCircleBorderView;

public class TravelLicenseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private TravelLicenseActivity target;

    /**
     * There is one field per clickable view, matching the eight setOnClickListener calls in the
     * constructor and the eight removals in unbind; a new click binding needs an entry in all
     * three places.
     */
    private View view2954;
    private View view2956;
    private View view2957;
    private View view2958;
    private View view2933;
    private View view2949;
    private View view2955;
    private View view2944;

    /**
     * Looks up views under the window's decor view, so the activity's content view must already be
     * set, or the required lookups throw.
     */
    public TravelLicenseActivity_ViewBinding(TravelLicenseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TravelLicenseActivity_ViewBinding(final TravelLicenseActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, findRequiredView throws IllegalStateException quoting this field
        // and method text; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_travel_license_front_take, "field 'tvTravelLicenseFrontTake' and method 'onViewClicked'");
        target.tvTravelLicenseFrontTake = Utils.castView(view, R.id.tv_travel_license_front_take, "field 'tvTravelLicenseFrontTake'", TextView.class);
        view2954 = view;
        // Butter Knife's debouncer drops further clicks on any debounced view until its re-enable
        // has run on the main thread, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_travel_license_back_take, "field 'tvTravelLicenseBackTake' and method 'onViewClicked'");
        target.tvTravelLicenseBackTake = Utils.castView(view, R.id.tv_travel_license_back_take, "field 'tvTravelLicenseBackTake'", TextView.class);
        view2956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The photo images themselves are clickable too, in addition to their take and change
        // labels.
        view = Utils.findRequiredView(source, R.id.iv_travel_license_front, "field 'ivTravelLicenseFront' and method 'onViewClicked'");
        target.ivTravelLicenseFront = Utils.castView(view, R.id.iv_travel_license_front, "field 'ivTravelLicenseFront'", ImageView.class);
        view2957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_travel_license_back, "field 'ivTravelLicenseBack' and method 'onViewClicked'");
        target.ivTravelLicenseBack = Utils.castView(view, R.id.iv_travel_license_back, "field 'ivTravelLicenseBack'", ImageView.class);
        view2958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_commit is also bound by DriveLicenseActivity's binding, but each lookup searches
        // only its own activity's source view.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
        view2933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
        // findRequiredViewAsType throws if the view at carcolor_circle is not an
        // AccountCircleBorderView.
        target.carColorCircle = Utils.findRequiredViewAsType(source, R.id.carcolor_circle, "field 'carColorCircle'", AccountCircleBorderView.class);
        target.tvTravelLicenseName = Utils.findRequiredViewAsType(source, R.id.tv_travel_license_name, "field 'tvTravelLicenseName'", TextView.class);
        target.tvPlateNo = Utils.findRequiredViewAsType(source, R.id.tv_plate_no, "field 'tvPlateNo'", TextView.class);
        target.consTravelOcrInfo = Utils.findRequiredViewAsType(source, R.id.cons_travel_ocr_info, "field 'consTravelOcrInfo'", ConstraintLayout.class);
        target.tvTravelLicenseFrontStatus = Utils.findRequiredViewAsType(source, R.id.tv_travel_license_front_status, "field 'tvTravelLicenseFrontStatus'", TextView.class);
        target.tvTravelLicenseBackStatus = Utils.findRequiredViewAsType(source, R.id.tv_travel_license_back_status, "field 'tvTravelLicenseBackStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_travel_license_front_change, "field 'tvTravelLicenseFrontChange' and method 'onViewClicked'");
        target.tvTravelLicenseFrontChange = Utils.castView(view, R.id.tv_travel_license_front_change, "field 'tvTravelLicenseFrontChange'", TextView.class);
        view2949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_travel_license_back_change, "field 'tvTravelLicenseBackChange' and method 'onViewClicked'");
        target.tvTravelLicenseBackChange = Utils.castView(view, R.id.tv_travel_license_back_change, "field 'tvTravelLicenseBackChange'", TextView.class);
        view2955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
        // The colour button has a click handler but no activity field, so unbind only detaches its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_car_color_btn, "method 'onViewClicked'");
        view2944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TravelLicenseActivity target = this.target;
        // A repeated unbind fails fast instead of writing nulls to an activity that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping its views after unbind.
        target.tvTravelLicenseFrontTake = null;
        target.tvTravelLicenseBackTake = null;
        target.ivTravelLicenseFront = null;
        target.ivTravelLicenseBack = null;
        target.btnCommit = null;
        target.tvCarColor = null;
        target.carColorCircle = null;
        target.tvTravelLicenseName = null;
        target.tvPlateNo = null;
        target.consTravelOcrInfo = null;
        target.tvTravelLicenseFrontStatus = null;
        target.tvTravelLicenseBackStatus = null;
        target.tvTravelLicenseFrontChange = null;
        target.tvTravelLicenseBackChange = null;
        target.tvPhoneTip = null;

        // Removing each listener drops the view's reference to the anonymous listener that
        // captures target; the cached views are non-null because construction would have thrown
        // otherwise.
        view2954.setOnClickListener(null);
        view2954 = null;
        view2956.setOnClickListener(null);
        view2956 = null;
        view2957.setOnClickListener(null);
        view2957 = null;
        view2958.setOnClickListener(null);
        view2958 = null;
        view2933.setOnClickListener(null);
        view2933 = null;
        view2949.setOnClickListener(null);
        view2949 = null;
        view2955.setOnClickListener(null);
        view2955 = null;
        view2944.setOnClickListener(null);
        view2944 = null;
    }
}
