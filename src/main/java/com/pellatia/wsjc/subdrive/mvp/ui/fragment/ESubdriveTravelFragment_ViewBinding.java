/*
 * Wires an ESubdriveTravelFragment's views into its fields and sends clicks on six views to the
 * fragment's onClick, then undoes both in unbind. The constructor looks up each view inside
 * source. Required views must exist and have the expected type. ll_sos, ll_order_cancel,
 * ll_complaint, ll_call_driver and ll_call_service are looked up with findViewById and get a
 * listener only when present. Each clickable view is kept in a field so unbind can detach its
 * listener. unbind may run once, and it clears both the fragment's fields and these references.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelCallView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelEvaluateView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelHeadView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelTitleView;

public class ESubdriveTravelFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private ESubdriveTravelFragment target;

  /**
   * Held only so unbind can remove the listener; it is always set because tv_cancel_rules is a
   * required lookup.
   */
  private View view7f0b02e2;

  /**
   * Stays null when the layout has no ll_sos, and the same holds for the three optional fields
   * below, so unbind checks each for null.
   */
  private View view7f0b0682;

  private View view7f0b0652;

  private View view7f0b053b;

  private View view7f0b0507;

  private View view7f0b0509;

  public ESubdriveTravelFragment_ViewBinding(final ESubdriveTravelFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the quoted field, if the id is missing or
    // the view is not of the given class, so a layout without these views cannot be bound.
    target.subDriveTravelEvaluateView = Utils.findRequiredViewAsType(source, R.id.sub_drive_travel_evaluate, "field 'subDriveTravelEvaluateView'", SubdriveTravelEvaluateView.class);
    target.sdTravelTitleView = Utils.findRequiredViewAsType(source, R.id.sd_travel_title_view, "field 'sdTravelTitleView'", SubdriveTravelTitleView.class);
    target.sdTravelHeadView = Utils.findRequiredViewAsType(source, R.id.sd_travel_head_view, "field 'sdTravelHeadView'", SubdriveTravelHeadView.class);
    target.sdTravelCallView = Utils.findRequiredViewAsType(source, R.id.sd_travel_call_view, "field 'sdTravelCallView'", SubdriveTravelCallView.class);
    target.clStatusTxtLayout = Utils.findRequiredViewAsType(source, R.id.cl_status_txt_layout, "field 'clStatusTxtLayout'", ConstraintLayout.class);
    // Bound as a plain View, so only its presence is checked, not its type.
    target.viewLineRules = Utils.findRequiredView(source, R.id.view_line_rules, "field 'viewLineRules'");
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_not_carpool_price, "field 'tvOrderPrice'", TextView.class);
    target.clAccountMsg = Utils.findRequiredViewAsType(source, R.id.cl_account_msg, "field 'clAccountMsg'", ConstraintLayout.class);
    // Fetched as a plain View first, so one object can be cast into the field, stored for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_rules, "field 'tvCancelRules'");
    target.tvCancelRules = Utils.castView(view, R.id.tv_cancel_rules, "field 'tvCancelRules'", TextView.class);
    view7f0b02e2 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view to the shared
    // target.onClick, which is what lets the fragment tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootInfoLayout = Utils.findRequiredViewAsType(source, R.id.sub_drive_ll_driver_info, "field 'rootInfoLayout'", LinearLayout.class);
    // Optional: findViewById returns null when the layout lacks ll_sos, and then no listener is
    // set and nothing fails; the next four lookups follow the same pattern.
    view = source.findViewById(R.id.ll_sos);
    if (view != null) {
      view7f0b0682 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.ll_order_cancel);
    if (view != null) {
      view7f0b0652 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.ll_complaint);
    if (view != null) {
      view7f0b053b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.ll_call_driver);
    if (view != null) {
      view7f0b0507 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.ll_call_service);
    if (view != null) {
      view7f0b0509 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ESubdriveTravelFragment target = this.target;
    // A second call throws here. this.target is nulled before the fields are cleared, so the
    // binding counts as spent from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it no longer references the hierarchy; any later use of
    // them sees null.
    target.subDriveTravelEvaluateView = null;
    target.sdTravelTitleView = null;
    target.sdTravelHeadView = null;
    target.sdTravelCallView = null;
    target.clStatusTxtLayout = null;
    target.viewLineRules = null;
    target.tvOrderPrice = null;
    target.clAccountMsg = null;
    target.tvCancelRules = null;
    target.rootInfoLayout = null;

    // No null check is needed because the constructor always assigns this view; the optional views
    // below are checked first.
    view7f0b02e2.setOnClickListener(null);
    view7f0b02e2 = null;
    if (view7f0b0682 != null) {
      view7f0b0682.setOnClickListener(null);
      view7f0b0682 = null;
    }
    if (view7f0b0652 != null) {
      view7f0b0652.setOnClickListener(null);
      view7f0b0652 = null;
    }
    if (view7f0b053b != null) {
      view7f0b053b.setOnClickListener(null);
      view7f0b053b = null;
    }
    if (view7f0b0507 != null) {
      view7f0b0507.setOnClickListener(null);
      view7f0b0507 = null;
    }
    if (view7f0b0509 != null) {
      view7f0b0509.setOnClickListener(null);
      view7f0b0509 = null;
    }
  }
}
