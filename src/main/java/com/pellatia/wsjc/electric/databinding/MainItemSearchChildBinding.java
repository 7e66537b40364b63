/*
 * Binds a list-item layout: a LinearLayout root, also exposed under the field name parent, holding
 * one required address TextView. inflate passes the tree to bind, which verifies that single child
 * and either returns the binding or throws, naming its ID.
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

public final class MainItemSearchChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to the ViewGroup given to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txtItemSearchChildAddress;

  private MainItemSearchChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView txtItemSearchChildAddress) {
    this.rootView = rootView;
    this.parent = parent;
    this.txtItemSearchChildAddress = txtItemSearchChildAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The ViewGroup parameter named parent here is unrelated to the field of the same name; it lends
   * layout params, and it receives the view only when attachToParent is true.
   */
  @NonNull
  public static MainItemSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSearchChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      LinearLayout parent = (LinearLayout) rootView;
      id = R.id.txt_item_search_child_address;
      TextView txtItemSearchChildAddress = rootView.findViewById(id);
      if (txtItemSearchChildAddress == null) {
        break missingId;
      }

      return new MainItemSearchChildBinding((LinearLayout) rootView, parent,
          txtItemSearchChildAddress);
    }
    // Only txt_item_search_child_address is checked, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
