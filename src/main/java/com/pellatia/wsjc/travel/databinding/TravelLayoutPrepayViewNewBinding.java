/*
 * Binds a layout whose root is a ConstraintLayout holding two text views to typed fields. The
 * layout can be inflated from its resource, or the children can be found under a view that already
 * exists. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only after every child has been found.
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

public final class TravelLayoutPrepayViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrePayNew;

  @NonNull
  public final TextView tvTip;

  private TravelLayoutPrepayViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrePayNew, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvPrePayNew = tvPrePayNew;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view object that bind received, typed as ConstraintLayout. Unless the
    // three-argument inflate attached it, the caller must add it to a hierarchy.
    return rootView;
  }

  @NonNull
  public static TravelLayoutPrepayViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutPrepayViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater build the root's layout params from
    // that parent. When attachToParent is true the next step adds the view, and a null parent then
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.travel_layout_prepay_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutPrepayViewNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.tv_pre_pay_new;
      TextView tvPrePayNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePayNew == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout fails here with ClassCastException, even after
      // both children were found.
      return new TravelLayoutPrepayViewNewBinding((ConstraintLayout) rootView, tvPrePayNew,
          tvTip);
    }
    // If tv_pre_pay_new is found but tv_tip is not, id still holds R.id.tv_tip here, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
