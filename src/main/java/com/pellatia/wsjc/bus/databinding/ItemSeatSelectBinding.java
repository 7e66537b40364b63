/*
 * Binds the item_seat_select layout: the LinearLayout root is kept both as the root and as
 * llSeatSelect, plus one required TextView that bind finds by id or else throws, naming its
 * resource id.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;

public final class ItemSeatSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeatSelect;

  @NonNull
  public final TextView txtSeatSelect;

  private ItemSeatSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSeatSelect,
      @NonNull TextView txtSeatSelect) {
    this.rootView = rootView;
    this.llSeatSelect = llSeatSelect;
    this.txtSeatSelect = txtSeatSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seat_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatSelectBinding bind(@NonNull View rootView) {
    // Cast first, so a root of another type fails with ClassCastException before the text view is
    // looked up.
    LinearLayout llSeatSelect = (LinearLayout) rootView;

    int id = R.id.txt_seat_select;
    TextView txtSeatSelect = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, no labeled block is used; the id is resolved to its package:id/name
    // form and thrown at once.
    if (txtSeatSelect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSeatSelectBinding((LinearLayout) rootView, llSeatSelect, txtSeatSelect);
  }
}
