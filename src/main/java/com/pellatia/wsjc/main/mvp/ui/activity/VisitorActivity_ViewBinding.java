/*
 * Binds VisitorActivity's bottom tab RecyclerView by id, using the window's decor view as the
 * search root when no view is given, and clears that field again in unbind.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class VisitorActivity_ViewBinding implements Unbinder {
    private VisitorActivity target;

    @UiThread
    public VisitorActivity_ViewBinding(VisitorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitorActivity_ViewBinding(VisitorActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists or if the view is not a RecyclerView.
        target.main_rv_bottom_tab = Utils.findRequiredViewAsType(source, R.id.main_rv_bottom_tab, "field 'main_rv_bottom_tab'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorActivity target = this.target;
        // A second unbind call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main_rv_bottom_tab = null;
    }
}
