/*
 * Binds the view_fast_driver_search layout, a RelativeLayout root with eight required children: a
 * RoundedImageView, a RelativeLayout and six TextViews. These use the same ids as the matching
 * views in view_fast_driver_near, which has a RecyclerView that this layout lacks. inflate creates
 * the tree and forwards its root to bind. bind checks each id in field order, constructs the
 * binding when all are present, and otherwise throws, naming the first missing id. Callers then
 * use the public fields directly and getRoot to place the view.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;

public final class ViewFastDriverSearchBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the same view bind receives, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgFastDriverNearHeadPortrait;

  @NonNull
  public final RelativeLayout rlFastHeadPortrait;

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

  /**
   * Private, so bind is the only way to obtain an instance, and every child field is known to be
   * non-null.
   */
  private ViewFastDriverSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgFastDriverNearHeadPortrait,
      @NonNull RelativeLayout rlFastHeadPortrait, @NonNull TextView tvFastDriverNearCarColor,
      @NonNull TextView tvFastDriverNearCarStyle, @NonNull TextView tvFastDriverNearName,
      @NonNull TextView tvFastDriverNearNumber, @NonNull TextView tvFastDriverNearOrderNum,
      @NonNull TextView tvFastDriverNearPartner) {
    this.rootView = rootView;
    this.imgFastDriverNearHeadPortrait = imgFastDriverNearHeadPortrait;
    this.rlFastHeadPortrait = rlFastHeadPortrait;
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
  public static ViewFastDriverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach mean the root's layout_ attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastDriverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fast_driver_search, parent, false);
    // When attaching, parent must be non-null; attachment happens here rather than in the inflater
    // so that the inflated root, not the parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastDriverSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the error path after the block always reports the
    // view that was not found; a missing tv_fast_driver_near_car_style leaves id at
    // R.id.tv_fast_driver_near_car_style.
    missingId: {
      id = R.id.img_fast_driver_near_head_portrait;
      // The search covers the root's descendants at any depth, not only its direct children.
      RoundedImageView imgFastDriverNearHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgFastDriverNearHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_fast_head_portrait;
      RelativeLayout rlFastHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlFastHeadPortrait == null) {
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

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ViewFastDriverSearchBinding((RelativeLayout) rootView,
          imgFastDriverNearHeadPortrait, rlFastHeadPortrait, tvFastDriverNearCarColor,
          tvFastDriverNearCarStyle, tvFastDriverNearName, tvFastDriverNearNumber,
          tvFastDriverNearOrderNum, tvFastDriverNearPartner);
    }
    // getResourceName gives the id's full resource name; if no matching resource exists it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
