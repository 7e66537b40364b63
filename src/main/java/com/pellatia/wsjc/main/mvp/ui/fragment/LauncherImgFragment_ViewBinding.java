/*
 * Wires the launcher fragment's four views from the inflated source view and sends clicks on the
 * detail area to the fragment's onClick through a debouncing listener. unbind clears those fields
 * and the listener; calling unbind a second time throws.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.widget.CustomVideoView;

public class LauncherImgFragment_ViewBinding implements Unbinder {
    private LauncherImgFragment target;

    /**
     * The detail view is kept here so unbind can remove its click listener.
     */
    private View llSplashDetailsView;

    public LauncherImgFragment_ViewBinding(final LauncherImgFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with the quoted field description when the id is missing or has
        // the wrong type.
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
        target.splashTime = Utils.findRequiredViewAsType(source, R.id.splash_time, "field 'splashTime'", TextView.class);
        target.customVideoView = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'customVideoView'", CustomVideoView.class);
        // The detail area is found as a plain View first so that the same instance can be cast
        // into the field and given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_splash_details, "field 'll_splash_details'");
        target.ll_splash_details = Utils.castView(view, R.id.ll_splash_details, "field 'll_splash_details'", RelativeLayout.class);
        llSplashDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LauncherImgFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStart = null;
        target.splashTime = null;
        target.customVideoView = null;
        target.ll_splash_details = null;

        llSplashDetailsView.setOnClickListener(null);
        llSplashDetailsView = null;
    }
}
