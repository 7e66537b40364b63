/*
 * Looks up views in a layout by id, stores them in the fields of a CarOwnerRelTripFragment, and
 * sends clicks on seven of them to the fragment's single onViewClick method through debounced
 * listeners. The constructor does all the binding in one pass over the source view. unbind
 * reverses it by clearing the fragment's fields and removing the listeners. It may be called only
 * once per binding, because a second call throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.TextViewDrawableClick;

public class CarOwnerRelTripFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the bindings as already cleared.
   */
  private CarOwnerRelTripFragment target;

  /**
   * The seven clickable views are kept here as well as in the fragment, so unbind can remove their
   * listeners after the fragment's own references are nulled.
   */
  private View startTimeView;
  private View passCountView;
  private View confirmView;
  private View startPlaceView;
  private View endPlaceView;
  private View routeView;
  private View exclusivelyFemaleView;

  public CarOwnerRelTripFragment_ViewBinding(final CarOwnerRelTripFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener ignores a click that follows another one too quickly. Every bound
    // click ends in the same onViewClick, which receives the clicked view and must tell the
    // sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass_count, "field 'tvPassCount' and method 'onViewClick'");
    target.tvPassCount = Utils.castView(view, R.id.tv_pass_count, "field 'tvPassCount'", TextView.class);
    passCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_place, "field 'tvStartPlace' and method 'onViewClick'");
    target.tvStartPlace = Utils.castView(view, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    startPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_place, "field 'tvEndPlace' and method 'onViewClick'");
    target.tvEndPlace = Utils.castView(view, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    endPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_route, "field 'clIncludeRoute' and method 'onViewClick'");
    // The include_route id is cast to a ConstraintLayout, so the included layout's root must be
    // one or the cast fails.
    target.clIncludeRoute = Utils.castView(view, R.id.include_route, "field 'clIncludeRoute'", ConstraintLayout.class);
    routeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three views get no click handler, and findRequiredViewAsType finds and casts them in
    // one call.
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tvFemale'", TextView.class);
    target.tvAlongRoute = Utils.findRequiredViewAsType(source, R.id.tv_along_route, "field 'tvAlongRoute'", TextView.class);
    // The cast requires the layout to declare the custom TextViewDrawableClick class, not a plain
    // TextView.
    target.tvFemaleTip = Utils.findRequiredViewAsType(source, R.id.tv_female_tip, "field 'tvFemaleTip'", TextViewDrawableClick.class);
    view = Utils.findRequiredView(source, R.id.cl_exclusively_female, "field 'clExclusivelyFemale' and method 'onViewClick'");
    target.clExclusivelyFemale = Utils.castView(view, R.id.cl_exclusively_female, "field 'clExclusivelyFemale'", ConstraintLayout.class);
    exclusivelyFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The result list is bound last and has no click listener here.
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable because the field is nulled before the fragment's
    // fields are cleared.
    CarOwnerRelTripFragment target = this.target;
    // A second unbind reaches this line with a null target and fails instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops referencing views that may outlive or be outlived by it.
    target.tvStartTime = null;
    target.tvPassCount = null;
    target.btnConfirm = null;
    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.clIncludeRoute = null;
    target.tvFemale = null;
    target.tvAlongRoute = null;
    target.tvFemaleTip = null;
    target.clExclusivelyFemale = null;
    target.rvResult = null;

    // Each listener captures the fragment. Clearing the listeners breaks the link from the views
    // back to it, and nulling the stored views drops this object's references.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    passCountView.setOnClickListener(null);
    passCountView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    startPlaceView.setOnClickListener(null);
    startPlaceView = null;
    endPlaceView.setOnClickListener(null);
    endPlaceView = null;
    routeView.setOnClickListener(null);
    routeView = null;
    exclusivelyFemaleView.setOnClickListener(null);
    exclusivelyFemaleView = null;
  }
}
