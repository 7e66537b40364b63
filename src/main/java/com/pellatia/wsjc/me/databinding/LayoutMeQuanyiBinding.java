/*
 * Binds the layout_me_quanyi tree, whose root is a ShapeLinearLayout, holding two LinearLayout
 * rows and two text views. The inflate overloads create the tree, optionally attach it, and
 * delegate to bind. bind requires all four children: it checks them in order and throws a
 * NullPointerException naming the first one absent. A successful bind therefore leaves no field
 * null.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.shape.ShapeLinearLayout;
import com.pellatia.wsjc.me.R;

public final class LayoutMeQuanyiBinding implements ViewBinding {
    /**
     * Root view typed as the uikit ShapeLinearLayout; bind casts to this type, so the layout's
     * root must match.
     */
    private final ShapeLinearLayout rootView;

    public final LinearLayout llCoupon;

    public final LinearLayout llFuqizhi;

    public final TextView tvCoupon;

    public final TextView tvfuqizhi;

    private LayoutMeQuanyiBinding(ShapeLinearLayout rootView, LinearLayout llCoupon,
            LinearLayout llFuqizhi, TextView tvCoupon, TextView tvfuqizhi) {
        this.rootView = rootView;
        this.llCoupon = llCoupon;
        this.llFuqizhi = llFuqizhi;
        this.tvCoupon = tvCoupon;
        this.tvfuqizhi = tvfuqizhi;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    public static LayoutMeQuanyiBinding inflate(LayoutInflater inflater) {
        // Detached inflation: with a null parent, no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    public static LayoutMeQuanyiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent's layout params apply whenever a parent is given, because it is passed here
        // even though attachToRoot is false. Attaching is a separate step, and the returned root
        // is always the inflated view.
        View root = inflater.inflate(R.layout.layout_me_quanyi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMeQuanyiBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The shared id records which lookup failed. With ll_coupon and ll_fuqizhi present but
        // tv_coupon missing, the break leaves id at R.id.tv_coupon and skips the tvfuqizhi lookup.
        missingId: {
            id = R.id.ll_coupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.ll_fuqizhi;
            LinearLayout llFuqizhi = ViewBindings.findChildViewById(rootView, id);
            if (llFuqizhi == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvfuqizhi;
            TextView tvfuqizhi = ViewBindings.findChildViewById(rootView, id);
            if (tvfuqizhi == null) {
                break missingId;
            }

            // A root of any other type than ShapeLinearLayout raises ClassCastException here.
            return new LayoutMeQuanyiBinding((ShapeLinearLayout) rootView, llCoupon, llFuqizhi,
                    tvCoupon, tvfuqizhi);
        }
        // Reached only through a break; resolves the recorded id into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
