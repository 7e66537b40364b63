/*
 * Binds the fast_item_wait_award_coupon layout: a ConstraintLayout root that holds four TextViews.
 * inflate builds the view and passes it to bind. bind uses the root itself as fastItemLlWaitAward
 * and looks up the four text views by ID, stopping at the first one it cannot find.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastItemWaitAwardCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, since bind sets it by casting the root and not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout fastItemLlWaitAward;

    @NonNull
    public final TextView tvAvailableTime;

    @NonNull
    public final TextView tvCouponNum;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRequirement;

    private FastItemWaitAwardCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fastItemLlWaitAward, @NonNull TextView tvAvailableTime,
            @NonNull TextView tvCouponNum, @NonNull TextView tvNum,
            @NonNull TextView tvRequirement) {
        this.rootView = rootView;
        this.fastItemLlWaitAward = fastItemLlWaitAward;
        this.tvAvailableTime = tvAvailableTime;
        this.tvCouponNum = tvCouponNum;
        this.tvNum = tvNum;
        this.tvRequirement = tvRequirement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemWaitAwardCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemWaitAwardCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching happens only through addView below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fast_item_wait_award_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemWaitAwardCouponBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup overwrites id before searching, so when a null result breaks out of the
        // block, id still holds that view's ID. For example, a missing tv_num leaves id as
        // R.id.tv_num, and tv_requirement is never searched.
        missingId: {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException before
            // any child lookup.
            ConstraintLayout fastItemLlWaitAward = (ConstraintLayout) rootView;

            id = R.id.tv_available_time;
            TextView tvAvailableTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableTime == null) {
                break missingId;
            }

            id = R.id.tv_coupon_num;
            TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponNum == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_requirement;
            TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
            if (tvRequirement == null) {
                break missingId;
            }

            return new FastItemWaitAwardCouponBinding((ConstraintLayout) rootView,
                    fastItemLlWaitAward, tvAvailableTime, tvCouponNum, tvNum, tvRequirement);
        }
        // Reached only by a break; the message names the resource of the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
