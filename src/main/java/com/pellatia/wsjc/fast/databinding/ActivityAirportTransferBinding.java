/*
 * Binds the views of the activity_airport_transfer layout to typed fields. inflate builds the
 * layout and passes its root to bind, which looks up each required child by id, wraps the included
 * tab layout in its own binding, and then constructs the instance. getRoot returns the
 * ConstraintLayout root. A missing view stops binding with an exception naming that view's id.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;

public final class ActivityAirportTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTransfer;

  @NonNull
  public final SecurityCenterView fastFooterSecurityCenterView;

  @NonNull
  public final FrameLayout fragmentAirportTransfer;

  /**
   * A binding for an included layout rather than a plain view, so that layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final FastItemAirportTransferChangeBinding tabLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvTitleSubTxt;

  @NonNull
  public final TextView tvTitleTxt;

  private ActivityAirportTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTransfer, @NonNull SecurityCenterView fastFooterSecurityCenterView,
      @NonNull FrameLayout fragmentAirportTransfer,
      @NonNull FastItemAirportTransferChangeBinding tabLayout, @NonNull ImageView tvBack,
      @NonNull TextView tvTitleSubTxt, @NonNull TextView tvTitleTxt) {
    this.rootView = rootView;
    this.bgTransfer = bgTransfer;
    this.fastFooterSecurityCenterView = fastFooterSecurityCenterView;
    this.fragmentAirportTransfer = fragmentAirportTransfer;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.tvTitleSubTxt = tvTitleSubTxt;
    this.tvTitleTxt = tvTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirportTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirportTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; the parent still supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_airport_transfer, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirportTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so on the first missing view the break leaves id holding
    // that view's id for the message below. Lookups run in a fixed order, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.bg_transfer;
      ImageView bgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (bgTransfer == null) {
        break missingId;
      }

      id = R.id.fast_footer_securityCenterView;
      SecurityCenterView fastFooterSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (fastFooterSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.fragment_airport_transfer;
      FrameLayout fragmentAirportTransfer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAirportTransfer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Binds the included layout's children from the found view; that bind throws in its turn if
      // one of them is missing.
      FastItemAirportTransferChangeBinding tabLayoutBinding = FastItemAirportTransferChangeBinding.bind(tabLayout);

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title_sub_txt;
      TextView tvTitleSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubTxt == null) {
        break missingId;
      }

      id = R.id.tv_title_txt;
      TextView tvTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type would
      // throw ClassCastException here.
      return new ActivityAirportTransferBinding((ConstraintLayout) rootView, bgTransfer,
          fastFooterSecurityCenterView, fragmentAirportTransfer, tabLayoutBinding, tvBack,
          tvTitleSubTxt, tvTitleTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
