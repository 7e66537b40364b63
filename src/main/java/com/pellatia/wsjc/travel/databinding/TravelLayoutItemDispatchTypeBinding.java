/*
 * Binds the travel_layout_item_dispatch_type layout, whose ConstraintLayout root holds two
 * TextViews found by id. inflate creates the tree and calls bind, which checks those two ids in
 * order. bind throws a NullPointerException naming the first absent id. The root itself is not
 * looked up, so it can never be the view reported missing.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelLayoutItemDispatchTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDispatchKmTextView;

  @NonNull
  public final TextView itemDispatchPriceTextView;

  /**
   * The same object as rootView: bind fills it from the root itself rather than from a child
   * lookup, giving a public field for the root alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout itemDispatchRootView;

  private TravelLayoutItemDispatchTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDispatchKmTextView, @NonNull TextView itemDispatchPriceTextView,
      @NonNull ConstraintLayout itemDispatchRootView) {
    this.rootView = rootView;
    this.itemDispatchKmTextView = itemDispatchKmTextView;
    this.itemDispatchPriceTextView = itemDispatchPriceTextView;
    this.itemDispatchRootView = itemDispatchRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutItemDispatchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are ignored until the caller adds the
    // root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutItemDispatchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs, while parent still
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.travel_layout_item_dispatch_type, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutItemDispatchTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.item_dispatch_km_textView;
      TextView itemDispatchKmTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDispatchKmTextView == null) {
        break missingId;
      }

      id = R.id.item_dispatch_price_textView;
      TextView itemDispatchPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDispatchPriceTextView == null) {
        break missingId;
      }

      // The root serves as this field with no lookup and no null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemDispatchRootView = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as itemDispatchRootView, so both fields refer to
      // one object.
      return new TravelLayoutItemDispatchTypeBinding((ConstraintLayout) rootView,
          itemDispatchKmTextView, itemDispatchPriceTextView, itemDispatchRootView);
    }
    // Reached only after one of the two TextView lookups broke out, with id holding the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
