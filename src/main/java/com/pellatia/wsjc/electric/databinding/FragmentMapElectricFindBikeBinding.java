/*
 * Wraps the fragment_map_electric_find_bike layout in a binding object that holds its root and one
 * required child view. Both inflate overloads lead into bind, which checks that the child exists
 * before building the instance. Callers then reach the views through the public fields and
 * getRoot.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class FragmentMapElectricFindBikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAmapContent;

  /**
   * This holds the same object as rootView, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rlMap;

  private FragmentMapElectricFindBikeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAmapContent, @NonNull RelativeLayout rlMap) {
    this.rootView = rootView;
    this.rlAmapContent = rlAmapContent;
    this.rlMap = rlMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapElectricFindBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapElectricFindBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params, and it never attaches the view
    // itself. Attaching happens in the next step, so passing attachToParent as true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_map_electric_find_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapElectricFindBikeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.rl_amap_content;
      RelativeLayout rlAmapContent = rootView.findViewById(id);
      if (rlAmapContent == null) {
        break missingId;
      }

      RelativeLayout rlMap = (RelativeLayout) rootView;

      return new FragmentMapElectricFindBikeBinding((RelativeLayout) rootView, rlAmapContent,
          rlMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
