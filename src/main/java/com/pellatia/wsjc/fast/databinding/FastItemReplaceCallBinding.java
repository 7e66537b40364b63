/*
 * Binds the fast_item_replace_call layout, whose root LinearLayout also serves as the seat-select
 * container, plus one TextView for the replace-call phone. inflate creates the view and hands it
 * to bind, which needs only one child lookup.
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

public final class FastItemReplaceCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind assigns it by casting the root.
     */
    @NonNull
    public final LinearLayout llSeatSelect;

    @NonNull
    public final TextView txtReplaceCallPhone;

    private FastItemReplaceCallBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSeatSelect, @NonNull TextView txtReplaceCallPhone) {
        this.rootView = rootView;
        this.llSeatSelect = llSeatSelect;
        this.txtReplaceCallPhone = txtReplaceCallPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemReplaceCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemReplaceCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fast_item_replace_call, parent, false);
        // Attaching is done by hand after inflation, so parent must not be null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemReplaceCallBinding bind(@NonNull View rootView) {
        // The root is cast rather than searched for, so a root that is not a LinearLayout throws
        // ClassCastException here.
        LinearLayout llSeatSelect = (LinearLayout) rootView;

        int id = R.id.txt_replace_call_phone;
        // With only one child to find, there is no labeled block; a null result throws at once,
        // naming this ID.
        TextView txtReplaceCallPhone = ViewBindings.findChildViewById(rootView, id);
        if (txtReplaceCallPhone == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FastItemReplaceCallBinding((LinearLayout) rootView, llSeatSelect,
                txtReplaceCallPhone);
    }
}
