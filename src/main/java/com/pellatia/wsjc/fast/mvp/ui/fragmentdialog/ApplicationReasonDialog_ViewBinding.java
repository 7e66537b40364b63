/*
 * Binds ApplicationReasonDialog's views and click handlers using ButterKnife. The constructor
 * looks up each required view in the inflated layout and assigns it to the dialog's fields. It
 * also routes taps on submit and close through debouncing listeners to the dialog's onClick.
 * unbind reverses all of this exactly once.
 */
package com.pellatia.wsjc.fast.mvp.ui.fragmentdialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class ApplicationReasonDialog_ViewBinding implements Unbinder {
  private ApplicationReasonDialog target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View view7f0c0386;

  private View view7f0c0527;

  @UiThread
  public ApplicationReasonDialog_ViewBinding(final ApplicationReasonDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has the wrong type, so layout
    // changes fail at bind time.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0c0527 = view;
    // Debouncing drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view7f0c0386 = view;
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
    ApplicationReasonDialog target = this.target;
    // A second unbind call throws instead of silently clearing already-null state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.etInput = null;
    target.tvCount = null;
    target.tvSubmit = null;

    view7f0c0527.setOnClickListener(null);
    view7f0c0527 = null;
    view7f0c0386.setOnClickListener(null);
    view7f0c0386 = null;
  }
}
