/*
 * Binds the relative-friend selection item layout to typed fields for a check view, a head image
 * and two texts. inflate inflates the layout and forwards the root to bind, or a caller passes an
 * existing root to bind. bind reuses the root as the selectable container and then looks up four
 * children in order, throwing at the first missing one. The root is therefore reachable both
 * through getRoot and through clRelativeSelect.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

/**
 * 老人关怀-选择亲友
 */
public final class FastItemOlderRelativeFriendsBinding implements ViewBinding {
    /**
     * Holds the same object as clRelativeSelect, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRelativeSelect;

    /**
     * Public view fields are final and non-null; construction happens only after all four child
     * lookups succeed.
     */
    @NonNull
    public final CheckedTextView ctvCheck;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private, so only bind creates instances; it just stores its arguments.
     */
    private FastItemOlderRelativeFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRelativeSelect, @NonNull CheckedTextView ctvCheck, @NonNull ImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.clRelativeSelect = clRelativeSelect;
        this.ctvCheck = ctvCheck;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemOlderRelativeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave no container from which to generate layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemOlderRelativeFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root, not the parent; attaching is
        // done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fast_item_older_relative_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast happens before any child lookup, so a root that is not a ConstraintLayout
     * fails with ClassCastException before a missing child could be reported.
     */
    @NonNull
    public static FastItemOlderRelativeFriendsBinding bind(@NonNull View rootView) {
        // The root view itself is the selectable container
        ConstraintLayout clRelativeSelect = (ConstraintLayout) rootView;

        // Keeps the id of the current lookup, so a break leaves it naming the missing view.
        int id;
        missingId:
        {
            // Order decides which id is reported when several are missing. Example: if the name
            // and phone texts are both absent, the check and head lookups succeed, and the break
            // at tv_name names that id.
            id = R.id.ctv_check;
            CheckedTextView ctvCheck = ViewBindings.findChildViewById(rootView, id);
            if (ctvCheck == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The same root object goes in twice. This cast cannot fail here, because the earlier
            // cast already succeeded.
            return new FastItemOlderRelativeFriendsBinding((ConstraintLayout) rootView, clRelativeSelect,
                    ctvCheck, ivHead, tvName, tvPhone);
        }
        // Converts the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
