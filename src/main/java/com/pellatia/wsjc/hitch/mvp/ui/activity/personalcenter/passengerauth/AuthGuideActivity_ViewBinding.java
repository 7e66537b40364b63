/*
 * Binds AuthGuideActivity's views by id and routes their clicks, then undoes both in unbind. The
 * constructor looks up each required view in source and stores a typed reference in the activity's
 * field. For each of the ten clickable views it also keeps its own copy, so unbind can detach the
 * listener later. Every click listener calls the same target.onViewClicked, so that method must
 * tell the views apart by id. unbind may run only once per binding, and the activity must not use
 * its bound fields after it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class AuthGuideActivity_ViewBinding implements Unbinder {
  private AuthGuideActivity target;

  /**
   * These are the binding's own references to the clickable views, kept apart from the activity's
   * fields. unbind nulls those fields first and still needs these references to remove the
   * listeners.
   */
  private View viewIdLook;

  private View viewIdLoad;

  private View viewDriveChange;

  private View viewDriveLoad;

  private View viewTravelChange;

  private View viewTravelLoad;

  private View viewCarInfoChange;

  private View viewCarInfoLoad;

  private View viewCommit;

  private View viewLookCommit;

  public AuthGuideActivity_ViewBinding(AuthGuideActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AuthGuideActivity_ViewBinding(final AuthGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method in the
    // description string when the id is missing from the layout. A renamed or removed id therefore
    // fails at bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_id_card_album, "field 'btnIdLook' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the same description if it
    // is not.
    target.btnIdLook = Utils.castView(view, R.id.tv_id_card_album, "field 'btnIdLook'", TextView.class);
    viewIdLook = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's handling
    // has been posted back, which guards against double taps. Its flag is shared by all such
    // listeners, so a tap on one view briefly blocks taps on the others too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_card_take, "field 'btnIdLoad' and method 'onViewClicked'");
    target.btnIdLoad = Utils.castView(view, R.id.tv_id_card_take, "field 'btnIdLoad'", TextView.class);
    viewIdLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Status views get only a field and no listener, so they never reach onViewClicked.
    target.btnIdStatus = Utils.findRequiredViewAsType(source, R.id.tv_id_card_status, "field 'btnIdStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_driver_license_album, "field 'btnDriveChange' and method 'onViewClicked'");
    target.btnDriveChange = Utils.castView(view, R.id.tv_driver_license_album, "field 'btnDriveChange'", TextView.class);
    viewDriveChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_license_take, "field 'btnDriveLoad' and method 'onViewClicked'");
    target.btnDriveLoad = Utils.castView(view, R.id.tv_driver_license_take, "field 'btnDriveLoad'", TextView.class);
    viewDriveLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnDriveStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_status, "field 'btnDriveStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_travel_license_album, "field 'btnTravelChange' and method 'onViewClicked'");
    target.btnTravelChange = Utils.castView(view, R.id.tv_travel_license_album, "field 'btnTravelChange'", TextView.class);
    viewTravelChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel_license_take, "field 'btnTravelLoad' and method 'onViewClicked'");
    target.btnTravelLoad = Utils.castView(view, R.id.tv_travel_license_take, "field 'btnTravelLoad'", TextView.class);
    viewTravelLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnTravelStatus = Utils.findRequiredViewAsType(source, R.id.tv_travel_license_status, "field 'btnTravelStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_info_album, "field 'btnCarInfoChange' and method 'onViewClicked'");
    target.btnCarInfoChange = Utils.castView(view, R.id.tv_car_info_album, "field 'btnCarInfoChange'", TextView.class);
    viewCarInfoChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_info_take, "field 'btnCarInfoLoad' and method 'onViewClicked'");
    target.btnCarInfoLoad = Utils.castView(view, R.id.tv_car_info_take, "field 'btnCarInfoLoad'", TextView.class);
    viewCarInfoLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnCarInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_info_status, "field 'btnCarInfoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLookCommit is bound as a LinearLayout with no listener; the clickable element for it is
    // tv_look_commit below.
    target.llLookCommit = Utils.findRequiredViewAsType(source, R.id.look_commit_info, "field 'llLookCommit'", LinearLayout.class);
    // tv_look_commit has a click handler but no matching field on the activity, so its only
    // reference lives in viewLookCommit.
    view = Utils.findRequiredView(source, R.id.tv_look_commit, "method 'onViewClicked'");
    viewLookCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthGuideActivity target = this.target;
    // A second call throws because the first call already nulled target. Clearing this.target
    // before the rest means a failure further down still leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnIdLook = null;
    target.btnIdLoad = null;
    target.btnIdStatus = null;
    target.btnDriveChange = null;
    target.btnDriveLoad = null;
    target.btnDriveStatus = null;
    target.btnTravelChange = null;
    target.btnTravelLoad = null;
    target.btnTravelStatus = null;
    target.btnCarInfoChange = null;
    target.btnCarInfoLoad = null;
    target.btnCarInfoStatus = null;
    target.btnCommit = null;
    target.llLookCommit = null;

    // Removing each listener breaks the link from view to listener to activity, because every
    // anonymous listener captures target.
    viewIdLook.setOnClickListener(null);
    viewIdLook = null;
    viewIdLoad.setOnClickListener(null);
    viewIdLoad = null;
    viewDriveChange.setOnClickListener(null);
    viewDriveChange = null;
    viewDriveLoad.setOnClickListener(null);
    viewDriveLoad = null;
    viewTravelChange.setOnClickListener(null);
    viewTravelChange = null;
    viewTravelLoad.setOnClickListener(null);
    viewTravelLoad = null;
    viewCarInfoChange.setOnClickListener(null);
    viewCarInfoChange = null;
    viewCarInfoLoad.setOnClickListener(null);
    viewCarInfoLoad = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewLookCommit.setOnClickListener(null);
    viewLookCommit = null;
  }
}
