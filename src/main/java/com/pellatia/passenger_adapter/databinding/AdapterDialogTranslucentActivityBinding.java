/*
 * Binds the adapter_dialog_translucent_activity layout, whose only bound view is its LinearLayout
 * root. bind does no child lookups, so it cannot fail on a missing ID. It only rejects a null
 * root, or a root that is not a LinearLayout.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogTranslucentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout adapterDialogLlTransContent;

  private AdapterDialogTranslucentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterDialogLlTransContent) {
    this.rootView = rootView;
    this.adapterDialogLlTransContent = adapterDialogLlTransContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogTranslucentActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogTranslucentActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_dialog_translucent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogTranslucentActivityBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout adapterDialogLlTransContent = (LinearLayout) rootView;

    return new AdapterDialogTranslucentActivityBinding((LinearLayout) rootView,
        adapterDialogLlTransContent);
  }
}
