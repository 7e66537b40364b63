/*
 * Wraps an inflated nearby-cabinet layout whose root is a LinearLayout and exposes its ten child
 * views as final fields, so callers need no lookups of their own. Both inflate overloads end in
 * bind, which resolves every view once by ID and either returns a fully populated binding or
 * throws, so no instance exists with a null field. The root also serves as llCabinetInfo, so those
 * two references point at the same view. Callers inflate or bind once, then read the fields and
 * getRoot.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class LayoutIncludeNearCabinetBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; it is the same object as llCabinetInfo.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCabinetInfo;

  @NonNull
  public final LinearLayout llNearCabinet;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCabinetCount;

  @NonNull
  public final TextView tvCabinetName;

  @NonNull
  public final TextView tvCabinetTitle;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvUseBattery;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private LayoutIncludeNearCabinetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCabinetInfo, @NonNull LinearLayout llNearCabinet,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvAddress, @NonNull TextView tvCabinetCount,
      @NonNull TextView tvCabinetName, @NonNull TextView tvCabinetTitle, @NonNull TextView tvNear,
      @NonNull TextView tvSeeAll, @NonNull TextView tvUseBattery) {
    this.rootView = rootView;
    this.llCabinetInfo = llCabinetInfo;
    this.llNearCabinet = llNearCabinet;
    this.rvLabel = rvLabel;
    this.tvAddress = tvAddress;
    this.tvCabinetCount = tvCabinetCount;
    this.tvCabinetName = tvCabinetName;
    this.tvCabinetTitle = tvCabinetTitle;
    this.tvNear = tvNear;
    this.tvSeeAll = tvSeeAll;
    this.tvUseBattery = tvUseBattery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutIncludeNearCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeNearCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params for the
    // root; the add happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.layout_include_near_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already-inflated view tree; the root must be a LinearLayout, otherwise the casts
   * throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutIncludeNearCabinetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // The root itself serves as llCabinetInfo, so there is no lookup or null check for it.
      LinearLayout llCabinetInfo = (LinearLayout) rootView;
      id = R.id.ll_near_cabinet;
      LinearLayout llNearCabinet = rootView.findViewById(id);
      if (llNearCabinet == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_count;
      TextView tvCabinetCount = rootView.findViewById(id);
      if (tvCabinetCount == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_name;
      TextView tvCabinetName = rootView.findViewById(id);
      if (tvCabinetName == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_title;
      TextView tvCabinetTitle = rootView.findViewById(id);
      if (tvCabinetTitle == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = rootView.findViewById(id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_use_battery;
      TextView tvUseBattery = rootView.findViewById(id);
      if (tvUseBattery == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new LayoutIncludeNearCabinetBinding((LinearLayout) rootView, llCabinetInfo,
          llNearCabinet, rvLabel, tvAddress, tvCabinetCount, tvCabinetName, tvCabinetTitle, tvNear,
          tvSeeAll, tvUseBattery);
    }
    // id still holds the ID of the lookup that failed; for example, if tv_near is absent, the
    // lookups stop there and the message carries that resource's full name, pointing at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
