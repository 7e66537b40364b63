/*
 * Gives typed access to the main_item_service_more layout: a LinearLayout root holding an icon
 * ImageView and a name TextView. inflate creates the views and hands the root to bind; bind can
 * also be called on a view inflated elsewhere. bind searches for the two children in a fixed order
 * and throws on the first one absent, so a returned binding never holds a null field.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemServiceMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivServiceIco;

    @NonNull
    public final TextView tvServiceName;

    private MainItemServiceMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivServiceIco,
                                       @NonNull TextView tvServiceName) {
        this.rootView = rootView;
        this.ivServiceIco = ivServiceIco;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only supplies layout params here; adding to it happens on the next lines and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_item_service_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemServiceMoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block skips the return and falls through to the throw, with id left
        // at the lookup that failed; if iv_service_ico is missing, tv_service_name is never
        // searched.
        missingId: {
            id = R.id.iv_service_ico;
            ImageView ivServiceIco = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceIco == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a LinearLayout.
            return new MainItemServiceMoreBinding((LinearLayout) rootView, ivServiceIco, tvServiceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
