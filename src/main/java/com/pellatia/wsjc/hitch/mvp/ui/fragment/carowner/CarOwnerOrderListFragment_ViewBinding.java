/*
 * Connects the list fragment's RecyclerView and SmartRefreshLayout fields to the inflated layout
 * with Butter Knife's required lookups, which throw if either id is missing. unbind nulls both
 * fields and clears its target first, so a second call throws instead of repeating the work.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;

public class CarOwnerOrderListFragment_ViewBinding implements Unbinder {
  private CarOwnerOrderListFragment target;

  public CarOwnerOrderListFragment_ViewBinding(CarOwnerOrderListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarOwnerOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
