/*
 * Wraps one inflated travel_item_top_tip layout, keeping its ConstraintLayout root and two text
 * views. inflate builds the tree and passes the root to bind. bind looks up both views and throws
 * with the first missing id.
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

public final class TravelItemTopTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoBook;

  @NonNull
  public final TextView tvTip;

  private TravelItemTopTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGoBook,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvGoBook = tvGoBook;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.travel_item_top_tip, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_go_book is looked up before tv_tip, so if both are missing, the error names tv_go_book.
   */
  @NonNull
  public static TravelItemTopTipBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.tv_go_book;
      TextView tvGoBook = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBook == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new TravelItemTopTipBinding((ConstraintLayout) rootView, tvGoBook, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
