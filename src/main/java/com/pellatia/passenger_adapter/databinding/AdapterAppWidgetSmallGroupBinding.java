/*
 * Binds the small grouped widget layout: a LinearLayout root containing three required ImageViews
 * and a RelativeLayout, all four found by lookup. In the larger grouped layout the RelativeLayout
 * is the root. Here olderCallCarSmall is a child of the root, and its absence is reported like any
 * other missing view. inflate loads the layout and delegates to bind.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterAppWidgetSmallGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOlderCallCarSmall1;

  @NonNull
  public final ImageView ivOlderCallCarSmall2;

  @NonNull
  public final ImageView ivOlderCallCarSmall3;

  /**
   * Found by lookup beneath the root, so it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout olderCallCarSmall;

  private AdapterAppWidgetSmallGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOlderCallCarSmall1, @NonNull ImageView ivOlderCallCarSmall2,
      @NonNull ImageView ivOlderCallCarSmall3, @NonNull RelativeLayout olderCallCarSmall) {
    this.rootView = rootView;
    this.ivOlderCallCarSmall1 = ivOlderCallCarSmall1;
    this.ivOlderCallCarSmall2 = ivOlderCallCarSmall2;
    this.ivOlderCallCarSmall3 = ivOlderCallCarSmall3;
    this.olderCallCarSmall = olderCallCarSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppWidgetSmallGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppWidgetSmallGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching so bind receives the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_app_widget_small_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppWidgetSmallGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run 1, 2, 3 and then the RelativeLayout; the first one missing decides the ID in
      // the exception message.
      id = R.id.iv_older_call_car_small_1;
      ImageView ivOlderCallCarSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOlderCallCarSmall1 == null) {
        break missingId;
      }

      id = R.id.iv_older_call_car_small_2;
      ImageView ivOlderCallCarSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOlderCallCarSmall2 == null) {
        break missingId;
      }

      id = R.id.iv_older_call_car_small_3;
      ImageView ivOlderCallCarSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOlderCallCarSmall3 == null) {
        break missingId;
      }

      // The same ID resolves to an ImageView in the single small widget layout, but here it must
      // be a RelativeLayout, or this assignment throws ClassCastException.
      id = R.id.older_call_car_small;
      RelativeLayout olderCallCarSmall = ViewBindings.findChildViewById(rootView, id);
      if (olderCallCarSmall == null) {
        break missingId;
      }

      return new AdapterAppWidgetSmallGroupBinding((LinearLayout) rootView, ivOlderCallCarSmall1,
          ivOlderCallCarSmall2, ivOlderCallCarSmall3, olderCallCarSmall);
    }
    // id holds whichever of the four IDs was being looked up when its search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
