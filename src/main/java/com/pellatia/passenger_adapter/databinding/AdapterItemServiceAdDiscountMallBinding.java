/*
 * Binds the layout adapter_item_service_ad_discount_mall, which has a ConstraintLayout root, to
 * fields for a nested ConstraintLayout, a BannerViewPagerIndicator, two TextViews and a Banner
 * from com.youth.banner. inflate hands the inflated root to bind, which resolves each child id in
 * order and stops at the first null. The id variable, set before each lookup, becomes the resource
 * name in the resulting NullPointerException. When all five lookups succeed, the root is cast and
 * everything goes to the constructor.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.BannerViewPagerIndicator;
import com.youth.banner.Banner;

public final class AdapterItemServiceAdDiscountMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * This is the root itself, cast in bind, and so the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final BannerViewPagerIndicator llAdvertiseRotationIndicator;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Banner viewpagerAdvertiseRotation;

  private AdapterItemServiceAdDiscountMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clRootView,
      @NonNull BannerViewPagerIndicator llAdvertiseRotationIndicator, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull Banner viewpagerAdvertiseRotation) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.clRootView = clRootView;
    this.llAdvertiseRotationIndicator = llAdvertiseRotationIndicator;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewpagerAdvertiseRotation = viewpagerAdvertiseRotation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceAdDiscountMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceAdDiscountMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets root, not parent, be returned; parent must be non-null if attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_service_ad_discount_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceAdDiscountMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // Happens after the cl_banner lookup but uses no id; if the root is not a ConstraintLayout,
      // the cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.ll_advertise_rotation_indicator;
      // The lookup returns whatever type the target variable asks for, so a view of another class
      // under this id would fail with ClassCastException rather than return null.
      BannerViewPagerIndicator llAdvertiseRotationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertiseRotationIndicator == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_advertise_rotation;
      Banner viewpagerAdvertiseRotation = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerAdvertiseRotation == null) {
        break missingId;
      }

      return new AdapterItemServiceAdDiscountMallBinding((ConstraintLayout) rootView, clBanner,
          clRootView, llAdvertiseRotationIndicator, tvMore, tvTitle, viewpagerAdvertiseRotation);
    }
    // If, say, tv_more is absent, cl_banner and ll_advertise_rotation_indicator were found first
    // and the message ends in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
