/*
 * Wraps the inflated electric cabinet marker layout so callers reach its RelativeLayout root and
 * its single TextView as typed fields. Both inflate overloads end in bind, which finds the text
 * view by ID and only then builds the instance, so a binding never holds a null view.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class MarkerMapElectricCabinetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView electricTxtNum;

  private MarkerMapElectricCabinetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView electricTxtNum) {
    this.rootView = rootView;
    this.electricTxtNum = electricTxtNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerMapElectricCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerMapElectricCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attaching is
    // left to the flag, so parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.marker_map_electric_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerMapElectricCabinetBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the ID that was last looked up.
    int id;
    missingId: {
      id = R.id.electric_txt_num;
      TextView electricTxtNum = rootView.findViewById(id);
      if (electricTxtNum == null) {
        break missingId;
      }

      // The cast needs the given view to be a RelativeLayout, or it throws ClassCastException.
      return new MarkerMapElectricCabinetBinding((RelativeLayout) rootView, electricTxtNum);
    }
    // The ID is turned into its resource name so the message shows a readable name instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
