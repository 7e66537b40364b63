/*
 * Binds and unbinds ShareDialogFragment's grid view: the constructor finds rlv_share_channel in
 * the source view and assigns it to the fragment, and unbind clears it.
 */
package com.pellatia.business2.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.business2.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  private ShareDialogFragment target;

  public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View source) {
    this.target = target;

    target.rlvShareChannel = Utils.findRequiredViewAsType(source, R.id.rlv_share_channel, "field 'rlvShareChannel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareDialogFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvShareChannel = null;
  }
}
