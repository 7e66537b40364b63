/*
 * Binds the item_change_record_get_opening layout: it either inflates that layout or wraps an
 * existing tree, and keeps typed handles to the LinearLayout root and nine children, two
 * RelativeLayouts and seven TextViews. Both inflate overloads end in bind, which resolves each
 * child by id in a fixed order before calling the private constructor. A missing child aborts
 * binding with a NullPointerException that names its id, so a binding that exists always holds
 * non-null views.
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

public final class ItemChangeRecordGetOpeningBinding implements ViewBinding {
    /**
     * The root stays private; getRoot is the only way out, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlBorrowTime;

    @NonNull
    public final RelativeLayout rlGetNum;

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
    public final TextView tvTitle;

    /**
     * Only bind calls this, after all nine children have passed their null checks, so the
     * constructor itself needs no checks.
     */
    private ItemChangeRecordGetOpeningBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlBorrowTime, @NonNull RelativeLayout rlGetNum,
            @NonNull TextView tvAddr, @NonNull TextView tvAddrLabel,
            @NonNull TextView tvCabinetNum, @NonNull TextView tvGetNum,
            @NonNull TextView tvGetStartTime, @NonNull TextView tvGetTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlBorrowTime = rlBorrowTime;
        this.rlGetNum = rlGetNum;
        this.tvAddr = tvAddr;
        this.tvAddrLabel = tvAddrLabel;
        this.tvCabinetNum = tvCabinetNum;
        this.tvGetNum = tvGetNum;
        this.tvGetStartTime = tvGetStartTime;
        this.tvGetTime = tvGetTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Covariant override of the ViewBinding getter, so no cast back to LinearLayout is needed.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ItemChangeRecordGetOpeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since it then receives the new root
     * through addView.
     */
    @NonNull
    public static ItemChangeRecordGetOpeningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false here; parent serves only to size the root's layout
        // params, and the attaching is done by hand.
        View root = inflater.inflate(R.layout.item_change_record_get_opening, parent, false);
        // The view is added before bind runs, and bind searches only root's own subtree, so other
        // children of parent are never matched.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of this layout; any other root type fails with a
     * ClassCastException at the constructor call.
     */
    @NonNull
    public static ItemChangeRecordGetOpeningBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Each id is stored before its lookup, so a break leaves id at the first view found
        // missing; with tv_addr absent, for example, the message names tv_addr and the later
        // lookups never run.
        missingId: {
            id = R.id.rl_borrow_time;
            RelativeLayout rlBorrowTime = rootView.findViewById(id);
            if (rlBorrowTime == null) {
                break missingId;
            }

            id = R.id.rl_get_num;
            RelativeLayout rlGetNum = rootView.findViewById(id);
            if (rlGetNum == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned a view.
            return new ItemChangeRecordGetOpeningBinding((LinearLayout) rootView, rlBorrowTime,
                    rlGetNum, tvAddr, tvAddrLabel, tvCabinetNum, tvGetNum, tvGetStartTime, tvGetTime,
                    tvTitle);
        }
        // Only a break reaches here; the numeric id is turned into its package:type/name form, and
        // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
