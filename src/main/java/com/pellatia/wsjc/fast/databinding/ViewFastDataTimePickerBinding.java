/*
 * Binds the view_fast_data_time_picker layout: a ConstraintLayout root holding three
 * NumberTimePickerView children for hour, minute and month-day. inflate creates the tree,
 * optionally adds it to the given parent, and passes the root to bind. bind resolves the three
 * pickers by id in a set order and builds the instance only if all of them exist.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.NumberTimePickerView;

public final class ViewFastDataTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberTimePickerView npHour;

  @NonNull
  public final NumberTimePickerView npMin;

  @NonNull
  public final NumberTimePickerView npMonthDay;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ViewFastDataTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberTimePickerView npHour, @NonNull NumberTimePickerView npMin,
      @NonNull NumberTimePickerView npMonthDay) {
    this.rootView = rootView;
    this.npHour = npHour;
    this.npMin = npMin;
    this.npMonthDay = npMonthDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastDataTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastDataTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fast_data_time_picker, parent, false);
    // parent is marked @Nullable but must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastDataTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go hour, minute, then month-day; if several views are missing, the error names only
    // the first absent one in that order, so missing np_min and np_month_day reports np_min.
    missingId: {
      id = R.id.np_hour;
      NumberTimePickerView npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_min;
      NumberTimePickerView npMin = ViewBindings.findChildViewById(rootView, id);
      if (npMin == null) {
        break missingId;
      }

      id = R.id.np_month_day;
      NumberTimePickerView npMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (npMonthDay == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new ViewFastDataTimePickerBinding((ConstraintLayout) rootView, npHour, npMin,
          npMonthDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
