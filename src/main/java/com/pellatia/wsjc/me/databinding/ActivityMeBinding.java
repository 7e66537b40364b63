/*
 * Binds the activity_me layout, whose LinearLayout root holds one required child, frameContent.
 * The inflate methods build the tree and pass it to bind, which checks that single child and wraps
 * both views in an instance.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class ActivityMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout frameContent;

    private ActivityMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frameContent) {
        this.rootView = rootView;
        this.frameContent = frameContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is false so that the root itself is returned; the parent only provides its
        // layout params.
        View root = inflater.inflate(R.layout.activity_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeBinding bind(@NonNull View rootView) {
        // With one required child, a single null check takes the place of the labeled block used
        // by the larger bindings.
        int id = R.id.frameContent;
        LinearLayout frameContent = ViewBindings.findChildViewById(rootView, id);
        if (frameContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both the root and frameContent are LinearLayouts, and the cast fails with
        // ClassCastException if the passed root is of another type.
        return new ActivityMeBinding((LinearLayout) rootView, frameContent);
    }
}
