/*
 * Looks up the five views of EComplainActivity's layout by id, stores them in the activity's
 * fields, and nulls them again on unbind. Construction with only the activity searches its
 * window's decor view, so the content view must already be set.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.complain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class EComplainActivity_ViewBinding implements Unbinder {
  private EComplainActivity target;

  @UiThread
  public EComplainActivity_ViewBinding(EComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EComplainActivity_ViewBinding(EComplainActivity target, View source) {
    this.target = target;

    // Throws if a view is absent or of another type; the quoted string names the field in that
    // error.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvDriverCarnum = Utils.findRequiredViewAsType(source, R.id.tv_driver_carnum, "field 'tvDriverCarnum'", TextView.class);
    target.tvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'tvOrderCancelTime'", TextView.class);
    target.flayoutFragment = Utils.findRequiredViewAsType(source, R.id.flayout_fragment, "field 'flayoutFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EComplainActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the view fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.tvDriverCarnum = null;
    target.tvOrderCancelTime = null;
    target.flayoutFragment = null;
  }
}
