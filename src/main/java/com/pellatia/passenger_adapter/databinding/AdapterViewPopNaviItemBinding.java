/*
 * Binds the adapter_view_pop_navi_item layout: a LinearLayout root holding an inner LinearLayout,
 * pop_navi_map, and a text view, pop_navi_name. Both inflate overloads funnel into bind, which
 * finds the two children in that order. It returns a binding only when both exist and throws
 * naming the first missing id otherwise.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewPopNaviItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popNaviMap;

  @NonNull
  public final TextView popNaviName;

  private AdapterViewPopNaviItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popNaviMap, @NonNull TextView popNaviName) {
    this.rootView = rootView;
    this.popNaviMap = popNaviMap;
    this.popNaviName = popNaviName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewPopNaviItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewPopNaviItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_view_pop_navi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewPopNaviItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pop_navi_map is a child found under the root, so it is a different view from the
      // LinearLayout getRoot returns.
      id = R.id.pop_navi_map;
      LinearLayout popNaviMap = ViewBindings.findChildViewById(rootView, id);
      if (popNaviMap == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so a failure here reports pop_navi_name, not the
      // earlier id.
      id = R.id.pop_navi_name;
      TextView popNaviName = ViewBindings.findChildViewById(rootView, id);
      if (popNaviName == null) {
        break missingId;
      }

      // Both lookups passed. The root cast requires the layout's outer element to be a
      // LinearLayout.
      return new AdapterViewPopNaviItemBinding((LinearLayout) rootView, popNaviMap, popNaviName);
    }
    // Only a break reaches here. The id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
