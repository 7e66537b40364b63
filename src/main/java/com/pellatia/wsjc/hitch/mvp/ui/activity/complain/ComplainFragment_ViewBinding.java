/*
 * Connects ComplainFragment to its layout. The constructor finds each annotated view, assigns it
 * to the fragment's field and routes clicks on the submit view to onViewClicked. unbind clears
 * every field and the listener. A fragment field read before binding or after unbind is null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.complain;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class ComplainFragment_ViewBinding implements Unbinder {
  private ComplainFragment target;

  /**
   * Retained only so that unbind can remove the click listener from the submit view.
   */
  private View tvSubmitComplaintView;

  public ComplainFragment_ViewBinding(final ComplainFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws here, with the field named in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvComplaintReason = Utils.findRequiredViewAsType(source, R.id.tv_complaint_reason, "field 'tvComplaintReason'", TextView.class);
    target.etComplaintSupplyContent = Utils.findRequiredViewAsType(source, R.id.et_complaint_supply_content, "field 'etComplaintSupplyContent'", EditText.class);
    target.llLayoutComplaintReason = Utils.findRequiredViewAsType(source, R.id.ll_layout_complaint_reason, "field 'llLayoutComplaintReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_complaint, "field 'tvSubmitComplaint' and method 'onViewClicked'");
    target.tvSubmitComplaint = Utils.castView(view, R.id.tv_submit_complaint, "field 'tvSubmitComplaint'", TextView.class);
    tvSubmitComplaintView = view;
    // Debouncing ignores a click that arrives too soon after the previous one, which keeps a
    // double tap from sending the complaint twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvEditTextLength = Utils.findRequiredViewAsType(source, R.id.tv_edittext_length, "field 'tvEditTextLength'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind throw rather than repeat.
    this.target = null;

    target.recyclerView = null;
    target.tvComplaintReason = null;
    target.etComplaintSupplyContent = null;
    target.llLayoutComplaintReason = null;
    target.tvSubmitComplaint = null;
    target.tvEditTextLength = null;

    // Detaching the listener stops the view from calling into a fragment whose view fields are now
    // null.
    tvSubmitComplaintView.setOnClickListener(null);
    tvSubmitComplaintView = null;
  }
}
