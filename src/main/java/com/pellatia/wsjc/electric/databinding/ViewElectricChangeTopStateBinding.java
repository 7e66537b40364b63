/*
 * Binds the three number and title TextView pairs of the view_electric_change_top_state layout to
 * public fields. The inflate overloads inflate that layout and call bind. bind looks up each of
 * the six views by ID, throws a NullPointerException naming the first one missing, and otherwise
 * builds the object through the private constructor. The root must be a LinearLayout.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ViewElectricChangeTopStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum1Title;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum2Title;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum3Title;

  /**
   * All six arguments are TextViews passed by position, so swapping two would compile and bind the
   * wrong views.
   */
  private ViewElectricChangeTopStateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum1,
      @NonNull TextView tvNum1Title, @NonNull TextView tvNum2, @NonNull TextView tvNum2Title,
      @NonNull TextView tvNum3, @NonNull TextView tvNum3Title) {
    this.rootView = rootView;
    this.tvNum1 = tvNum1;
    this.tvNum1Title = tvNum1Title;
    this.tvNum2 = tvNum2;
    this.tvNum2Title = tvNum2Title;
    this.tvNum3 = tvNum3;
    this.tvNum3Title = tvNum3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectricChangeTopStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectricChangeTopStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the LayoutParams type here. With attachToRoot false, inflate returns
    // the inflated view, not the parent, so bind gets the layout's root.
    View root = inflater.inflate(R.layout.view_electric_change_top_state, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectricChangeTopStateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves id set to that view's ID and skips the rest. Example: with tv_num2
    // absent, tv_num1 and tv_num1_title bind, the check breaks, and the message names tv_num2.
    missingId: {
      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num1_title;
      TextView tvNum1Title = rootView.findViewById(id);
      if (tvNum1Title == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num2_title;
      TextView tvNum2Title = rootView.findViewById(id);
      if (tvNum2Title == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num3_title;
      TextView tvNum3Title = rootView.findViewById(id);
      if (tvNum3Title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewElectricChangeTopStateBinding((LinearLayout) rootView, tvNum1, tvNum1Title,
          tvNum2, tvNum2Title, tvNum3, tvNum3Title);
    }
    // getResourceName converts the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
