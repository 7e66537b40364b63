/*
 * Binds the fast_item_vehicle_type layout, whose whole tree is a single TextView. bind does no
 * child lookups, so tvType and the root are one and the same view.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.fast.R;

public final class FastItemVehicleTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Always the same object that getRoot returns.
     */
    @NonNull
    public final TextView tvType;

    private FastItemVehicleTypeBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fast_item_vehicle_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemVehicleTypeBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is just "rootView", before
        // the cast below can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException, because there is no ID
        // lookup to fall back on.
        TextView tvType = (TextView) rootView;

        return new FastItemVehicleTypeBinding((TextView) rootView, tvType);
    }
}
