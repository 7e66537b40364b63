/*
 * Connects a car owner's closed-order layout to the fields and click handler of
 * CarOwnerOrderClosedFragment. The constructor finds each view in the source hierarchy by id,
 * casts it to the field's declared type and stores it on the target. Eight clickable views get a
 * debouncing listener that forwards to the target's single onClick method. Each clickable view is
 * also kept in a private field here so that unbind can detach its listener. After unbind the
 * target is dropped, and a second unbind call throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;

public class CarOwnerOrderClosedFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
   */
  private CarOwnerOrderClosedFragment target;

  /**
   * Keeps the clickable view so unbind can later remove its listener; each of the seven fields
   * below works the same way for one more clickable view.
   */
  private View view2131297329;

  private View view2131296364;

  private View view2131296365;

  private View view2131297223;

  private View view2131297225;

  private View view2131297233;

  private View view2131297222;

  private View view2131297238;

  /**
   * Every id looked up here must exist in source, because a required lookup fails with an
   * exception whose message names the quoted field or method.
   */
  public CarOwnerOrderClosedFragment_ViewBinding(final CarOwnerOrderClosedFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs a listener, because the same view is both stored on the
    // target and given a click handler.
    View view;
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_appointed_time, "field 'tvStartTime'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartPlace'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndPlace'", TextView.class);
    target.tvTravelText = Utils.findRequiredViewAsType(source, R.id.travel_title_text, "field 'tvTravelText'", TextView.class);
    target.tvSubTravelText = Utils.findRequiredViewAsType(source, R.id.sub_travel_title_text, "field 'tvSubTravelText'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.car_owner_close_layout, "field 'closeLayout'", LinearLayout.class);
    target.secCenterView = Utils.findRequiredViewAsType(source, R.id.securityCenterView, "field 'secCenterView'", SecCenterView.class);
    target.tvSeatNum = Utils.findRequiredViewAsType(source, R.id.tv_seat_num, "field 'tvSeatNum'", TextView.class);
    // Lookup and cast are done as separate steps so the uncast view can be kept for unbind while
    // the typed view goes into the fragment's field.
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onClick'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    view2131297329 = view;
    // The debouncing listener suppresses a repeat click in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the fragment must tell the sources apart by
        // the view it is passed.
        target.onClick(p0);
      }
    });
    target.ivPassHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head_img_one, "field 'ivPassHead1'", RoundImageView.class);
    target.tvPassNum1 = Utils.findRequiredViewAsType(source, R.id.tv_head_view_num_one, "field 'tvPassNum1'", TextView.class);
    target.ivPassHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head_img_two, "field 'ivPassHead2'", RoundImageView.class);
    target.tvPassNum2 = Utils.findRequiredViewAsType(source, R.id.tv_head_view_num_two, "field 'tvPassNum2'", TextView.class);
    // Both passenger rows forward to onClick like the other clickable views, while their head
    // image and count views are bound only as fields.
    view = Utils.findRequiredView(source, R.id.cl_pass1, "field 'clPass1' and method 'onClick'");
    target.clPass1 = Utils.castView(view, R.id.cl_pass1, "field 'clPass1'", ConstraintLayout.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_pass2, "field 'clPass2' and method 'onClick'");
    target.clPass2 = Utils.castView(view, R.id.cl_pass2, "field 'clPass2'", ConstraintLayout.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.triangleOne = Utils.findRequiredViewAsType(source, R.id.iv_triangle_one, "field 'triangleOne'", ImageView.class);
    target.triangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_triangle_two, "field 'triangleTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus_one, "field 'tvFocusOne' and method 'onClick'");
    target.tvFocusOne = Utils.castView(view, R.id.tv_focus_one, "field 'tvFocusOne'", TextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_two, "field 'tvFocusTwo' and method 'onClick'");
    target.tvFocusTwo = Utils.castView(view, R.id.tv_focus_two, "field 'tvFocusTwo'", TextView.class);
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderCardView = Utils.findRequiredViewAsType(source, R.id.order_cardView, "field 'orderCardView'", LinearLayout.class);
    // This view and the two after it are bound only for their click, so no field is set on the
    // fragment; the local field here is the only reference to each.
    view = Utils.findRequiredView(source, R.id.tv_close_sos, "method 'onClick'");
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_call_service, "method 'onClick'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_rule, "method 'onClick'");
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the field can be cleared before the fragment's
    // fields are nulled.
    CarOwnerOrderClosedFragment target = this.target;
    // Guards against a second call; unbind is valid only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment itself may
    // still live.
    target.tvStartTime = null;
    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.tvTravelText = null;
    target.tvSubTravelText = null;
    target.closeLayout = null;
    target.secCenterView = null;
    target.tvSeatNum = null;
    target.tvComplaint = null;
    target.ivPassHead1 = null;
    target.tvPassNum1 = null;
    target.ivPassHead2 = null;
    target.tvPassNum2 = null;
    target.clPass1 = null;
    target.clPass2 = null;
    target.triangleOne = null;
    target.triangleTwo = null;
    target.tvFocusOne = null;
    target.tvFocusTwo = null;
    target.orderCardView = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the fragment and would keep it reachable through the view.
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
  }
}
