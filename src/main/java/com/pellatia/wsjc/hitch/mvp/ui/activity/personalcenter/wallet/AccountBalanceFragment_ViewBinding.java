/*
 * Binds AccountBalanceFragment's refresh layout, RecyclerView and no-bill text view from the given
 * root view. Unbind nulls the three fields and throws IllegalStateException if it runs a second
 * time.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;

public class AccountBalanceFragment_ViewBinding implements Unbinder {
  private AccountBalanceFragment target;

  public AccountBalanceFragment_ViewBinding(AccountBalanceFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or has the wrong view
    // type, so all three views must be in the fragment's layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNoBill = Utils.findRequiredViewAsType(source, R.id.tv_no_bill, "field 'tvNoBill'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountBalanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvNoBill = null;
  }
}
