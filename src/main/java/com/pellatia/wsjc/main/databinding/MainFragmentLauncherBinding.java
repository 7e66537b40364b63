/*
 * Binds the main_fragment_launcher layout: a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout, a TextView and a CustomVideoView, each exposed as a public final field. inflate
 * creates the layout without attaching it, optionally adds it to the parent, and hands the root to
 * bind. bind finds the four children by id in declaration order. It either builds the binding or
 * throws NullPointerException naming the first child that is missing.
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
import com.pellatia.wsjc.main.widget.CustomVideoView;

public final class MainFragmentLauncherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final RelativeLayout llSplashDetails;

    @NonNull
    public final TextView splashTime;

    @NonNull
    public final CustomVideoView videoview;

    /**
     * Only bind calls this, after every child lookup has succeeded, so the four view fields are
     * never null.
     */
    private MainFragmentLauncherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart,
            @NonNull RelativeLayout llSplashDetails, @NonNull TextView splashTime,
            @NonNull CustomVideoView videoview) {
        this.rootView = rootView;
        this.ivStart = ivStart;
        this.llSplashDetails = llSplashDetails;
        this.splashTime = splashTime;
        this.videoview = videoview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, because with attach set to true it would return
        // the parent, not this root. parent still supplies layout params, and a null parent with
        // attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.main_fragment_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentLauncherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order iv_start, ll_splash_details, splash_time, videoview, and the
        // first null stops the rest. If both splash_time and videoview are absent, the message
        // names only splash_time.
        missingId: {
            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.ll_splash_details;
            RelativeLayout llSplashDetails = ViewBindings.findChildViewById(rootView, id);
            if (llSplashDetails == null) {
                break missingId;
            }

            id = R.id.splash_time;
            TextView splashTime = ViewBindings.findChildViewById(rootView, id);
            if (splashTime == null) {
                break missingId;
            }

            id = R.id.videoview;
            CustomVideoView videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type throws
            // ClassCastException here.
            return new MainFragmentLauncherBinding((RelativeLayout) rootView, ivStart, llSplashDetails, splashTime,
                    videoview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
