/*
 * Holds a typed reference to each view of the fast_layout_designated_driver_respond_order layout,
 * so callers reach them without their own lookups. Either inflate overload inflates that layout
 * and passes its root to bind, and bind can also be called on a root that is already inflated.
 * bind looks up 22 child views in a fixed order and throws on the first one it cannot find. As a
 * result, every public field of a returned binding is non-null. The ConstraintLayout root is kept
 * privately and handed out through getRoot.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.InstantLoadingView;

/**
 * Final, with a private constructor, so bind is the only way to get an instance; all 22 view
 * fields are public final and never change after construction.
 */
public final class FastLayoutDesignatedDriverRespondOrderBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the view it is given to that class; read only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDriveInfoCall;

  @NonNull
  public final ImageView imgRespondOrderEnd;

  @NonNull
  public final ImageView imgRespondOrderStart;

  @NonNull
  public final ImageView imgRespondOrderTime;

  @NonNull
  public final InstantLoadingView packageLoading;

  @NonNull
  public final RoundImageView roundImgDriveInfoHead;

  /**
   * Declared as a TextView despite the round_img prefix on its id, so bind reads the view under
   * that id as a TextView.
   */
  @NonNull
  public final TextView roundImgDriveInfoType;

  @NonNull
  public final TextView tvDriveInfoCall;

  @NonNull
  public final TextView tvDriveInfoCarNumber;

  @NonNull
  public final TextView tvDriveInfoCarShape;

  @NonNull
  public final TextView tvDriveInfoDriver;

  @NonNull
  public final TextView tvDriveInfoOrderCount;

  @NonNull
  public final TextView tvRespondOrderCancelOrder;

  @NonNull
  public final TextView tvRespondOrderDateMake;

  @NonNull
  public final TextView tvRespondOrderEnd;

  @NonNull
  public final TextView tvRespondOrderMoney;

  @NonNull
  public final TextView tvRespondOrderMoneyTip;

  @NonNull
  public final TextView tvRespondOrderStart;

  @NonNull
  public final TextView tvRespondOrderTip;

  @NonNull
  public final View viewBgDriveInfo;

  @NonNull
  public final LinearLayout viewBgDriveInfoCall;

  @NonNull
  public final View viewBgStartEndInfo;

  /**
   * Only stores references and checks nothing itself; it depends on bind having already rejected
   * every null lookup.
   */
  private FastLayoutDesignatedDriverRespondOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDriveInfoCall, @NonNull ImageView imgRespondOrderEnd,
      @NonNull ImageView imgRespondOrderStart, @NonNull ImageView imgRespondOrderTime,
      @NonNull InstantLoadingView packageLoading, @NonNull RoundImageView roundImgDriveInfoHead,
      @NonNull TextView roundImgDriveInfoType, @NonNull TextView tvDriveInfoCall,
      @NonNull TextView tvDriveInfoCarNumber, @NonNull TextView tvDriveInfoCarShape,
      @NonNull TextView tvDriveInfoDriver, @NonNull TextView tvDriveInfoOrderCount,
      @NonNull TextView tvRespondOrderCancelOrder, @NonNull TextView tvRespondOrderDateMake,
      @NonNull TextView tvRespondOrderEnd, @NonNull TextView tvRespondOrderMoney,
      @NonNull TextView tvRespondOrderMoneyTip, @NonNull TextView tvRespondOrderStart,
      @NonNull TextView tvRespondOrderTip, @NonNull View viewBgDriveInfo,
      @NonNull LinearLayout viewBgDriveInfoCall, @NonNull View viewBgStartEndInfo) {
    this.rootView = rootView;
    this.imgDriveInfoCall = imgDriveInfoCall;
    this.imgRespondOrderEnd = imgRespondOrderEnd;
    this.imgRespondOrderStart = imgRespondOrderStart;
    this.imgRespondOrderTime = imgRespondOrderTime;
    this.packageLoading = packageLoading;
    this.roundImgDriveInfoHead = roundImgDriveInfoHead;
    this.roundImgDriveInfoType = roundImgDriveInfoType;
    this.tvDriveInfoCall = tvDriveInfoCall;
    this.tvDriveInfoCarNumber = tvDriveInfoCarNumber;
    this.tvDriveInfoCarShape = tvDriveInfoCarShape;
    this.tvDriveInfoDriver = tvDriveInfoDriver;
    this.tvDriveInfoOrderCount = tvDriveInfoOrderCount;
    this.tvRespondOrderCancelOrder = tvRespondOrderCancelOrder;
    this.tvRespondOrderDateMake = tvRespondOrderDateMake;
    this.tvRespondOrderEnd = tvRespondOrderEnd;
    this.tvRespondOrderMoney = tvRespondOrderMoney;
    this.tvRespondOrderMoneyTip = tvRespondOrderMoneyTip;
    this.tvRespondOrderStart = tvRespondOrderStart;
    this.tvRespondOrderTip = tvRespondOrderTip;
    this.viewBgDriveInfo = viewBgDriveInfo;
    this.viewBgDriveInfoCall = viewBgDriveInfoCall;
    this.viewBgStartEndInfo = viewBgStartEndInfo;
  }

  /**
   * Returns the exact view handed to bind, so a caller can show or attach the whole layout through
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastLayoutDesignatedDriverRespondOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes get no parent to build
    // layout params from, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastLayoutDesignatedDriverRespondOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given: parent still supplies
    // layout params for the root, while attaching is decided separately below.
    View root = inflater.inflate(R.layout.fast_layout_designated_driver_respond_order, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so attachToParent true needs a
      // non-null parent or this line throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after addView, so if a view turns out to be missing, the root is already
    // attached to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FastLayoutDesignatedDriverRespondOrderBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this labelled block, and only a complete set reaches the
    // return inside it; control falling past the block therefore always means a missing view.
    missingId: {
      id = R.id.img_drive_info_call;
      // findChildViewById looks for the id beneath rootView, and the result is cast to the
      // declared type at this assignment. A view of another class under this id therefore throws
      // ClassCastException instead of taking the missing-id path.
      ImageView imgDriveInfoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgDriveInfoCall == null) {
        break missingId;
      }

      id = R.id.img_respond_order_end;
      ImageView imgRespondOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgRespondOrderEnd == null) {
        break missingId;
      }

      id = R.id.img_respond_order_start;
      ImageView imgRespondOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (imgRespondOrderStart == null) {
        break missingId;
      }

      id = R.id.img_respond_order_time;
      ImageView imgRespondOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (imgRespondOrderTime == null) {
        break missingId;
      }

      id = R.id.package_loading;
      // InstantLoadingView is resolved the same way as the platform widgets; only the declared
      // type decides the cast.
      InstantLoadingView packageLoading = ViewBindings.findChildViewById(rootView, id);
      if (packageLoading == null) {
        break missingId;
      }

      id = R.id.round_img_drive_info_head;
      RoundImageView roundImgDriveInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (roundImgDriveInfoHead == null) {
        break missingId;
      }

      id = R.id.round_img_drive_info_type;
      TextView roundImgDriveInfoType = ViewBindings.findChildViewById(rootView, id);
      if (roundImgDriveInfoType == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_call;
      TextView tvDriveInfoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoCall == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_car_number;
      TextView tvDriveInfoCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_car_shape;
      TextView tvDriveInfoCarShape = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoCarShape == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_driver;
      TextView tvDriveInfoDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoDriver == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_order_count;
      TextView tvDriveInfoOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_cancel_order;
      TextView tvRespondOrderCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_date_make;
      TextView tvRespondOrderDateMake = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderDateMake == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_end;
      TextView tvRespondOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_money;
      TextView tvRespondOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_money_tip;
      TextView tvRespondOrderMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_start;
      TextView tvRespondOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_tip;
      TextView tvRespondOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderTip == null) {
        break missingId;
      }

      id = R.id.view_bg_drive_info;
      View viewBgDriveInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDriveInfo == null) {
        break missingId;
      }

      id = R.id.view_bg_drive_info_call;
      LinearLayout viewBgDriveInfoCall = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDriveInfoCall == null) {
        break missingId;
      }

      id = R.id.view_bg_start_end_info;
      View viewBgStartEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgStartEndInfo == null) {
        break missingId;
      }

      // The cast needs the view handed in to be a ConstraintLayout; any other root class throws
      // ClassCastException even after all 22 children were found.
      return new FastLayoutDesignatedDriverRespondOrderBinding((ConstraintLayout) rootView,
          imgDriveInfoCall, imgRespondOrderEnd, imgRespondOrderStart, imgRespondOrderTime,
          packageLoading, roundImgDriveInfoHead, roundImgDriveInfoType, tvDriveInfoCall,
          tvDriveInfoCarNumber, tvDriveInfoCarShape, tvDriveInfoDriver, tvDriveInfoOrderCount,
          tvRespondOrderCancelOrder, tvRespondOrderDateMake, tvRespondOrderEnd, tvRespondOrderMoney,
          tvRespondOrderMoneyTip, tvRespondOrderStart, tvRespondOrderTip, viewBgDriveInfo,
          viewBgDriveInfoCall, viewBgStartEndInfo);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, if the first
    // three lookups succeed and img_respond_order_time is absent, id is
    // R.id.img_respond_order_time and the message ends in id/img_respond_order_time. Naming this
    // String like the label is legal because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull promise; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
