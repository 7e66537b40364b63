/*
 * Binds the activity_me_blessing_value layout, whose RelativeLayout root holds a status layout, a
 * list inside a pull-to-refresh container, a title view and two text views. Both inflate methods
 * create the tree and call bind, which resolves the six children in constructor order and either
 * builds the instance or throws a NullPointerException naming the first missing id.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeBlessingValueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StatusLayout layoutNet;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This screen's title is bound from R.id.topTitleView, unlike the tvTitleView ids used by the
     * address bindings.
     */
    @NonNull
    public final TitleView topTitleView;

    @NonNull
    public final TextView tvMoney;

    /**
     * The field and its id, R.id.tvtvMoneyTitle, share this exact spelling, so renaming one
     * requires renaming the other.
     */
    @NonNull
    public final TextView tvtvMoneyTitle;

    private ActivityMeBlessingValueBinding(@NonNull RelativeLayout rootView,
            @NonNull StatusLayout layoutNet, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleView topTitleView,
            @NonNull TextView tvMoney, @NonNull TextView tvtvMoneyTitle) {
        this.rootView = rootView;
        this.layoutNet = layoutNet;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topTitleView = topTitleView;
        this.tvMoney = tvMoney;
        this.tvtvMoneyTitle = tvtvMoneyTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeBlessingValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeBlessingValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays false so that bind receives the layout root, with the parent only
        // supplying its layout params.
        View root = inflater.inflate(R.layout.activity_me_blessing_value, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeBlessingValueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.topTitleView;
            TitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvtvMoneyTitle;
            TextView tvtvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvtvMoneyTitle == null) {
                break missingId;
            }

            // The cast requires the passed root to be a RelativeLayout; any other root type throws
            // ClassCastException after all six lookups have succeeded.
            return new ActivityMeBlessingValueBinding((RelativeLayout) rootView, layoutNet,
                    recyclerView, refreshLayout, topTitleView, tvMoney, tvtvMoneyTitle);
        }
        // The resource name is used instead of the raw int, so a missing amount view is reported
        // as ending in id/tvMoney.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
