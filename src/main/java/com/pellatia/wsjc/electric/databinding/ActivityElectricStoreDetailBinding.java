/*
 * Maps the store detail layout, a RelativeLayout root around one ElectricStoreView, onto two typed
 * fields. Both inflate paths end in bind. bind checks that single id and either returns a binding
 * or throws NullPointerException with the id's resource name.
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
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricStoreView;

public final class ActivityElectricStoreDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an ElectricStoreView or a subclass under electric_store_ElectricStoreView; any other
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final ElectricStoreView electricStoreElectricStoreView;

  private ActivityElectricStoreDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ElectricStoreView electricStoreElectricStoreView) {
    this.rootView = rootView;
    this.electricStoreElectricStoreView = electricStoreElectricStoreView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_electric_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricStoreDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Only this id is checked. If it is absent, the break leaves id set to it and the throw
      // below reports electric_store_ElectricStoreView.
      id = R.id.electric_store_ElectricStoreView;
      ElectricStoreView electricStoreElectricStoreView = rootView.findViewById(id);
      if (electricStoreElectricStoreView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityElectricStoreDetailBinding((RelativeLayout) rootView,
          electricStoreElectricStoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
