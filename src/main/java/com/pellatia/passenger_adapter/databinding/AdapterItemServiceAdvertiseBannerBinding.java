/*
 * Binds the layout adapter_item_service_advertise_banner: a LinearLayout root holding a
 * LinearLayout, a TextView and a CanotSlidingViewpager. Each inflate overload inflates the layout
 * and defers to bind, which finds the three children in order and stops at the first null. On
 * success the root is cast to LinearLayout and passed with the children to the constructor;
 * otherwise the absent id is named in a NullPointerException.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.CanotSlidingViewpager;

public final class AdapterItemServiceAdvertiseBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdvertiseBannerIndicator;

  @NonNull
  public final TextView tvAdvertiseBannerDetail;

  @NonNull
  public final CanotSlidingViewpager viewpagerAdvertiseBanner;

  private AdapterItemServiceAdvertiseBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdvertiseBannerIndicator, @NonNull TextView tvAdvertiseBannerDetail,
      @NonNull CanotSlidingViewpager viewpagerAdvertiseBanner) {
    this.rootView = rootView;
    this.llAdvertiseBannerIndicator = llAdvertiseBannerIndicator;
    this.tvAdvertiseBannerDetail = tvAdvertiseBannerDetail;
    this.viewpagerAdvertiseBanner = viewpagerAdvertiseBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceAdvertiseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns root instead of parent; addView then attaches it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_service_advertise_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_advertise_banner_indicator;
      LinearLayout llAdvertiseBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertiseBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_advertise_banner_detail;
      TextView tvAdvertiseBannerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiseBannerDetail == null) {
        break missingId;
      }

      id = R.id.viewpager_advertise_banner;
      CanotSlidingViewpager viewpagerAdvertiseBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerAdvertiseBanner == null) {
        break missingId;
      }

      // The root cast sits here, after all lookups, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      return new AdapterItemServiceAdvertiseBannerBinding((LinearLayout) rootView,
          llAdvertiseBannerIndicator, tvAdvertiseBannerDetail, viewpagerAdvertiseBanner);
    }
    // id is the first failing lookup; if both the indicator and the view pager were missing, only
    // ll_advertise_banner_indicator is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
