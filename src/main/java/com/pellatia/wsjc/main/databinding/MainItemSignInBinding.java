/*
 * Holds the views of the main_item_sign_in layout: a RelativeLayout root with two ImageViews and
 * two TextViews. The root is published twice, through getRoot and through the itemRlSignInDay
 * field. Callers build an instance with inflate, which inflates and then delegates to bind, or
 * with bind on an existing view; bind checks the four children in order and throws on the first
 * one missing.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemSignInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemImgSignIn;

    @NonNull
    public final ImageView itemImgSignInRepair;

    /**
     * Refers to the root view itself, not a child.
     */
    @NonNull
    public final RelativeLayout itemRlSignInDay;

    @NonNull
    public final TextView itemTxtSignIn;

    @NonNull
    public final TextView itemTxtSignInAmount;

    private MainItemSignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgSignIn,
                                  @NonNull ImageView itemImgSignInRepair, @NonNull RelativeLayout itemRlSignInDay,
                                  @NonNull TextView itemTxtSignIn, @NonNull TextView itemTxtSignInAmount) {
        this.rootView = rootView;
        this.itemImgSignIn = itemImgSignIn;
        this.itemImgSignInRepair = itemImgSignInRepair;
        this.itemRlSignInDay = itemRlSignInDay;
        this.itemTxtSignIn = itemTxtSignIn;
        this.itemTxtSignInAmount = itemTxtSignInAmount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Not attached during inflation so that bind gets the layout's root back; when
        // attachToParent is true a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.main_item_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemSignInBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup under way; a break leaves it at the missing view's id for the
        // message below.
        missingId: {
            id = R.id.item_img_sign_in;
            ImageView itemImgSignIn = ViewBindings.findChildViewById(rootView, id);
            if (itemImgSignIn == null) {
                break missingId;
            }

            id = R.id.item_img_sign_in_repair;
            ImageView itemImgSignInRepair = ViewBindings.findChildViewById(rootView, id);
            if (itemImgSignInRepair == null) {
                break missingId;
            }

            // Taken from the root, so this step needs no id and cannot trigger the missing-view
            // error; it throws ClassCastException here if the root is not a RelativeLayout.
            RelativeLayout itemRlSignInDay = (RelativeLayout) rootView;

            id = R.id.item_txt_sign_in;
            TextView itemTxtSignIn = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtSignIn == null) {
                break missingId;
            }

            id = R.id.item_txt_sign_in_amount;
            TextView itemTxtSignInAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtSignInAmount == null) {
                break missingId;
            }

            return new MainItemSignInBinding((RelativeLayout) rootView, itemImgSignIn, itemImgSignInRepair,
                    itemRlSignInDay, itemTxtSignIn, itemTxtSignInAmount);
        }
        // For example, if only item_txt_sign_in_amount is absent, three lookups succeed and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
