/*
 * Binds a layout whose LinearLayout root contains a SmartRefreshCommonLayout and a FrameLayout,
 * and keeps them as final fields. The inflate overloads create the tree and defer to bind. bind
 * resolves both views by ID and throws, naming the ID, if either is absent.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.SmartRefreshCommonLayout;

public final class AdapterFragmentBaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SmartRefreshCommonLayout, so findViewById's generic return is cast to that class when
   * assigned.
   */
  @NonNull
  public final SmartRefreshCommonLayout adapterSmartRefreshCommonLayoutTravel;

  @NonNull
  public final FrameLayout flHead;

  private AdapterFragmentBaseRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshCommonLayout adapterSmartRefreshCommonLayoutTravel,
      @NonNull FrameLayout flHead) {
    this.rootView = rootView;
    this.adapterSmartRefreshCommonLayoutTravel = adapterSmartRefreshCommonLayoutTravel;
    this.flHead = flHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment to the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. That keeps the return value as the root, which
    // bind needs to search from.
    View root = inflater.inflate(R.layout.adapter_fragment_base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentBaseRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the failed lookup's ID.
    missingId: {
      // The ID name mixes letters and case, and bind uses it exactly as declared in R.id.
      id = R.id.adapter_smartRefreshCommonLayout_travel;
      SmartRefreshCommonLayout adapterSmartRefreshCommonLayoutTravel = rootView.findViewById(id);
      if (adapterSmartRefreshCommonLayoutTravel == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once both lookups have passed.
      return new AdapterFragmentBaseRecyclerviewBinding((LinearLayout) rootView,
          adapterSmartRefreshCommonLayoutTravel, flHead);
    }
    // For example, an absent fl_head produces a message ending in id/fl_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
