/*
 * Wraps the layout_unable_evaluate_view layout, a LinearLayout root that holds one required
 * TextView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * descTV and either returns the binding or throws NullPointerException naming the missing id.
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

public final class LayoutUnableEvaluateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTV;

  private LayoutUnableEvaluateViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTV) {
    this.rootView = rootView;
    this.descTV = descTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnableEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnableEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached separately below.
    // Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_unable_evaluate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnableEvaluateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup, so a failed lookup leaves it set to R.id.descTV for the
      // message below.
      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutUnableEvaluateViewBinding((LinearLayout) rootView, descTV);
    }
    // This line runs only after the break. getResourceName turns the failing id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
