/*
 * Inflates or wraps the item_change_record_get_complete layout and holds typed references to its
 * LinearLayout root and eleven child views: three RelativeLayouts and eight TextViews. Callers
 * enter through either inflate overload, which builds the view tree and hands it to bind, or they
 * call bind directly on a tree they already have. bind looks up each child by resource id in a
 * fixed order and creates an instance only after every lookup has succeeded, so no public field is
 * ever null. A missing id ends in a NullPointerException that names it, and a root that is not a
 * LinearLayout ends in a ClassCastException.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemChangeRecordGetCompleteBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as its concrete LinearLayout
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlCabinetNum;

    @NonNull
    public final RelativeLayout rlGetNum;

    @NonNull
    public final RelativeLayout rlGetTime;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvAddrLabel;

    @NonNull
    public final TextView tvCabinetNum;

    @NonNull
    public final TextView tvGetNum;

    @NonNull
    public final TextView tvGetStartTime;

    @NonNull
    public final TextView tvGetTime;

    @NonNull
    public final TextView tvGetTimeTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already null-checked every view; the
     * constructor stores references and does no lookups of its own.
     */
    private ItemChangeRecordGetCompleteBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlCabinetNum, @NonNull RelativeLayout rlGetNum,
            @NonNull RelativeLayout rlGetTime, @NonNull TextView tvAddr,
            @NonNull TextView tvAddrLabel, @NonNull TextView tvCabinetNum,
            @NonNull TextView tvGetNum, @NonNull TextView tvGetStartTime,
            @NonNull TextView tvGetTime, @NonNull TextView tvGetTimeTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlCabinetNum = rlCabinetNum;
        this.rlGetNum = rlGetNum;
        this.rlGetTime = rlGetTime;
        this.tvAddr = tvAddr;
        this.tvAddrLabel = tvAddrLabel;
        this.tvCabinetNum = tvCabinetNum;
        this.tvGetNum = tvGetNum;
        this.tvGetStartTime = tvGetStartTime;
        this.tvGetTime = tvGetTime;
        this.tvGetTimeTitle = tvGetTimeTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout through a covariant return, so
     * callers need no cast to use LinearLayout methods on the row.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container; use the three-argument overload when the target ViewGroup is known.
     */
    @NonNull
    public static ItemChangeRecordGetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the root is
     * then added to it.
     */
    @NonNull
    public static ItemChangeRecordGetCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below; parent
        // is still passed so that the root's layout params are built for that container type.
        View root = inflater.inflate(R.layout.item_change_record_get_complete, parent, false);
        // Attaching comes before bind, but lookups start at root rather than parent, so views
        // elsewhere in the parent are never matched.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere; rootView itself must be this layout's LinearLayout root,
     * because it is cast to that type when the instance is built.
     */
    @NonNull
    public static ItemChangeRecordGetCompleteBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Lookups run in field order and stop at the first null, so only one missing id is
        // reported; if both rl_get_num and tv_title were absent, the break at rl_get_num fires and
        // tv_title is never searched.
        missingId: {
            id = R.id.rl_cabinet_num;
            RelativeLayout rlCabinetNum = rootView.findViewById(id);
            if (rlCabinetNum == null) {
                break missingId;
            }

            id = R.id.rl_get_num;
            RelativeLayout rlGetNum = rootView.findViewById(id);
            if (rlGetNum == null) {
                break missingId;
            }

            id = R.id.rl_get_time;
            RelativeLayout rlGetTime = rootView.findViewById(id);
            if (rlGetTime == null) {
                break missingId;
            }

            id = R.id.tv_addr;
            TextView tvAddr = rootView.findViewById(id);
            if (tvAddr == null) {
                break missingId;
            }

            id = R.id.tv_addr_label;
            TextView tvAddrLabel = rootView.findViewById(id);
            if (tvAddrLabel == null) {
                break missingId;
            }

            id = R.id.tv_cabinet_num;
            TextView tvCabinetNum = rootView.findViewById(id);
            if (tvCabinetNum == null) {
                break missingId;
            }

            id = R.id.tv_get_num;
            TextView tvGetNum = rootView.findViewById(id);
            if (tvGetNum == null) {
                break missingId;
            }

            id = R.id.tv_get_start_time;
            TextView tvGetStartTime = rootView.findViewById(id);
            if (tvGetStartTime == null) {
                break missingId;
            }

            id = R.id.tv_get_time;
            TextView tvGetTime = rootView.findViewById(id);
            if (tvGetTime == null) {
                break missingId;
            }

            id = R.id.tv_get_time_title;
            TextView tvGetTimeTitle = rootView.findViewById(id);
            if (tvGetTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view, which is what lets every field
            // keep its NonNull promise.
            return new ItemChangeRecordGetCompleteBinding((LinearLayout) rootView, rlCabinetNum,
                    rlGetNum, rlGetTime, tvAddr, tvAddrLabel, tvCabinetNum, tvGetNum,
                    tvGetStartTime, tvGetTime, tvGetTimeTitle, tvTitle);
        }
        // Reachable only through a break; getResourceName turns the int id into its
        // package:type/name form for the message, and throws Resources.NotFoundException instead
        // if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
