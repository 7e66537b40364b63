/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes four views found under it: a
 * FrameLayout, a RadioGroup and two RadioButtons. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an existing view straight to bind.
 * bind looks up each child by ID in a fixed order. Only when all four are present does it call the
 * private constructor, so every public field of a returned instance is non-null.
 */
package com.pellatia.wsjc.fast.databinding;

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

import com.pellatia.wsjc.fast.R;

public final class FastActivityEnterpriseCarTravelListBinding implements ViewBinding {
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

  private FastActivityEnterpriseCarTravelListBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastActivityEnterpriseCarTravelListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout_ attributes are not applied, so the view has no
    // layout parameters until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastActivityEnterpriseCarTravelListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and parent only supplies layout parameters; bind depends on getting that root.
    View root = inflater.inflate(R.layout.fast_activity_enterprise_car_travel_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastActivityEnterpriseCarTravelListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break jumps past the return to the throw, and id still holds the lookup that failed. For
    // example, if the RadioGroup is absent, id is the fast_enterprise_car_travel_list_group ID and
    // the message carries its resource name.
    missingId: {
      id = R.id.fast_enterprise_car_travel_list_fl_content_fragment;
      // The generic result is cast at this assignment, so a view of another class under this ID
      // throws ClassCastException instead of reaching the null check.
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

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new FastActivityEnterpriseCarTravelListBinding((LinearLayout) rootView,
          fastEnterpriseCarTravelListFlContentFragment, fastEnterpriseCarTravelListGroup,
          fastEnterpriseCarTravelListRbComplete, fastEnterpriseCarTravelListRbIncomplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
