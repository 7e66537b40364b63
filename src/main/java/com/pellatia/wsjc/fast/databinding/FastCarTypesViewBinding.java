/*
 * Binds a LinearLayout-rooted layout to two RecyclerViews and a TextView found under the root, and
 * also exposes the root a second time as llCallSkeleton. bind looks up the other recycler, then
 * the main recycler, then casts the root, then looks up the title text. It builds the instance
 * only once every step succeeds.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastCarTypesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fastOtherRecyclerView;

  @NonNull
  public final RecyclerView fastRecyclerView;

  /**
   * Same object as rootView, because bind assigns it from the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout llCallSkeleton;

  @NonNull
  public final TextView titleTextView;

  private FastCarTypesViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fastOtherRecyclerView, @NonNull RecyclerView fastRecyclerView,
      @NonNull LinearLayout llCallSkeleton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.fastOtherRecyclerView = fastOtherRecyclerView;
    this.fastRecyclerView = fastRecyclerView;
    this.llCallSkeleton = llCallSkeleton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastCarTypesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastCarTypesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_car_types_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastCarTypesViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.fast_other_recyclerView;
      RecyclerView fastOtherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastOtherRecyclerView == null) {
        break missingId;
      }

      id = R.id.fast_recyclerView;
      RecyclerView fastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastRecyclerView == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a missing recycler is reported by ID before a wrong
      // root type can throw ClassCastException. A missing title, however, is reported only after
      // the cast has passed.
      LinearLayout llCallSkeleton = (LinearLayout) rootView;

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same object already stored as llCallSkeleton.
      return new FastCarTypesViewBinding((LinearLayout) rootView, fastOtherRecyclerView,
          fastRecyclerView, llCallSkeleton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
