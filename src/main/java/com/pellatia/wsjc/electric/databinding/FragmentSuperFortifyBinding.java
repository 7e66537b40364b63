/*
 * Wraps the fragment_super_fortify layout in a binding that holds its LinearLayout root, a
 * SwitchButton and two TextViews as final fields. The inflate overloads inflate the layout and
 * optionally add it to a parent. They then hand it to bind, which resolves the three children in
 * order and builds the binding only when all three are present.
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
import com.pellatia.passenger_adapter.widget.SwitchButton;

public final class FragmentSuperFortifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton btnSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockTip;

  private FragmentSuperFortifyBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton btnSwitch, @NonNull TextView tvTitle, @NonNull TextView tvUnlockTip) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.tvTitle = tvTitle;
    this.tvUnlockTip = tvUnlockTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperFortifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperFortifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false gives the view its layout params without
    // attaching it. The manual addView below requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_super_fortify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperFortifyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and throw.
    int id;
    missingId: {
      // The lookups run switch, then title, then tip. If several are missing, only the first in
      // this order appears in the exception message.
      id = R.id.btnSwitch;
      SwitchButton btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_tip;
      TextView tvUnlockTip = rootView.findViewById(id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a LinearLayout.
      // This happens only after all three children were found.
      return new FragmentSuperFortifyBinding((LinearLayout) rootView, btnSwitch, tvTitle,
          tvUnlockTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
