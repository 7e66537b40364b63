/*
 * Connects the settings layout to LogoutSetActivity with ButterKnife. The constructor looks up
 * four views from the given root and routes each one's clicks to onViewClicked, and unbind later
 * removes those listeners. Each bound view is held in its own field so that unbind can reach it
 * again.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.ownerlogout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class LogoutSetActivity_ViewBinding implements Unbinder {
  private LogoutSetActivity target;

  private View view3cf;

  private View view3d4;

  private View view3d5;

  private View view384;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public LogoutSetActivity_ViewBinding(LogoutSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutSetActivity_ViewBinding(final LogoutSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.logout_set_bg_view, "method 'onViewClicked'");
    view3cf = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread runs
    // the reset it posts after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_set_icon_img, "method 'onViewClicked'");
    view3d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_set_title_tv, "method 'onViewClicked'");
    view3d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_set_next_img, "method 'onViewClicked'");
    view384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer hold a reference to the activity.
    view3cf.setOnClickListener(null);
    view3cf = null;
    view3d4.setOnClickListener(null);
    view3d4 = null;
    view3d5.setOnClickListener(null);
    view3d5 = null;
    view384.setOnClickListener(null);
    view384 = null;
  }
}
