/*
 * Connects the cashier activity to its views: finds each required view by id under the root, casts
 * it, and stores it in the activity's field. It also attaches debounced click listeners to the pay
 * button and the default channel row, and both listeners call onClicks. unbind reverses all of
 * this: it nulls the fields and detaches both listeners.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class HitchCashierActivity_ViewBinding implements Unbinder {
  private HitchCashierActivity target;

  /**
   * Kept so that unbind can detach the pay button's listener.
   */
  private View view4c70;

  /**
   * Kept so that unbind can detach the default channel row's listener.
   */
  private View view424e;

  public HitchCashierActivity_ViewBinding(HitchCashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HitchCashierActivity_ViewBinding(final HitchCashierActivity target, View source) {
    this.target = target;

    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.rlvPayChannel = Utils.findRequiredViewAsType(source, R.id.rlv_pay_channel, "field 'rlvPayChannel'", RecyclerView.class);
    // The pay button is both a field and a click target, so it is found once, cast on its own, and
    // then given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view4c70 = view;
    // Clicks that arrive before the previous one has been posted back are ignored, so a quick
    // double tap calls onClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ctvChannel = Utils.findRequiredViewAsType(source, R.id.ctv_channel, "field 'ctvChannel'", CheckedTextView.class);
    target.tvWeChatPayLimit = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay_limit, "field 'tvWeChatPayLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_default_channel, "method 'onClicks'");
    view424e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HitchCashierActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentAmount = null;
    target.rlvPayChannel = null;
    target.tvPay = null;
    target.ivChannel = null;
    target.tvChannelName = null;
    target.tvBalance = null;
    target.ctvChannel = null;
    target.tvWeChatPayLimit = null;

    view4c70.setOnClickListener(null);
    view4c70 = null;
    view424e.setOnClickListener(null);
    view424e = null;
  }
}
