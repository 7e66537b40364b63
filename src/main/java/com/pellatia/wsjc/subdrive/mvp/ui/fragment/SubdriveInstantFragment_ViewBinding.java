/*
 * Binds ten required views of a SubdriveInstantFragment's layout to its fields. It attaches
 * debouncing click listeners to four required views: subdrive_btn_instant_cancel, tv_yes, tv_no
 * and tv_pre_pay. All four forward to the fragment's onClick. Because every lookup is required, a
 * layout that lacks any of these ids, or holds a view of another type, fails at binding with an
 * exception naming the field or method. unbind runs once; it clears the fragment's fields, then
 * detaches the four listeners.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.view.SubdrivePremiumNoticeView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelPayTipMarqueeView;

public class SubdriveInstantFragment_ViewBinding implements Unbinder {
  private SubdriveInstantFragment target;

  /**
   * All four click views are required, so these fields are non-null until unbind; they are held
   * only so the listeners can be removed.
   */
  private View view7f0b04d8;

  private View view7f0b04d7;

  private View view7f0b04d6;

  private View view7f0b04d9;

  public SubdriveInstantFragment_ViewBinding(final SubdriveInstantFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view's class
    // does not match.
    target.cl_root_info_layout = Utils.findRequiredViewAsType(source, R.id.cl_root_info_layout, "field 'cl_root_info_layout'", ConstraintLayout.class);
    target.txt_select_make_time = Utils.findRequiredViewAsType(source, R.id.subdrive_txt_instant_select_make_time, "field 'txt_select_make_time'", TextView.class);
    target.txt_estimate_kilometre_time = Utils.findRequiredViewAsType(source, R.id.txt_estimate_kilometre_time, "field 'txt_estimate_kilometre_time'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The cancel button is both a field and a click source, so one lookup serves both and the
    // description mentions each.
    view = Utils.findRequiredView(source, R.id.subdrive_btn_instant_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.subdrive_btn_instant_cancel, "field 'btn_cancel'", TextView.class);
    view7f0b04d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInstantLoadingIcon = Utils.findRequiredViewAsType(source, R.id.iv_instant_loading_gif, "field 'ivInstantLoadingIcon'", ImageView.class);
    target.ivInstantStartEnd = Utils.findRequiredViewAsType(source, R.id.iv_instant_start_end_gif, "field 'ivInstantStartEnd'", ImageView.class);
    target.sdPremiumNoticeView = Utils.findRequiredViewAsType(source, R.id.sd_premium_notice_view, "field 'sdPremiumNoticeView'", SubdrivePremiumNoticeView.class);
    // mTitle is bound to the view with id subdrive_txt_instant_not_carpool_price; the field name
    // does not match the id.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.subdrive_txt_instant_not_carpool_price, "field 'mTitle'", TextView.class);
    target.sdTravelPayMarqueeView = Utils.findRequiredViewAsType(source, R.id.sd_travel_pay_marquee_view, "field 'sdTravelPayMarqueeView'", SubdriveTravelPayTipMarqueeView.class);
    // tv_yes has no field on the fragment and is only a click source, so this binding alone keeps
    // its reference, for unbind; tv_no and tv_pre_pay below are the same.
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onClick'");
    view7f0b04d7 = view;
    // Passes the clicked view to the shared onClick, letting the fragment tell the four click
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onClick'");
    view7f0b04d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_pay, "method 'onClick'");
    view7f0b04d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubdriveInstantFragment target = this.target;
    // A second call throws IllegalStateException; nulling this.target first marks the binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_root_info_layout = null;
    target.txt_select_make_time = null;
    target.txt_estimate_kilometre_time = null;
    target.view_line = null;
    target.btn_cancel = null;
    target.ivInstantLoadingIcon = null;
    target.ivInstantStartEnd = null;
    target.sdPremiumNoticeView = null;
    target.mTitle = null;
    target.sdTravelPayMarqueeView = null;

    // No null checks are needed, since the constructor either set all four views or threw before
    // returning.
    view7f0b04d8.setOnClickListener(null);
    view7f0b04d8 = null;
    view7f0b04d7.setOnClickListener(null);
    view7f0b04d7 = null;
    view7f0b04d6.setOnClickListener(null);
    view7f0b04d6 = null;
    view7f0b04d9.setOnClickListener(null);
    view7f0b04d9 = null;
  }
}
