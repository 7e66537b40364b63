/*
 * Binds the layout_parking_view layout, a LinearLayout root with one required TextView. Both
 * inflate overloads end in bind, which looks the TextView up beneath the root. It then builds the
 * binding, or throws NullPointerException naming tip_parking_textView when that view is absent.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutParkingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipParkingTextView;

  private LayoutParkingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipParkingTextView) {
    this.rootView = rootView;
    this.tipParkingTextView = tipParkingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching happens below, so bind always receives
    // the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_parking_view, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkingViewBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.tip_parking_textView;
      TextView tipParkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipParkingTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root of another type is passed to bind.
      return new LayoutParkingViewBinding((LinearLayout) rootView, tipParkingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
