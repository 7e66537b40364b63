/*
 * Attaches a debouncing click listener from the riding tip's common button to onViewClicked and
 * keeps the button so that unbind can remove the listener. unbind requires a live target, clears
 * it and detaches the listener; a second call throws IllegalStateException.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class TipForRideDialogFragment_ViewBinding implements Unbinder {
  private TipForRideDialogFragment target;

  private View view2131363687;

  @UiThread
  public TipForRideDialogFragment_ViewBinding(TipForRideDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_btn, "method 'onViewClicked'");
    view2131363687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind fail at the check above.
    target = null;

    view2131363687.setOnClickListener(null);
    view2131363687 = null;
  }
}
