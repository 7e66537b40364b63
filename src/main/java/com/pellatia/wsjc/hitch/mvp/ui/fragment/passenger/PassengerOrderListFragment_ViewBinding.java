/*
 * Assigns the fragment's two view fields from the inflated layout and clears them again on unbind.
 * findRequiredViewAsType throws if either id is missing or has the wrong type, so both ids must
 * stay in the layout. unbind works once; a second call throws because target has been set to null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;

public class PassengerOrderListFragment_ViewBinding implements Unbinder {
  private PassengerOrderListFragment target;

  public PassengerOrderListFragment_ViewBinding(PassengerOrderListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PassengerOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
