/*
 * Binds the cart store item layout, a LinearLayout root holding a RecyclerView of SKUs, to one
 * typed reference. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the ID if the RecyclerView is absent.
 */
package com.pellatia.wsjc.life.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.life.cart.R;

public final class ItemCartStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCartSkus;

  private ItemCartStoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCartSkus) {
    this.rootView = rootView;
    this.rvCartSkus = rvCartSkus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the item view itself, and parent only supplies
    // layout params. Attaching happens by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCartSkus;
      RecyclerView rvCartSkus = ViewBindings.findChildViewById(rootView, id);
      if (rvCartSkus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemCartStoreBinding((LinearLayout) rootView, rvCartSkus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
