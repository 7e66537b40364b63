/*
 * Wraps the inflated main_activity_message_immap_details layout, keeping its root RelativeLayout
 * plus five descendant views as typed final fields. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind looks up the five ids in order
 * and constructs the instance only if every view is present; otherwise it throws, naming the first
 * missing id.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityMessageImmapDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final FrameLayout rlMessageMap;

    @NonNull
    public final TextView tvDetailsAddress;

    @NonNull
    public final TextView tvDetailsArea;

    @NonNull
    public final TextView tvNavigation;

    /**
     * Only bind calls this, after confirming each view exists, so the public fields are never
     * null.
     */
    private MainActivityMessageImmapDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutAddress, @NonNull FrameLayout rlMessageMap,
            @NonNull TextView tvDetailsAddress, @NonNull TextView tvDetailsArea, @NonNull TextView tvNavigation) {
        this.rootView = rootView;
        this.layoutAddress = layoutAddress;
        this.rlMessageMap = rlMessageMap;
        this.tvDetailsAddress = tvDetailsAddress;
        this.tvDetailsArea = tvDetailsArea;
        this.tvNavigation = tvNavigation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityMessageImmapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityMessageImmapDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent, which
        // bind needs; the parent still supplies layout parameters, and an attachToParent of true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.main_activity_message_immap_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityMessageImmapDetailsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Each id is stored before its lookup, so after a break id holds the missing view's id;
        // e.g. if layout_address is absent the check stops at once and the other four are never
        // searched.
        missingId: {
            id = R.id.layout_address;
            LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.rl_message_map;
            FrameLayout rlMessageMap = ViewBindings.findChildViewById(rootView, id);
            if (rlMessageMap == null) {
                break missingId;
            }

            id = R.id.tv_details_address;
            TextView tvDetailsAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsAddress == null) {
                break missingId;
            }

            id = R.id.tv_details_area;
            TextView tvDetailsArea = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsArea == null) {
                break missingId;
            }

            id = R.id.tv_navigation;
            TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
            if (tvNavigation == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is
            // thrown.
            return new MainActivityMessageImmapDetailsBinding((RelativeLayout) rootView, layoutAddress, rlMessageMap,
                    tvDetailsAddress, tvDetailsArea, tvNavigation);
        }
        // getResourceName gives the readable package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
