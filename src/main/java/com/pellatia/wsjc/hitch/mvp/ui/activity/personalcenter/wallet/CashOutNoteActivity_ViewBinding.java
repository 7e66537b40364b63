/*
 * Fills CashOutNoteActivity's refreshLayout, recyclerView and tvNoBill fields with views found
 * under the given root, attaching no listeners. unbind sets those fields back to null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;

public class CashOutNoteActivity_ViewBinding implements Unbinder {
    private CashOutNoteActivity target;

    public CashOutNoteActivity_ViewBinding(CashOutNoteActivity target) {
        // Searches from the window's decor view, so the content must be set first. Each lookup
        // throws if its id is missing or the view has a different type.
        this(target, target.getWindow().getDecorView());
    }

    public CashOutNoteActivity_ViewBinding(CashOutNoteActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvNoBill = Utils.findRequiredViewAsType(source, R.id.tv_no_bill, "field 'tvNoBill'", TextView.class);
    }

    @Override
    public void unbind() {
        CashOutNoteActivity target = this.target;
        // Reading and clearing target first makes a second unbind throw instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvNoBill = null;
    }
}
