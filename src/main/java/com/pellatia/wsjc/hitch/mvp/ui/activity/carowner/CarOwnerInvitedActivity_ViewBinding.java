/*
 * Connects CarOwnerInvitedActivity to its layout: it finds the list, the refresh layout and the
 * search container, and assigns them to the activity's fields; no click handlers are set here. The
 * one-argument constructor looks in the window's decor view, so the content view must already be
 * set.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;

public class CarOwnerInvitedActivity_ViewBinding implements Unbinder {
    private CarOwnerInvitedActivity target;

    public CarOwnerInvitedActivity_ViewBinding(CarOwnerInvitedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarOwnerInvitedActivity_ViewBinding(CarOwnerInvitedActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the error
        // names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_passenger_invite_colleagues,
                "field 'mRecyclerView'", RecyclerView.class);
        target.srlCarOwnerInvite = Utils.findRequiredViewAsType(source, R.id.srl_passenger_invite,
                "field 'srlCarOwnerInvite'", SmartRefreshLayout.class);
        target.clSearchPass = Utils.findRequiredViewAsType(source, R.id.cl_search_pass,
                "field 'clSearchPass'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CarOwnerInvitedActivity target = this.target;
        // Unbinding twice throws; the first call nulls all three fields so the activity no longer
        // holds the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.srlCarOwnerInvite = null;
        target.clSearchPass = null;
    }
}
