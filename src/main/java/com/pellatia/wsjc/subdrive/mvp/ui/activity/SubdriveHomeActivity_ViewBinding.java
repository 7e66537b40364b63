/*
 * Binds views from a SubdriveHomeActivity layout to the activity's fields and wires three of them
 * to its onClick handler. The constructor looks up each view by resource id and fails if a view is
 * absent or has the wrong type. It keeps a private reference to every clicked view so that unbind
 * can later detach its listener. unbind clears the fields and listeners, and calling it a second
 * time throws.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.subdrive.R;

public class SubdriveHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets this to null, which lets a repeated unbind be
   * detected.
   */
  private SubdriveHomeActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View ivToolBarBackClick;

  private View sdImaBanner1Click;

  private View layoutToolbarCloseClick;

  public SubdriveHomeActivity_ViewBinding(SubdriveHomeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SubdriveHomeActivity_ViewBinding(final SubdriveHomeActivity target, View source) {
    this.target = target;

    View view;
    target.sub_home_fragment = Utils.findRequiredViewAsType(source, R.id.subdrive_fragment, "field 'sub_home_fragment'", FrameLayout.class);
    target.sdSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.security_center_view, "field 'sdSecurityCenterView'", SecurityCenterView.class);
    // The description string names the field and method, and it appears in the error raised if the
    // id is missing from the hierarchy.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolBarBack' and method 'onClick'");
    target.ivToolBarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolBarBack'", ImageView.class);
    ivToolBarBackClick = view;
    // Clicks are forwarded through ButterKnife's debouncing listener, which drops a click that
    // arrives while an earlier one is still pending, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_close = Utils.findRequiredViewAsType(source, R.id.sd_fl_toolbar_close, "field 'toolbar_close'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.sub_footer_NestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.sd_img_banner1, "field 'sdImaBanner1' and method 'onClick'");
    target.sdImaBanner1 = Utils.castView(view, R.id.sd_img_banner1, "field 'sdImaBanner1'", ImageView.class);
    sdImaBanner1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type check, unlike the neighbouring fields.
    target.sd_layout_ll_close = Utils.findRequiredView(source, R.id.sd_layout_ll_close, "field 'sd_layout_ll_close'");
    target.sdNotifyBroadcast = Utils.findRequiredViewAsType(source, R.id.ll_top_notification_broadcast, "field 'sdNotifyBroadcast'", ConstraintLayout.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    // This view is bound only for its click and has no field on the target, so unbind just
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.sd_layout_ll_toolbar_close, "method 'onClick'");
    layoutToolbarCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubdriveHomeActivity target = this.target;
    // Guards against a second unbind; at that point the listener fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub_home_fragment = null;
    target.sdSecurityCenterView = null;
    target.ivToolBarBack = null;
    target.toolbar_close = null;
    target.nestedScrollView = null;
    target.sdImaBanner1 = null;
    target.sd_layout_ll_close = null;
    target.sdNotifyBroadcast = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    ivToolBarBackClick.setOnClickListener(null);
    ivToolBarBackClick = null;
    sdImaBanner1Click.setOnClickListener(null);
    sdImaBanner1Click = null;
    layoutToolbarCloseClick.setOnClickListener(null);
    layoutToolbarCloseClick = null;
  }
}
