/*
 * Binds the default variant of the nearby-cabinet layout: a LinearLayout root that is also exposed
 * as llCabinetInfoDefault, plus one required title TextView. inflate builds the view tree and
 * hands it to bind, which either returns a complete binding or throws, naming the missing ID.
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

public final class LayoutIncludeNearCabinetDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCabinetInfoDefault;

  @NonNull
  public final TextView tvCabinetTitleDefault;

  private LayoutIncludeNearCabinetDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCabinetInfoDefault, @NonNull TextView tvCabinetTitleDefault) {
    this.rootView = rootView;
    this.llCabinetInfoDefault = llCabinetInfoDefault;
    this.tvCabinetTitleDefault = tvCabinetTitleDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeNearCabinetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeNearCabinetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, so the same path
    // serves both cases.
    View root = inflater.inflate(R.layout.layout_include_near_cabinet_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeNearCabinetDefaultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // The root is reused as llCabinetInfoDefault; a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout llCabinetInfoDefault = (LinearLayout) rootView;
      id = R.id.tv_cabinet_title_default;
      TextView tvCabinetTitleDefault = rootView.findViewById(id);
      if (tvCabinetTitleDefault == null) {
        break missingId;
      }

      return new LayoutIncludeNearCabinetDefaultBinding((LinearLayout) rootView,
          llCabinetInfoDefault, tvCabinetTitleDefault);
    }
    // Only tv_cabinet_title_default can be missing here, so id always names it when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
