/*
 * Binds AuthProgressActivity's views and click handlers. Twelve views go into the activity's
 * fields. Five clickable views get listeners that forward to onViewClicked, which tells them apart
 * by id. Two of those views are also fields, while the three modify buttons are held only in
 * view1130, view113b and view113a. Every clickable view is kept in a private field so that
 * unbind() can detach its listener. unbind() may run only once, after which the activity's view
 * fields are null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class AuthProgressActivity_ViewBinding implements Unbinder {
  private AuthProgressActivity target;

  /**
   * Clickable views are stored here so that unbind() can remove their listeners.
   */
  private View view1130;

  private View view1133;

  private View view113b;

  private View view113a;

  private View view1139;

  @UiThread
  public AuthProgressActivity_ViewBinding(AuthProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthProgressActivity_ViewBinding(final AuthProgressActivity target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAuthTip = Utils.findRequiredViewAsType(source, R.id.tv_auth_tip, "field 'tvAuthTip'", TextView.class);
    target.tvAuthMessage = Utils.findRequiredViewAsType(source, R.id.tv_auth_message, "field 'tvAuthMessage'", TextView.class);
    target.tvIDCardInfoAuth = Utils.findRequiredViewAsType(source, R.id.tv_IDCard_info_auth, "field 'tvIDCardInfoAuth'", TextView.class);
    target.tvDriverLicenseInfoAuth = Utils.findRequiredViewAsType(source, R.id.tv_DriverLicense_info_auth, "field 'tvDriverLicenseInfoAuth'", TextView.class);
    target.tvTravelLicenseInfoAuth = Utils.findRequiredViewAsType(source, R.id.tv_TravelLicense_info_auth, "field 'tvTravelLicenseInfoAuth'", TextView.class);
    target.tvRlFaceIdentifyAuth = Utils.findRequiredViewAsType(source, R.id.tv_rl_face_identify_auth, "field 'tvRlFaceIdentifyAuth'", TextView.class);
    // The error text names both the field and the method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.tv_start_to, "field 'tvStartTo' and method 'onViewClicked'");
    target.tvStartTo = Utils.castView(view, R.id.tv_start_to, "field 'tvStartTo'", TextView.class);
    view1139 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has processed the
    // current one. The anonymous listener also captures the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_info, "field 'tvChangeInfo' and method 'onViewClicked'");
    target.tvChangeInfo = Utils.castView(view, R.id.tv_change_info, "field 'tvChangeInfo'", TextView.class);
    view1133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStartTo = Utils.findRequiredViewAsType(source, R.id.ll_start_to, "field 'llStartTo'", Group.class);
    target.groupModify = Utils.findRequiredViewAsType(source, R.id.group_modify, "field 'groupModify'", Group.class);
    target.groupStatus = Utils.findRequiredViewAsType(source, R.id.group_status, "field 'groupStatus'", Group.class);
    // Only a listener is bound here, since the activity has no field for this view; a missing view
    // still throws during binding.
    view = Utils.findRequiredView(source, R.id.tv_DriverLicense_info_auth_modify, "method 'onViewClicked'");
    view1130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_TravelLicense_info_auth_modify, "method 'onViewClicked'");
    view113b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rl_face_identify_auth_modify, "method 'onViewClicked'");
    view113a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthProgressActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvAuthTip = null;
    target.tvAuthMessage = null;
    target.tvIDCardInfoAuth = null;
    target.tvDriverLicenseInfoAuth = null;
    target.tvTravelLicenseInfoAuth = null;
    target.tvRlFaceIdentifyAuth = null;
    target.tvStartTo = null;
    target.tvChangeInfo = null;
    target.llStartTo = null;
    target.groupModify = null;
    target.groupStatus = null;

    // Removing each listener drops the reference it holds to the activity, so the views no longer
    // keep the activity alive.
    view1139.setOnClickListener(null);
    view1139 = null;
    view1133.setOnClickListener(null);
    view1133 = null;
    view1130.setOnClickListener(null);
    view1130 = null;
    view113b.setOnClickListener(null);
    view113b = null;
    view113a.setOnClickListener(null);
    view113a = null;
  }
}
