/*
 * Binds the layout_me_avatar tree, holding its RelativeLayout root plus an image view, two
 * ShapeLinearLayout views and a text view. Either inflate overload inflates the layout, optionally
 * adds it to a parent, then hands the root to bind. bind looks up the four children in declaration
 * order, and any missing one ends the lookup with a NullPointerException carrying that view's
 * resource name. A binding therefore exists only when every field is non-null.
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

import com.pellatia.wsjc.lib_uikit.widget.shape.ShapeLinearLayout;
import com.pellatia.wsjc.me.R;

public final class LayoutMeAvatarBinding implements ViewBinding {
    /**
     * Root returned by getRoot; its declared RelativeLayout type is enforced by the cast in bind.
     */
    private final RelativeLayout rootView;

    public final ImageView ivAvatar;

    public final ShapeLinearLayout sllTologin;

    public final ShapeLinearLayout sllUserinfo;

    public final TextView tvUsername;

    private LayoutMeAvatarBinding(RelativeLayout rootView, ImageView ivAvatar,
            ShapeLinearLayout sllTologin, ShapeLinearLayout sllUserinfo, TextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.sllTologin = sllTologin;
        this.sllUserinfo = sllUserinfo;
        this.tvUsername = tvUsername;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutMeAvatarBinding inflate(LayoutInflater inflater) {
        // With no parent given, the inflated view gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static LayoutMeAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is always passed with attachToRoot false: the parent shapes the layout
        // params, and attaching is done separately just below. This keeps the returned view as the
        // layout's own root.
        View root = inflater.inflate(R.layout.layout_me_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMeAvatarBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id must outlive the block for the error path. If ivAvatar and sll_tologin are found but
        // sll_userinfo is not, id is R.id.sll_userinfo at the break, and tvUsername is never
        // looked up.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.sll_tologin;
            ShapeLinearLayout sllTologin = ViewBindings.findChildViewById(rootView, id);
            if (sllTologin == null) {
                break missingId;
            }

            id = R.id.sll_userinfo;
            ShapeLinearLayout sllUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (sllUserinfo == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, even after all
            // children were found.
            return new LayoutMeAvatarBinding((RelativeLayout) rootView, ivAvatar, sllTologin,
                    sllUserinfo, tvUsername);
        }
        // The message names the resource of the last id assigned, which is the first view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
