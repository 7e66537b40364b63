/*
 * Binds the address list screen's views: a list, a pull-to-refresh container, a status layout, a
 * commit container and a title, under a ConstraintLayout root. Both inflate methods build the tree
 * and pass it to bind, which looks up the six children in order and either builds the instance or
 * throws with the first missing id. The private constructor ensures every field is non-null once
 * an instance exists.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSmartRecycle;

    @NonNull
    public final FrameLayout flCommit;

    @NonNull
    public final StatusLayout layoutNet;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleView tvTitleView;

    private ActivityMeAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSmartRecycle, @NonNull FrameLayout flCommit,
            @NonNull StatusLayout layoutNet, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleView tvTitleView) {
        this.rootView = rootView;
        this.clSmartRecycle = clSmartRecycle;
        this.flCommit = flCommit;
        this.layoutNet = layoutNet;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so that bind receives the layout root; the parent, when
        // given, only sets the root's layout params.
        View root = inflater.inflate(R.layout.activity_me_address, parent, false);
        // When this is true the parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id uses underscores while the field uses camel case, so a renamed id in the
            // layout must be matched here.
            id = R.id.cl_smart_recycle;
            ConstraintLayout clSmartRecycle = ViewBindings.findChildViewById(rootView, id);
            if (clSmartRecycle == null) {
                break missingId;
            }

            id = R.id.fl_commit;
            FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
            if (flCommit == null) {
                break missingId;
            }

            id = R.id.layoutNet;
            StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNet == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvTitleView;
            TitleView tvTitleView = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleView == null) {
                break missingId;
            }

            // The cast assumes the root is this layout's ConstraintLayout; another root type
            // throws ClassCastException, and only after all six children were found.
            return new ActivityMeAddressBinding((ConstraintLayout) rootView, clSmartRecycle,
                    flCommit, layoutNet, recyclerView, refreshLayout, tvTitleView);
        }
        // getResourceName turns the int id into a readable name, so a missing list is reported as
        // ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
