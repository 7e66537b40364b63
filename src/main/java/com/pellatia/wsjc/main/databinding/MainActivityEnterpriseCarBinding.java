/*
 * Wraps the main_activity_enterprise_car layout in one object that holds its root RelativeLayout
 * and 22 typed child views: layouts, text views, an image, a RecyclerView, a SmartRefreshLayout
 * and a NestedScrollView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the 22 ids one after another and constructs the binding only after every lookup
 * succeeds. The first absent id stops the search and becomes the text of a NullPointerException,
 * so a returned binding holds no null field. Each reference is final and assigned once in the
 * private constructor.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.main.R;

public final class MainActivityEnterpriseCarBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id fast_enterprise_car_rl_balance; like every field, it is non-null once bind
   * returns.
   */
  @NonNull
  public final RelativeLayout fastEnterpriseCarRlBalance;

  /**
   * Typed as TextView, so text methods apply to it, not image ones.
   */
  @NonNull
  public final TextView imgEnterpriseCarRecordNodata;

  @NonNull
  public final LinearLayout llEnterpriseCarBankCard;

  @NonNull
  public final LinearLayout llEnterpriseCarMyCar;

  @NonNull
  public final LinearLayout llEnterpriseCarTaxiApply;

  @NonNull
  public final LinearLayout llEnterpriseCarTaxiRecord;

  @NonNull
  public final LinearLayout llEnterpriseCarWithdrawalRecord;

  @NonNull
  public final ImageView mainEnterpriseCarImgBack;

  /**
   * Typed as LinearLayout, so its children are laid out in a single row or column.
   */
  @NonNull
  public final LinearLayout mainEnterpriseCarRlFunction;

  @NonNull
  public final RelativeLayout mainEnterpriseCarTitle;

  @NonNull
  public final TextView mainEnterpriseCarTvBalanceHint;

  @NonNull
  public final TextView mainEnterpriseCarTvRecord;

  @NonNull
  public final TextView mainEnterpriseCarTxtCompany;

  @NonNull
  public final TextView mainEnterpriseCarTxtNameCarNumber;

  @NonNull
  public final TextView mainEnterpriseCarTxtTitle;

  @NonNull
  public final TextView mainEnterpriseCarTxtUnbindCar;

  /**
   * No adapter or layout manager is set on this RecyclerView here.
   */
  @NonNull
  public final RecyclerView mainRvEnterpriseCarRecord;

  /**
   * A SmartRefreshLayout from the com.scwang library; only its reference is held, and no listener
   * is attached here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A NestedScrollView; the binding holds it but sets no scroll behaviour.
   */
  @NonNull
  public final NestedScrollView rootNsv;

  @NonNull
  public final TextView tvEnterpriseCarBalance;

  @NonNull
  public final TextView tvEnterpriseCarFunction;

  @NonNull
  public final TextView tvEnterpriseCarWithdrawal;

  /**
   * Private, so instances come only from bind. The parameter order must match the call in bind,
   * because the many TextView and LinearLayout parameters would accept swapped arguments without a
   * compile error.
   */
  private MainActivityEnterpriseCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fastEnterpriseCarRlBalance,
      @NonNull TextView imgEnterpriseCarRecordNodata,
      @NonNull LinearLayout llEnterpriseCarBankCard,
      @NonNull LinearLayout llEnterpriseCarMyCar,
      @NonNull LinearLayout llEnterpriseCarTaxiApply,
      @NonNull LinearLayout llEnterpriseCarTaxiRecord,
      @NonNull LinearLayout llEnterpriseCarWithdrawalRecord,
      @NonNull ImageView mainEnterpriseCarImgBack,
      @NonNull LinearLayout mainEnterpriseCarRlFunction,
      @NonNull RelativeLayout mainEnterpriseCarTitle, @NonNull TextView mainEnterpriseCarTvBalanceHint,
      @NonNull TextView mainEnterpriseCarTvRecord,
      @NonNull TextView mainEnterpriseCarTxtCompany,
      @NonNull TextView mainEnterpriseCarTxtNameCarNumber,
      @NonNull TextView mainEnterpriseCarTxtTitle,
      @NonNull TextView mainEnterpriseCarTxtUnbindCar,
      @NonNull RecyclerView mainRvEnterpriseCarRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView rootNsv,
      @NonNull TextView tvEnterpriseCarBalance, @NonNull TextView tvEnterpriseCarFunction,
      @NonNull TextView tvEnterpriseCarWithdrawal) {
    // Each assignment copies a reference only; the views stay in the tree under rootView.
    this.rootView = rootView;
    this.fastEnterpriseCarRlBalance = fastEnterpriseCarRlBalance;
    this.imgEnterpriseCarRecordNodata = imgEnterpriseCarRecordNodata;
    this.llEnterpriseCarBankCard = llEnterpriseCarBankCard;
    this.llEnterpriseCarMyCar = llEnterpriseCarMyCar;
    this.llEnterpriseCarTaxiApply = llEnterpriseCarTaxiApply;
    this.llEnterpriseCarTaxiRecord = llEnterpriseCarTaxiRecord;
    this.llEnterpriseCarWithdrawalRecord = llEnterpriseCarWithdrawalRecord;
    this.mainEnterpriseCarImgBack = mainEnterpriseCarImgBack;
    this.mainEnterpriseCarRlFunction = mainEnterpriseCarRlFunction;
    this.mainEnterpriseCarTitle = mainEnterpriseCarTitle;
    this.mainEnterpriseCarTvBalanceHint = mainEnterpriseCarTvBalanceHint;
    this.mainEnterpriseCarTvRecord = mainEnterpriseCarTvRecord;
    this.mainEnterpriseCarTxtCompany = mainEnterpriseCarTxtCompany;
    this.mainEnterpriseCarTxtNameCarNumber = mainEnterpriseCarTxtNameCarNumber;
    this.mainEnterpriseCarTxtTitle = mainEnterpriseCarTxtTitle;
    this.mainEnterpriseCarTxtUnbindCar = mainEnterpriseCarTxtUnbindCar;
    this.mainRvEnterpriseCarRecord = mainRvEnterpriseCarRecord;
    this.refreshLayout = refreshLayout;
    this.rootNsv = rootNsv;
    this.tvEnterpriseCarBalance = tvEnterpriseCarBalance;
    this.tvEnterpriseCarFunction = tvEnterpriseCarFunction;
    this.tvEnterpriseCarWithdrawal = tvEnterpriseCarWithdrawal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; this is the view that can be passed to
    // setContentView or addView.
    return rootView;
  }

  @NonNull
  public static MainActivityEnterpriseCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityEnterpriseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the root is added exactly
    // once, by the addView below.
    View root = inflater.inflate(R.layout.main_activity_enterprise_car, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityEnterpriseCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of checks decides which id is reported: if refreshLayout and root_nsv are both
    // absent, the search breaks at refreshLayout and root_nsv is never looked up.
    missingId: {
      id = R.id.fast_enterprise_car_rl_balance;
      RelativeLayout fastEnterpriseCarRlBalance = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarRlBalance == null) {
        break missingId;
      }

      id = R.id.img_enterprise_car_record_nodata;
      // The generic lookup casts to the declared type on assignment, so a view of another class at
      // this id throws ClassCastException here instead of reaching the null check.
      TextView imgEnterpriseCarRecordNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgEnterpriseCarRecordNodata == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_car_bank_card;
      LinearLayout llEnterpriseCarBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseCarBankCard == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_car_my_car;
      LinearLayout llEnterpriseCarMyCar = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseCarMyCar == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_car_taxi_apply;
      LinearLayout llEnterpriseCarTaxiApply = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseCarTaxiApply == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_car_taxi_record;
      LinearLayout llEnterpriseCarTaxiRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseCarTaxiRecord == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_car_withdrawal_record;
      LinearLayout llEnterpriseCarWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseCarWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_img_back;
      ImageView mainEnterpriseCarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarImgBack == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_rl_function;
      LinearLayout mainEnterpriseCarRlFunction = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarRlFunction == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_title;
      RelativeLayout mainEnterpriseCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarTitle == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_tv_balance_hint;
      TextView mainEnterpriseCarTvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarTvBalanceHint == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_tv_record;
      TextView mainEnterpriseCarTvRecord = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarTvRecord == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_txt_company;
      TextView mainEnterpriseCarTxtCompany = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarTxtCompany == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this mixed-case name must match the layout exactly.
      id = R.id.main_enterprise_car_txt_name_carNumber;
      TextView mainEnterpriseCarTxtNameCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarTxtNameCarNumber == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_txt_title;
      TextView mainEnterpriseCarTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarTxtTitle == null) {
        break missingId;
      }

      id = R.id.main_enterprise_car_txt_unbind_car;
      TextView mainEnterpriseCarTxtUnbindCar = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseCarTxtUnbindCar == null) {
        break missingId;
      }

      id = R.id.main_rv_enterprise_car_record;
      RecyclerView mainRvEnterpriseCarRecord = ViewBindings.findChildViewById(rootView, id);
      if (mainRvEnterpriseCarRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root_nsv;
      NestedScrollView rootNsv = ViewBindings.findChildViewById(rootView, id);
      if (rootNsv == null) {
        break missingId;
      }

      // If the first 19 lookups succeed and tv_enterprise_car_balance is absent, that id is the
      // one reported and the last two are skipped.
      id = R.id.tv_enterprise_car_balance;
      TextView tvEnterpriseCarBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCarBalance == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_car_function;
      TextView tvEnterpriseCarFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCarFunction == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_car_withdrawal;
      TextView tvEnterpriseCarWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCarWithdrawal == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout; the arguments
      // follow the constructor's parameter order one for one.
      return new MainActivityEnterpriseCarBinding((RelativeLayout) rootView,
          fastEnterpriseCarRlBalance, imgEnterpriseCarRecordNodata, llEnterpriseCarBankCard,
          llEnterpriseCarMyCar, llEnterpriseCarTaxiApply, llEnterpriseCarTaxiRecord,
          llEnterpriseCarWithdrawalRecord, mainEnterpriseCarImgBack, mainEnterpriseCarRlFunction,
          mainEnterpriseCarTitle, mainEnterpriseCarTvBalanceHint, mainEnterpriseCarTvRecord,
          mainEnterpriseCarTxtCompany, mainEnterpriseCarTxtNameCarNumber, mainEnterpriseCarTxtTitle,
          mainEnterpriseCarTxtUnbindCar, mainRvEnterpriseCarRecord, refreshLayout, rootNsv,
          tvEnterpriseCarBalance, tvEnterpriseCarFunction, tvEnterpriseCarWithdrawal);
    }
    // Reached only after a break, so id still holds the last id tried, which is the absent one.
    // For example, a missing tv_enterprise_car_withdrawal gives a message ending in
    // :id/tv_enterprise_car_withdrawal.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal, so callers that catch that type also catch a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
