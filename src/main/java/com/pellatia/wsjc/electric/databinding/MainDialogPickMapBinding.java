/*
 * Binds the map-picker dialog layout: a LinearLayout root, also exposed as popCarcolorRecycler,
 * with four required TextViews. inflate builds the tree, and bind resolves the four text views in
 * order, returning a complete binding or throwing with the first missing ID.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class MainDialogPickMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout popCarcolorRecycler;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTencent;

  private MainDialogPickMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popCarcolorRecycler, @NonNull TextView tvBaidu,
      @NonNull TextView tvCancel, @NonNull TextView tvGaode, @NonNull TextView tvTencent) {
    this.rootView = rootView;
    this.popCarcolorRecycler = popCarcolorRecycler;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaode = tvGaode;
    this.tvTencent = tvTencent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogPickMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent, if any, only supplies layout params; with true, it must
   * be non-null, since addView is called on it.
   */
  @NonNull
  public static MainDialogPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_pick_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogPickMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // There is no lookup for the root: it is cast directly, which throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout popCarcolorRecycler = (LinearLayout) rootView;
      id = R.id.tv_baidu;
      TextView tvBaidu = rootView.findViewById(id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = rootView.findViewById(id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tv_tencent;
      TextView tvTencent = rootView.findViewById(id);
      if (tvTencent == null) {
        break missingId;
      }

      // All four text views passed their null checks to get here; the root is passed twice, as
      // rootView and as popCarcolorRecycler.
      return new MainDialogPickMapBinding((LinearLayout) rootView, popCarcolorRecycler, tvBaidu,
          tvCancel, tvGaode, tvTencent);
    }
    // If, say, tv_gaode is absent, then tv_baidu and tv_cancel were already found, id equals
    // R.id.tv_gaode, and tv_tencent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
