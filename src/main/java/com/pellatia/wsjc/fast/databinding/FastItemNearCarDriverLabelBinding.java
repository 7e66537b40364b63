/*
 * Binds the one-label item layout to a single TextView field under a LinearLayout root. Both
 * inflate overloads inflate the layout and pass the root to bind, which requires that one child
 * and throws naming its id if it is absent.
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

/**
 * 附近车主-标签
 */
public final class FastItemNearCarDriverLabelBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtFastDriverLabel;

    private FastItemNearCarDriverLabelBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView txtFastDriverLabel) {
        this.rootView = rootView;
        this.txtFastDriverLabel = txtFastDriverLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemNearCarDriverLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the inflater without a container for generating layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemNearCarDriverLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root; a true attachToParent needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fast_item_near_car_driver_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemNearCarDriverLabelBinding bind(@NonNull View rootView) {
        // With only one required view, the null check throws directly instead of using a labeled
        // break block.
        int id = R.id.txt_fast_driver_label;
        TextView txtFastDriverLabel = ViewBindings.findChildViewById(rootView, id);
        if (txtFastDriverLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout, after the label
        // view has been found.
        return new FastItemNearCarDriverLabelBinding((LinearLayout) rootView, txtFastDriverLabel);
    }
}
