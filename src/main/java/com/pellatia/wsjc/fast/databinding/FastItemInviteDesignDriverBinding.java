/*
 * Binds the invite-driver item layout to ten typed view fields, one of them a RoundedImageView
 * from the adapter widget package. A caller creates it through either inflate overload, which
 * inflates the layout and forwards the root to bind, or calls bind on an existing root. bind
 * checks each required child in a fixed order and throws naming the first missing one. Otherwise
 * it builds an immutable holder whose root is typed as ConstraintLayout.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;

/**
 * 邀约司机
 */
public final class FastItemInviteDesignDriverBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public final view fields are set once by the private constructor. bind calls it only after
     * every lookup succeeded, so none of them is null.
     */
    @NonNull
    public final TextView btnFastCall;

    @NonNull
    public final RoundedImageView imgFastDriverHeadPortrait;

    @NonNull
    public final LinearLayout llFastDriverCarColor;

    @NonNull
    public final RelativeLayout rlFastHeadPortrait;

    @NonNull
    public final TextView tvFastDriverCarColor;

    @NonNull
    public final TextView tvFastDriverCarStyle;

    @NonNull
    public final TextView tvFastDriverName;

    @NonNull
    public final TextView tvFastDriverNumber;

    @NonNull
    public final TextView tvFastDriverOrderNum;

    @NonNull
    public final TextView tvFastDriverPartner;

    /**
     * Only bind calls this, after all ten views were found; it just stores them.
     */
    private FastItemInviteDesignDriverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFastCall,
                                              @NonNull RoundedImageView imgFastDriverHeadPortrait,
                                              @NonNull LinearLayout llFastDriverCarColor,
                                              @NonNull RelativeLayout rlFastHeadPortrait,
                                              @NonNull TextView tvFastDriverCarColor,
                                              @NonNull TextView tvFastDriverCarStyle, @NonNull TextView tvFastDriverName,
                                              @NonNull TextView tvFastDriverNumber, @NonNull TextView tvFastDriverOrderNum,
                                              @NonNull TextView tvFastDriverPartner) {
        this.rootView = rootView;
        this.btnFastCall = btnFastCall;
        this.imgFastDriverHeadPortrait = imgFastDriverHeadPortrait;
        this.llFastDriverCarColor = llFastDriverCarColor;
        this.rlFastHeadPortrait = rlFastHeadPortrait;
        this.tvFastDriverCarColor = tvFastDriverCarColor;
        this.tvFastDriverCarStyle = tvFastDriverCarStyle;
        this.tvFastDriverName = tvFastDriverName;
        this.tvFastDriverNumber = tvFastDriverNumber;
        this.tvFastDriverOrderNum = tvFastDriverOrderNum;
        this.tvFastDriverPartner = tvFastDriverPartner;
    }

    /**
     * Returns ConstraintLayout rather than View, so callers need no cast to reach the root's
     * layout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemInviteDesignDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so no container is available to generate layout
        // params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemInviteDesignDriverBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent, so bind gets the layout root
        // rather than the parent an attaching inflate returns. The optional attach is done by hand
        // below.
        View root = inflater.inflate(R.layout.fast_item_invite_design_driver, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemInviteDesignDriverBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so the exception below names the view that caused
        // the break.
        int id;
        // A break from this labeled block skips the return and falls through to the exception
        // code.
        missingId:
        {
            // The order fixes which id is reported when several are missing. Example: if the car
            // style and driver name views are both absent, the five lookups before car style
            // succeed, id stays at the car style id, and only that one is named.
            id = R.id.btn_fast_call;
            TextView btnFastCall = ViewBindings.findChildViewById(rootView, id);
            if (btnFastCall == null) {
                break missingId;
            }

            id = R.id.img_fast_driver_head_portrait;
            // findChildViewById is generic and the result is cast to the declared type at
            // assignment. If the view under this id is not a RoundedImageView, that cast throws
            // ClassCastException instead of taking the missing-view break.
            RoundedImageView imgFastDriverHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (imgFastDriverHeadPortrait == null) {
                break missingId;
            }

            id = R.id.ll_fast_driver_car_color;
            LinearLayout llFastDriverCarColor = ViewBindings.findChildViewById(rootView, id);
            if (llFastDriverCarColor == null) {
                break missingId;
            }

            id = R.id.rl_fast_head_portrait;
            RelativeLayout rlFastHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (rlFastHeadPortrait == null) {
                break missingId;
            }

            id = R.id.tv_fast_driver_car_color;
            TextView tvFastDriverCarColor = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDriverCarColor == null) {
                break missingId;
            }

            id = R.id.tv_fast_driver_car_style;
            TextView tvFastDriverCarStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDriverCarStyle == null) {
                break missingId;
            }

            id = R.id.tv_fast_driver_name;
            TextView tvFastDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDriverName == null) {
                break missingId;
            }

            id = R.id.tv_fast_driver_number;
            TextView tvFastDriverNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDriverNumber == null) {
                break missingId;
            }

            id = R.id.tv_fast_driver_order_num;
            TextView tvFastDriverOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDriverOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_fast_driver_partner;
            TextView tvFastDriverPartner = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDriverPartner == null) {
                break missingId;
            }

            // The root cast runs only after every child was found, and it throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FastItemInviteDesignDriverBinding((ConstraintLayout) rootView, btnFastCall,
                    imgFastDriverHeadPortrait, llFastDriverCarColor, rlFastHeadPortrait, tvFastDriverCarColor,
                    tvFastDriverCarStyle, tvFastDriverName, tvFastDriverNumber, tvFastDriverOrderNum,
                    tvFastDriverPartner);
        }
        // Converts the int id to its package:type/entry resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
