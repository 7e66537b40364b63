/*
 * Binds the main_item_ad_discount_mall_new view tree, whose root is a ConstraintLayout, to ten
 * typed fields: three LinearLayout rows and seven TextViews. inflate builds the tree and hands its
 * root to bind, and bind may also wrap a tree inflated elsewhere, such as a recycled item view.
 * bind searches for each child by ID and either returns a binding holding all ten or throws at the
 * first one not found. The private constructor only stores its arguments.
 */
package com.pellatia.passenger_adapter.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

@SuppressLint("NonConstantResourceId")
public final class MainItemAdDiscountMallNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAdDesc;

  @NonNull
  public final LinearLayout llAdMoney;

  @NonNull
  public final LinearLayout llAdNum;

  @NonNull
  public final TextView tvAdBuy;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvAdMoney;

  @NonNull
  public final TextView tvAdMoneyDesc;

  @NonNull
  public final TextView tvAdNum;

  @NonNull
  public final TextView tvAdNumMoreType;

  @NonNull
  public final TextView tvAdTitle;

  private MainItemAdDiscountMallNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAdDesc, @NonNull LinearLayout llAdMoney, @NonNull LinearLayout llAdNum,
      @NonNull TextView tvAdBuy, @NonNull TextView tvAdDesc, @NonNull TextView tvAdMoney,
      @NonNull TextView tvAdMoneyDesc, @NonNull TextView tvAdNum, @NonNull TextView tvAdNumMoreType,
      @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.llAdDesc = llAdDesc;
    this.llAdMoney = llAdMoney;
    this.llAdNum = llAdNum;
    this.tvAdBuy = tvAdBuy;
    this.tvAdDesc = tvAdDesc;
    this.tvAdMoney = tvAdMoney;
    this.tvAdMoneyDesc = tvAdMoneyDesc;
    this.tvAdNum = tvAdNum;
    this.tvAdNumMoreType = tvAdNumMoreType;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static MainItemAdDiscountMallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the root is added to parent here; the inflater itself is always
   * told not to attach, so parent only supplies layout parameters.
   */
  @NonNull
  public static MainItemAdDiscountMallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_ad_discount_mall_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemAdDiscountMallNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is set before each search, after a break it holds the ID of the first missing view: with
    // tv_ad_money and tv_ad_title both missing, the error names tv_ad_money, since it is searched
    // earlier.
    missingId: {
      id = R.id.ll_ad_desc;
      // findChildViewById looks through the views under rootView and returns null, rather than
      // throwing, when the ID is absent.
      LinearLayout llAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (llAdDesc == null) {
        break missingId;
      }

      id = R.id.ll_ad_money;
      LinearLayout llAdMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAdMoney == null) {
        break missingId;
      }

      id = R.id.ll_ad_num;
      LinearLayout llAdNum = ViewBindings.findChildViewById(rootView, id);
      if (llAdNum == null) {
        break missingId;
      }

      id = R.id.tv_ad_buy;
      TextView tvAdBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBuy == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_money;
      TextView tvAdMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMoney == null) {
        break missingId;
      }

      id = R.id.tv_ad_money_desc;
      TextView tvAdMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_num;
      TextView tvAdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNum == null) {
        break missingId;
      }

      id = R.id.tv_ad_num_more_type;
      TextView tvAdNumMoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNumMoreType == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // All ten views exist at this point; the cast throws if the root is not a ConstraintLayout.
      return new MainItemAdDiscountMallNewBinding((ConstraintLayout) rootView, llAdDesc, llAdMoney,
          llAdNum, tvAdBuy, tvAdDesc, tvAdMoney, tvAdMoneyDesc, tvAdNum, tvAdNumMoreType,
          tvAdTitle);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
