/*
 * Wraps the item_custom_message_passenger_activities layout: a CardView root holding an image and
 * a title TextView. The inflate overloads create the tree and pass it to bind, and bind can also
 * take a tree the caller already has. bind finds both children by id before it casts the root,
 * then returns a binding whose fields stay fixed.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class ItemCustomMessagePassengerActivitiesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvTitle;

    private ItemCustomMessagePassengerActivitiesBinding(@NonNull CardView rootView,
            @NonNull ImageView ivPic, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomMessagePassengerActivitiesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomMessagePassengerActivitiesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attaching is done solely by the addView call
        // below, which avoids a second add.
        View root = inflater.inflate(R.layout.item_custom_message_passenger_activities, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomMessagePassengerActivitiesBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // iv_pic is looked up first, so if both children are missing only iv_pic is reported.
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // tv_title is an id shared with other layouts in this package. The lookup is confined
            // to views under rootView, so the match always comes from this tree.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The CardView cast happens only after both lookups succeed. A wrong root type
            // therefore gives ClassCastException rather than the missing-view error.
            return new ItemCustomMessagePassengerActivitiesBinding((CardView) rootView, ivPic,
                    tvTitle);
        }
        // Example: with iv_pic present and tv_title absent, id holds R.id.tv_title, so the message
        // names tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
