/*
 * Binds the layout_order_menu tree, a RelativeLayout holding an image and two text views. inflate
 * creates the tree from the layout resource and hands it to bind. bind resolves the three children
 * in order. It returns a binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class LayoutOrderMenuBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot exposes it as a RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageView ivOrderImg;

    public final TextView tvOrderCount;

    public final TextView tvOrderTitle;

    private LayoutOrderMenuBinding(RelativeLayout rootView, ImageView ivOrderImg,
            TextView tvOrderCount, TextView tvOrderTitle) {
        this.rootView = rootView;
        this.ivOrderImg = ivOrderImg;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderTitle = tvOrderTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutOrderMenuBinding inflate(LayoutInflater inflater) {
        // Convenience form: no parent, so no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    public static LayoutOrderMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false means the inflated root, not the parent, is returned
        // for binding. The parent, if any, still supplies layout params. addView then attaches the
        // root only on request.
        View root = inflater.inflate(R.layout.layout_order_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutOrderMenuBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If the image view is found but tv_order_count is not, the break leaves id at
        // R.id.tv_order_count, and tv_order_title is never checked.
        missingId: {
            id = R.id.iv_orderImg;
            ImageView ivOrderImg = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderImg == null) {
                break missingId;
            }

            id = R.id.tv_order_count;
            TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCount == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; otherwise the cast throws
            // ClassCastException.
            return new LayoutOrderMenuBinding((RelativeLayout) rootView, ivOrderImg, tvOrderCount,
                    tvOrderTitle);
        }
        // Turns the recorded id into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
