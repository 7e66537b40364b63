/*
 * Gives typed access to the two views of the fragment_base_map_electric layout: the RelativeLayout
 * root, exposed as rlMap, and the rl_amap_content container under it. bind performs the single
 * lookup and either builds the binding or throws a NullPointerException naming rl_amap_content.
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

/**
 * A view binding class for the layout `fragment_base_map_electric.xml`.
 *
 * This class eliminates the need to call `findViewById()` for each view in the tree. It checks for `null` Views when bound and throws an exception if a required View is missing.
 */
public final class FragmentBaseMapElectricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAmapContent;

  @NonNull
  public final RelativeLayout rlMap;

  private FragmentBaseMapElectricBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentBaseMapElectricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMapElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of the parent. addView attaches it afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_map_electric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMapElectricBinding bind(@NonNull View rootView) {
    // Only rl_amap_content is searched for, so whenever the block exits by break, id holds that
    // id.
    int id;
    missingId: {
      id = R.id.rl_amap_content;
      RelativeLayout rlAmapContent = rootView.findViewById(id);
      if (rlAmapContent == null) {
        break missingId;
      }

      // rlMap is the root itself, cast rather than found by id, so a root of another type fails
      // with a ClassCastException. After this, rootView and rlMap share one instance.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      return new FragmentBaseMapElectricBinding((RelativeLayout) rootView, rlAmapContent, rlMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
