/*
 * Binds the pickup start-and-end address item layout to typed fields for a divider, an appointment
 * time text and three address texts. inflate inflates the layout and hands the root to bind, or a
 * caller gives bind an existing root. bind looks up the divider first, then reuses the root as the
 * address container, then looks up the four texts, throwing at the first missing one. The
 * resulting holder exposes the root both through getRoot and through pickupStartAndEndAddress.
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

public final class FastItemPickupStartEndAddressBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so the divider lookup accepts any view class under its id.
     */
    @NonNull
    public final View dividerView;

    /**
     * Refers to the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout pickupStartAndEndAddress;

    @NonNull
    public final TextView tvAppointmentTime;

    @NonNull
    public final TextView tvEndAddress;

    @NonNull
    public final TextView tvStartAddress;

    @NonNull
    public final TextView tvSubStartAddress;

    /**
     * Private; bind calls it only after every required child was found, and it only stores the
     * arguments.
     */
    private FastItemPickupStartEndAddressBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull View dividerView,
                                                 @NonNull ConstraintLayout pickupStartAndEndAddress,
                                                 @NonNull TextView tvAppointmentTime,
                                                 @NonNull TextView tvEndAddress,
                                                 @NonNull TextView tvStartAddress,
                                                 @NonNull TextView tvSubStartAddress) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.pickupStartAndEndAddress = pickupStartAndEndAddress;
        this.tvAppointmentTime = tvAppointmentTime;
        this.tvEndAddress = tvEndAddress;
        this.tvStartAddress = tvStartAddress;
        this.tvSubStartAddress = tvSubStartAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemPickupStartEndAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the inflater without a container for generating layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemPickupStartEndAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout root rather than the parent; the
        // optional attach is done by hand below.
        View root = inflater.inflate(R.layout.fast_item_pickup_start_end_address, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemPickupStartEndAddressBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it naming the missing view.
        int id;
        missingId:
        {
            // The divider lookup runs before the root cast, so a missing divider is reported even
            // when the root is not a ConstraintLayout.
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root view itself is the address container
            ConstraintLayout pickupStartAndEndAddress = (ConstraintLayout) rootView;

            // Order fixes which missing id is reported. Example: if the end and start address
            // texts are both absent, the divider and time lookups succeed, and the break at
            // tv_end_address names that id.
            id = R.id.tv_appointment_time;
            TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointmentTime == null) {
                break missingId;
            }

            id = R.id.tv_end_address;
            TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            id = R.id.tv_start_address;
            TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_sub_start_address;
            TextView tvSubStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSubStartAddress == null) {
                break missingId;
            }

            // This cast cannot fail here, because the root was already cast to ConstraintLayout
            // for the address container.
            return new FastItemPickupStartEndAddressBinding((ConstraintLayout) rootView, dividerView,
                    pickupStartAndEndAddress, tvAppointmentTime, tvEndAddress, tvStartAddress,
                    tvSubStartAddress);
        }
        // Turns the int id into its package:type/entry resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
