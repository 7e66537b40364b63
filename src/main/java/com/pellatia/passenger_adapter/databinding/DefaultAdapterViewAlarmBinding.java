/*
 * Wraps the default_adapter_view_alarm layout, whose root is a ConstraintLayout, and exposes its
 * marquee view, security icon and two plain views as fields. Both inflate overloads pass the new
 * tree to bind, so every instance has passed the same checks: the root cast and four child lookups
 * by id. The fields are final and set once in the private constructor, so a binding always points
 * at the tree it was made from; a different tree needs a new bind call.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.wswidget.marquee.SimpleMarqueeView;

public final class DefaultAdapterViewAlarmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adapterViewAlarmScanReParent;

    @NonNull
    public final SimpleMarqueeView alarmMarqueeView;

    @NonNull
    public final ImageView ivSecurityIcon;

    @NonNull
    public final View viewBaseLineRight;

    @NonNull
    public final View viewBg;

    private DefaultAdapterViewAlarmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adapterViewAlarmScanReParent,
            @NonNull SimpleMarqueeView alarmMarqueeView, @NonNull ImageView ivSecurityIcon,
            @NonNull View viewBaseLineRight, @NonNull View viewBg) {
        this.rootView = rootView;
        this.adapterViewAlarmScanReParent = adapterViewAlarmScanReParent;
        this.alarmMarqueeView = alarmMarqueeView;
        this.ivSecurityIcon = ivSecurityIcon;
        this.viewBaseLineRight = viewBaseLineRight;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultAdapterViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for when no parent is known; the returned root is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultAdapterViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is left to the explicit addView below,
        // so false prevents a double add.
        View root = inflater.inflate(R.layout.default_adapter_view_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultAdapterViewAlarmBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // A root of any other type fails here with ClassCastException, before the child
            // lookups.
            ConstraintLayout adapterViewAlarmScanReParent = (ConstraintLayout) rootView;

            // The four lookups run in field order and stop at the first one that is missing, so
            // only that id is reported even if later ones are absent too.
            id = R.id.alarm_marquee_view;
            SimpleMarqueeView alarmMarqueeView = ViewBindings.findChildViewById(rootView, id);
            if (alarmMarqueeView == null) {
                break missingId;
            }

            id = R.id.iv_security_icon;
            ImageView ivSecurityIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSecurityIcon == null) {
                break missingId;
            }

            id = R.id.view_base_line_right;
            View viewBaseLineRight = ViewBindings.findChildViewById(rootView, id);
            if (viewBaseLineRight == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when all four children were found, so every @NonNull field is filled.
            return new DefaultAdapterViewAlarmBinding((ConstraintLayout) rootView,
                    adapterViewAlarmScanReParent, alarmMarqueeView, ivSecurityIcon,
                    viewBaseLineRight, viewBg);
        }
        // Example: if iv_security_icon is absent, id was last set at that step, so the message
        // names iv_security_icon and view_base_line_right and view_bg are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
