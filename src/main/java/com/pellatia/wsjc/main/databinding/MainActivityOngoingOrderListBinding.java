/*
 * Wraps the inflated main_activity_ongoing_order_list layout, holding its root ConstraintLayout, a
 * RecyclerView and a SmartRefreshLayout as typed final fields. inflate creates the layout,
 * attaches it only on request, and hands the root to bind, which finds both children by id and
 * builds the instance only when both are present.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.main.R;

public final class MainActivityOngoingOrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvOrderList;

    @NonNull
    public final SmartRefreshLayout srLayout;

    private MainActivityOngoingOrderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvOrderList, @NonNull SmartRefreshLayout srLayout) {
        this.rootView = rootView;
        this.rvOrderList = rvOrderList;
        this.srLayout = srLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityOngoingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityOngoingOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not the parent;
        // attaching with attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.main_activity_ongoing_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityOngoingOrderListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // rv_order_list is checked first, so if both children are absent the exception names
        // rv_order_list; id always holds the id of the lookup that failed.
        missingId: {
            id = R.id.rv_order_list;
            RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderList == null) {
                break missingId;
            }

            id = R.id.sr_layout;
            SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
            if (srLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new MainActivityOngoingOrderListBinding((ConstraintLayout) rootView, rvOrderList, srLayout);
        }
        // Resolves the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
