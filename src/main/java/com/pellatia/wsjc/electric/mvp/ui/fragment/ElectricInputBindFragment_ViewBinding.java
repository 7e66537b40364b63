/*
 * Generated view binding for ElectricInputBindFragment: it fills the fragment's three view fields
 * from the inflated layout and routes submit clicks to onViewClick through a
 * DebouncingOnClickListener. unbind reverses this once.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricInputBindFragment_ViewBinding implements Unbinder {
  private ElectricInputBindFragment target;

  private View tvSubmitView;

  public ElectricInputBindFragment_ViewBinding(final ElectricInputBindFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change fails at bind time.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // Kept only so unbind can detach the click listener after the target's fields are nulled.
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricInputBindFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvSubmit = null;
    target.mTvError = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
