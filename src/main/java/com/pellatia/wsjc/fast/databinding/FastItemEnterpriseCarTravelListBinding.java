/*
 * Binds the enterprise-car trip list item layout to typed view fields so a caller can fill them
 * without repeated lookups. Both inflate overloads inflate the layout and pass the new root to
 * bind, and a caller that already holds a root can call bind directly. bind looks up eight
 * required children by id in a fixed order and throws at the first one that is absent, so a
 * returned binding has every field set. The instance holds no other state, and its fields are
 * fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

/**
 * 企业用车 -> 行程
 */
public final class FastItemEnterpriseCarTravelListBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class; getRoot hands it back
     * with that narrower type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and is assigned once by the private constructor. bind
     * reaches the constructor only after every lookup returned non-null, so none of these fields
     * is null.
     */
    @NonNull
    public final LinearLayout fastEnterpriseCarTravelListLlWaypointOne;

    @NonNull
    public final LinearLayout fastEnterpriseCarTravelListLlWaypointTwo;

    @NonNull
    public final TextView fastEnterpriseCarTravelListTxtOrderTime;

    @NonNull
    public final TextView fastEnterpriseCarTravelListTxtStatus;

    @NonNull
    public final TextView fastEnterpriseCarTravelListTxtWaypointEnd;

    @NonNull
    public final TextView fastEnterpriseCarTravelListTxtWaypointOne;

    @NonNull
    public final TextView fastEnterpriseCarTravelListTxtWaypointStart;

    @NonNull
    public final TextView fastEnterpriseCarTravelListTxtWaypointTwo;

    /**
     * Private, so instances come only from bind, which performs the null checks; the constructor
     * itself only stores its arguments.
     */
    private FastItemEnterpriseCarTravelListBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull LinearLayout fastEnterpriseCarTravelListLlWaypointOne,
                                                   @NonNull LinearLayout fastEnterpriseCarTravelListLlWaypointTwo,
                                                   @NonNull TextView fastEnterpriseCarTravelListTxtOrderTime,
                                                   @NonNull TextView fastEnterpriseCarTravelListTxtStatus,
                                                   @NonNull TextView fastEnterpriseCarTravelListTxtWaypointEnd,
                                                   @NonNull TextView fastEnterpriseCarTravelListTxtWaypointOne,
                                                   @NonNull TextView fastEnterpriseCarTravelListTxtWaypointStart,
                                                   @NonNull TextView fastEnterpriseCarTravelListTxtWaypointTwo) {
        this.rootView = rootView;
        this.fastEnterpriseCarTravelListLlWaypointOne = fastEnterpriseCarTravelListLlWaypointOne;
        this.fastEnterpriseCarTravelListLlWaypointTwo = fastEnterpriseCarTravelListLlWaypointTwo;
        this.fastEnterpriseCarTravelListTxtOrderTime = fastEnterpriseCarTravelListTxtOrderTime;
        this.fastEnterpriseCarTravelListTxtStatus = fastEnterpriseCarTravelListTxtStatus;
        this.fastEnterpriseCarTravelListTxtWaypointEnd = fastEnterpriseCarTravelListTxtWaypointEnd;
        this.fastEnterpriseCarTravelListTxtWaypointOne = fastEnterpriseCarTravelListTxtWaypointOne;
        this.fastEnterpriseCarTravelListTxtWaypointStart = fastEnterpriseCarTravelListTxtWaypointStart;
        this.fastEnterpriseCarTravelListTxtWaypointTwo = fastEnterpriseCarTravelListTxtWaypointTwo;
    }

    /**
     * Returns RelativeLayout rather than View (a covariant return), so callers get the layout type
     * without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemEnterpriseCarTravelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the inflater has no container from which to
        // generate layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemEnterpriseCarTravelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. The parent then only
        // supplies layout params, and the view is added by hand below. bind receives the layout
        // root itself, not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.fast_item_enterprise_car_travel_list, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemEnterpriseCarTravelListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Any break in this labeled block skips the return and lands on the exception code after
        // it. The block always ends in return otherwise.
        missingId:
        {
            // Lookups run in this order, so when several views are missing, only the first is
            // reported. Example: if the status text and the end waypoint are both absent, the
            // three lookups before status succeed, id is left at the status id, and that name
            // appears in the message.
            id = R.id.fast_enterprise_car_travel_list_ll_waypoint_one;
            LinearLayout fastEnterpriseCarTravelListLlWaypointOne = ViewBindings.findChildViewById(rootView, id);
            if (fastEnterpriseCarTravelListLlWaypointOne == null) {
                break missingId;
            }

            id = R.id.fast_enterprise_car_travel_list_ll_waypoint_two;
            LinearLayout fastEnterpriseCarTravelListLlWaypointTwo = ViewBindings.findChildViewById(rootView, id);
            if (fastEnterpriseCarTravelListLlWaypointTwo == null) {
                break missingId;
            }

            id = R.id.fast_enterprise_car_travel_list_txt_order_time;
            TextView fastEnterpriseCarTravelListTxtOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (fastEnterpriseCarTravelListTxtOrderTime == null) {
                break missingId;
            }

            id = R.id.fast_enterprise_car_travel_list_txt_status;
            TextView fastEnterpriseCarTravelListTxtStatus = ViewBindings.findChildViewById(rootView, id);
            if (fastEnterpriseCarTravelListTxtStatus == null) {
                break missingId;
            }

            id = R.id.fast_enterprise_car_travel_list_txt_waypoint_end;
            TextView fastEnterpriseCarTravelListTxtWaypointEnd = ViewBindings.findChildViewById(rootView, id);
            if (fastEnterpriseCarTravelListTxtWaypointEnd == null) {
                break missingId;
            }

            id = R.id.fast_enterprise_car_travel_list_txt_waypoint_one;
            TextView fastEnterpriseCarTravelListTxtWaypointOne = ViewBindings.findChildViewById(rootView, id);
            if (fastEnterpriseCarTravelListTxtWaypointOne == null) {
                break missingId;
            }

            id = R.id.fast_enterprise_car_travel_list_txt_waypoint_start;
            TextView fastEnterpriseCarTravelListTxtWaypointStart = ViewBindings.findChildViewById(rootView, id);
            if (fastEnterpriseCarTravelListTxtWaypointStart == null) {
                break missingId;
            }

            id = R.id.fast_enterprise_car_travel_list_txt_waypoint_two;
            TextView fastEnterpriseCarTravelListTxtWaypointTwo = ViewBindings.findChildViewById(rootView, id);
            if (fastEnterpriseCarTravelListTxtWaypointTwo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs
            // only after all eight children were found.
            return new FastItemEnterpriseCarTravelListBinding((RelativeLayout) rootView,
                    fastEnterpriseCarTravelListLlWaypointOne, fastEnterpriseCarTravelListLlWaypointTwo,
                    fastEnterpriseCarTravelListTxtOrderTime, fastEnterpriseCarTravelListTxtStatus,
                    fastEnterpriseCarTravelListTxtWaypointEnd, fastEnterpriseCarTravelListTxtWaypointOne,
                    fastEnterpriseCarTravelListTxtWaypointStart, fastEnterpriseCarTravelListTxtWaypointTwo);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
