/*
 * Binds the fragment's four text views from the inflated source view and routes taps on the left
 * and right buttons to onViewClicked; unbind releases them. The constructor looks up each view by
 * id and fails if a required one is missing. It keeps the two button views so unbind can later
 * remove their listeners.
 */
package com.pellatia.wsjc.hitch.widget.commondialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class HitchDialogFragment_ViewBinding implements Unbinder {

    private com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogFragment target;

    private View leftView;
    private View rightView;

    public HitchDialogFragment_ViewBinding(com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        leftView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, in
        // addition to the Utils.enableClick check in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogFragment target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvLeft = null;
        target.tvRight = null;

        // Listeners are removed so the button views no longer reference the fragment.
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
