/*
 * Wires the free-order sheet's confirm and cancel buttons to its onClicks method and undoes this
 * on unbind. Both buttons must exist in the root view, or findRequiredView throws. Each listener
 * is a DebouncingOnClickListener, which drops a click that comes right after another, and onClicks
 * adds its own Utils.enableClick() check on top.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class FreeOrderDialogFragment_ViewBinding implements Unbinder {
  private FreeOrderDialogFragment target;

  private View btnConfirmView;

  private View btnCancelView;

  @UiThread
  public FreeOrderDialogFragment_ViewBinding(final FreeOrderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicks'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClicks'");
    btnCancelView = view;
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
    // A second unbind throws. Clearing the button listeners stops later clicks from reaching the
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
