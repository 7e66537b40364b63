/*
 * Holds typed references to the views that this class looks up in the activity_electric_pay
 * layout, so callers read fields instead of calling findViewById themselves. Control enters
 * through inflate, which inflates the layout and passes its root to bind, or enters bind directly
 * when a view tree already exists. bind looks up each required id in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. Only when
 * every lookup succeeds does it call the private constructor, which copies the views into final
 * fields. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

/**
 * Instances can only be obtained through inflate or bind, and bind returns one only after every
 * lookup succeeded, so every field of a returned instance is non-null and never changes
 * afterwards.
 */
public final class ActivityElectricPayBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to RelativeLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.electric_battery_bind_pay_cb_agreement; a separate CheckBox from
   * electricPayCbAgreement, so the two are looked up and checked independently.
   */
  @NonNull
  public final CheckBox electricBatteryBindPayCbAgreement;

  @NonNull
  public final TextView electricMonthPayAll;

  @NonNull
  public final TextView electricMonthPayTxtAllDiscount;

  @NonNull
  public final TextView electricMonthPayTxtAllPrice;

  @NonNull
  public final TextView electricMonthPayTxtHint;

  @NonNull
  public final TextView electricMonthPayTxtPay;

  /**
   * Bound from R.id.electric_pay_cb_agreement; bind fails if this id is absent, even though
   * electricBatteryBindPayCbAgreement was found.
   */
  @NonNull
  public final CheckBox electricPayCbAgreement;

  @NonNull
  public final ImageView electricPayImgPayAgree;

  @NonNull
  public final LinearLayout electricPayLlDiscount;

  @NonNull
  public final LinearLayout electricPayLlDiscountTime;

  @NonNull
  public final LinearLayout electricPayLlPay;

  @NonNull
  public final RelativeLayout electricPayRlDiscountPrice;

  @NonNull
  public final RelativeLayout electricPayRlLimitedTimeDiscountPrice;

  /**
   * The view under this id must be an androidx RecyclerView or a subclass; any other type fails
   * the assignment in bind with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RecyclerView electricPayRvRecycler;

  @NonNull
  public final TextView electricPayTxtAgreement;

  @NonNull
  public final TextView electricPayTxtAll;

  @NonNull
  public final TextView electricPayTxtAllDiscount;

  @NonNull
  public final TextView electricPayTxtAllPrice;

  @NonNull
  public final TextView electricPayTxtCity;

  @NonNull
  public final TextView electricPayTxtDiscount;

  @NonNull
  public final TextView electricPayTxtDiscountHint;

  @NonNull
  public final TextView electricPayTxtDiscountPrice;

  @NonNull
  public final TextView electricPayTxtHint;

  @NonNull
  public final TextView electricPayTxtLimitedTimeDiscount;

  @NonNull
  public final TextView electricPayTxtLimitedTimeDiscountHint;

  @NonNull
  public final TextView electricPayTxtLimitedTimeDiscountPrice;

  @NonNull
  public final TextView electricPayTxtMore;

  @NonNull
  public final TextView electricPayTxtNoDiscount;

  @NonNull
  public final TextView electricPayTxtNoLimitedTimeDiscount;

  @NonNull
  public final TextView electricPayTxtPay;

  /**
   * Bound from the id fast_call_nestedScrollView, whose resource name mixes underscores and camel
   * case; the field name follows that id.
   */
  @NonNull
  public final NestedScrollView fastCallNestedScrollView;

  @NonNull
  public final FrameLayout flMonthContent;

  @NonNull
  public final ImageView ivErrorIcon;

  /**
   * Bound from R.id.layout_error_info; like every other field here it is required, so the layout
   * must always contain it.
   */
  @NonNull
  public final LinearLayout layoutErrorInfo;

  @NonNull
  public final LinearLayout llChangeView;

  @NonNull
  public final LinearLayout llCheckChange;

  @NonNull
  public final LinearLayout llCheckMonth;

  @NonNull
  public final LinearLayout llMonthView;

  @NonNull
  public final LinearLayout llTabBar;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlChangeView;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvReconnect;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.view_change; callers needing a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View viewChange;

  @NonNull
  public final View viewMonth;

  /**
   * Arguments are positional and many share a type, so their order must match the call in bind
   * exactly; swapping two TextView arguments would compile but wire the wrong views to the fields.
   */
  private ActivityElectricPayBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox electricBatteryBindPayCbAgreement,
      @NonNull TextView electricMonthPayAll, @NonNull TextView electricMonthPayTxtAllDiscount,
      @NonNull TextView electricMonthPayTxtAllPrice, @NonNull TextView electricMonthPayTxtHint,
      @NonNull TextView electricMonthPayTxtPay, @NonNull CheckBox electricPayCbAgreement,
      @NonNull ImageView electricPayImgPayAgree, @NonNull LinearLayout electricPayLlDiscount,
      @NonNull LinearLayout electricPayLlDiscountTime, @NonNull LinearLayout electricPayLlPay,
      @NonNull RelativeLayout electricPayRlDiscountPrice,
      @NonNull RelativeLayout electricPayRlLimitedTimeDiscountPrice,
      @NonNull RecyclerView electricPayRvRecycler, @NonNull TextView electricPayTxtAgreement,
      @NonNull TextView electricPayTxtAll, @NonNull TextView electricPayTxtAllDiscount,
      @NonNull TextView electricPayTxtAllPrice, @NonNull TextView electricPayTxtCity,
      @NonNull TextView electricPayTxtDiscount, @NonNull TextView electricPayTxtDiscountHint,
      @NonNull TextView electricPayTxtDiscountPrice, @NonNull TextView electricPayTxtHint,
      @NonNull TextView electricPayTxtLimitedTimeDiscount,
      @NonNull TextView electricPayTxtLimitedTimeDiscountHint,
      @NonNull TextView electricPayTxtLimitedTimeDiscountPrice,
      @NonNull TextView electricPayTxtMore, @NonNull TextView electricPayTxtNoDiscount,
      @NonNull TextView electricPayTxtNoLimitedTimeDiscount,
      @NonNull TextView electricPayTxtPay, @NonNull NestedScrollView fastCallNestedScrollView,
      @NonNull FrameLayout flMonthContent, @NonNull ImageView ivErrorIcon,
      @NonNull LinearLayout layoutErrorInfo, @NonNull LinearLayout llChangeView,
      @NonNull LinearLayout llCheckChange, @NonNull LinearLayout llCheckMonth,
      @NonNull LinearLayout llMonthView, @NonNull LinearLayout llTabBar,
      @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlChangeView,
      @NonNull RelativeLayout rlMonth, @NonNull TextView tvAgreement, @NonNull TextView tvChange,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvMonth, @NonNull TextView tvReconnect,
      @NonNull View viewChange, @NonNull View viewMonth) {
    // No null checks are made here; the non-null guarantee comes from bind, which reaches this
    // constructor only after all lookups succeed.
    this.rootView = rootView;
    this.electricBatteryBindPayCbAgreement = electricBatteryBindPayCbAgreement;
    this.electricMonthPayAll = electricMonthPayAll;
    this.electricMonthPayTxtAllDiscount = electricMonthPayTxtAllDiscount;
    this.electricMonthPayTxtAllPrice = electricMonthPayTxtAllPrice;
    this.electricMonthPayTxtHint = electricMonthPayTxtHint;
    this.electricMonthPayTxtPay = electricMonthPayTxtPay;
    this.electricPayCbAgreement = electricPayCbAgreement;
    this.electricPayImgPayAgree = electricPayImgPayAgree;
    this.electricPayLlDiscount = electricPayLlDiscount;
    this.electricPayLlDiscountTime = electricPayLlDiscountTime;
    this.electricPayLlPay = electricPayLlPay;
    this.electricPayRlDiscountPrice = electricPayRlDiscountPrice;
    this.electricPayRlLimitedTimeDiscountPrice = electricPayRlLimitedTimeDiscountPrice;
    this.electricPayRvRecycler = electricPayRvRecycler;
    this.electricPayTxtAgreement = electricPayTxtAgreement;
    this.electricPayTxtAll = electricPayTxtAll;
    this.electricPayTxtAllDiscount = electricPayTxtAllDiscount;
    this.electricPayTxtAllPrice = electricPayTxtAllPrice;
    this.electricPayTxtCity = electricPayTxtCity;
    this.electricPayTxtDiscount = electricPayTxtDiscount;
    this.electricPayTxtDiscountHint = electricPayTxtDiscountHint;
    this.electricPayTxtDiscountPrice = electricPayTxtDiscountPrice;
    this.electricPayTxtHint = electricPayTxtHint;
    this.electricPayTxtLimitedTimeDiscount = electricPayTxtLimitedTimeDiscount;
    this.electricPayTxtLimitedTimeDiscountHint = electricPayTxtLimitedTimeDiscountHint;
    this.electricPayTxtLimitedTimeDiscountPrice = electricPayTxtLimitedTimeDiscountPrice;
    this.electricPayTxtMore = electricPayTxtMore;
    this.electricPayTxtNoDiscount = electricPayTxtNoDiscount;
    this.electricPayTxtNoLimitedTimeDiscount = electricPayTxtNoLimitedTimeDiscount;
    this.electricPayTxtPay = electricPayTxtPay;
    this.fastCallNestedScrollView = fastCallNestedScrollView;
    this.flMonthContent = flMonthContent;
    this.ivErrorIcon = ivErrorIcon;
    this.layoutErrorInfo = layoutErrorInfo;
    this.llChangeView = llChangeView;
    this.llCheckChange = llCheckChange;
    this.llCheckMonth = llCheckMonth;
    this.llMonthView = llMonthView;
    this.llTabBar = llTabBar;
    this.rlChange = rlChange;
    this.rlChangeView = rlChangeView;
    this.rlMonth = rlMonth;
    this.tvAgreement = tvAgreement;
    this.tvChange = tvChange;
    this.tvErrorMsg = tvErrorMsg;
    this.tvMonth = tvMonth;
    this.tvReconnect = tvReconnect;
    this.viewChange = viewChange;
    this.viewMonth = viewMonth;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, which is safe because
   * bind casts the root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a container; the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static ActivityElectricPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies LayoutParams for the root; attachToParent decides whether the
   * root is also added to it.
   */
  @NonNull
  public static ActivityElectricPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true would return the
    // parent rather than the new root, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_electric_pay, parent, false);
    // Attaching is done by hand after inflation; attachToParent set to true with a null parent
    // fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces from bind as a NullPointerException after inflation, and after the
    // root was already added to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains all the ids below,
   * whether inflated by this class or elsewhere; findViewById searches the root and its
   * descendants.
   */
  @NonNull
  public static ActivityElectricPayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that
    // failed.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return and falling
    // through to the error code after the block.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one in this
      // order is reported.
      id = R.id.electric_battery_bind_pay_cb_agreement;
      // findViewById returns the view cast to the declared type; a view of another type under this
      // id throws ClassCastException here instead of being reported as missing.
      CheckBox electricBatteryBindPayCbAgreement = rootView.findViewById(id);
      if (electricBatteryBindPayCbAgreement == null) {
        break missingId;
      }

      id = R.id.electric_month_pay_all;
      TextView electricMonthPayAll = rootView.findViewById(id);
      if (electricMonthPayAll == null) {
        break missingId;
      }

      id = R.id.electric_month_pay_txt_all_discount;
      TextView electricMonthPayTxtAllDiscount = rootView.findViewById(id);
      if (electricMonthPayTxtAllDiscount == null) {
        break missingId;
      }

      id = R.id.electric_month_pay_txt_all_price;
      TextView electricMonthPayTxtAllPrice = rootView.findViewById(id);
      if (electricMonthPayTxtAllPrice == null) {
        break missingId;
      }

      id = R.id.electric_month_pay_txt_hint;
      TextView electricMonthPayTxtHint = rootView.findViewById(id);
      if (electricMonthPayTxtHint == null) {
        break missingId;
      }

      id = R.id.electric_month_pay_txt_pay;
      TextView electricMonthPayTxtPay = rootView.findViewById(id);
      if (electricMonthPayTxtPay == null) {
        break missingId;
      }

      id = R.id.electric_pay_cb_agreement;
      CheckBox electricPayCbAgreement = rootView.findViewById(id);
      if (electricPayCbAgreement == null) {
        break missingId;
      }

      id = R.id.electric_pay_img_pay_agree;
      ImageView electricPayImgPayAgree = rootView.findViewById(id);
      if (electricPayImgPayAgree == null) {
        break missingId;
      }

      id = R.id.electric_pay_ll_discount;
      LinearLayout electricPayLlDiscount = rootView.findViewById(id);
      if (electricPayLlDiscount == null) {
        break missingId;
      }

      id = R.id.electric_pay_ll_discount_time;
      LinearLayout electricPayLlDiscountTime = rootView.findViewById(id);
      if (electricPayLlDiscountTime == null) {
        break missingId;
      }

      id = R.id.electric_pay_ll_pay;
      LinearLayout electricPayLlPay = rootView.findViewById(id);
      if (electricPayLlPay == null) {
        break missingId;
      }

      id = R.id.electric_pay_rl_discount_price;
      RelativeLayout electricPayRlDiscountPrice = rootView.findViewById(id);
      if (electricPayRlDiscountPrice == null) {
        break missingId;
      }

      id = R.id.electric_pay_rl_limited_time_discount_price;
      RelativeLayout electricPayRlLimitedTimeDiscountPrice = rootView.findViewById(id);
      if (electricPayRlLimitedTimeDiscountPrice == null) {
        break missingId;
      }

      // A RecyclerView found here is stored as is; this class sets no adapter or layout manager on
      // it.
      id = R.id.electric_pay_rv_recycler;
      RecyclerView electricPayRvRecycler = rootView.findViewById(id);
      if (electricPayRvRecycler == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_agreement;
      TextView electricPayTxtAgreement = rootView.findViewById(id);
      if (electricPayTxtAgreement == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_all;
      TextView electricPayTxtAll = rootView.findViewById(id);
      if (electricPayTxtAll == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_all_discount;
      TextView electricPayTxtAllDiscount = rootView.findViewById(id);
      if (electricPayTxtAllDiscount == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_all_price;
      TextView electricPayTxtAllPrice = rootView.findViewById(id);
      if (electricPayTxtAllPrice == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_city;
      TextView electricPayTxtCity = rootView.findViewById(id);
      if (electricPayTxtCity == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_discount;
      TextView electricPayTxtDiscount = rootView.findViewById(id);
      if (electricPayTxtDiscount == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_discount_hint;
      TextView electricPayTxtDiscountHint = rootView.findViewById(id);
      if (electricPayTxtDiscountHint == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_discount_price;
      TextView electricPayTxtDiscountPrice = rootView.findViewById(id);
      if (electricPayTxtDiscountPrice == null) {
        break missingId;
      }

      // Each lookup repeats the same three steps: record the id, find the view, and break if it is
      // null.
      id = R.id.electric_pay_txt_hint;
      TextView electricPayTxtHint = rootView.findViewById(id);
      if (electricPayTxtHint == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_limited_time_discount;
      TextView electricPayTxtLimitedTimeDiscount = rootView.findViewById(id);
      if (electricPayTxtLimitedTimeDiscount == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_limited_time_discount_hint;
      TextView electricPayTxtLimitedTimeDiscountHint = rootView.findViewById(id);
      if (electricPayTxtLimitedTimeDiscountHint == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_limited_time_discount_price;
      TextView electricPayTxtLimitedTimeDiscountPrice = rootView.findViewById(id);
      if (electricPayTxtLimitedTimeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_more;
      TextView electricPayTxtMore = rootView.findViewById(id);
      if (electricPayTxtMore == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_no_discount;
      TextView electricPayTxtNoDiscount = rootView.findViewById(id);
      if (electricPayTxtNoDiscount == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_no_limited_time_discount;
      TextView electricPayTxtNoLimitedTimeDiscount = rootView.findViewById(id);
      if (electricPayTxtNoLimitedTimeDiscount == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_pay;
      TextView electricPayTxtPay = rootView.findViewById(id);
      if (electricPayTxtPay == null) {
        break missingId;
      }

      // The resource name is used exactly as declared, mixed case included; renaming it in the
      // layout without renaming it here breaks compilation on the R.id reference.
      id = R.id.fast_call_nestedScrollView;
      NestedScrollView fastCallNestedScrollView = rootView.findViewById(id);
      if (fastCallNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fl_month_content;
      FrameLayout flMonthContent = rootView.findViewById(id);
      if (flMonthContent == null) {
        break missingId;
      }

      // Error-area views such as this icon are required like every other view, so a layout variant
      // without the error block cannot be bound.
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = rootView.findViewById(id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.layout_error_info;
      LinearLayout layoutErrorInfo = rootView.findViewById(id);
      if (layoutErrorInfo == null) {
        break missingId;
      }

      id = R.id.ll_change_view;
      LinearLayout llChangeView = rootView.findViewById(id);
      if (llChangeView == null) {
        break missingId;
      }

      id = R.id.ll_check_change;
      LinearLayout llCheckChange = rootView.findViewById(id);
      if (llCheckChange == null) {
        break missingId;
      }

      id = R.id.ll_check_month;
      LinearLayout llCheckMonth = rootView.findViewById(id);
      if (llCheckMonth == null) {
        break missingId;
      }

      id = R.id.ll_month_view;
      LinearLayout llMonthView = rootView.findViewById(id);
      if (llMonthView == null) {
        break missingId;
      }

      id = R.id.ll_tab_bar;
      LinearLayout llTabBar = rootView.findViewById(id);
      if (llTabBar == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = rootView.findViewById(id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rl_change_view;
      RelativeLayout rlChangeView = rootView.findViewById(id);
      if (rlChangeView == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      // tvAgreement is a separate lookup from electricPayTxtAgreement; both ids must exist.
      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      TextView tvReconnect = rootView.findViewById(id);
      if (tvReconnect == null) {
        break missingId;
      }

      // Because the declared type is View, any class under this id passes; only absence fails.
      id = R.id.view_change;
      View viewChange = rootView.findViewById(id);
      if (viewChange == null) {
        break missingId;
      }

      // The last lookup; getting past it means all required views were found.
      id = R.id.view_month;
      View viewMonth = rootView.findViewById(id);
      if (viewMonth == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed, so a wrong root type with
      // all ids present throws ClassCastException here, not the missing-id error.
      return new ActivityElectricPayBinding((RelativeLayout) rootView,
          electricBatteryBindPayCbAgreement, electricMonthPayAll, electricMonthPayTxtAllDiscount,
          electricMonthPayTxtAllPrice, electricMonthPayTxtHint, electricMonthPayTxtPay,
          electricPayCbAgreement, electricPayImgPayAgree, electricPayLlDiscount,
          electricPayLlDiscountTime, electricPayLlPay, electricPayRlDiscountPrice,
          electricPayRlLimitedTimeDiscountPrice, electricPayRvRecycler, electricPayTxtAgreement,
          electricPayTxtAll, electricPayTxtAllDiscount, electricPayTxtAllPrice,
          electricPayTxtCity, electricPayTxtDiscount, electricPayTxtDiscountHint,
          electricPayTxtDiscountPrice, electricPayTxtHint, electricPayTxtLimitedTimeDiscount,
          electricPayTxtLimitedTimeDiscountHint, electricPayTxtLimitedTimeDiscountPrice,
          electricPayTxtMore, electricPayTxtNoDiscount, electricPayTxtNoLimitedTimeDiscount,
          electricPayTxtPay, fastCallNestedScrollView, flMonthContent, ivErrorIcon,
          layoutErrorInfo, llChangeView, llCheckChange, llCheckMonth, llMonthView, llTabBar,
          rlChange, rlChangeView, rlMonth, tvAgreement, tvChange, tvErrorMsg, tvMonth, tvReconnect,
          viewChange, viewMonth);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName returns the
    // package:type/entry form, so a missing tv_month yields a message ending in ":id/tv_month"
    // after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal the missing view; callers of inflate and bind see this
    // same exception type for any absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
