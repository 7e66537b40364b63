/*
 * Gives typed access to the views of the item_change_record_return_complete layout: a LinearLayout
 * root plus eleven children, three RelativeLayouts and eight TextViews. Inflating through either
 * inflate overload passes the new tree to bind, and bind can also be applied to a tree inflated
 * elsewhere. bind resolves the children in a fixed order, and only when all of them are present
 * does it call the private constructor, so an instance never holds a null view. The first absent
 * id aborts with a NullPointerException carrying its resource name, and a root of another type
 * aborts with a ClassCastException.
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

public final class ItemChangeRecordReturnCompleteBinding implements ViewBinding {
    /**
     * Private root; getRoot exposes it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlReturnCancelTime;

    @NonNull
    public final RelativeLayout rlReturnCompleteTime;

    @NonNull
    public final RelativeLayout rlReturnNum;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvAddrLabel;

    @NonNull
    public final TextView tvCabinetNum;

    @NonNull
    public final TextView tvReturnCancelTime;

    @NonNull
    public final TextView tvReturnCompleteTime;

    @NonNull
    public final TextView tvReturnNum;

    @NonNull
    public final TextView tvReturnStartTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor that bind calls after all eleven children have passed their null checks;
     * it only stores references.
     */
    private ItemChangeRecordReturnCompleteBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlReturnCancelTime,
            @NonNull RelativeLayout rlReturnCompleteTime, @NonNull RelativeLayout rlReturnNum,
            @NonNull TextView tvAddr, @NonNull TextView tvAddrLabel,
            @NonNull TextView tvCabinetNum, @NonNull TextView tvReturnCancelTime,
            @NonNull TextView tvReturnCompleteTime, @NonNull TextView tvReturnNum,
            @NonNull TextView tvReturnStartTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlReturnCancelTime = rlReturnCancelTime;
        this.rlReturnCompleteTime = rlReturnCompleteTime;
        this.rlReturnNum = rlReturnNum;
        this.tvAddr = tvAddr;
        this.tvAddrLabel = tvAddrLabel;
        this.tvCabinetNum = tvCabinetNum;
        this.tvReturnCancelTime = tvReturnCancelTime;
        this.tvReturnCompleteTime = tvReturnCompleteTime;
        this.tvReturnNum = tvReturnNum;
        this.tvReturnStartTime = tvReturnStartTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Covariant override: callers get the LinearLayout without casting the View that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the root then carries no layout params from a
     * container until it is added somewhere.
     */
    @NonNull
    public static ItemChangeRecordReturnCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView.
     */
    @NonNull
    public static ItemChangeRecordReturnCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; passing parent only lets it create layout params that
        // match that container for the root.
        View root = inflater.inflate(R.layout.item_change_record_return_complete, parent, false);
        // Attaching before bind does not widen the search, because bind starts every lookup at
        // root, not at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's LinearLayout root; anything else would pass the lookups only
     * to fail at the cast.
     */
    @NonNull
    public static ItemChangeRecordReturnCompleteBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Each step sets id first and breaks out on null, so the throw below reports exactly the
        // first failure; if rl_return_num were missing, the two RelativeLayout lookups before it
        // would succeed, the third would break, and the message would name rl_return_num.
        missingId: {
            id = R.id.rl_return_cancel_time;
            RelativeLayout rlReturnCancelTime = rootView.findViewById(id);
            if (rlReturnCancelTime == null) {
                break missingId;
            }

            id = R.id.rl_return_complete_time;
            RelativeLayout rlReturnCompleteTime = rootView.findViewById(id);
            if (rlReturnCompleteTime == null) {
                break missingId;
            }

            id = R.id.rl_return_num;
            RelativeLayout rlReturnNum = rootView.findViewById(id);
            if (rlReturnNum == null) {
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

            id = R.id.tv_return_cancel_time;
            TextView tvReturnCancelTime = rootView.findViewById(id);
            if (tvReturnCancelTime == null) {
                break missingId;
            }

            id = R.id.tv_return_complete_time;
            TextView tvReturnCompleteTime = rootView.findViewById(id);
            if (tvReturnCompleteTime == null) {
                break missingId;
            }

            id = R.id.tv_return_num;
            TextView tvReturnNum = rootView.findViewById(id);
            if (tvReturnNum == null) {
                break missingId;
            }

            id = R.id.tv_return_start_time;
            TextView tvReturnStartTime = rootView.findViewById(id);
            if (tvReturnStartTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded, which is the condition that makes
            // every field non-null.
            return new ItemChangeRecordReturnCompleteBinding((LinearLayout) rootView,
                    rlReturnCancelTime, rlReturnCompleteTime, rlReturnNum, tvAddr, tvAddrLabel,
                    tvCabinetNum, tvReturnCancelTime, tvReturnCompleteTime, tvReturnNum,
                    tvReturnStartTime, tvTitle);
        }
        // Only a break leads here; getResourceName renders id as package:type/name for the
        // message, or throws Resources.NotFoundException if these resources cannot resolve it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
