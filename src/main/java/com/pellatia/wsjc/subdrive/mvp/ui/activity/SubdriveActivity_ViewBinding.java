/*
 * Binds eight SubdriveActivity view fields to required views found under a source view: the
 * security center widget, the scroll view, the coordinator layout, two frame layouts, two images
 * and a text label. No click listeners are set, so the constructor only assigns fields and unbind
 * only sets them back to null. Each lookup is required, so a layout missing any of these ids or
 * holding a view of another type fails during binding rather than later. A binder supports one
 * unbind, and a second call throws.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.subdrive.R;

public class SubdriveActivity_ViewBinding implements Unbinder {
  private SubdriveActivity target;

  @UiThread
  public SubdriveActivity_ViewBinding(SubdriveActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubdriveActivity_ViewBinding(SubdriveActivity target, View source) {
    // Held so that unbind can reach the activity; it is cleared on unbind.
    this.target = target;

    // Each call names the field in its description so that a failed lookup reports which field
    // could not be bound.
    target.sdSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.sd_security_center_view, "field 'sdSecurityCenterView'", SecurityCenterView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.sd_footer_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    target.flPayLayout = Utils.findRequiredViewAsType(source, R.id.fl_pay_layout, "field 'flPayLayout'", FrameLayout.class);
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.subdrive_fragment, "field 'contentFrameLayout'", FrameLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubdriveActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind is reported instead of silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.sdSecurityCenterView = null;
    target.nestedScrollView = null;
    target.coordinator_layout = null;
    target.flPayLayout = null;
    target.contentFrameLayout = null;
    target.imgBack = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;
  }
}
