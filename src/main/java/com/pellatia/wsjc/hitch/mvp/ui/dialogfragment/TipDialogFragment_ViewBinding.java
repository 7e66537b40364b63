/*
 * Finds the tip sheet's two titles and two buttons in its inflated view and assigns them to the
 * target's fields. Clicks on either button go to onClick with the tapped view. Both buttons share
 * that handler, which tells them apart by id. unbind nulls the four fields, detaches both
 * listeners and drops its own references; a second call throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class TipDialogFragment_ViewBinding implements Unbinder {
  private TipDialogFragment target;

  private View view2131362435;

  private View view2131362433;

  @UiThread
  public TipDialogFragment_ViewBinding(final TipDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    // One lookup serves both the field and the click handler; castView checks that the view is a
    // Button before the field gets it.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131362435 = view;
    // The debouncing listener keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so onClick's id check sees bt_confirm here and bt_wait in the
        // listener below.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_wait, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_wait, "field 'btCancel'", Button.class);
    view2131362433 = view;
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
    TipDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.btConfirm = null;
    target.btCancel = null;

    view2131362435.setOnClickListener(null);
    view2131362435 = null;
    view2131362433.setOnClickListener(null);
    view2131362433 = null;
  }
}
