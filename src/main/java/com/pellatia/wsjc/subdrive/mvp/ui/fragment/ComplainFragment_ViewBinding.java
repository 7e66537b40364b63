/*
 * Connects ComplainFragment's annotated fields to views in its layout and sends taps on the submit
 * view to onViewClicked. The constructor fails at once if any required view is missing or has the
 * wrong type. unbind must run once: it nulls the fields, detaches the submit listener and throws
 * if called again.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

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

public class ComplainFragment_ViewBinding implements Unbinder {
  private ComplainFragment target;

  /**
   * Holds the submit view so that unbind can remove its listener.
   */
  private View view48ab;

  @UiThread
  public ComplainFragment_ViewBinding(final ComplainFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvComplaintReason = Utils.findRequiredViewAsType(source, R.id.tv_complaint_reason, "field 'tvComplaintReason'", TextView.class);
    target.etComplaintSupplyContent = Utils.findRequiredViewAsType(source, R.id.et_complaint_supply_content, "field 'etComplaintSupplyContent'", EditText.class);
    target.llLayoutComplaintReason = Utils.findRequiredViewAsType(source, R.id.ll_layout_complaint_reason, "field 'llLayoutComplaintReason'", LinearLayout.class);
    // This view is both bound to a field and made clickable, so the same lookup is cast for the
    // field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit_complain, "field 'tvSubmitComplain' and method 'onViewClicked'");
    target.tvSubmitComplain = Utils.castView(view, R.id.tv_submit_complain, "field 'tvSubmitComplain'", TextView.class);
    view48ab = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate submits from double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvEditTextLength = Utils.findRequiredViewAsType(source, R.id.tv_edittext_length, "field 'tvEditTextLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainFragment target = this.target;
    // Once the bindings are cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds references to these views.
    target.recyclerView = null;
    target.tvComplaintReason = null;
    target.etComplaintSupplyContent = null;
    target.llLayoutComplaintReason = null;
    target.tvSubmitComplain = null;
    target.tvEditTextLength = null;

    view48ab.setOnClickListener(null);
    view48ab = null;
  }
}
