/*
 * Wraps one inflated banner layout and gives typed references to its views, so callers reach them
 * through fields instead of repeated lookups. Both inflate methods build the view tree and pass
 * its root to bind. bind finds each required child by ID and throws with the missing ID's resource
 * name if one is absent; otherwise it fills the final fields once through the private constructor.
 * The root is a ConstraintLayout and is exposed both through getRoot and through the
 * contranstBannerLayout field.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;
import com.pellatia.wswidget.marquee.SimpleMarqueeView;

public final class TravelBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleMarqueeView adapterServiceTvBannerTitle;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageView bottomImageView;

  /**
   * This is the same object as the root view, because bind assigns the cast root here instead of
   * looking it up, so this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout contranstBannerLayout;

  @NonNull
  public final ImageView fastServiceImgArrow;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final LinearLayout marqueeViewLl;

  /**
   * The constructor is private, so instances come only from bind, after every looked-up view has
   * been checked to be non-null.
   */
  private TravelBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleMarqueeView adapterServiceTvBannerTitle, @NonNull ImageView bgImageView,
      @NonNull ImageView bottomImageView, @NonNull ConstraintLayout contranstBannerLayout,
      @NonNull ImageView fastServiceImgArrow, @NonNull ImageView ivRedBag,
      @NonNull LinearLayout marqueeViewLl) {
    this.rootView = rootView;
    this.adapterServiceTvBannerTitle = adapterServiceTvBannerTitle;
    this.bgImageView = bgImageView;
    this.bottomImageView = bottomImageView;
    this.contranstBannerLayout = contranstBannerLayout;
    this.fastServiceImgArrow = fastServiceImgArrow;
    this.ivRedBag = ivRedBag;
    this.marqueeViewLl = marqueeViewLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params for the root and the addView below does the attaching. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBannerViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order and the first missing view stops the rest. When several IDs are
    // absent, only the earliest is named: adapter_service_tv_banner_title is checked before
    // bg_imageView, and so on down the list.
    missingId: {
      id = R.id.adapter_service_tv_banner_title;
      SimpleMarqueeView adapterServiceTvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTvBannerTitle == null) {
        break missingId;
      }

      id = R.id.bg_imageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bottom_imageView;
      ImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      // The cast happens before the last three lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even if those views exist.
      ConstraintLayout contranstBannerLayout = (ConstraintLayout) rootView;

      id = R.id.fast_service_img_arrow;
      ImageView fastServiceImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceImgArrow == null) {
        break missingId;
      }

      id = R.id.iv_red_bag;
      ImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.marqueeView_ll;
      LinearLayout marqueeViewLl = ViewBindings.findChildViewById(rootView, id);
      if (marqueeViewLl == null) {
        break missingId;
      }

      return new TravelBannerViewBinding((ConstraintLayout) rootView, adapterServiceTvBannerTitle,
          bgImageView, bottomImageView, contranstBannerLayout, fastServiceImgArrow, ivRedBag,
          marqueeViewLl);
    }
    // At this point id still holds the ID of the lookup that returned null, and getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
