/*
 * Wraps the waiting-tip layout, exposing a logo image, a loading indicator, two plain views and
 * three text views under a ConstraintLayout root. inflate builds the tree and routes it through
 * bind. bind checks seven required children in a fixed order and builds the binding only once all
 * of them are found. The first absent child stops the search and yields a NullPointerException
 * naming that child's resource ID; the binding holds no state other than its final view fields.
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

import com.pellatia.passenger_adapter.widget.InstantLoadingView;
import com.pellatia.wsjc.travel.R;

public final class TravelLayoutWaitTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWaitTipLogo;

  /**
   * Typed as InstantLoadingView, so the view found under this ID must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final InstantLoadingView loadingWaitTipProcess;

  /**
   * Kept as a plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View slideView;

  @NonNull
  public final View travelWaitTopView;

  @NonNull
  public final TextView tvWaitInfoCancel;

  @NonNull
  public final TextView tvWaitTipSubtitle;

  @NonNull
  public final TextView tvWaitTipTitle;

  private TravelLayoutWaitTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWaitTipLogo, @NonNull InstantLoadingView loadingWaitTipProcess,
      @NonNull View slideView, @NonNull View travelWaitTopView, @NonNull TextView tvWaitInfoCancel,
      @NonNull TextView tvWaitTipSubtitle, @NonNull TextView tvWaitTipTitle) {
    this.rootView = rootView;
    this.imgWaitTipLogo = imgWaitTipLogo;
    this.loadingWaitTipProcess = loadingWaitTipProcess;
    this.slideView = slideView;
    this.travelWaitTopView = travelWaitTopView;
    this.tvWaitInfoCancel = tvWaitInfoCancel;
    this.tvWaitTipSubtitle = tvWaitTipSubtitle;
    this.tvWaitTipTitle = tvWaitTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutWaitTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutWaitTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching, if asked for, happens through addView,
    // which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.travel_layout_wait_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutWaitTipViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each first stores its ID in id, so a break leaves id
    // pointing at the earliest missing view.
    missingId: {
      id = R.id.img_wait_tip_logo;
      ImageView imgWaitTipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitTipLogo == null) {
        break missingId;
      }

      id = R.id.loading_wait_tip_process;
      InstantLoadingView loadingWaitTipProcess = ViewBindings.findChildViewById(rootView, id);
      if (loadingWaitTipProcess == null) {
        break missingId;
      }

      id = R.id.slide_View;
      View slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.travel_wait_top_view;
      View travelWaitTopView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitTopView == null) {
        break missingId;
      }

      id = R.id.tv_wait_info_cancel;
      TextView tvWaitInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitInfoCancel == null) {
        break missingId;
      }

      id = R.id.tv_wait_tip_subtitle;
      TextView tvWaitTipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTipSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_tip_title;
      TextView tvWaitTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTipTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new TravelLayoutWaitTipViewBinding((ConstraintLayout) rootView, imgWaitTipLogo,
          loadingWaitTipProcess, slideView, travelWaitTopView, tvWaitInfoCancel, tvWaitTipSubtitle,
          tvWaitTipTitle);
    }
    // For example, with the logo present but the loading view missing, id is
    // loading_wait_tip_process here, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
