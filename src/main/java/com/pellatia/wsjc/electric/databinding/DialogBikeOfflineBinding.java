/*
 * Binds the dialog_bike_offline layout to an object holding its RelativeLayout root and two
 * TextViews, tv_check and tv_know. Both inflate overloads end in bind, which needs both IDs
 * present and otherwise throws naming the first absent one.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class DialogBikeOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvKnow;

  private DialogBikeOfflineBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCheck,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBikeOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBikeOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params.
    // addView then attaches only on request, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_bike_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBikeOfflineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new DialogBikeOfflineBinding((RelativeLayout) rootView, tvCheck, tvKnow);
    }
    // If tv_check is missing the checks stop there, so a missing tv_know would not be reported in
    // the same call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
