/*
 * Looks up BlackFragment's tips text, recycler list and refresh layout by ID in the source view at
 * construction and clears those fields on unbind. Because unbind nulls the stored target, a
 * binding can be unbound only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.personal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;

public class BlackFragment_ViewBinding implements Unbinder {
  private BlackFragment target;

  public BlackFragment_ViewBinding(BlackFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind hit the check above and throw.
    this.target = null;

    target.tvTips = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
