/*
 * Binds WaitAwardFragment's views. The constructor looks up the time text, find button and both
 * layouts by id, assigns them to the fragment's fields, and routes clicks on the find button to
 * onViewClick. unbind clears those fields and the click listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.common;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class WaitAwardFragment_ViewBinding implements Unbinder {
    private WaitAwardFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View viewTvFind;

    public WaitAwardFragment_ViewBinding(WaitAwardFragment target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing from the layout or the view has the wrong
        // type.
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTV'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_find, "field 'findTV' and method 'onViewClick'");
        target.findTV = Utils.castView(view, R.id.tv_find, "field 'findTV'", TextView.class);
        // The debouncing listener ignores rapid repeat clicks before calling onViewClick.
        viewTvFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.rootViewCL = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'rootViewCL'", ConstraintLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        WaitAwardFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeTV = null;
        target.findTV = null;
        target.rootViewCL = null;
        target.root = null;

        // Detaching the listener stops later clicks from reaching the released fragment.
        viewTvFind.setOnClickListener(null);
        viewTvFind = null;
    }
}
