/*
 * Connects SubdriverWaitFeeDialogFragment to its inflated layout. The constructor looks up the
 * three text views and the confirm button, stores them in the fragment's fields, and routes clicks
 * on both the confirm and refuse buttons to the fragment's single onClick. unbind reverses this
 * and may run only once.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class SubdriverWaitFeeDialogFragment_ViewBinding implements Unbinder {
  private SubdriverWaitFeeDialogFragment target;

  private View sureView;

  private View refuseView;

  public SubdriverWaitFeeDialogFragment_ViewBinding(SubdriverWaitFeeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, so a layout missing
    // any of these views fails at bind time.
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubtitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.bt_confirm, "field 'tvSure'", TextView.class);
    sureView = view;
    // The debouncing listener drops a click that follows another too closely, limiting duplicate
    // confirm or refuse requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refuse, "method 'onClick'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubdriverWaitFeeDialogFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.tvContent = null;
    target.tvContent2 = null;
    target.tvSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
