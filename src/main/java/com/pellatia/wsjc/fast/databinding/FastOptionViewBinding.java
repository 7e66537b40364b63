/*
 * Binds the fast_option_view layout, a LinearLayout row with an arrow image and a description
 * text. inflate builds the view from the layout resource and passes it to bind. bind finds both
 * children and builds the binding only when both exist; otherwise it throws with the missing
 * view's resource name. Both fields are final and non-null, so callers may use them directly after
 * inflate or bind returns.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastOptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optionArrowImageView;

  @NonNull
  public final TextView optionDespTextView;

  private FastOptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView optionArrowImageView, @NonNull TextView optionDespTextView) {
    this.rootView = rootView;
    this.optionArrowImageView = optionArrowImageView;
    this.optionDespTextView = optionDespTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true calls addView on it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fast_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastOptionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The arrow image is checked first, so when both children are missing the error names
      // option_arrow_imageView.
      id = R.id.option_arrow_imageView;
      ImageView optionArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionArrowImageView == null) {
        break missingId;
      }

      // id is reassigned here so a missing description is reported under its own name instead of
      // the arrow's.
      id = R.id.option_desp_textView;
      TextView optionDespTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionDespTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have already succeeded.
      return new FastOptionViewBinding((LinearLayout) rootView, optionArrowImageView,
          optionDespTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
