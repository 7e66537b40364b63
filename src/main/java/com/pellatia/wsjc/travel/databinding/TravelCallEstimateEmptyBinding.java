/*
 * Binds the retry layout's views: the root LinearLayout, exposed both by getRoot and as
 * llFastRetry, and one required TextView looked up by ID. The inflate methods build the tree and
 * defer to bind, which throws with the resource name of txt_fast_retry if that view is absent.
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

public final class TravelCallEstimateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFastRetry;

  @NonNull
  public final TextView txtFastRetry;

  private TravelCallEstimateEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFastRetry, @NonNull TextView txtFastRetry) {
    this.rootView = rootView;
    this.llFastRetry = llFastRetry;
    this.txtFastRetry = txtFastRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelCallEstimateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelCallEstimateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.travel_call_estimate_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelCallEstimateEmptyBinding bind(@NonNull View rootView) {
    // There is no lookup here because the root itself is the llFastRetry view. A root that is not
    // a LinearLayout fails with ClassCastException before the text view is searched.
    LinearLayout llFastRetry = (LinearLayout) rootView;

    int id = R.id.txt_fast_retry;
    TextView txtFastRetry = ViewBindings.findChildViewById(rootView, id);
    if (txtFastRetry == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TravelCallEstimateEmptyBinding((LinearLayout) rootView, llFastRetry, txtFastRetry);
  }
}
