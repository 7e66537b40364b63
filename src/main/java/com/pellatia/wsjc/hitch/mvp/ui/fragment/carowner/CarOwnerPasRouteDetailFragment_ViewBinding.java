/*
 * Connects the fragment's fields and handlers to the inflated layout. It looks up each required
 * view in the source, assigns the matching fields, and routes clicks on four views through
 * DebouncingOnClickListener to onClicks and touches on the info container to onTouch. The view
 * references kept here let unbind detach those listeners and clear the fragment's fields. unbind
 * can run only once; a second call throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.CarOwnerTravelInfoView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;

public class CarOwnerPasRouteDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private CarOwnerPasRouteDetailFragment target;

  /**
   * These five view fields exist only so that unbind can remove the listeners it attached.
   */
  private View viewAttention;

  private View viewHeadImage;

  private View viewConfirmTravel;

  private View viewFold;

  private View viewHitchInfo;

  public CarOwnerPasRouteDetailFragment_ViewBinding(final CarOwnerPasRouteDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, using
    // the description string in its error.
    target.travelInfoView = Utils.findRequiredViewAsType(source, R.id.htc_car_owner_info_view, "field 'travelInfoView'", CarOwnerTravelInfoView.class);
    target.expandable = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandable'", ExpandableLayout.class);
    // The attention label and the head image both feed onClicks, which treats them as the same
    // follow toggle.
    view = Utils.findRequiredView(source, R.id.tv_hitch_head_view_attention, "field 'tvAttention' and method 'onClicks'");
    target.tvAttention = Utils.castView(view, R.id.tv_hitch_head_view_attention, "field 'tvAttention'", TextView.class);
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hitch_head_view_iv, "field 'roundedImageView' and method 'onClicks'");
    target.roundedImageView = Utils.castView(view, R.id.hitch_head_view_iv, "field 'roundedImageView'", RoundedImageView.class);
    viewHeadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    // The confirm and fold views get listeners but are not stored as fields on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_confirm_travel, "method 'onClicks'");
    viewConfirmTravel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_fold, "method 'onClicks'");
    viewFold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_hitch_info, "method 'onTouch'");
    viewHitchInfo = view;
    // The touch listener is not debounced and returns onTouch's result, so the fragment decides
    // whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onTouch(touched, event);
      }
    });
  }

  @Override
  public void unbind() {
    CarOwnerPasRouteDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call throws instead
    // of nulling the fields again.
    this.target = null;

    target.travelInfoView = null;
    target.expandable = null;
    target.tvAttention = null;
    target.roundedImageView = null;
    target.ivExpand = null;

    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
    viewConfirmTravel.setOnClickListener(null);
    viewConfirmTravel = null;
    viewFold.setOnClickListener(null);
    viewFold = null;
    viewHitchInfo.setOnTouchListener(null);
    viewHitchInfo = null;
  }
}
