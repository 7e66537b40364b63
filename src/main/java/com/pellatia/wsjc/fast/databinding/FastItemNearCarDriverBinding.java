/*
 * Binds the nearby-driver item layout, which nests a ConstraintLayout and a DriverNearViewNew
 * custom view, to six typed fields. inflate inflates the layout and forwards the root to bind, or
 * a caller invokes bind on an existing root. bind looks up each child in order and throws at the
 * first absent one. The resulting holder keeps only these view references and never changes them.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.DriverNearViewNew;

/**
 * 附近车主
 */
public final class FastItemNearCarDriverBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and non-null; bind constructs the holder only after all six
     * lookups succeed.
     */
    @NonNull
    public final ImageView ivBgRecommendTag;

    @NonNull
    public final ConstraintLayout rlFastDriverNearTip;

    @NonNull
    public final DriverNearViewNew rlFastDriverNearView;

    @NonNull
    public final TextView tvFastDriverCall;

    @NonNull
    public final TextView tvFastDriverDistance;

    /**
     * Bound as an ImageView: the lookup result is cast to that type, so the view with id
     * tv_recommendTag must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView tvRecommendTag;

    /**
     * Private; bind is the only caller, and it passes views it has already null-checked.
     */
    private FastItemNearCarDriverBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView ivBgRecommendTag,
                                         @NonNull ConstraintLayout rlFastDriverNearTip,
                                         @NonNull DriverNearViewNew rlFastDriverNearView,
                                         @NonNull TextView tvFastDriverCall,
                                         @NonNull TextView tvFastDriverDistance,
                                         @NonNull ImageView tvRecommendTag) {
        this.rootView = rootView;
        this.ivBgRecommendTag = ivBgRecommendTag;
        this.rlFastDriverNearTip = rlFastDriverNearTip;
        this.rlFastDriverNearView = rlFastDriverNearView;
        this.tvFastDriverCall = tvFastDriverCall;
        this.tvFastDriverDistance = tvFastDriverDistance;
        this.tvRecommendTag = tvRecommendTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemNearCarDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflater has no container from which to generate
        // layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemNearCarDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind receives the layout root and not the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fast_item_near_car_driver, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemNearCarDriverBinding bind(@NonNull View rootView) {
        // Left holding the id of the failed lookup when a break leaves the block, so the message
        // names that view.
        int id;
        missingId:
        {
            // Lookups run in this order, and only the first missing view is reported. Example: if
            // the call and distance texts are both absent, the three earlier lookups succeed, id
            // stays at the call text id, and that one is named.
            id = R.id.iv_bg_recommendTag;
            ImageView ivBgRecommendTag = ViewBindings.findChildViewById(rootView, id);
            if (ivBgRecommendTag == null) {
                break missingId;
            }

            id = R.id.rl_fast_DriverNear_tip;
            ConstraintLayout rlFastDriverNearTip = ViewBindings.findChildViewById(rootView, id);
            if (rlFastDriverNearTip == null) {
                break missingId;
            }

            id = R.id.rl_fast_DriverNearView;
            // If the view under this id is not a DriverNearViewNew, the assignment cast throws
            // ClassCastException rather than taking the missing-view break.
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

            id = R.id.tv_recommendTag;
            ImageView tvRecommendTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTag == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs
            // only after all six children were found.
            return new FastItemNearCarDriverBinding((ConstraintLayout) rootView, ivBgRecommendTag, rlFastDriverNearTip, rlFastDriverNearView, tvFastDriverCall, tvFastDriverDistance, tvRecommendTag);
        }
        // Turns the int id into its package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
