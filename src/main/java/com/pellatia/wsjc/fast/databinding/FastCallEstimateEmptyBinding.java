/*
 * Binds a layout whose LinearLayout root holds one TextView found by ID. bind casts the root,
 * looks up the text view and builds the instance only if it is present. Otherwise it throws a
 * NullPointerException naming the missing view.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastCallEstimateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so any change made through either field affects one
   * view.
   */
  @NonNull
  public final LinearLayout llFastRetry;

  @NonNull
  public final TextView txtFastRetry;

  private FastCallEstimateEmptyBinding(@NonNull LinearLayout rootView,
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
  public static FastCallEstimateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastCallEstimateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_call_estimate_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastCallEstimateEmptyBinding bind(@NonNull View rootView) {
    // The root layout itself is the retry container.
    LinearLayout llFastRetry = (LinearLayout) rootView;

    int id;
    // The cast above runs before this block, so a root of the wrong type fails with
    // ClassCastException before the text view is looked up.
    missingId: {
      id = R.id.txt_fast_retry;
      TextView txtFastRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtFastRetry == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llFastRetry.
      return new FastCallEstimateEmptyBinding((LinearLayout) rootView, llFastRetry, txtFastRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
