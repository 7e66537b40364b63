/*
 * Binds tv_content from the given root view into the fragment's tvContent field, and clears it
 * again on unbind. findRequiredViewAsType throws if the view is missing or is not a TextView.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class DiscountDialogFragment_ViewBinding implements Unbinder {
  private DiscountDialogFragment target;

  @UiThread
  public DiscountDialogFragment_ViewBinding(DiscountDialogFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDialogFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
