/*
 * Binds ManagerDetailActivity's four display views and two action layouts from a view tree and
 * sends clicks on both layouts to the activity's onClick. The clickable views are held in fields,
 * so unbind can clear their listeners after nulling the target's view fields.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;

public class ManagerDetailActivity_ViewBinding implements Unbinder {
    private ManagerDetailActivity target;

    private View view41ae;
    private View view41b8;

    public ManagerDetailActivity_ViewBinding(ManagerDetailActivity target) {
        // Uses the window's decor view as the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    public ManagerDetailActivity_ViewBinding(final ManagerDetailActivity target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.manage_cl_iv, "field 'imageView'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.manage_cl_tv, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.manage_cl_tv_state, "field 'tvStatus'", TextView.class);
        target.tvStationName = Utils.findRequiredViewAsType(source, R.id.manage_cl_tv_state_name, "field 'tvStationName'", TextView.class);
        // Each required lookup throws if the layout lacks the id, and the message names the field
        // or method; the view is then cast to LinearLayout for the field.
        View view = Utils.findRequiredView(source, R.id.manage_call, "field 'llCall' and method 'onClick'");
        target.llCall = Utils.castView(view, R.id.manage_call, "field 'llCall'", LinearLayout.class);
        view41ae = view;
        // Debounced clicks from both layouts reach the same onClick, which tells them apart by id
        // and applies its own enableClick guard as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manage_msg, "field 'llMsg' and method 'onClick'");
        target.llMsg = Utils.castView(view, R.id.manage_msg, "field 'llMsg'", LinearLayout.class);
        view41b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManagerDetailActivity target = this.target;
        // Calling unbind twice throws because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvStationName = null;
        target.llCall = null;
        target.llMsg = null;

        view41ae.setOnClickListener(null);
        view41ae = null;
        view41b8.setOnClickListener(null);
        view41b8 = null;
    }
}
