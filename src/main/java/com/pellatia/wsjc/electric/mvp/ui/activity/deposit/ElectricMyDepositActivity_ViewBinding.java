/*
 * Wires ElectricMyDepositActivity to its layout. The constructor finds each required view under a
 * root, stores the typed views in the activity's fields, and gives five clickable views a
 * debouncing listener that forwards to target.onClick. The views that carry listeners are also
 * kept here so unbind can detach them and null every field. Binding is one-shot: unbind may run
 * only once per instance.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.deposit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricMyDepositActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there to detect a second call.
   */
  private ElectricMyDepositActivity target;

  /**
   * Kept so unbind can remove their click listeners; the buy package, back and record views have
   * no field in the activity.
   */
  private View txtRefundView;
  private View electricMyDepositToPayView;
  private View txtBuyPackageView;
  private View imgBackView;
  private View txtDepositRecordView;

  public ElectricMyDepositActivity_ViewBinding(ElectricMyDepositActivity target) {
    // Defaults the search root to the window's decor view, so any id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricMyDepositActivity_ViewBinding(final ElectricMyDepositActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.electric_my_deposit_txt_title, "field 'txt_title'", TextView.class);
    target.txt_state = Utils.findRequiredViewAsType(source, R.id.electric_my_deposit_txt_state, "field 'txt_state'", TextView.class);
    target.ll_deposit_price = Utils.findRequiredViewAsType(source, R.id.electric_my_deposit_ll_deposit_price, "field 'll_deposit_price'", LinearLayout.class);
    target.txt_deposit_price = Utils.findRequiredViewAsType(source, R.id.electric_my_deposit_txt_deposit_price, "field 'txt_deposit_price'", TextView.class);
    target.ll_buy_package = Utils.findRequiredViewAsType(source, R.id.electric_my_deposit_ll_buy_package, "field 'll_buy_package'", LinearLayout.class);
    target.txt_bind_pay_hint = Utils.findRequiredViewAsType(source, R.id.electric_my_deposit_txt_bind_pay_hint, "field 'txt_bind_pay_hint'", TextView.class);
    View view;
    // Views that have both a field and a click handler are found once, then cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.electric_my_deposit_txt_refund, "field 'txt_refund' and method 'onClick'");
    target.txt_refund = Utils.castView(view, R.id.electric_my_deposit_txt_refund, "field 'txt_refund'", TextView.class);
    txtRefundView = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the main thread; the
    // activity's enableClick check applies after that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electric_my_deposit_to_pay, "field 'electric_my_deposit_to_pay' and method 'onClick'");
    target.electric_my_deposit_to_pay = Utils.castView(view, R.id.electric_my_deposit_to_pay, "field 'electric_my_deposit_to_pay'", TextView.class);
    electricMyDepositToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_hint = Utils.findRequiredViewAsType(source, R.id.electric_my_deposit_txt_hint, "field 'txt_hint'", TextView.class);
    // This view has no field; it serves only as a click source.
    view = Utils.findRequiredView(source, R.id.electric_my_deposit_txt_buy_package, "method 'onClick'");
    txtBuyPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electric_my_deposit_img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit_record, "method 'onClick'");
    txtDepositRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricMyDepositActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_state = null;
    target.ll_deposit_price = null;
    target.txt_deposit_price = null;
    target.ll_buy_package = null;
    target.txt_bind_pay_hint = null;
    target.txt_refund = null;
    target.electric_my_deposit_to_pay = null;
    target.txt_hint = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold the activity.
    txtRefundView.setOnClickListener(null);
    txtRefundView = null;
    electricMyDepositToPayView.setOnClickListener(null);
    electricMyDepositToPayView = null;
    txtBuyPackageView.setOnClickListener(null);
    txtBuyPackageView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtDepositRecordView.setOnClickListener(null);
    txtDepositRecordView = null;
  }
}
