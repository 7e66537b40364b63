/*
 * Looks up the five views of WalletRechargeResultActivity's layout by resource id and stores them
 * in the activity's fields, then sets them back to null on unbind. No listeners are attached here,
 * since the activity sets its own click handlers. Binding must follow setting the content view,
 * because each lookup is required.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletRechargeResultActivity_ViewBinding implements Unbinder {
  private WalletRechargeResultActivity target;

  public WalletRechargeResultActivity_ViewBinding(WalletRechargeResultActivity target) {
    // Searches the window's decor view, so the ids may sit anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public WalletRechargeResultActivity_ViewBinding(WalletRechargeResultActivity target,
      View source) {
    this.target = target;

    target.rechargeResultImageView = Utils.findRequiredViewAsType(source, R.id.recharge_result_imageView, "field 'rechargeResultImageView'", ImageView.class);
    target.rechargeResultTextView = Utils.findRequiredViewAsType(source, R.id.recharge_result_textView, "field 'rechargeResultTextView'", TextView.class);
    target.noPassTextView = Utils.findRequiredViewAsType(source, R.id.nopass_wallet_pay_textView, "field 'noPassTextView'", TextView.class);
    target.backTextView = Utils.findRequiredViewAsType(source, R.id.back_wallet_pay_textView, "field 'backTextView'", TextView.class);
    target.redBagTextView = Utils.findRequiredViewAsType(source, R.id.red_bag_textView, "field 'redBagTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletRechargeResultActivity target = this.target;
    // Throws on a second unbind; target is nulled first so the activity can't be cleared twice
    // through this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeResultImageView = null;
    target.rechargeResultTextView = null;
    target.noPassTextView = null;
    target.backTextView = null;
    target.redBagTextView = null;
  }
}
