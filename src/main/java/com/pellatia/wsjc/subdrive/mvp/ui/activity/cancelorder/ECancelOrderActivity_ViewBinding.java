/*
 * Binds ECancelOrderActivity's logo, tip and call-driver views from the layout, and routes clicks
 * on the call-driver icon and both cancel buttons to its onViewClicked. The constructor needs the
 * content view already set, since it looks the views up from the window's decor view. unbind
 * reverses the binding by nulling the activity's fields and detaching the three listeners, and it
 * may be called only once.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class ECancelOrderActivity_ViewBinding implements Unbinder {
  private ECancelOrderActivity target;

  private View view1277;

  private View view1278;

  private View view1279;

  @UiThread
  public ECancelOrderActivity_ViewBinding(ECancelOrderActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECancelOrderActivity_ViewBinding(final ECancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, so a layout change that drops or
    // retypes one of these views fails here at bind time.
    target.ivCancelLogo = Utils.findRequiredViewAsType(source, R.id.iv_cancel_logo, "field 'ivCancelLogo'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_driver, "field 'ivCallDriver' and method 'onViewClicked'");
    target.ivCallDriver = Utils.castView(view, R.id.iv_call_driver, "field 'ivCallDriver'", ImageView.class);
    // Each clickable view is kept so that unbind can remove its listener.
    view1277 = view;
    // A debouncing listener suppresses rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field of its own; it is only wired to the click handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel_no, "method 'onViewClicked'");
    view1278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_confirm, "method 'onViewClicked'");
    view1279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ECancelOrderActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancelLogo = null;
    target.tvTip = null;
    target.ivCallDriver = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view1277.setOnClickListener(null);
    view1277 = null;
    view1278.setOnClickListener(null);
    view1278 = null;
    view1279.setOnClickListener(null);
    view1279 = null;
  }
}
