/*
 * Binds the cancel-reason list layout: its LinearLayout root, exposed through both getRoot and
 * llCancelReason, and a RecyclerView found by id. inflate builds the view and passes it to bind,
 * and bind can also wrap an existing view. The RecyclerView is found once, so callers set its
 * adapter through the field.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutCancelReasonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, because bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutCancelReasonListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancelReason, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llCancelReason = llCancelReason;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cancel_reason_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelReasonListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a LinearLayout throws ClassCastException
      // before the RecyclerView is searched for.
      LinearLayout llCancelReason = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutCancelReasonListBinding((LinearLayout) rootView, llCancelReason,
          recyclerView);
    }
    // Only one break exists, so this message always names the recyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
