/*
 * Binds FastConfirmCallActivity's fast_fragment FrameLayout from a view tree and clears that field
 * again on unbind.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class FastConfirmCallActivity_ViewBinding implements Unbinder {
  private FastConfirmCallActivity target;

  public FastConfirmCallActivity_ViewBinding(FastConfirmCallActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FastConfirmCallActivity_ViewBinding(FastConfirmCallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view is not a
    // FrameLayout.
    target.fast_fragment = Utils.findRequiredViewAsType(source, R.id.fast_fragment, "field 'fast_fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FastConfirmCallActivity target = this.target;
    // Unbinding is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fast_fragment = null;
  }
}
