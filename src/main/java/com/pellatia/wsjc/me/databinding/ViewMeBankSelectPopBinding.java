/*
 * Binds the view_me_bank_select_pop tree, a ConstraintLayout holding a RecyclerView, a close image
 * and a title text view. The inflate overloads create the tree, attach it only on request, and
 * pass the root to bind. bind looks up the three children in declaration order and throws on the
 * first one missing. The private constructor is reached only once every lookup has succeeded.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class ViewMeBankSelectPopBinding implements ViewBinding {
    /**
     * getRoot returns this root as a ConstraintLayout, which is what bind casts to.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView bankRecycle;

    public final ImageView ivClose;

    public final TextView tvSelectTitle;

    private ViewMeBankSelectPopBinding(ConstraintLayout rootView, RecyclerView bankRecycle,
            ImageView ivClose, TextView tvSelectTitle) {
        this.rootView = rootView;
        this.bankRecycle = bankRecycle;
        this.ivClose = ivClose;
        this.tvSelectTitle = tvSelectTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewMeBankSelectPopBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the view detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ViewMeBankSelectPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Keeping attachToRoot false returns the inflated root for bind instead of the parent,
        // while a given parent still shapes the layout params.
        View root = inflater.inflate(R.layout.view_me_bank_select_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMeBankSelectPopBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If bankRecycle is found but iv_close is not, the break leaves id at R.id.iv_close, and
        // tv_select_title is never looked up.
        missingId: {
            id = R.id.bankRecycle;
            RecyclerView bankRecycle = ViewBindings.findChildViewById(rootView, id);
            if (bankRecycle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_select_title;
            TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
            return new ViewMeBankSelectPopBinding((ConstraintLayout) rootView, bankRecycle, ivClose,
                    tvSelectTitle);
        }
        // Builds the exception message from the resource name of the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
