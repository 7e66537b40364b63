/*
 * Binds BaoGanAccountActivity's three view fields to views in the activity's layout, and clears
 * those fields again on unbind.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.wallet.R;

public class BaoGanAccountActivity_ViewBinding implements Unbinder {
  private BaoGanAccountActivity target;

  /**
   * With no root view given, views are searched from the window's decor view.
   */
  public BaoGanAccountActivity_ViewBinding(BaoGanAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoGanAccountActivity_ViewBinding(BaoGanAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ry_baogan, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_baogan, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    BaoGanAccountActivity target = this.target;
    // Calling unbind a second time throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvAccount = null;
  }
}
