/*
 * Binds the main_item_search_child tree, a LinearLayout root holding one address TextView, to
 * typed fields. inflate builds the tree and gives its root to bind, which may also wrap an
 * existing view. The parent field and getRoot both return the root LinearLayout; the TextView is
 * found by ID, and bind throws when it is missing.
 */
package com.pellatia.passenger_adapter.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class MainItemSearchChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it shares only its name with the ViewGroup parent parameter of
   * inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txtItemSearchChildAddress;

  private MainItemSearchChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView txtItemSearchChildAddress) {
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
    int id;
    missingId: {
      // Taken from the root by cast, so it needs no lookup and can fail only if the root is not a
      // LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.txt_item_search_child_address;
      TextView txtItemSearchChildAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSearchChildAddress == null) {
        break missingId;
      }

      return new MainItemSearchChildBinding((LinearLayout) rootView, parent,
          txtItemSearchChildAddress);
    }
    // Only txt_item_search_child_address is searched, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
