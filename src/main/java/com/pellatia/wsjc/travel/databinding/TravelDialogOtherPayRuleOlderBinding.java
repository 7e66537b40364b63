/*
 * Binds the travel_dialog_other_pay_rule_older layout: a LinearLayout root with no id-bound
 * children. It has the same shape as the pay-rule binding. inflate delegates to bind, which checks
 * for null and casts, and getRoot returns the single stored view.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.travel.R;

public final class TravelDialogOtherPayRuleOlderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TravelDialogOtherPayRuleOlderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogOtherPayRuleOlderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogOtherPayRuleOlderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in this inflate call so the parent only shapes layout
    // params. The later addView does the attaching and needs a non-null parent whenever the flag
    // is true.
    View root = inflater.inflate(R.layout.travel_dialog_other_pay_rule_older, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogOtherPayRuleOlderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TravelDialogOtherPayRuleOlderBinding((LinearLayout) rootView);
  }
}
