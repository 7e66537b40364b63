/*
 * Links the activity's smartRefreshLayout and recyclerViewOrderList fields to the views with ids
 * sr_layout and rv_order_list, and sets both to null on unbind.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.main.R;

public class OngoingOrderListActivity_ViewBinding implements Unbinder {
  private OngoingOrderListActivity target;

  public OngoingOrderListActivity_ViewBinding(OngoingOrderListActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OngoingOrderListActivity_ViewBinding(OngoingOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either view is missing or of another type, so the layout
    // must contain both ids.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'recyclerViewOrderList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OngoingOrderListActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerViewOrderList = null;
  }
}
