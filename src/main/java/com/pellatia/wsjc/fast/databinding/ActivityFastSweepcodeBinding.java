/*
 * Binds the activity_fast_sweepcode layout, a ConstraintLayout root holding eleven required views,
 * some of them custom view classes from other packages, to final public fields. Callers either go
 * through inflate, which builds the tree, optionally adds it to a parent and hands it to bind, or
 * call bind on a root they already have. bind checks each id in order and stops at the first one
 * it cannot find, reporting it by resource name in a NullPointerException. Otherwise it returns an
 * object whose fields are all non-null.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;
import com.pellatia.wsjc.travel.view.MainBannerView;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;

public final class ActivityFastSweepcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutMapNumber;

  /**
   * Custom view fields are typed by their concrete classes. A view with this id but of another
   * class would fail with a ClassCastException when bind assigns the lookup result, because the
   * generic return is cast at that point.
   */
  @NonNull
  public final MainBannerView bannerView;

  @NonNull
  public final DriverAndCarInfoView driverInfoView;

  @NonNull
  public final FrameLayout fastMapFragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFooterMapFlag;

  @NonNull
  public final LinearLayout llHeadView;

  /**
   * llRoot is a child found by id and is a different view from the private rootView, which is the
   * ConstraintLayout passed to bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SecurityCenterView securityCenterView;

  @NonNull
  public final MainSelectAddressView selectAddressView;

  @NonNull
  public final TextView tvTitle;

  private ActivityFastSweepcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutMapNumber, @NonNull MainBannerView bannerView,
      @NonNull DriverAndCarInfoView driverInfoView, @NonNull FrameLayout fastMapFragment,
      @NonNull ImageView ivBack, @NonNull ImageView ivFooterMapFlag,
      @NonNull LinearLayout llHeadView, @NonNull LinearLayout llRoot,
      @NonNull SecurityCenterView securityCenterView,
      @NonNull MainSelectAddressView selectAddressView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aboutMapNumber = aboutMapNumber;
    this.bannerView = bannerView;
    this.driverInfoView = driverInfoView;
    this.fastMapFragment = fastMapFragment;
    this.ivBack = ivBack;
    this.ivFooterMapFlag = ivFooterMapFlag;
    this.llHeadView = llHeadView;
    this.llRoot = llRoot;
    this.securityCenterView = securityCenterView;
    this.selectAddressView = selectAddressView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false, so the returned root is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityFastSweepcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastSweepcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the result is the layout's own root, which bind needs.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fast_sweepcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastSweepcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so a break leaves it pointing at the failing lookup. With
    // about_map_number and banner_view present but driver_info_view absent, the message names
    // driver_info_view and nothing after it is searched.
    missingId: {
      id = R.id.about_map_number;
      TextView aboutMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutMapNumber == null) {
        break missingId;
      }

      id = R.id.banner_view;
      MainBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.driver_info_view;
      DriverAndCarInfoView driverInfoView = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoView == null) {
        break missingId;
      }

      id = R.id.fast_map_fragment;
      FrameLayout fastMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fastMapFragment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_footer_mapFlag;
      ImageView ivFooterMapFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterMapFlag == null) {
        break missingId;
      }

      id = R.id.ll_head_view;
      LinearLayout llHeadView = ViewBindings.findChildViewById(rootView, id);
      if (llHeadView == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.security_center_view;
      SecurityCenterView securityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (securityCenterView == null) {
        break missingId;
      }

      id = R.id.select_address_view;
      MainSelectAddressView selectAddressView = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This return runs only with all eleven views found. The cast throws a ClassCastException
      // unless rootView is a ConstraintLayout.
      return new ActivityFastSweepcodeBinding((ConstraintLayout) rootView, aboutMapNumber,
          bannerView, driverInfoView, fastMapFragment, ivBack, ivFooterMapFlag, llHeadView, llRoot,
          securityCenterView, selectAddressView, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
