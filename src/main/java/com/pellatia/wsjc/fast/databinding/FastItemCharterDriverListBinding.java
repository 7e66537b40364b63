/*
 * Binds the fast_item_charter_driver_list layout: a RelativeLayout root holding a DriverSearchView
 * and a call text view. inflate builds the tree and calls bind. bind finds both children by ID, in
 * that order, then passes them and the root to the private constructor. The fields are final, so
 * the binding always refers to the views found at bind time.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.DriverSearchView;

public final class FastItemCharterDriverListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DriverSearchView fastCharterItemDriverNearView;

  @NonNull
  public final TextView fastCharterItemTxtDriverCall;

  private FastItemCharterDriverListBinding(@NonNull RelativeLayout rootView,
      @NonNull DriverSearchView fastCharterItemDriverNearView,
      @NonNull TextView fastCharterItemTxtDriverCall) {
    this.rootView = rootView;
    this.fastCharterItemDriverNearView = fastCharterItemDriverNearView;
    this.fastCharterItemTxtDriverCall = fastCharterItemTxtDriverCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastItemCharterDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastItemCharterDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The view is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fast_item_charter_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastItemCharterDriverListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.fast_charter_item_DriverNearView;
      // The generic result is cast to DriverSearchView on assignment, so a view of another class
      // under this ID throws ClassCastException rather than breaking out.
      DriverSearchView fastCharterItemDriverNearView = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterItemDriverNearView == null) {
        break missingId;
      }

      id = R.id.fast_charter_item_txt_driver_call;
      TextView fastCharterItemTxtDriverCall = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterItemTxtDriverCall == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a root that is not a
      // RelativeLayout would fail.
      return new FastItemCharterDriverListBinding((RelativeLayout) rootView,
          fastCharterItemDriverNearView, fastCharterItemTxtDriverCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
