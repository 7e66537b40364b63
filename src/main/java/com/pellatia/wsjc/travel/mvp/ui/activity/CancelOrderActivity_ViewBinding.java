/*
 * Binds CancelOrderActivity's views by id. It looks up the tips TextView and attaches debounced
 * click listeners to the back, cancel and waiting views, each forwarding to the activity's single
 * onClick, which branches on the view id. The one-argument constructor binds against the window's
 * decor view, so the layout must already be set. unbind clears the listeners and view references
 * and works only once; a second call throws IllegalStateException.
 */
package com.pellatia.wsjc.travel.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.travel.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  private View ivBackView;

  private View tvCancelView;

  private View tvWaitingView;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The quoted text names the member in that error message.
    target.tvCancelTips = Utils.findRequiredViewAsType(source, R.id.tv_cancel_tips, "field 'tvCancelTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Debouncing drops clicks that arrive in quick succession, so a fast double tap on cancel
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waiting, "method 'onClick'");
    tvWaitingView = view;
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
    CancelOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.tvCancelTips = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvWaitingView.setOnClickListener(null);
    tvWaitingView = null;
  }
}
