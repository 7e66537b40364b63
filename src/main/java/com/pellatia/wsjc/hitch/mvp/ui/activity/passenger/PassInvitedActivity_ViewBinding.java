/*
 * Looks up three views of the passenger invite screen (a list, its pull-to-refresh container and a
 * search area) by resource id, stores them in the activity's fields, and clears them again on
 * unbind. The binding must be built after the activity's layout is in place, and unbind may run
 * only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.passenger;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;

public class PassInvitedActivity_ViewBinding implements Unbinder {
  private PassInvitedActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  public PassInvitedActivity_ViewBinding(PassInvitedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassInvitedActivity_ViewBinding(PassInvitedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_passenger_invite_colleagues, "field 'mRecyclerView'", RecyclerView.class);
    target.srlPassengerInvite = Utils.findRequiredViewAsType(source, R.id.srl_passenger_invite, "field 'srlPassengerInvite'", SmartRefreshLayout.class);
    target.clSearchPass = Utils.findRequiredViewAsType(source, R.id.cl_search_pass, "field 'clSearchPass'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PassInvitedActivity target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.srlPassengerInvite = null;
    target.clSearchPass = null;
  }
}
