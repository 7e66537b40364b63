/*
 * Binds the activity_electric_bike_setting layout, whose only referenced view is its FrameLayout
 * root. bind stores that same view twice, as rootView and as flContent, so both fields point at
 * one object.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

import java.util.Objects;

public final class ActivityElectricBikeSettingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flContent;

    private ActivityElectricBikeSettingBinding(@NonNull FrameLayout rootView,
                                                  @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectricBikeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectricBikeSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding by hand means a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_electric_bike_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectricBikeSettingBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before
        // either cast runs.
        Objects.requireNonNull(rootView, "rootView");
        // There is no child lookup: the root itself serves as flContent, and a root that is not a
        // FrameLayout throws ClassCastException.
        FrameLayout flContent = (FrameLayout) rootView;

        return new ActivityElectricBikeSettingBinding((FrameLayout) rootView, flContent);
    }
}
