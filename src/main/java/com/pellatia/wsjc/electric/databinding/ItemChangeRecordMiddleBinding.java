/*
 * Turns the item_change_record_middle layout into a typed holder: a LinearLayout root plus ten
 * children, three RelativeLayouts and seven TextViews. Inflation through either inflate overload
 * feeds straight into bind, and bind is also the entry point for a tree that is already inflated.
 * bind walks the ids in a fixed order and builds the instance only when none is missing; otherwise
 * it throws a NullPointerException naming the first missing id. Since the constructor is private
 * and called only from bind, every field of a live instance refers to a view found in that tree.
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

public final class ItemChangeRecordMiddleBinding implements ViewBinding {
    /**
     * Private root, handed out by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlChangeStartTime;

    @NonNull
    public final RelativeLayout rlPreCancelTime;

    @NonNull
    public final RelativeLayout rlPreStartTime;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvAddrLabel;

    @NonNull
    public final TextView tvCabinetNum;

    @NonNull
    public final TextView tvCancelTime;

    @NonNull
    public final TextView tvChangeStartTime;

    @NonNull
    public final TextView tvPreTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after checking all ten children, so no argument reaching it
     * is null.
     */
    private ItemChangeRecordMiddleBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlChangeStartTime, @NonNull RelativeLayout rlPreCancelTime,
            @NonNull RelativeLayout rlPreStartTime, @NonNull TextView tvAddr,
            @NonNull TextView tvAddrLabel, @NonNull TextView tvCabinetNum,
            @NonNull TextView tvCancelTime, @NonNull TextView tvChangeStartTime,
            @NonNull TextView tvPreTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlChangeStartTime = rlChangeStartTime;
        this.rlPreCancelTime = rlPreCancelTime;
        this.rlPreStartTime = rlPreStartTime;
        this.tvAddr = tvAddr;
        this.tvAddrLabel = tvAddrLabel;
        this.tvCabinetNum = tvCabinetNum;
        this.tvCancelTime = tvCancelTime;
        this.tvChangeStartTime = tvChangeStartTime;
        this.tvPreTime = tvPreTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the stored root under its concrete type through a covariant override of the
     * ViewBinding method.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root's layout params are left for
     * whoever adds it later.
     */
    @NonNull
    public static ItemChangeRecordMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true; with false, parent may be null and
     * is used only while inflating.
     */
    @NonNull
    public static ItemChangeRecordMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing false gives the root layout params fitted to that container
        // without the inflater adding it.
        View root = inflater.inflate(R.layout.item_change_record_middle, parent, false);
        // Adding happens here rather than inside inflate, so bind always receives the layout root
        // itself and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be the LinearLayout at the top of item_change_record_middle, because
     * the constructor call casts it to that type.
     */
    @NonNull
    public static ItemChangeRecordMiddleBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // tv_addr, tv_title and the other shared names are the same R.id constants used by the
        // sibling bindings, since R.id values are per name, not per layout; each lookup still
        // searches only this root's subtree, so a match comes from this row alone.
        missingId: {
            id = R.id.rl_change_start_time;
            RelativeLayout rlChangeStartTime = rootView.findViewById(id);
            if (rlChangeStartTime == null) {
                break missingId;
            }

            id = R.id.rl_pre_cancel_time;
            RelativeLayout rlPreCancelTime = rootView.findViewById(id);
            if (rlPreCancelTime == null) {
                break missingId;
            }

            id = R.id.rl_pre_start_time;
            RelativeLayout rlPreStartTime = rootView.findViewById(id);
            if (rlPreStartTime == null) {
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

            id = R.id.tv_cancel_time;
            TextView tvCancelTime = rootView.findViewById(id);
            if (tvCancelTime == null) {
                break missingId;
            }

            id = R.id.tv_change_start_time;
            TextView tvChangeStartTime = rootView.findViewById(id);
            if (tvChangeStartTime == null) {
                break missingId;
            }

            id = R.id.tv_pre_time;
            TextView tvPreTime = rootView.findViewById(id);
            if (tvPreTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached once all ten lookups returned a view.
            return new ItemChangeRecordMiddleBinding((LinearLayout) rootView, rlChangeStartTime,
                    rlPreCancelTime, rlPreStartTime, tvAddr, tvAddrLabel, tvCabinetNum, tvCancelTime,
                    tvChangeStartTime, tvPreTime, tvTitle);
        }
        // Reached only by a break with id still holding the failed lookup; getResourceName gives
        // its package:type/name form for the message, or throws Resources.NotFoundException if the
        // id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
