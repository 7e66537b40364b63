/*
 * Wraps the item_custom_message_passenger_tip layout: a LinearLayout root with a content TextView
 * and a title TextView. The inflate overloads build the tree and pass it to bind. bind finds both
 * children by id, casts the root, and returns a binding whose three references stay fixed. A
 * missing child ends bind with an exception naming that child.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class ItemCustomMessagePassengerTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemCustomMessagePassengerTipBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomMessagePassengerTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomMessagePassengerTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The addView call below is the sole attach, so
        // the root is never added twice.
        View root = inflater.inflate(R.layout.item_custom_message_passenger_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomMessagePassengerTipBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // tv_content and tv_title are ids shared with other layouts here. The lookups only
            // search under rootView, so each match comes from this tree alone.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs after both lookups. A non-LinearLayout root that has both children
            // throws ClassCastException here.
            return new ItemCustomMessagePassengerTipBinding((LinearLayout) rootView, tvContent,
                    tvTitle);
        }
        // Example: if tv_content is missing, the search stops before tv_title, so the message
        // names tv_content even when tv_title is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
