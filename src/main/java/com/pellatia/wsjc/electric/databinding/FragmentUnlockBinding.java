/*
 * Wraps the fragment_unlock layout in a binding that holds its LinearLayout root and four required
 * children: a SwitchButton, a LinearLayout and two TextViews. Both inflate overloads inflate the
 * layout and route it through bind. bind finds each child under the root in a fixed order and
 * constructs the binding only when none is missing.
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

public final class FragmentUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton btnSwitch;

  @NonNull
  public final LinearLayout llOpenTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockTip;

  private FragmentUnlockBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton btnSwitch,
      @NonNull LinearLayout llOpenTip, @NonNull TextView tvTitle, @NonNull TextView tvUnlockTip) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.llOpenTip = llOpenTip;
    this.tvTitle = tvTitle;
    this.tvUnlockTip = tvUnlockTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to resolve layout params. The view is attached separately
    // below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and throw.
    int id;
    missingId: {
      // The lookups are scoped to rootView, so other layouts can reuse these ids without clashing.
      // The order also decides what gets reported: for example, if both ll_open_tip and
      // tv_unlock_tip are absent, the exception names ll_open_tip.
      id = R.id.btnSwitch;
      SwitchButton btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ll_open_tip;
      LinearLayout llOpenTip = rootView.findViewById(id);
      if (llOpenTip == null) {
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

      // The root cast happens last. A top-level view that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new FragmentUnlockBinding((LinearLayout) rootView, btnSwitch, llOpenTip, tvTitle,
          tvUnlockTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
