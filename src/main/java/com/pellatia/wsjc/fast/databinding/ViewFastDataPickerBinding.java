/*
 * Binds the view_fast_data_picker layout, a ConstraintLayout root with a single
 * NumberTimePickerView child. inflate builds the view tree and hands its root to bind, which looks
 * the picker up by id and throws if it is absent.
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

public final class ViewFastDataPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberTimePickerView npDataStr;

  /**
   * Called only from bind once npDataStr has been found, so both fields are non-null.
   */
  private ViewFastDataPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberTimePickerView npDataStr) {
    this.rootView = rootView;
    this.npDataStr = npDataStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.view_fast_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastDataPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the break path always reports R.id.np_data_str.
    missingId: {
      id = R.id.np_data_str;
      NumberTimePickerView npDataStr = ViewBindings.findChildViewById(rootView, id);
      if (npDataStr == null) {
        break missingId;
      }

      return new ViewFastDataPickerBinding((ConstraintLayout) rootView, npDataStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
