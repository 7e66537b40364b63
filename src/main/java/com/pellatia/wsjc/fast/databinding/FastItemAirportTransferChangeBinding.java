/*
 * Binds the fast_item_airport_transfer_change layout, whose root is a FrameLayout holding one
 * tv_tab_change text view. inflate creates the layout and passes it to bind, which checks for that
 * child and builds the instance. tabFrame and getRoot return the same root object.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastItemAirportTransferChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tabFrame;

  @NonNull
  public final TextView tvTabChange;

  private FastItemAirportTransferChangeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tabFrame, @NonNull TextView tvTabChange) {
    this.rootView = rootView;
    this.tabFrame = tabFrame;
    this.tvTabChange = tvTabChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastItemAirportTransferChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastItemAirportTransferChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fast_item_airport_transfer_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastItemAirportTransferChangeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Taken by cast rather than lookup because it is the root itself. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout tabFrame = (FrameLayout) rootView;

      id = R.id.tv_tab_change;
      TextView tvTabChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTabChange == null) {
        break missingId;
      }

      return new FastItemAirportTransferChangeBinding((FrameLayout) rootView, tabFrame,
          tvTabChange);
    }
    // Reached only when tv_tab_change is absent, which is the one ID this bind can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
