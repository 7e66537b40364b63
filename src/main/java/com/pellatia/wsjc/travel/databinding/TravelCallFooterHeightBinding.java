/*
 * Wraps a layout that has no bound child views, so the binding holds only its root, typed as a
 * plain View. Both inflate methods end in bind, which does no lookups.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.travel.R;

public final class TravelCallFooterHeightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TravelCallFooterHeightBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelCallFooterHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelCallFooterHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_call_footer_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelCallFooterHeightBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws NullPointerException with the message
    // rootView instead of producing a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TravelCallFooterHeightBinding(rootView);
  }
}
