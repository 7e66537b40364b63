/*
 * Provides typed access to the item_change_record_return_middle layout: its LinearLayout root and
 * five TextViews, with no RelativeLayout rows. Both inflate overloads build the tree and pass it
 * to bind, which looks the five ids up in order. If all are found, bind returns a new instance;
 * the first one missing ends binding with a NullPointerException naming it.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemChangeRecordReturnMiddleBinding implements ViewBinding {
    /**
     * The root is private and is read through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvAddrLabel;

    @NonNull
    public final TextView tvCabinetNum;

    @NonNull
    public final TextView tvReturnStartTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind after all five TextViews were found, so each stored reference is
     * non-null.
     */
    private ItemChangeRecordReturnMiddleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAddr, @NonNull TextView tvAddrLabel,
            @NonNull TextView tvCabinetNum, @NonNull TextView tvReturnStartTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAddr = tvAddr;
        this.tvAddrLabel = tvAddrLabel;
        this.tvCabinetNum = tvCabinetNum;
        this.tvReturnStartTime = tvReturnStartTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Covariant override, so the caller gets a LinearLayout instead of a plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is neither attached nor given container layout
     * params.
     */
    @NonNull
    public static ItemChangeRecordReturnMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent is not allowed, since addView is then called
     * on parent.
     */
    @NonNull
    public static ItemChangeRecordReturnMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the code below; parent here only supplies the type of layout
        // params the root receives.
        View root = inflater.inflate(R.layout.item_change_record_return_middle, parent, false);
        // The root is added before bind, yet bind searches from root, so no view outside this row
        // can be matched.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree inflated elsewhere as long as its top view is the LinearLayout this layout
     * declares; a different root type fails at the cast.
     */
    @NonNull
    public static ItemChangeRecordReturnMiddleBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Five ordered lookups: the first null breaks out with id still set to that view, and
        // later ids are not checked.
        missingId: {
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

            // Only reached when all five lookups returned a view.
            return new ItemChangeRecordReturnMiddleBinding((LinearLayout) rootView, tvAddr,
                    tvAddrLabel, tvCabinetNum, tvReturnStartTime, tvTitle);
        }
        // Only a break reaches here; getResourceName gives the package:type/name form of id for
        // the message, and throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
