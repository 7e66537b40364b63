/*
 * Binds the layout_rental_renew_view layout, a LinearLayout root holding two required TextViews
 * and a required RelativeLayout. Both inflate overloads inflate without attaching, add the root to
 * the parent only on request, and pass it to bind. bind looks up the three children in a fixed
 * order, and the first one absent makes it throw NullPointerException with that child's resource
 * name. The root is cast to LinearLayout only after all lookups succeed.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutRentalRenewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRenewPackage;

  @NonNull
  public final TextView tvRenewTips;

  /**
   * Found by lookup beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout viewRenewPackage;

  private LayoutRentalRenewViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRenewPackage, @NonNull TextView tvRenewTips,
      @NonNull RelativeLayout viewRenewPackage) {
    this.rootView = rootView;
    this.tvRenewPackage = tvRenewPackage;
    this.tvRenewTips = tvRenewTips;
    this.viewRenewPackage = viewRenewPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentalRenewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentalRenewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutParams follow the parent's type while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.layout_rental_renew_view, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentalRenewViewBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.tv_renew_package;
      TextView tvRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewPackage == null) {
        break missingId;
      }

      id = R.id.tv_renew_tips;
      TextView tvRenewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTips == null) {
        break missingId;
      }

      id = R.id.view_renew_package;
      RelativeLayout viewRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (viewRenewPackage == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException here, only after all
      // three children were found.
      return new LayoutRentalRenewViewBinding((LinearLayout) rootView, tvRenewPackage, tvRenewTips,
          viewRenewPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
