/*
 * Binds OtherPayActivity's channel list, amount text and pay button to its fields, and sends
 * clicks on the pay button and the back image to the activity's onClick(View). Each lookup goes
 * through ButterKnife's Utils, which throws if the layout lacks the view, so the layout must be
 * set before construction. unbind clears the fields and both listeners and throws if it is called
 * a second time.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class OtherPayActivity_ViewBinding implements Unbinder {
  private OtherPayActivity target;

  /**
   * Both views are kept only so unbind can detach their listeners; the back image has no field on
   * the activity.
   */
  private View tvPayView;
  private View imgBackView;

  public OtherPayActivity_ViewBinding(OtherPayActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OtherPayActivity_ViewBinding(final OtherPayActivity target, View source) {
    this.target = target;

    View view;
    target.ryChannels = Utils.findRequiredViewAsType(source, R.id.ry_channels, "field 'ryChannels'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // One lookup serves both the field and the click listener, so the pay button is found only
    // once.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherPayActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running on views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryChannels = null;
    target.tvMoney = null;
    target.tvPay = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
