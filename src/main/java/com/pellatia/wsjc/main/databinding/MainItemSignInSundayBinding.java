/*
 * Keeps typed references to the main_item_sign_in_sunday layout, whose RelativeLayout root holds
 * two ImageViews and three TextViews. The itemRlSignInSunday field and getRoot return the same
 * root object. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere;
 * it searches the five children in a fixed order, stops at the first one absent and throws with
 * its resource name, so a returned instance never has a null field.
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

public final class MainItemSignInSundayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemImgSignInSunday;

    @NonNull
    public final ImageView itemImgSignInSundayRepair;

    /**
     * The root view itself, so it holds the same object as rootView.
     */
    @NonNull
    public final RelativeLayout itemRlSignInSunday;

    @NonNull
    public final TextView itemTxtSignInSunday;

    @NonNull
    public final TextView itemTxtSignInSundayAmount;

    @NonNull
    public final TextView itemTxtSignInSundayHint;

    private MainItemSignInSundayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgSignInSunday,
                                        @NonNull ImageView itemImgSignInSundayRepair,
                                        @NonNull RelativeLayout itemRlSignInSunday,
                                        @NonNull TextView itemTxtSignInSunday,
                                        @NonNull TextView itemTxtSignInSundayAmount,
                                        @NonNull TextView itemTxtSignInSundayHint) {
        this.rootView = rootView;
        this.itemImgSignInSunday = itemImgSignInSunday;
        this.itemImgSignInSundayRepair = itemImgSignInSundayRepair;
        this.itemRlSignInSunday = itemRlSignInSunday;
        this.itemTxtSignInSunday = itemTxtSignInSunday;
        this.itemTxtSignInSundayAmount = itemTxtSignInSundayAmount;
        this.itemTxtSignInSundayHint = itemTxtSignInSundayHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemSignInSundayBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemSignInSundayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater returns the layout root only because attach is false here; addView then
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.main_item_sign_in_sunday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemSignInSundayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with id still set to that lookup, skipping
        // the later ones.
        missingId: {
            id = R.id.item_img_sign_in_sunday;
            ImageView itemImgSignInSunday = ViewBindings.findChildViewById(rootView, id);
            if (itemImgSignInSunday == null) {
                break missingId;
            }

            id = R.id.item_img_sign_in_sunday_repair;
            ImageView itemImgSignInSundayRepair = ViewBindings.findChildViewById(rootView, id);
            if (itemImgSignInSundayRepair == null) {
                break missingId;
            }

            // Needs no lookup or id, so it is never reported missing; a root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout itemRlSignInSunday = (RelativeLayout) rootView;

            id = R.id.item_txt_sign_in_sunday;
            TextView itemTxtSignInSunday = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtSignInSunday == null) {
                break missingId;
            }

            id = R.id.item_txt_sign_in_sunday_amount;
            TextView itemTxtSignInSundayAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtSignInSundayAmount == null) {
                break missingId;
            }

            // Last of the five lookups: reaching the constructor means every child was found.
            id = R.id.item_txt_sign_in_sunday_hint;
            TextView itemTxtSignInSundayHint = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtSignInSundayHint == null) {
                break missingId;
            }

            return new MainItemSignInSundayBinding((RelativeLayout) rootView, itemImgSignInSunday,
                    itemImgSignInSundayRepair, itemRlSignInSunday, itemTxtSignInSunday, itemTxtSignInSundayAmount,
                    itemTxtSignInSundayHint);
        }
        // Example: with item_img_sign_in_sunday_repair absent, only the first lookup succeeds and
        // the message carries the resource name of that repair id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
