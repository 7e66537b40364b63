/*
 * Connects an ElectricFindBikeActivity to its layout. The constructor looks up five views by id
 * into the activity's fields and attaches debounced click listeners to three views. Each listener
 * passes the clicked view to target.onViewClicked, which has to tell them apart by id. The three
 * clicked views are kept in private fields so that unbind can detach their listeners. unbind may
 * run once; a second call throws.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricFindBikeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ElectricFindBikeActivity target;

  private View view7f0c005d;

  private View view7f0c00af;

  private View view7f0c00b3;

  public ElectricFindBikeActivity_ViewBinding(ElectricFindBikeActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricFindBikeActivity_ViewBinding(final ElectricFindBikeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_status, "field 'mTvLocation'", TextView.class);
    target.mTvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_refresh_time, "field 'mTvRefreshTime'", TextView.class);
    // Looked up untyped first because the same view is both cast into mIvRefresh and given a
    // listener. A missing id throws instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'mIvRefresh' and method 'onViewClicked'");
    target.mIvRefresh = Utils.castView(view, R.id.iv_icon, "field 'mIvRefresh'", ImageView.class);
    view7f0c005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHorn = Utils.findRequiredViewAsType(source, R.id.iv_horn, "field 'mIvHorn'", ImageView.class);
    target.mPbWhistle = Utils.findRequiredViewAsType(source, R.id.pb_whistle, "field 'mPbWhistle'", ProgressBar.class);
    // This view only gets a listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.electric_home_img_location, "method 'onViewClicked'");
    view7f0c00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_whistle, "method 'onViewClicked'");
    view7f0c00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricFindBikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails the check above.
    this.target = null;

    target.mTvLocation = null;
    target.mTvRefreshTime = null;
    target.mIvRefresh = null;
    target.mIvHorn = null;
    target.mPbWhistle = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity, so
    // these views no longer keep it reachable.
    view7f0c005d.setOnClickListener(null);
    view7f0c005d = null;
    view7f0c00af.setOnClickListener(null);
    view7f0c00af = null;
    view7f0c00b3.setOnClickListener(null);
    view7f0c00b3 = null;
  }
}
