/*
 * Connects CommonRouteListActivity's annotated fields and back-button handler to views found by id
 * under a root view. The constructor fills the list and background fields and gives the toolbar
 * back view a debouncing listener that calls onViewClicked. unbind later clears those fields and
 * that listener, and it can run only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.commonroute;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CommonRouteListActivity_ViewBinding implements Unbinder {
  private CommonRouteListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view_other;

  public CommonRouteListActivity_ViewBinding(CommonRouteListActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CommonRouteListActivity_ViewBinding(final CommonRouteListActivity target, View source) {
    this.target = target;

    View view;
    target.rlvCommonRoute = Utils.findRequiredViewAsType(source, R.id.rlv_common_route, "field 'rlvCommonRoute'", RecyclerView.class);
    target.clBgRoute = Utils.findRequiredViewAsType(source, R.id.cl_bg_route, "field 'clBgRoute'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.base_toolbar_img_back, "method 'onViewClicked'");
    view_other = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommonRouteListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCommonRoute = null;
    target.clBgRoute = null;

    view_other.setOnClickListener(null);
    view_other = null;
  }
}
