/*
 * Binds the banner survey layout, a LinearLayout root, to the Banner found by id among its
 * descendants. inflate builds the view and hands it to bind, or bind is called directly on an
 * existing view. Either way the lookup happens once and the fields are reused afterwards.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;
import com.youth.banner.Banner;

public final class LayoutAnonymousSurveBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner anonymousSurveyBanner;

  /**
   * Same object as rootView and getRoot(), because bind fills it by casting the root, not by
   * searching for it.
   */
  @NonNull
  public final LinearLayout llTravelingComplainView;

  private LayoutAnonymousSurveBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner anonymousSurveyBanner, @NonNull LinearLayout llTravelingComplainView) {
    this.rootView = rootView;
    this.anonymousSurveyBanner = anonymousSurveyBanner;
    this.llTravelingComplainView = llTravelingComplainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnonymousSurveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnonymousSurveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_anonymous_surve_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnonymousSurveBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.anonymous_survey_banner;
      // The Banner type comes from the assignment target, so a view with this id but of another
      // class fails with ClassCastException rather than the missing-ID error.
      Banner anonymousSurveyBanner = ViewBindings.findChildViewById(rootView, id);
      if (anonymousSurveyBanner == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root lacking the banner reports the missing id
      // before any cast is tried.
      LinearLayout llTravelingComplainView = (LinearLayout) rootView;

      return new LayoutAnonymousSurveBannerBinding((LinearLayout) rootView, anonymousSurveyBanner,
          llTravelingComplainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
