/*
 * Binds the view_fast_driver_near layout, a RelativeLayout root with nine required children: a
 * RoundedImageView, a nested RelativeLayout, a RecyclerView and six TextViews. inflate builds the
 * tree and passes its root to bind, which resolves each child by id in the order the fields are
 * declared and stops at the first one that is missing. Callers then use the public final fields
 * for direct, typed access without further findViewById calls, and getRoot returns the root for
 * placing in a container.
 */
package com.pellatia.wsjc.fast.databinding;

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
import com.pellatia.wsjc.fast.R;

public final class ViewFastDriverNearBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind receives it as its argument
   * rather than finding it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgFastDriverNearHeadPortrait;

  @NonNull
  public final RelativeLayout rlFastHeadPortrait;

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

  /**
   * Private; each of the nine child arguments comes from bind after its null check, so all fields
   * stay non-null for the life of the instance.
   */
  private ViewFastDriverNearBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgFastDriverNearHeadPortrait,
      @NonNull RelativeLayout rlFastHeadPortrait, @NonNull RecyclerView rvFastDriverLabel,
      @NonNull TextView tvFastDriverNearCarColor, @NonNull TextView tvFastDriverNearCarStyle,
      @NonNull TextView tvFastDriverNearName, @NonNull TextView tvFastDriverNearNumber,
      @NonNull TextView tvFastDriverNearOrderNum, @NonNull TextView tvFastDriverNearPartner) {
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
  public static ViewFastDriverNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastDriverNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the inflated RelativeLayout rather than parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.view_fast_driver_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastDriverNearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on a break id holds the first id not found; if both
    // the name and partner texts are absent, the message names tv_fast_driver_near_name because it
    // is checked earlier.
    missingId: {
      id = R.id.img_fast_driver_near_head_portrait;
      // findChildViewById searches the root's descendants, so these views need not be direct
      // children of the root.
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

      // This cast requires the layout root to be a RelativeLayout.
      return new ViewFastDriverNearBinding((RelativeLayout) rootView,
          imgFastDriverNearHeadPortrait, rlFastHeadPortrait, rvFastDriverLabel,
          tvFastDriverNearCarColor, tvFastDriverNearCarStyle, tvFastDriverNearName,
          tvFastDriverNearNumber, tvFastDriverNearOrderNum, tvFastDriverNearPartner);
    }
    // Reached only by a break; the resource name makes the NullPointerException identify which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
