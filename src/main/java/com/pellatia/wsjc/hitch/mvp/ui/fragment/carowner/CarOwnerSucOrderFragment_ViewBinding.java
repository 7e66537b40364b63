/*
 * Binds the fragment's view fields to the layout by id and routes clicks on the fold bar and both
 * passenger tabs to its onViewClicked. Binding happens in the constructor and is undone in unbind,
 * which must be called once. A second call throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.CustomViewPager;

public class CarOwnerSucOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses that null to detect a repeated unbind.
   */
  private CarOwnerSucOrderFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fields on
   * the fragment are cleared.
   */
  private View foldClickView;
  private View pass1ClickView;
  private View pass2ClickView;

  public CarOwnerSucOrderFragment_ViewBinding(final CarOwnerSucOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.view_fold, "field 'llViewFold' and method 'onViewClicked'");
    target.llViewFold = Utils.castView(view, R.id.view_fold, "field 'llViewFold'", LinearLayout.class);
    foldClickView = view;
    // ButterKnife's debouncing listener drops repeat clicks posted before the current one is
    // handled, on top of the fragment's own Utils.enableClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsv_travel_info = Utils.findRequiredViewAsType(source, R.id.nsv_travel_info, "field 'nsv_travel_info'", NestedScrollView.class);
    target.ll_travel_info_card = Utils.findRequiredViewAsType(source, R.id.ll_travel_info_card, "field 'll_travel_info_card'", LinearLayout.class);
    target.cdl_layout = Utils.findRequiredViewAsType(source, R.id.cdl_layout, "field 'cdl_layout'", CoordinatorLayout.class);
    target.llEndTripLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_end_layout, "field 'llEndTripLayout'", LinearLayout.class);
    // Typed lookups also fail if the view found under the id is not of the given class, e.g. a
    // view_pager that is not a CustomViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.rg_driver_start_order_wait, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_pass1, "field 'cl_pass1' and method 'onViewClicked'");
    target.cl_pass1 = Utils.castView(view, R.id.cl_pass1, "field 'cl_pass1'", ConstraintLayout.class);
    pass1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_pass_head1 = Utils.findRequiredViewAsType(source, R.id.iv_pass_head1, "field 'iv_pass_head1'", RoundImageView.class);
    target.tv_pass_num1 = Utils.findRequiredViewAsType(source, R.id.tv_pass_num1, "field 'tv_pass_num1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_pass2, "field 'cl_pass2' and method 'onViewClicked'");
    target.cl_pass2 = Utils.castView(view, R.id.cl_pass2, "field 'cl_pass2'", ConstraintLayout.class);
    pass2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_pass_head2 = Utils.findRequiredViewAsType(source, R.id.iv_pass_head2, "field 'iv_pass_head2'", RoundImageView.class);
    target.tv_pass_num2 = Utils.findRequiredViewAsType(source, R.id.tv_pass_num2, "field 'tv_pass_num2'", TextView.class);
    // The two indicator views are only toggled for visibility, so they bind as plain View without
    // a cast.
    target.view_bg_indication1 = Utils.findRequiredView(source, R.id.view_bg_indication1, "field 'view_bg_indication1'");
    target.view_bg_indication2 = Utils.findRequiredView(source, R.id.view_bg_indication2, "field 'view_bg_indication2'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    CarOwnerSucOrderFragment target = this.target;
    // Guards against a double unbind; after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field is why the fragment null-checks mViewPager in onDestroyView.
    target.llViewFold = null;
    target.nsv_travel_info = null;
    target.ll_travel_info_card = null;
    target.cdl_layout = null;
    target.llEndTripLayout = null;
    target.mViewPager = null;
    target.titleLayout = null;
    target.cl_pass1 = null;
    target.iv_pass_head1 = null;
    target.tv_pass_num1 = null;
    target.cl_pass2 = null;
    target.iv_pass_head2 = null;
    target.tv_pass_num2 = null;
    target.view_bg_indication1 = null;
    target.view_bg_indication2 = null;
    target.tvTips = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click handlers.
    foldClickView.setOnClickListener(null);
    foldClickView = null;
    pass1ClickView.setOnClickListener(null);
    pass1ClickView = null;
    pass2ClickView.setOnClickListener(null);
    pass2ClickView = null;
  }
}
