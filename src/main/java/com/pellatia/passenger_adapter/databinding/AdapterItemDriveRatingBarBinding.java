/*
 * Binds the layout adapter_item_drive_rating_bar, whose root view is itself a RadioButton, so the
 * class holds that one view under two names. Both inflate overloads inflate the layout and pass
 * its root to bind, which checks for null and then casts. No child lookup happens, so no
 * missing-view error can arise.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemDriveRatingBarBinding implements ViewBinding {
  /**
   * Same object as rbRatingBarStar, since both come from the one cast in bind.
   */
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbRatingBarStar;

  private AdapterItemDriveRatingBarBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbRatingBarStar) {
    this.rootView = rootView;
    this.rbRatingBarStar = rbRatingBarStar;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDriveRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDriveRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than parent, and
    // bind needs that root; the addView that follows attaches it. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_drive_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDriveRatingBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with ClassCastException.
    RadioButton rbRatingBarStar = (RadioButton) rootView;

    return new AdapterItemDriveRatingBarBinding((RadioButton) rootView, rbRatingBarStar);
  }
}
