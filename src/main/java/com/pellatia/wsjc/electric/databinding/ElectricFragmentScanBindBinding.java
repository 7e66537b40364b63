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

/**
 * A view binding class for the layout `electric_fragment_scan_bind.xml`.
 *
 * This class eliminates the need to call `findViewById()` for each view in the tree. It checks for `null` Views when bound and throws an exception if a required View is missing.
 */
public final class ElectricFragmentScanBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScanBind;

  private ElectricFragmentScanBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScanBind) {
    this.rootView = rootView;
    this.tvScanBind = tvScanBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricFragmentScanBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricFragmentScanBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the layout's own view. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.electric_fragment_scan_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricFragmentScanBindBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_scan_bind;
      TextView tvScanBind = rootView.findViewById(id);
      if (tvScanBind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ElectricFragmentScanBindBinding((LinearLayout) rootView, tvScanBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
