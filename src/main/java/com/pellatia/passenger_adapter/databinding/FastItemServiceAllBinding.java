/*
 * Wraps the fast_item_service_all layout, whose ConstraintLayout root holds a service image, a
 * content TextView and a line view. The inflate overloads build the tree and pass it to bind. bind
 * looks up each child by id in a fixed order and reuses the root as the service container. Any
 * binding it returns has all fields non-null and fixed for its lifetime.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class FastItemServiceAllBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fastServiceImgService;

    /**
     * Same object as rootView: bind assigns the cast root here rather than finding a child.
     */
    @NonNull
    public final ConstraintLayout fastServiceRlService;

    @NonNull
    public final TextView fastServiceTxtContent;

    @NonNull
    public final View viewLine;

    private FastItemServiceAllBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView fastServiceImgService,
            @NonNull ConstraintLayout fastServiceRlService,
            @NonNull TextView fastServiceTxtContent, @NonNull View viewLine) {
        this.rootView = rootView;
        this.fastServiceImgService = fastServiceImgService;
        this.fastServiceRlService = fastServiceRlService;
        this.fastServiceTxtContent = fastServiceTxtContent;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastItemServiceAllBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastItemServiceAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. The addView call below is the only place the
        // root gets attached.
        View root = inflater.inflate(R.layout.fast_item_service_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastItemServiceAllBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // This lookup runs before the root cast. So when fast_service_img_service is missing,
            // the missing-view error is raised even if the root is also the wrong type.
            id = R.id.fast_service_img_service;
            ImageView fastServiceImgService = ViewBindings.findChildViewById(rootView, id);
            if (fastServiceImgService == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // image lookup has passed.
            ConstraintLayout fastServiceRlService = (ConstraintLayout) rootView;

            id = R.id.fast_service_txt_content;
            TextView fastServiceTxtContent = ViewBindings.findChildViewById(rootView, id);
            if (fastServiceTxtContent == null) {
                break missingId;
            }

            // view_line is typed as a plain View, so any widget with this id satisfies it.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is cast a second time. The first constructor argument and
            // fastServiceRlService are therefore the same object.
            return new FastItemServiceAllBinding((ConstraintLayout) rootView, fastServiceImgService,
                    fastServiceRlService, fastServiceTxtContent, viewLine);
        }
        // Example: if fast_service_txt_content is missing, id was last set to it, so the message
        // names it and view_line is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
