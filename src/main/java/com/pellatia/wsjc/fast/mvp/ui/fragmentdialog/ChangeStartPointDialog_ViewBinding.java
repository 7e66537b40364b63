/*
 * Binds ChangeStartPointDialog's views and click handlers using ButterKnife. The constructor finds
 * the two text views and two divider views in the inflated layout. It also sends cancel and
 * confirm taps through debouncing listeners to the dialog's onClick. unbind clears the fields and
 * listeners and may run only once.
 */
package com.pellatia.wsjc.fast.mvp.ui.fragmentdialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class ChangeStartPointDialog_ViewBinding implements Unbinder {
  private ChangeStartPointDialog target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0c039e;

  private View view7f0c039f;

  @UiThread
  public ChangeStartPointDialog_ViewBinding(final ChangeStartPointDialog target, View source) {
    this.target = target;

    View view;
    target.tvStartPointName = Utils.findRequiredViewAsType(source, R.id.tv_start_point_name, "field 'tvStartPointName'", TextView.class);
    target.tvStartPointContentTip = Utils.findRequiredViewAsType(source, R.id.tv_start_point_content_tip, "field 'tvStartPointContentTip'", TextView.class);
    // The divider lines are looked up as plain Views, with no type check.
    target.viewLineHorizontal = Utils.findRequiredView(source, R.id.view_line_horizontal, "field 'viewLineHorizontal'");
    target.viewLineVertical = Utils.findRequiredView(source, R.id.view_line_vertical, "field 'viewLineVertical'");
    view = Utils.findRequiredView(source, R.id.tv_start_point_cancel, "method 'onClick'");
    view7f0c039e = view;
    // Debouncing ignores rapid repeat taps, so confirm cannot set the result and finish twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_point_ok, "method 'onClick'");
    view7f0c039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeStartPointDialog target = this.target;
    // Calling unbind again throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartPointName = null;
    target.tvStartPointContentTip = null;
    target.viewLineHorizontal = null;
    target.viewLineVertical = null;

    view7f0c039e.setOnClickListener(null);
    view7f0c039e = null;
    view7f0c039f.setOnClickListener(null);
    view7f0c039f = null;
  }
}
