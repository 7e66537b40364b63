/*
 * Binds one store group within an order row: a RelativeLayout containing a divider view, two
 * RecyclerViews and a creation-time text. inflate hands the inflated root to bind. bind looks up
 * the four children in order and builds the binding only when all are found. The first missing id
 * ends binding with an exception.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class ItemOrderStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  /**
   * rvOrderSkus and rvOrderStoreButton share a type. Their ids alone tell them apart, so swapped
   * ids in the layout would bind each field to the other list without error.
   */
  @NonNull
  public final RecyclerView rvOrderSkus;

  @NonNull
  public final RecyclerView rvOrderStoreButton;

  @NonNull
  public final TextView tvOrderCreateTime;

  private ItemOrderStoreBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvOrderSkus, @NonNull RecyclerView rvOrderStoreButton,
      @NonNull TextView tvOrderCreateTime) {
    this.rootView = rootView;
    this.line = line;
    this.rvOrderSkus = rvOrderSkus;
    this.rvOrderStoreButton = rvOrderStoreButton;
    this.tvOrderCreateTime = tvOrderCreateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_order_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup. For example, if line and rvOrderSkus are found but
    // rvOrderStoreButton is not, the break leaves id at R.id.rvOrderStoreButton.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvOrderSkus;
      RecyclerView rvOrderSkus = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderSkus == null) {
        break missingId;
      }

      id = R.id.rvOrderStoreButton;
      RecyclerView rvOrderStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStoreButton == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemOrderStoreBinding((RelativeLayout) rootView, line, rvOrderSkus,
          rvOrderStoreButton, tvOrderCreateTime);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
