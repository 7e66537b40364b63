/*
 * Inflates main_activity_cmbresult and wraps its LinearLayout root; no child views are bound, so
 * the binding only hands back the root through getRoot.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.main.R;

@SuppressWarnings("unchecked")
public final class MainActivityCmbresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainActivityCmbresultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCmbresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCmbresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_cmbresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCmbresultBinding bind(@NonNull View rootView) {
    // Explicit null guard, since there are no child lookups to fail first; the cast below still
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainActivityCmbresultBinding((LinearLayout) rootView);
  }
}
