/*
 * Gives typed access to the four text views of the view_electric_return_top_state layout: two
 * number views, each paired with a title view. inflate builds the layout, optionally attaches it
 * to a parent and passes the root to bind. bind resolves the four ids in order and either returns
 * an instance with every field set or throws, naming the first missing id.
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

/**
 * Electric return top status binding.
 */
public final class ViewElectricReturnTopStateBinding implements ViewBinding {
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

  /**
   * Reachable only from bind, so all four text views are known to be non-null.
   */
  private ViewElectricReturnTopStateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum1,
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
  public static ViewElectricReturnTopStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with false and then calling
   * addView keeps the layout root, not the parent, as the view that bind receives.
   */
  @NonNull
  public static ViewElectricReturnTopStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_electric_return_top_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed, and all four ids must exist
   * under it.
   */
  @NonNull
  public static ViewElectricReturnTopStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      return new ViewElectricReturnTopStateBinding((LinearLayout) rootView, tvNum1, tvNum1Title,
          tvNum2, tvNum2Title);
    }
    // The exception names only the first id that was missing, so tv_num1 is reported even if
    // tv_num2 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
