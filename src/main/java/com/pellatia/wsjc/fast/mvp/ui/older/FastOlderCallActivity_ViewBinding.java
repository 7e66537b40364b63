/*
 * Connects FastOlderCallActivity to its layout: the constructor finds the views the activity
 * needs, assigns them to the activity's fields, and gives the three clickable views debouncing
 * listeners that forward to the activity's onClick. unbind reverses this. It clears the fields and
 * listeners and can be called only once.
 */
package com.pellatia.wsjc.fast.mvp.ui.older;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.ProgressBarView;

public class FastOlderCallActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private FastOlderCallActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View ivCallingTipView;
  private View tvCancelOrderView;
  private View tvBackView;

  @UiThread
  public FastOlderCallActivity_ViewBinding(FastOlderCallActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastOlderCallActivity_ViewBinding(final FastOlderCallActivity target, View source) {
    this.target = target;

    View view;
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.viewProgressBar = Utils.findRequiredViewAsType(source, R.id.view_progressbar, "field 'viewProgressBar'", ProgressBarView.class);
    // A required lookup: if the view is missing from the layout, the lookup fails naming this
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_calling_tip, "field 'ivCallingTip' and method 'onClick'");
    target.ivCallingTip = Utils.castView(view, R.id.iv_calling_tip, "field 'ivCallingTip'", ImageView.class);
    ivCallingTipView = view;
    // The listener sends taps to onClick, which picks an action based on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_cancel_order and tv_back get only listeners; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onClick'");
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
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
    FastOlderCallActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimer = null;
    target.viewProgressBar = null;
    target.ivCallingTip = null;

    ivCallingTipView.setOnClickListener(null);
    ivCallingTipView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
