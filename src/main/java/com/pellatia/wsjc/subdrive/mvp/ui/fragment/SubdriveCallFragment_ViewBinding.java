/*
 * Binds three required views of a SubdriveCallFragment's layout into its fields. It also attaches
 * a debouncing click listener, forwarding to the fragment's onClick, to each of five optional
 * views: btn_call, ll_time, tv_common_btn, ll_phone and iv_estimate_details. The optional views
 * are found with findViewById, so a layout missing any of them still binds without error, and that
 * view's reference stays null. unbind may run once; it clears the fragment's fields and detaches
 * every listener that was set.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.view.SubdriveConfirmCallView;
import com.pellatia.wsjc.subdrive.view.SubdriveSweepCallDataView;

public class SubdriveCallFragment_ViewBinding implements Unbinder {
  private SubdriveCallFragment target;

  /**
   * Each of these view fields is null when its view was absent, and each is kept only so unbind
   * can remove the listener.
   */
  private View view7f0b0237;

  private View view7f0b0536;

  private View view7f0b04f7;

  private View view7f0b0523;

  private View view7f0b02b4;

  public SubdriveCallFragment_ViewBinding(final SubdriveCallFragment target, View source) {
    this.target = target;

    View view;
    // Required: throws, naming the quoted field, if the id is missing or the view is not a
    // SubdriveConfirmCallView. The field name view_fast_confirm_call differs from the id
    // view_confirm_call.
    target.view_fast_confirm_call = Utils.findRequiredViewAsType(source, R.id.view_confirm_call, "field 'view_fast_confirm_call'", SubdriveConfirmCallView.class);
    target.viewSweepCall = Utils.findRequiredViewAsType(source, R.id.view_sweep_call, "field 'viewSweepCall'", SubdriveSweepCallDataView.class);
    target.constraint_bottom = Utils.findRequiredViewAsType(source, R.id.constraint_bottom, "field 'constraint_bottom'", ConstraintLayout.class);
    // A null result skips the wiring with no exception, unlike the required lookups above.
    view = source.findViewById(R.id.btn_call);
    if (view != null) {
      view7f0b0237 = view;
      // All five listeners call the same target.onClick with the clicked view, so the fragment
      // tells them apart by that view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.ll_time);
    if (view != null) {
      view7f0b0536 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.tv_common_btn);
    if (view != null) {
      view7f0b04f7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.ll_phone);
    if (view != null) {
      view7f0b0523 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.iv_estimate_details);
    if (view != null) {
      view7f0b02b4 = view;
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
    SubdriveCallFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_fast_confirm_call = null;
    target.viewSweepCall = null;
    target.constraint_bottom = null;

    // These null checks match the optional lookups: a view that was never found has no listener to
    // remove.
    if (view7f0b0237 != null) {
      view7f0b0237.setOnClickListener(null);
      view7f0b0237 = null;
    }
    if (view7f0b0536 != null) {
      view7f0b0536.setOnClickListener(null);
      view7f0b0536 = null;
    }
    if (view7f0b04f7 != null) {
      view7f0b04f7.setOnClickListener(null);
      view7f0b04f7 = null;
    }
    if (view7f0b0523 != null) {
      view7f0b0523.setOnClickListener(null);
      view7f0b0523 = null;
    }
    if (view7f0b02b4 != null) {
      view7f0b02b4.setOnClickListener(null);
      view7f0b02b4 = null;
    }
  }
}
