/*
 * Binds the fast_item_transfer_change_btn layout, whose LinearLayout root holds two LinearLayout
 * options and four TextViews. inflate builds the view tree and passes it to bind. bind casts the
 * root, then finds the six children by ID in order, and returns a binding only when all of them
 * exist. Any missing child ends in a NullPointerException naming that child's resource.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastItemTransferChangeBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root itself, not to a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout llChangeTab;

    /**
     * Declared as a LinearLayout, so whatever view carries rb_drop_off must be a LinearLayout or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rbDropOff;

    @NonNull
    public final LinearLayout rbPickup;

    @NonNull
    public final TextView tvDropOff;

    @NonNull
    public final TextView tvPickup;

    @NonNull
    public final TextView tvSubDropOff;

    @NonNull
    public final TextView tvSubPickup;

    private FastItemTransferChangeBtnBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llChangeTab, @NonNull LinearLayout rbDropOff,
            @NonNull LinearLayout rbPickup, @NonNull TextView tvDropOff, @NonNull TextView tvPickup,
            @NonNull TextView tvSubDropOff, @NonNull TextView tvSubPickup) {
        this.rootView = rootView;
        this.llChangeTab = llChangeTab;
        this.rbDropOff = rbDropOff;
        this.rbPickup = rbPickup;
        this.tvDropOff = tvDropOff;
        this.tvPickup = tvPickup;
        this.tvSubDropOff = tvSubDropOff;
        this.tvSubPickup = tvSubPickup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemTransferChangeBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller decides later where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemTransferChangeBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on; the view is added to parent below instead, which
        // requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fast_item_transfer_change_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemTransferChangeBtnBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it holding the missing
        // ID. For example, a null tv_pickup stops the search with id equal to R.id.tv_pickup, and
        // the two tv_sub lookups never run.
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing child can be reported.
            LinearLayout llChangeTab = (LinearLayout) rootView;

            id = R.id.rb_drop_off;
            LinearLayout rbDropOff = ViewBindings.findChildViewById(rootView, id);
            if (rbDropOff == null) {
                break missingId;
            }

            id = R.id.rb_pickup;
            LinearLayout rbPickup = ViewBindings.findChildViewById(rootView, id);
            if (rbPickup == null) {
                break missingId;
            }

            id = R.id.tv_drop_off;
            TextView tvDropOff = ViewBindings.findChildViewById(rootView, id);
            if (tvDropOff == null) {
                break missingId;
            }

            id = R.id.tv_pickup;
            TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
            if (tvPickup == null) {
                break missingId;
            }

            id = R.id.tv_sub_drop_off;
            TextView tvSubDropOff = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDropOff == null) {
                break missingId;
            }

            id = R.id.tv_sub_pickup;
            TextView tvSubPickup = ViewBindings.findChildViewById(rootView, id);
            if (tvSubPickup == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new FastItemTransferChangeBtnBinding((LinearLayout) rootView, llChangeTab,
                    rbDropOff, rbPickup, tvDropOff, tvPickup, tvSubDropOff, tvSubPickup);
        }
        // The resource name of the ID that stopped the search becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
