/*
 * Connects ElectricRideDetailActivity to its layout. The constructor finds each required view in
 * the source view and stores it in the matching activity field. The share icon also gets a
 * debouncing click listener that forwards each click to onViewClicked. The share view is kept here
 * so that unbind can remove its listener after nulling all twelve activity fields; unbind works
 * once and throws on a second call.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricRideDetailActivity_ViewBinding implements Unbinder {
    private ElectricRideDetailActivity target;

    private View shareView;

    public ElectricRideDetailActivity_ViewBinding(ElectricRideDetailActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ElectricRideDetailActivity_ViewBinding(final ElectricRideDetailActivity target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // The root and the bottom layout are bound as plain View, since the activity only changes
        // their visibility and background.
        target.mRootView = Utils.findRequiredView(source, R.id.root, "field 'mRootView'");
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvRideTime = Utils.findRequiredViewAsType(source, R.id.tv_ride_time, "field 'mTvRideTime'", TextView.class);
        target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
        // The share icon is both the mIvShare field and the only click target, so it is looked up
        // once, then cast and given its listener.
        View view = Utils.findRequiredView(source, R.id.iv_share,
                "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, R.id.iv_share,
                "field 'mIvShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'mIvMap'", ImageView.class);
        target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
        target.mIvShareCode = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvShareCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        ElectricRideDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind hit the exception above.
        this.target = null;

        target.mTvName = null;
        target.mRootView = null;
        target.mTvTime = null;
        target.mTvStart = null;
        target.mTvEnd = null;
        target.mTvDistance = null;
        target.mTvRideTime = null;
        target.mTvSpeed = null;
        target.mIvShare = null;
        target.mIvMap = null;
        target.mLayoutBottom = null;
        target.mIvShareCode = null;

        // The listener captures the activity to forward clicks, so removing it drops the view's
        // path back to the activity.
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
