/*
 * Binds the nearby-driver layout into final fields: a RelativeLayout root holding a
 * RoundedImageView, a nested RelativeLayout, a RecyclerView and six TextViews. inflate turns
 * layout_travel_view_driver_near into views and passes the root to bind. bind looks the nine
 * children up once, in a fixed order, and the private constructor stores them. Any id absent from
 * the inflated tree stops bind with a NullPointerException naming that id, so the layout and this
 * class must carry the same ids. No field changes after construction, so each binding reads one
 * specific inflated tree.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.travel.R;

public final class LayoutTravelViewDriverNearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its class comes from the passenger adapter widget package, so the view under
   * img_fast_driver_near_head_portrait must be a RoundedImageView or a subclass of it.
   */
  @NonNull
  public final RoundedImageView imgFastDriverNearHeadPortrait;

  /**
   * A RelativeLayout nested under the root and found by id, so it is distinct from the private
   * rootView even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlFastHeadPortrait;

  /**
   * bind attaches no adapter or layout manager; the RecyclerView is stored exactly as it was
   * inflated.
   */
  @NonNull
  public final RecyclerView rvFastDriverLabel;

  @NonNull
  public final TextView tvFastDriverNearCarColor;

  @NonNull
  public final TextView tvFastDriverNearCarStyle;

  @NonNull
  public final TextView tvFastDriverNearName;

  @NonNull
  public final TextView tvFastDriverNearNumber;

  @NonNull
  public final TextView tvFastDriverNearOrderNum;

  @NonNull
  public final TextView tvFastDriverNearPartner;

  private LayoutTravelViewDriverNearBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgFastDriverNearHeadPortrait,
      @NonNull RelativeLayout rlFastHeadPortrait, @NonNull RecyclerView rvFastDriverLabel,
      @NonNull TextView tvFastDriverNearCarColor, @NonNull TextView tvFastDriverNearCarStyle,
      @NonNull TextView tvFastDriverNearName, @NonNull TextView tvFastDriverNearNumber,
      @NonNull TextView tvFastDriverNearOrderNum, @NonNull TextView tvFastDriverNearPartner) {
    // Each argument is stored as given. The constructor is private, so only bind can create a
    // binding, and the non-null fields rely on the checks made there.
    this.rootView = rootView;
    this.imgFastDriverNearHeadPortrait = imgFastDriverNearHeadPortrait;
    this.rlFastHeadPortrait = rlFastHeadPortrait;
    this.rvFastDriverLabel = rvFastDriverLabel;
    this.tvFastDriverNearCarColor = tvFastDriverNearCarColor;
    this.tvFastDriverNearCarStyle = tvFastDriverNearCarStyle;
    this.tvFastDriverNearName = tvFastDriverNearName;
    this.tvFastDriverNearNumber = tvFastDriverNearNumber;
    this.tvFastDriverNearOrderNum = tvFastDriverNearOrderNum;
    this.tvFastDriverNearPartner = tvFastDriverNearPartner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelViewDriverNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelViewDriverNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. When attachToParent is true the root is added to parent
    // here, so parent must then be non-null, and the binding still wraps the layout's own root.
    View root = inflater.inflate(R.layout.layout_travel_view_driver_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelViewDriverNearBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups start with the head portrait. An id missing earlier in this list hides any later
      // missing ids from the exception message.
      id = R.id.img_fast_driver_near_head_portrait;
      RoundedImageView imgFastDriverNearHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgFastDriverNearHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_fast_head_portrait;
      RelativeLayout rlFastHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlFastHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rv_fast_driver_label;
      RecyclerView rvFastDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvFastDriverLabel == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_car_color;
      TextView tvFastDriverNearCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearCarColor == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_car_style;
      TextView tvFastDriverNearCarStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearCarStyle == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_name;
      TextView tvFastDriverNearName = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearName == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_number;
      TextView tvFastDriverNearNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearNumber == null) {
        break missingId;
      }

      // For example, if only tv_fast_driver_near_order_num is absent, the first seven lookups
      // succeed and the break leaves this id for the message.
      id = R.id.tv_fast_driver_near_order_num;
      TextView tvFastDriverNearOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_partner;
      TextView tvFastDriverNearPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearPartner == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all nine children are found; a root of another type
      // fails here with ClassCastException.
      return new LayoutTravelViewDriverNearBinding((RelativeLayout) rootView,
          imgFastDriverNearHeadPortrait, rlFastHeadPortrait, rvFastDriverLabel,
          tvFastDriverNearCarColor, tvFastDriverNearCarStyle, tvFastDriverNearName,
          tvFastDriverNearNumber, tvFastDriverNearOrderNum, tvFastDriverNearPartner);
    }
    // getResourceName gives the package, type and entry name of the id, which makes the message
    // readable in place of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
