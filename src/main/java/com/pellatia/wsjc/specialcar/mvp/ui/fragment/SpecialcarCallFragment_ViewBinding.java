/*
 * Connects a SpecialcarCallFragment to its layout with ButterKnife. The constructor assigns the
 * required confirm-call view to the fragment and gives each of eight optional views a debounced
 * click listener that forwards to the fragment's onClick. unbind undoes this by clearing the
 * fragment field and removing the listeners. The constructor runs once per binding and unbind may
 * run at most once, after which this object holds no references.
 */
package com.pellatia.wsjc.specialcar.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.specialcar.R;
import com.pellatia.wsjc.travel.view.ConfirmCallView;

public class SpecialcarCallFragment_ViewBinding implements Unbinder {


  /**
   * Set to null in unbind. A null value marks the binding as already released, which is how a
   * second unbind call is detected.
   */
  private SpecialcarCallFragment target;

  /**
   * Each of these view fields stays null when its id is absent from the layout, so unbind can skip
   * views that never got a listener.
   */
  private View view2f11;

  private View view2f28;

  private View view2f30;

  private View view2f37;

  private View view2f3a;

  private View view2f2e;

  private View view1c87;

  private View view336a;

  public SpecialcarCallFragment_ViewBinding(final SpecialcarCallFragment target, View source) {
    this.target = target;

    // Unlike the views below, this one is required: the lookup fails instead of leaving the field
    // null when the id is missing from the layout.
    target.view_specialcar_confirm_call = Utils
        .findRequiredViewAsType(source, R.id.view_specialcar_confirm_call, "field 'view_specialcar_confirm_call'", ConfirmCallView.class);
    View view;
    view = source.findViewById(R.id.btn_call);
    if (view != null) {
      view2f37 = view;
      // DebouncingOnClickListener ignores clicks that come in quick succession, so a rapid double
      // tap reaches the fragment's onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.txt_select_make_time);
    if (view != null) {
      view2f3a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.txt_replace_call);
    if (view != null) {
      view2f30 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.txt_enterprise_vehicle_personal);
    if (view != null) {
      view2f11 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.txt_taxi_estimate);
    if (view != null) {
      view2f2e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_not_carpool_price);
    if (view != null) {
      view2f28 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_estimate_details);
    if (view != null) {
      view1c87 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.adapter_security_center_imgBtn_location);
    if (view != null) {
      view336a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled so that the fragment's own view
    // field can still be cleared below. A second call finds the field null and throws.
    SpecialcarCallFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.view_specialcar_confirm_call = null;

    // Each listener is removed before its reference is dropped, so a view that outlives this
    // binding no longer calls back into the fragment.
    if (view2f37 != null) {
      view2f37.setOnClickListener(null);
      view2f37 = null;
    }
    if (view2f3a != null) {
      view2f3a.setOnClickListener(null);
      view2f3a = null;
    }
    if (view2f30 != null) {
      view2f30.setOnClickListener(null);
      view2f30 = null;
    }
    if (view2f11 != null) {
      view2f11.setOnClickListener(null);
      view2f11 = null;
    }
    if (view2f2e != null) {
      view2f2e.setOnClickListener(null);
      view2f2e = null;
    }
    if (view2f28 != null) {
      view2f28.setOnClickListener(null);
      view2f28 = null;
    }
    if (view1c87 != null) {
      view1c87.setOnClickListener(null);
      view1c87 = null;
    }
    if (view336a != null) {
      view336a.setOnClickListener(null);
      view336a = null;
    }
  }
}
