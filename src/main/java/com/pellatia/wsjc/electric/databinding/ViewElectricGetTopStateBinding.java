/*
 * Binds the four TextViews of the view_electric_get_top_state layout, whose root is a
 * LinearLayout, to final fields. Each inflate overload reads the layout and hands its root to
 * bind. bind finds each view by id under that root and throws if any is absent, so a returned
 * binding always has every field set.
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

public final class ViewElectricGetTopStateBinding implements ViewBinding {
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

  private ViewElectricGetTopStateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum1,
      @NonNull TextView tvNum1Title, @NonNull TextView tvNum2, @NonNull TextView tvNum2Title) {
    this.rootView = rootView;
    this.tvNum1 = tvNum1;
    this.tvNum1Title = tvNum1Title;
    this.tvNum2 = tvNum2;
    this.tvNum2Title = tvNum2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectricGetTopStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectricGetTopStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_electric_get_top_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectricGetTopStateBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; for example, if tv_num2 is missing, the block breaks with id on
    // R.id.tv_num2, tv_num2_title is never looked up, and the message names tv_num2.
    int id;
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // ids were found.
      return new ViewElectricGetTopStateBinding((LinearLayout) rootView, tvNum1, tvNum1Title,
          tvNum2, tvNum2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
