/*
 * Connects AllTypeDialogFragment's views from the inflated source view. The title and subtitle are
 * assigned directly. The no and yes views are assigned and given debouncing click listeners that
 * call onViewClicked. Those two views are kept in fields so unbind can detach their listeners.
 * unbind clears every bound field and listener and may run only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class AllTypeDialogFragment_ViewBinding implements Unbinder {
  private AllTypeDialogFragment target;

  private View view5504;

  private View view5501;

  public AllTypeDialogFragment_ViewBinding(final AllTypeDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or has another type, so every layout this
    // fragment uses must contain these four views.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_sub_title, "field 'tvDialogSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_no, "field 'tvDialogNo' and method 'onViewClicked'");
    target.tvDialogNo = Utils.castView(view, R.id.tv_dialog_no, "field 'tvDialogNo'", TextView.class);
    view5504 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one is handled,
    // on top of the fragment's own enableClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_yes, "field 'tvDialogYes' and method 'onViewClicked'");
    target.tvDialogYes = Utils.castView(view, R.id.tv_dialog_yes, "field 'tvDialogYes'", TextView.class);
    view5501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllTypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the exception above.
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogSubTitle = null;
    target.tvDialogNo = null;
    target.tvDialogYes = null;

    view5504.setOnClickListener(null);
    view5504 = null;
    view5501.setOnClickListener(null);
    view5501 = null;
  }
}
