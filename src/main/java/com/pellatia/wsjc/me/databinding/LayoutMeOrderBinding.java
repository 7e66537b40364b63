/*
 * Binds the layout_me_order tree, exposing a RecyclerView and a text view under a ConstraintLayout
 * root. The inflate overloads produce the root and pass it to bind. bind checks both children in
 * order and throws on the first missing one. All fields are final and set once in the private
 * constructor.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class LayoutMeOrderBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView rvListOrder;

    public final TextView tvAllOrder;

    private LayoutMeOrderBinding(ConstraintLayout rootView, RecyclerView rvListOrder,
            TextView tvAllOrder) {
        this.rootView = rootView;
        this.rvListOrder = rvListOrder;
        this.tvAllOrder = tvAllOrder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutMeOrderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view stays detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static LayoutMeOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is what gets bound.
        // Attaching then happens only through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_me_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMeOrderBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If rv_list_order is missing, the break leaves id at R.id.rv_list_order, and tvAllOrder
        // is never looked up.
        missingId: {
            id = R.id.rv_list_order;
            RecyclerView rvListOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvListOrder == null) {
                break missingId;
            }

            id = R.id.tvAllOrder;
            TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvAllOrder == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
            return new LayoutMeOrderBinding((ConstraintLayout) rootView, rvListOrder, tvAllOrder);
        }
        // Builds the exception message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
