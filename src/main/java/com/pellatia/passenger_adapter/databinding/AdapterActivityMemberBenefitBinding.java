/*
 * Binds the member benefit layout to typed view references. inflate loads the layout and hands its
 * root to bind; bind can also be called directly on a tree that already came from this layout.
 * bind looks up twenty-one required views beneath the ConstraintLayout root, then passes them with
 * the root to a private constructor that stores each in a final field. A missing view stops
 * construction with a NullPointerException naming the first absent resource, so any binding that
 * is returned has every field set.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.benefit.ScrollCardView;

public final class AdapterActivityMemberBenefitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterBenefitLabel1;

  @NonNull
  public final TextView adapterBenefitLabel2;

  @NonNull
  public final TextView adapterBenefitLabel3;

  @NonNull
  public final TextView adapterBenefitLabel4;

  @NonNull
  public final ImageView adapterImgJiantou;

  @NonNull
  public final ProgressBar adapterPbProgress;

  /**
   * Typed as the app's own ScrollCardView, so the layout must declare that class for this ID; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ScrollCardView adapterScrollview;

  @NonNull
  public final TextView adapterToDetail;

  @NonNull
  public final TextView adapterTvMemberInfo;

  @NonNull
  public final TextView adapterTvMemberNum;

  @NonNull
  public final ImageView imgAdapterBenefitLabel1;

  @NonNull
  public final ImageView imgAdapterBenefitLabel2;

  @NonNull
  public final ImageView imgAdapterBenefitLabel3;

  @NonNull
  public final ImageView imgAdapterBenefitLabel4;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipSmallBg;

  @NonNull
  public final LinearLayout llMemberInfo;

  /**
   * A nested ConstraintLayout found by lookup beneath the root, so it is a different object from
   * rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout smallConstrain;

  /**
   * Typed as plain View, so any view class declared for this ID satisfies the lookup.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvValidDate;

  private AdapterActivityMemberBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterBenefitLabel1, @NonNull TextView adapterBenefitLabel2,
      @NonNull TextView adapterBenefitLabel3, @NonNull TextView adapterBenefitLabel4,
      @NonNull ImageView adapterImgJiantou, @NonNull ProgressBar adapterPbProgress,
      @NonNull ScrollCardView adapterScrollview, @NonNull TextView adapterToDetail,
      @NonNull TextView adapterTvMemberInfo, @NonNull TextView adapterTvMemberNum,
      @NonNull ImageView imgAdapterBenefitLabel1, @NonNull ImageView imgAdapterBenefitLabel2,
      @NonNull ImageView imgAdapterBenefitLabel3, @NonNull ImageView imgAdapterBenefitLabel4,
      @NonNull ImageView ivVipBg, @NonNull ImageView ivVipSmallBg,
      @NonNull LinearLayout llMemberInfo, @NonNull ConstraintLayout smallConstrain,
      @NonNull View spaceView, @NonNull TextView tvRenew, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.adapterBenefitLabel1 = adapterBenefitLabel1;
    this.adapterBenefitLabel2 = adapterBenefitLabel2;
    this.adapterBenefitLabel3 = adapterBenefitLabel3;
    this.adapterBenefitLabel4 = adapterBenefitLabel4;
    this.adapterImgJiantou = adapterImgJiantou;
    this.adapterPbProgress = adapterPbProgress;
    this.adapterScrollview = adapterScrollview;
    this.adapterToDetail = adapterToDetail;
    this.adapterTvMemberInfo = adapterTvMemberInfo;
    this.adapterTvMemberNum = adapterTvMemberNum;
    this.imgAdapterBenefitLabel1 = imgAdapterBenefitLabel1;
    this.imgAdapterBenefitLabel2 = imgAdapterBenefitLabel2;
    this.imgAdapterBenefitLabel3 = imgAdapterBenefitLabel3;
    this.imgAdapterBenefitLabel4 = imgAdapterBenefitLabel4;
    this.ivVipBg = ivVipBg;
    this.ivVipSmallBg = ivVipSmallBg;
    this.llMemberInfo = llMemberInfo;
    this.smallConstrain = smallConstrain;
    this.spaceView = spaceView;
    this.tvRenew = tvRenew;
    this.tvValidDate = tvValidDate;
  }

  /**
   * Returns the stored root unchanged; every call yields the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static AdapterActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params, and attachment is always
   * false there. Inflating with attachment would return the parent rather than the layout root,
   * and bind would then cast the wrong view, so addView attaches it instead. When attachToParent
   * is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static AdapterActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_activity_member_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException; that cast runs only after all lookups succeed.
   */
  @NonNull
  public static AdapterActivityMemberBenefitBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the error path knows which view was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path; reaching the return
    // at its end means all twenty-one views were found.
    missingId: {
      // Lookups run in field order, so if several views are absent the exception names the
      // earliest in this sequence; e.g. with label3 and tv_renew both missing, the message names
      // adapter_benefit_label3.
      id = R.id.adapter_benefit_label1;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no child has the ID.
      TextView adapterBenefitLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (adapterBenefitLabel1 == null) {
        break missingId;
      }

      id = R.id.adapter_benefit_label2;
      TextView adapterBenefitLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (adapterBenefitLabel2 == null) {
        break missingId;
      }

      id = R.id.adapter_benefit_label3;
      TextView adapterBenefitLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (adapterBenefitLabel3 == null) {
        break missingId;
      }

      id = R.id.adapter_benefit_label4;
      TextView adapterBenefitLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (adapterBenefitLabel4 == null) {
        break missingId;
      }

      id = R.id.adapter_img_jiantou;
      ImageView adapterImgJiantou = ViewBindings.findChildViewById(rootView, id);
      if (adapterImgJiantou == null) {
        break missingId;
      }

      id = R.id.adapter_pb_progress;
      ProgressBar adapterPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (adapterPbProgress == null) {
        break missingId;
      }

      id = R.id.adapter_scrollview;
      // The generic result is assigned to a ScrollCardView variable, so a view of another class
      // with this ID throws ClassCastException here instead of taking the missing-ID path.
      ScrollCardView adapterScrollview = ViewBindings.findChildViewById(rootView, id);
      if (adapterScrollview == null) {
        break missingId;
      }

      id = R.id.adapter_to_detail;
      TextView adapterToDetail = ViewBindings.findChildViewById(rootView, id);
      if (adapterToDetail == null) {
        break missingId;
      }

      id = R.id.adapter_tv_member_info;
      TextView adapterTvMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (adapterTvMemberInfo == null) {
        break missingId;
      }

      id = R.id.adapter_tv_member_num;
      TextView adapterTvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (adapterTvMemberNum == null) {
        break missingId;
      }

      id = R.id.img_adapter_benefit_label1;
      ImageView imgAdapterBenefitLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdapterBenefitLabel1 == null) {
        break missingId;
      }

      id = R.id.img_adapter_benefit_label2;
      ImageView imgAdapterBenefitLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdapterBenefitLabel2 == null) {
        break missingId;
      }

      id = R.id.img_adapter_benefit_label3;
      ImageView imgAdapterBenefitLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdapterBenefitLabel3 == null) {
        break missingId;
      }

      id = R.id.img_adapter_benefit_label4;
      ImageView imgAdapterBenefitLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdapterBenefitLabel4 == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_small_bg;
      ImageView ivVipSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSmallBg == null) {
        break missingId;
      }

      id = R.id.ll_member_info;
      LinearLayout llMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.small_constrain;
      ConstraintLayout smallConstrain = ViewBindings.findChildViewById(rootView, id);
      if (smallConstrain == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // This cast is the only check that the root is a ConstraintLayout.
      return new AdapterActivityMemberBenefitBinding((ConstraintLayout) rootView,
          adapterBenefitLabel1, adapterBenefitLabel2, adapterBenefitLabel3, adapterBenefitLabel4,
          adapterImgJiantou, adapterPbProgress, adapterScrollview, adapterToDetail,
          adapterTvMemberInfo, adapterTvMemberNum, imgAdapterBenefitLabel1, imgAdapterBenefitLabel2,
          imgAdapterBenefitLabel3, imgAdapterBenefitLabel4, ivVipBg, ivVipSmallBg, llMemberInfo,
          smallConstrain, spaceView, tvRenew, tvValidDate);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form, for the
    // message; getResourceName throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, matching the null lookup result that
    // triggered it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
