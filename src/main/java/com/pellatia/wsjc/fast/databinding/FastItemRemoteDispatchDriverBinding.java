/*
 * Binds the fast_item_remote_dispatch_driver layout, exposing one ConstraintLayout, one
 * DriverNearViewNew and three TextViews under a LinearLayout root. Inflation goes through inflate,
 * which always hands the new view to bind. bind finds each child by ID and either returns a
 * complete binding or throws naming the first ID it could not find. The root is not exposed as a
 * separate field and is reached only through getRoot.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.DriverNearViewNew;

public final class FastItemRemoteDispatchDriverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout rlFastDriverNearTip;

    /**
     * Typed as the custom DriverNearViewNew, so the view found under rl_fast_DriverNearView has to
     * be that class for bind to succeed.
     */
    @NonNull
    public final DriverNearViewNew rlFastDriverNearView;

    @NonNull
    public final TextView tvFastDriverCall;

    @NonNull
    public final TextView tvFastDriverDistance;

    @NonNull
    public final TextView tvFastDriverPrice;

    private FastItemRemoteDispatchDriverBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout rlFastDriverNearTip,
            @NonNull DriverNearViewNew rlFastDriverNearView, @NonNull TextView tvFastDriverCall,
            @NonNull TextView tvFastDriverDistance, @NonNull TextView tvFastDriverPrice) {
        this.rootView = rootView;
        this.rlFastDriverNearTip = rlFastDriverNearTip;
        this.rlFastDriverNearView = rlFastDriverNearView;
        this.tvFastDriverCall = tvFastDriverCall;
        this.tvFastDriverDistance = tvFastDriverDistance;
        this.tvFastDriverPrice = tvFastDriverPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemRemoteDispatchDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemRemoteDispatchDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand when asked, so bind always
        // sees the bare inflated root. The parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fast_item_remote_dispatch_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemRemoteDispatchDriverBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and id is overwritten before each one. A break
        // therefore leaves id on exactly the ID that returned null, and the lookups after it never
        // run.
        missingId: {
            id = R.id.rl_fast_DriverNear_tip;
            ConstraintLayout rlFastDriverNearTip = ViewBindings.findChildViewById(rootView, id);
            if (rlFastDriverNearTip == null) {
                break missingId;
            }

            id = R.id.rl_fast_DriverNearView;
            // findChildViewById is generic, so if the view with this ID is not a
            // DriverNearViewNew, the assignment fails with ClassCastException instead of taking
            // the null branch.
            DriverNearViewNew rlFastDriverNearView = ViewBindings.findChildViewById(rootView, id);
            if (rlFastDriverNearView == null) {
                break missingId;
            }

            id = R.id.tv_fast_driver_call;
            TextView tvFastDriverCall = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDriverCall == null) {
                break missingId;
            }

            id = R.id.tv_fast_driver_distance;
            TextView tvFastDriverDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDriverDistance == null) {
                break missingId;
            }

            id = R.id.tv_fast_driver_price;
            TextView tvFastDriverPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDriverPrice == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all five children were found, so a
            // root of another type throws ClassCastException at this point.
            return new FastItemRemoteDispatchDriverBinding((LinearLayout) rootView,
                    rlFastDriverNearTip, rlFastDriverNearView, tvFastDriverCall,
                    tvFastDriverDistance, tvFastDriverPrice);
        }
        // Builds the message from the resource name of the last ID tried, which is the one that
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
