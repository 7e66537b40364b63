/*
 * Binds SubCancelReasonActivity's reason list, detail input, counter and tip views, and routes
 * clicks on its two buttons into onViewClicked. It keeps its own references to both buttons so
 * unbind can detach their listeners after clearing the activity's view fields.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class SubCancelReasonActivity_ViewBinding implements Unbinder {
  private SubCancelReasonActivity target;

  private View viewCancelNo;

  private View viewCancelConfirm;

  @UiThread
  public SubCancelReasonActivity_ViewBinding(SubCancelReasonActivity target) {
    // The one-argument form binds against the whole window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubCancelReasonActivity_ViewBinding(final SubCancelReasonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the tree or the view has the wrong
    // type, so the layout must contain all five views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCancelContentTip = Utils.findRequiredViewAsType(source, R.id.tv_cancel_content_tip, "field 'tvCancelContentTip'", TextView.class);
    target.etCancelContentDetails = Utils.findRequiredViewAsType(source, R.id.et_cancel_content_details, "field 'etCancelContentDetails'", EditText.class);
    target.llCancelContentDetails = Utils.findRequiredViewAsType(source, R.id.ll_cancel_content_details, "field 'llCancelContentDetails'", LinearLayout.class);
    target.tvEditTextLength = Utils.findRequiredViewAsType(source, R.id.tv_edittext_length, "field 'tvEditTextLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_no, "method 'onViewClicked'");
    viewCancelNo = view;
    // Both buttons share one handler, which tells them apart by view id; the debouncing listener
    // drops rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_confirm, "method 'onViewClicked'");
    viewCancelConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCancelReasonActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity must not touch these views again.
    target.recyclerView = null;
    target.tvCancelContentTip = null;
    target.etCancelContentDetails = null;
    target.llCancelContentDetails = null;
    target.tvEditTextLength = null;

    viewCancelNo.setOnClickListener(null);
    viewCancelNo = null;
    viewCancelConfirm.setOnClickListener(null);
    viewCancelConfirm = null;
  }
}
