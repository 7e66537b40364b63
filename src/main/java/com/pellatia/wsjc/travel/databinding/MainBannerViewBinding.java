/*
 * Binds the main_banner_view layout, a ConstraintLayout root that holds a marquee title, a nested
 * ConstraintLayout, two ImageViews and two TextViews. Both inflate overloads inflate the layout
 * and pass the root to bind. bind checks the six children it looks up by id in a fixed order and
 * stops at the first one that is absent. The root is stored twice, as rootView for getRoot and as
 * rlNoticeBanner, so both fields always refer to the same object.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;
import com.pellatia.wswidget.marquee.SimpleMarqueeView;

public final class MainBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleMarqueeView adapterServiceTvBannerTitle;

  @NonNull
  public final ConstraintLayout contranstBannerLayout;

  @NonNull
  public final ImageView fastServiceImgArrow;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final TextView mainGetTextView;

  /**
   * This is the same instance as rootView. bind never looks it up by id, so any change made
   * through one field is visible through the other.
   */
  @NonNull
  public final ConstraintLayout rlNoticeBanner;

  @NonNull
  public final TextView unloginBenifitsTextView;

  private MainBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleMarqueeView adapterServiceTvBannerTitle,
      @NonNull ConstraintLayout contranstBannerLayout, @NonNull ImageView fastServiceImgArrow,
      @NonNull ImageView ivRedBag, @NonNull TextView mainGetTextView,
      @NonNull ConstraintLayout rlNoticeBanner, @NonNull TextView unloginBenifitsTextView) {
    this.rootView = rootView;
    this.adapterServiceTvBannerTitle = adapterServiceTvBannerTitle;
    this.contranstBannerLayout = contranstBannerLayout;
    this.fastServiceImgArrow = fastServiceImgArrow;
    this.ivRedBag = ivRedBag;
    this.mainGetTextView = mainGetTextView;
    this.rlNoticeBanner = rlNoticeBanner;
    this.unloginBenifitsTextView = unloginBenifitsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and inflate
    // returns the inflated root rather than the parent. When attachToParent is true, addView
    // attaches the root afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that was not
    // found. For example, if iv_red_bag is missing, the title, banner layout and arrow lookups
    // succeed, id holds R.id.iv_red_bag, and the lookups after it never run.
    missingId: {
      id = R.id.adapter_service_tv_banner_title;
      SimpleMarqueeView adapterServiceTvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTvBannerTitle == null) {
        break missingId;
      }

      id = R.id.contranst_banner_layout;
      ConstraintLayout contranstBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contranstBannerLayout == null) {
        break missingId;
      }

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

      id = R.id.main_get_textView;
      TextView mainGetTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainGetTextView == null) {
        break missingId;
      }

      // The root view itself is the notice banner layout.
      ConstraintLayout rlNoticeBanner = (ConstraintLayout) rootView;

      // The root cast above sits between two lookups. If unlogin_benifits_textView is missing, the
      // root has already been cast successfully, and the break still reports this id.
      id = R.id.unlogin_benifits_textView;
      TextView unloginBenifitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (unloginBenifitsTextView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type fails both here and in
      // the earlier cast with ClassCastException, not with the missing-view message.
      return new MainBannerViewBinding((ConstraintLayout) rootView, adapterServiceTvBannerTitle,
          contranstBannerLayout, fastServiceImgArrow, ivRedBag, mainGetTextView, rlNoticeBanner,
          unloginBenifitsTextView);
    }
    // This line is reached only through a break. The exception message joins the fixed prefix with
    // the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
