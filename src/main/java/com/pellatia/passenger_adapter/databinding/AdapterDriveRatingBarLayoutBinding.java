/*
 * Binds the adapter_drive_rating_bar_layout layout, a LinearLayout root holding a single
 * RecyclerView. The inflate overloads create the tree and call bind. bind finds the RecyclerView
 * and wraps it with the root, or throws if it is absent.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDriveRatingBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRatingBarView;

  private AdapterDriveRatingBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRatingBarView) {
    this.rootView = rootView;
    this.recyclerRatingBarView = recyclerRatingBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDriveRatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDriveRatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent while attaching is left to the check below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_drive_rating_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDriveRatingBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to leave this block early is a missing
    // recycler_rating_bar_view.
    missingId: {
      id = R.id.recycler_rating_bar_view;
      RecyclerView recyclerRatingBarView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRatingBarView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new AdapterDriveRatingBarLayoutBinding((LinearLayout) rootView,
          recyclerRatingBarView);
    }
    // Builds the exception message from the resource name of recycler_rating_bar_view, the only id
    // this path can hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
