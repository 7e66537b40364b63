/*
 * Binds OtherPayInfoActivity's six detail text views and its pay button to the activity's fields,
 * failing if any is missing from the layout. Clicks on the pay button call the activity's
 * no-argument onClick through a debouncing listener. unbind nulls every field, removes that
 * listener, and throws if it is called twice.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class OtherPayInfoActivity_ViewBinding implements Unbinder {
  private OtherPayInfoActivity target;

  /**
   * Kept only so unbind can remove the pay button's listener.
   */
  private View tvPayView;

  public OtherPayInfoActivity_ViewBinding(OtherPayInfoActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OtherPayInfoActivity_ViewBinding(final OtherPayInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The pay button is both a field and the click source, so a single lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, so the activity never sees which view was clicked.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OtherPayInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast rather than null fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTel = null;
    target.tvCity = null;
    target.tvType = null;
    target.tvDay = null;
    target.tvMoney = null;
    target.tvPay = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
