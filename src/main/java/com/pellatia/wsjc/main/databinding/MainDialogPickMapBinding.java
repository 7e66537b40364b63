/*
 * Binds the main_dialog_pick_map layout: a LinearLayout root and four TextViews found beneath it.
 * inflate passes the inflated root to bind. bind takes popCarcolorRecycler straight from the root
 * and then looks up tvBaidu, tvCancel, tvGaode and tvTencent in that order. The binding is built
 * only when all four are found; otherwise a NullPointerException names the first id not found.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogPickMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so getRoot and this field return one object. It
   * is never looked up and so can never be reported as missing.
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
    // A null parent means no container layout params and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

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
    int id;
    // The root cast comes before any id is assigned and throws ClassCastException if the root is
    // not a LinearLayout. Each break below is preceded by an assignment to id, so id is set
    // whenever the block is left early.
    missingId: {
      // The root view itself carries this id
      LinearLayout popCarcolorRecycler = (LinearLayout) rootView;

      id = R.id.tv_baidu;
      // The search covers descendants of rootView; a view of another class under tv_baidu throws
      // ClassCastException rather than returning null.
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tv_tencent;
      TextView tvTencent = ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      // Both the root and popCarcolorRecycler are passed, so the private fields rootView and
      // popCarcolorRecycler hold the same reference.
      return new MainDialogPickMapBinding((LinearLayout) rootView, popCarcolorRecycler, tvBaidu,
          tvCancel, tvGaode, tvTencent);
    }
    // For example, if tv_baidu and tv_cancel were found but tv_gaode was not, the message carries
    // tv_gaode's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
