/*
 * Binds SubDriverCashierActivity's amount label, channel list, pay button and default-channel row
 * views, and sends clicks on the pay button and the default-channel container to onClicks. The pay
 * button is both a bound field and a click source: it is looked up once, cast to TextView and
 * given the listener. unbind nulls every bound field and detaches both listeners, and throws if
 * called a second time.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class SubDriverCashierActivity_ViewBinding implements Unbinder {
  private SubDriverCashierActivity target;

  /**
   * Pay button view, kept so that unbind can remove its click listener.
   */
  private View view7f0a0123;

  /**
   * Default-channel container; it is not a field on the activity, so only this binder holds it.
   */
  private View view7f0a00f8;

  @UiThread
  public SubDriverCashierActivity_ViewBinding(SubDriverCashierActivity target) {
    // Looks up views from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubDriverCashierActivity_ViewBinding(final SubDriverCashierActivity target, View source) {
    this.target = target;

    View view;
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.rlvPayChannel = Utils.findRequiredViewAsType(source, R.id.rlv_pay_channel, "field 'rlvPayChannel'", RecyclerView.class);
    // One lookup serves both the field and the click binding; castView fails if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f0a0123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.ctvChannel = Utils.findRequiredViewAsType(source, R.id.ctv_channel, "field 'ctvChannel'", CheckedTextView.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_default_channel, "method 'onClicks'");
    view7f0a00f8 = view;
    // Both click sources call the same onClicks, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubDriverCashierActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentAmount = null;
    target.rlvPayChannel = null;
    target.tvPay = null;
    target.ctvChannel = null;
    target.ivChannel = null;
    target.tvChannelName = null;
    target.tvBalance = null;

    // Detaching the listeners releases the anonymous listeners, which capture the activity.
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;
    view7f0a00f8.setOnClickListener(null);
    view7f0a00f8 = null;
  }
}
