/*
 * Binds the recycler view and refresh layout of PasAttentionListFragment's layout to its fields
 * and clears them on unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;

public class PasAttentionListFragment_ViewBinding implements Unbinder {
  private PasAttentionListFragment target;

  public PasAttentionListFragment_ViewBinding(PasAttentionListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PasAttentionListFragment target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
