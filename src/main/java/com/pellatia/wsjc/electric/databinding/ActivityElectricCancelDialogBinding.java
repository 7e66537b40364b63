/*
 * Inflates the activity_electric_cancel_dialog layout and exposes only its ConstraintLayout root,
 * because this binding looks up no child views.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

import java.util.Objects;

public final class ActivityElectricCancelDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityElectricCancelDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectricCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectricCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_electric_cancel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectricCancelDialogBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // No lookups can fail, so the only error left is a ClassCastException when the root is not
        // a ConstraintLayout.
        return new ActivityElectricCancelDialogBinding((ConstraintLayout) rootView);
    }
}
