/*
 * Binds the views of layout_travel_calling_view, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind finds the
 * seven child views by id in a fixed order and constructs the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.InstantLoadingView;
import com.pellatia.wsjc.travel.R;

public final class LayoutTravelCallingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fastTxtInstantHint;

  @NonNull
  public final TextView fastTxtInstantWait;

  @NonNull
  public final LinearLayout llInstantWaitTip;

  @NonNull
  public final InstantLoadingView packageLoading;

  @NonNull
  public final TextView travelCancelButton;

  @NonNull
  public final TextView tvTitle;

  private LayoutTravelCallingViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView fastTxtInstantHint, @NonNull TextView fastTxtInstantWait,
      @NonNull LinearLayout llInstantWaitTip, @NonNull InstantLoadingView packageLoading,
      @NonNull TextView travelCancelButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.fastTxtInstantHint = fastTxtInstantHint;
    this.fastTxtInstantWait = fastTxtInstantWait;
    this.llInstantWaitTip = llInstantWaitTip;
    this.packageLoading = packageLoading;
    this.travelCancelButton = travelCancelButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelCallingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Attaching with addView after inflating
   * keeps the returned view the layout's root, which bind requires.
   */
  @NonNull
  public static LayoutTravelCallingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_travel_calling_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from this layout; otherwise the cast in the final
   * return throws ClassCastException, but only after all seven lookups have passed.
   */
  @NonNull
  public static LayoutTravelCallingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the missing view; if
    // ll_instant_wait_tip is absent, the three earlier views were found and the message names
    // ll_instant_wait_tip.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fast_txt_instant_hint;
      TextView fastTxtInstantHint = ViewBindings.findChildViewById(rootView, id);
      if (fastTxtInstantHint == null) {
        break missingId;
      }

      id = R.id.fast_txt_instant_wait;
      TextView fastTxtInstantWait = ViewBindings.findChildViewById(rootView, id);
      if (fastTxtInstantWait == null) {
        break missingId;
      }

      id = R.id.ll_instant_wait_tip;
      LinearLayout llInstantWaitTip = ViewBindings.findChildViewById(rootView, id);
      if (llInstantWaitTip == null) {
        break missingId;
      }

      id = R.id.package_loading;
      InstantLoadingView packageLoading = ViewBindings.findChildViewById(rootView, id);
      if (packageLoading == null) {
        break missingId;
      }

      id = R.id.travel_cancel_button;
      TextView travelCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (travelCancelButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTravelCallingViewBinding((LinearLayout) rootView, divider,
          fastTxtInstantHint, fastTxtInstantWait, llInstantWaitTip, packageLoading,
          travelCancelButton, tvTitle);
    }
    // getResourceName yields the package-qualified entry name used in the message, not the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
