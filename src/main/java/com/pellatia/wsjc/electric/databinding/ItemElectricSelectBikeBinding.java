/*
 * Binds an inflated bike-selection item, a LinearLayout root with a single title TextView,
 * exposing that view as a public final field. inflate builds item_electric_select_bike and calls
 * bind, which checks the one required id.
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

public final class ItemElectricSelectBikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemElectricSelectBikeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricSelectBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricSelectBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the item root comes back; addView runs only on request and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_electric_select_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricSelectBikeBinding bind(@NonNull View rootView) {
    // With one lookup, no labeled block is needed: a missing view throws directly, named through
    // getResourceName.
    int id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting after the lookup means a missing tv_title is reported before a non-LinearLayout root
    // could raise ClassCastException.
    return new ItemElectricSelectBikeBinding((LinearLayout) rootView, tvTitle);
  }
}
