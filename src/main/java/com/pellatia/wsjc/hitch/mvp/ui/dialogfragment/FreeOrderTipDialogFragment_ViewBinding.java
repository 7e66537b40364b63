/*
 * Binds the tip dialog's image, two text views and confirm button into the fragment's fields, and
 * routes confirm clicks to its onClick. Every view is required: a missing id or a view of the
 * wrong type throws with a message naming the field. unbind nulls the fields, removes the button
 * listener and throws if it is called twice.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class FreeOrderTipDialogFragment_ViewBinding implements Unbinder {
  private FreeOrderTipDialogFragment target;

  private View btConfirmView;

  @UiThread
  public FreeOrderTipDialogFragment_ViewBinding(final FreeOrderTipDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.iv_free_charge_order = Utils.findRequiredViewAsType(source, R.id.iv_free_charge_order, "field 'iv_free_charge_order'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvMsgTip = Utils.findRequiredViewAsType(source, R.id.tv_msg_tip, "field 'tvMsgTip'", TextView.class);
    // bt_confirm is looked up once and serves both as the btConfirm field and as the click source;
    // castView checks its type for the field.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // Debounced clicks; onClick still applies its own Utils.enableClick() check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeOrderTipDialogFragment target = this.target;
    // The target is read into a local before clearing, so its fields can still be nulled after
    // this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_free_charge_order = null;
    target.tvTip = null;
    target.tvMsgTip = null;
    target.btConfirm = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
