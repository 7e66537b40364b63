/*
 * Holds typed references into the main_layout_car_apply_record layout: a ConstraintLayout root
 * with nine TextViews and a View named viewLine. An instance comes from inflate, which inflates
 * the layout and passes the root on, or from bind on a view the caller already has. bind searches
 * the ten children in a fixed order, breaks off at the first one missing and throws with its
 * resource name, so all public fields are non-null in any returned binding.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainLayoutCarApplyRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvApplyDate;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvCarApplyState;

    @NonNull
    public final TextView tvCarEnd;

    @NonNull
    public final TextView tvCarStart;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvTipCarEnd;

    @NonNull
    public final TextView tvTipCarStart;

    @NonNull
    public final TextView tvTipCarTime;

    /**
     * Plain View type, so any view class carrying the view_line id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private MainLayoutCarApplyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvApplyDate,
                                            @NonNull TextView tvApplyTime, @NonNull TextView tvCarApplyState,
                                            @NonNull TextView tvCarEnd, @NonNull TextView tvCarStart,
                                            @NonNull TextView tvCarType, @NonNull TextView tvTipCarEnd,
                                            @NonNull TextView tvTipCarStart, @NonNull TextView tvTipCarTime,
                                            @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvApplyDate = tvApplyDate;
        this.tvApplyTime = tvApplyTime;
        this.tvCarApplyState = tvCarApplyState;
        this.tvCarEnd = tvCarEnd;
        this.tvCarStart = tvCarStart;
        this.tvCarType = tvCarType;
        this.tvTipCarEnd = tvTipCarEnd;
        this.tvTipCarStart = tvTipCarStart;
        this.tvTipCarTime = tvTipCarTime;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutCarApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the root then has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutCarApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the return value is the layout root, which bind requires; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.main_layout_car_apply_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutCarApplyRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so after a break it holds the id of the view that
        // was not found.
        missingId: {
            id = R.id.tv_apply_date;
            TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyDate == null) {
                break missingId;
            }

            id = R.id.tv_apply_time;
            TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTime == null) {
                break missingId;
            }

            id = R.id.tv_car_apply_state;
            TextView tvCarApplyState = ViewBindings.findChildViewById(rootView, id);
            if (tvCarApplyState == null) {
                break missingId;
            }

            id = R.id.tv_car_end;
            TextView tvCarEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvCarEnd == null) {
                break missingId;
            }

            id = R.id.tv_car_start;
            TextView tvCarStart = ViewBindings.findChildViewById(rootView, id);
            if (tvCarStart == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_tip_car_end;
            TextView tvTipCarEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTipCarEnd == null) {
                break missingId;
            }

            id = R.id.tv_tip_car_start;
            TextView tvTipCarStart = ViewBindings.findChildViewById(rootView, id);
            if (tvTipCarStart == null) {
                break missingId;
            }

            id = R.id.tv_tip_car_time;
            TextView tvTipCarTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTipCarTime == null) {
                break missingId;
            }

            // The tenth and last lookup; getting past it means every required child exists.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // after all lookups have passed.
            return new MainLayoutCarApplyRecordBinding((ConstraintLayout) rootView, tvApplyDate, tvApplyTime,
                    tvCarApplyState, tvCarEnd, tvCarStart, tvCarType, tvTipCarEnd, tvTipCarStart, tvTipCarTime,
                    viewLine);
        }
        // Example: if tv_car_type is absent, the first five lookups succeed, the four after it are
        // skipped, and the message names the tv_car_type id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
