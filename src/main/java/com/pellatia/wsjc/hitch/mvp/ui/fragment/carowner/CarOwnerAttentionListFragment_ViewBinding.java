/*
 * Connects CarOwnerAttentionListFragment's recyclerView and refreshLayout fields to the
 * recycler_view and refresh_layout views of the inflated layout, and clears them again in unbind.
 * The constructor throws if either view is missing or of the wrong type. unbind throws on a second
 * call because target is then null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;

public class CarOwnerAttentionListFragment_ViewBinding implements Unbinder {
    private CarOwnerAttentionListFragment target;

    public CarOwnerAttentionListFragment_ViewBinding(CarOwnerAttentionListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CarOwnerAttentionListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
