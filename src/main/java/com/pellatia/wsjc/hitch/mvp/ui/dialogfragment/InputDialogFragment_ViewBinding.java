/*
 * Finds InputDialogFragment's three view fields by id in the given root view and assigns them.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets the
 * fields back to null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.SafeInputView;

public class InputDialogFragment_ViewBinding implements Unbinder {
  private InputDialogFragment target;

  public InputDialogFragment_ViewBinding(InputDialogFragment target, View source) {
    this.target = target;

    target.safeInputView = Utils.findRequiredViewAsType(source, R.id.safe_input_view, "field 'safeInputView'", SafeInputView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip_input_view, "field 'tvTip'", TextView.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.error_tip, "field 'tvErrorTip'", TextView.class);
  }

  @Override
  public void unbind() {
    InputDialogFragment target = this.target;
    // unbind works only once. The first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeInputView = null;
    target.tvTip = null;
    target.tvErrorTip = null;
  }
}
