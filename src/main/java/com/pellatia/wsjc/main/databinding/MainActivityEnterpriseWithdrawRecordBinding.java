/*
 * Binds the main_activity_enterprise_withdraw_record layout, whose LinearLayout root holds a
 * FrameLayout content slot and a RadioGroup with two RadioButtons. inflate creates the view tree,
 * optionally attaches it, and hands it to bind. bind resolves the four children by id and throws
 * if any is absent. The resulting object only exposes those references and keeps no other state.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityEnterpriseWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fastEnterpriseCarTravelListFlContentFragment;

  @NonNull
  public final RadioGroup fastEnterpriseCarTravelListGroup;

  @NonNull
  public final RadioButton fastEnterpriseCarTravelListRbComplete;

  @NonNull
  public final RadioButton fastEnterpriseCarTravelListRbIncomplete;

  /**
   * Private so that an instance exists only after bind has found all four views.
   */
  private MainActivityEnterpriseWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fastEnterpriseCarTravelListFlContentFragment,
      @NonNull RadioGroup fastEnterpriseCarTravelListGroup,
      @NonNull RadioButton fastEnterpriseCarTravelListRbComplete,
      @NonNull RadioButton fastEnterpriseCarTravelListRbIncomplete) {
    this.rootView = rootView;
    this.fastEnterpriseCarTravelListFlContentFragment = fastEnterpriseCarTravelListFlContentFragment;
    this.fastEnterpriseCarTravelListGroup = fastEnterpriseCarTravelListGroup;
    this.fastEnterpriseCarTravelListRbComplete = fastEnterpriseCarTravelListRbComplete;
    this.fastEnterpriseCarTravelListRbIncomplete = fastEnterpriseCarTravelListRbIncomplete;
  }

  /**
   * Returns the LinearLayout root that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityEnterpriseWithdrawRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is left detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityEnterpriseWithdrawRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters. Attaching is done
    // separately below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_enterprise_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityEnterpriseWithdrawRecordBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields and stop at the first null. If the radio group and
    // both buttons were absent, the error names only fast_enterprise_car_travel_list_group.
    missingId: {
      id = R.id.fast_enterprise_car_travel_list_fl_content_fragment;
      FrameLayout fastEnterpriseCarTravelListFlContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelListFlContentFragment == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_list_group;
      RadioGroup fastEnterpriseCarTravelListGroup = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelListGroup == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_list_rb_complete;
      RadioButton fastEnterpriseCarTravelListRbComplete = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelListRbComplete == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_list_rb_incomplete;
      RadioButton fastEnterpriseCarTravelListRbIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelListRbIncomplete == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout, even
      // though all four children were found.
      return new MainActivityEnterpriseWithdrawRecordBinding((LinearLayout) rootView,
          fastEnterpriseCarTravelListFlContentFragment, fastEnterpriseCarTravelListGroup,
          fastEnterpriseCarTravelListRbComplete, fastEnterpriseCarTravelListRbIncomplete);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
