/*
 * Wraps the deposit record list layout, whose root is a FrameLayout that is also the only bound
 * view. inflate builds the layout and calls bind, which does no id lookup and so cannot fail with
 * a missing-id error.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ActivityElectricDepositRecordListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout electricPackageFlList;

  private ActivityElectricDepositRecordListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout electricPackageFlList) {
    this.rootView = rootView;
    this.electricPackageFlList = electricPackageFlList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricDepositRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electric_deposit_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricDepositRecordListBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView, even when
    // callers ignore the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // electricPackageFlList is the root itself, so this field and getRoot return the same object.
    FrameLayout electricPackageFlList = (FrameLayout) rootView;

    return new ActivityElectricDepositRecordListBinding((FrameLayout) rootView,
        electricPackageFlList);
  }
}
