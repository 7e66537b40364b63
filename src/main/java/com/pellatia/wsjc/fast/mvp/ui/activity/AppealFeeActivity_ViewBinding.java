/*
 * Wires AppealFeeActivity to its layout: the constructor looks up the edit field and the submit
 * button, stores the field on the activity and routes submit clicks to onClick; unbind clears
 * these references exactly once.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.EvaluateEditTextView;
import com.pellatia.wsjc.fast.R;

public class AppealFeeActivity_ViewBinding implements Unbinder {
  private AppealFeeActivity target;

  private View viewSubmit;

  public AppealFeeActivity_ViewBinding(AppealFeeActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppealFeeActivity_ViewBinding(final AppealFeeActivity target, View source) {
    this.target = target;

    View view;
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EvaluateEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AppealFeeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
