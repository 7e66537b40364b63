/*
 * Binds rlvShareChannel of a ShareSdkFragment from the inflated view by id and clears it on
 * unbind; findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView.
 */
package com.pellatia.business2.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.business2.R;

public class ShareSdkFragment_ViewBinding implements Unbinder {
  private ShareSdkFragment target;

  public ShareSdkFragment_ViewBinding(ShareSdkFragment target, View source) {
    this.target = target;

    target.rlvShareChannel = Utils.findRequiredViewAsType(source, R.id.rlv_share_channel, "field 'rlvShareChannel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareSdkFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvShareChannel = null;
  }
}
