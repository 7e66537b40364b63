/*
 * Connects WalletActivity's layout to its fields and click handler. The constructor looks up eight
 * views into the activity's fields and gives seven views a DebouncingOnClickListener that forwards
 * to onClick; unbind undoes both. The one-argument constructor binds against the activity window's
 * decor view. tv_recharge is both a field and a click target, so it is found once and then cast.
 * The view fields here exist so that unbind can detach the listeners.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  private WalletActivity target;

  /**
   * Each of the seven view fields keeps one click target so that unbind can remove its listener.
   */
  private View view7f180e;

  private View view7f1800;

  private View view7f1703;

  private View view7f1806;

  private View view7f180d;

  private View view7f180b;

  private View view7f17cc;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or has
    // another type, so a layout change surfaces at bind time rather than later.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view7f180e = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick, which then
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_pay_reddot, "field 'ivRedDot'", ImageView.class);
    target.tvTotalBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tvTotalBalance'", TextView.class);
    target.tvPeriodBalance = Utils.findRequiredViewAsType(source, R.id.tv_period_balance, "field 'tvPeriodBalance'", TextView.class);
    target.rv_banner = Utils.findRequiredViewAsType(source, R.id.rv_banner_adv, "field 'rv_banner'", RecyclerView.class);
    target.tvRedBag = Utils.findRequiredViewAsType(source, R.id.red_bag_textView, "field 'tvRedBag'", TextView.class);
    target.reMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'reMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice, "method 'onClick'");
    view7f1800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_bag, "method 'onClick'");
    view7f1703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_setting, "method 'onClick'");
    view7f1806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_title, "method 'onClick'");
    view7f180d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monthly_to_account_title, "method 'onClick'");
    view7f180b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f17cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvRecharge = null;
    target.ivRedDot = null;
    target.tvTotalBalance = null;
    target.tvPeriodBalance = null;
    target.rv_banner = null;
    target.tvRedBag = null;
    target.reMenu = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through them.
    view7f180e.setOnClickListener(null);
    view7f180e = null;
    view7f1800.setOnClickListener(null);
    view7f1800 = null;
    view7f1703.setOnClickListener(null);
    view7f1703 = null;
    view7f1806.setOnClickListener(null);
    view7f1806 = null;
    view7f180d.setOnClickListener(null);
    view7f180d = null;
    view7f180b.setOnClickListener(null);
    view7f180b = null;
    view7f17cc.setOnClickListener(null);
    view7f17cc = null;
  }
}
