/*
 * Wraps the inflated main_activity_scaner layout, whose root FrameLayout is exposed both through
 * getRoot and as the container field; bind does no child lookups.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.main.R;

public final class MainActivityScanerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private MainActivityScanerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityScanerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityScanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout root is returned, not the parent, because attachToRoot is false; attaching is
        // done explicitly below.
        View root = inflater.inflate(R.layout.main_activity_scaner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityScanerBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so without this check a null root would be stored in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container is the root itself, so both fields refer to the same FrameLayout; any other
        // root type throws ClassCastException here.
        FrameLayout container = (FrameLayout) rootView;

        return new MainActivityScanerBinding((FrameLayout) rootView, container);
    }
}
