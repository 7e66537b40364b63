/*
 * Connects CommonPayActivity's view fields and its onClick handler to the layout. tv_pay is bound
 * both as a field and as a click target, while img_back is only a click target. The two clickable
 * views are kept in fields so unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class CommonPayActivity_ViewBinding implements Unbinder {
  private CommonPayActivity target;

  private View tvPayView;
  private View imgBackView;

  /**
   * With no root view given, views are searched from the activity window's decor view.
   */
  public CommonPayActivity_ViewBinding(CommonPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonPayActivity_ViewBinding(final CommonPayActivity target, View source) {
    this.target = target;

    target.ryChannels = Utils.findRequiredViewAsType(source, R.id.ry_channels, "field 'ryChannels'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view produces an error
    // message that points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks on any bound view until
    // the previous click has been handled, then forwards the view to the activity's onClick.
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
    CommonPayActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryChannels = null;
    target.tvMoney = null;
    target.tvPay = null;

    // The listeners are detached because each one holds the activity, and then the saved view
    // references are dropped.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
