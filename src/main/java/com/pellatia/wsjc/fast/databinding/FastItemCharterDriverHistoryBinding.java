/*
 * Binds the fast_item_charter_driver_history layout, whose entire tree is one TextView. inflate
 * creates it and passes it to bind, which needs no child lookups because the root and
 * fastItemCharterDriverHistoryTxtName are the same view.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.fast.R;

public final class FastItemCharterDriverHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fastItemCharterDriverHistoryTxtName;

  private FastItemCharterDriverHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView fastItemCharterDriverHistoryTxtName) {
    this.rootView = rootView;
    this.fastItemCharterDriverHistoryTxtName = fastItemCharterDriverHistoryTxtName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastItemCharterDriverHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastItemCharterDriverHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_item_charter_driver_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastItemCharterDriverHistoryBinding bind(@NonNull View rootView) {
    // Aside from a wrong type, this is the only failure bind reports: a null argument throws with
    // the message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; nothing else is checked.
    TextView fastItemCharterDriverHistoryTxtName = (TextView) rootView;

    return new FastItemCharterDriverHistoryBinding((TextView) rootView,
        fastItemCharterDriverHistoryTxtName);
  }
}
