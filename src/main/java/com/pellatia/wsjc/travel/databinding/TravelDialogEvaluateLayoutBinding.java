/*
 * Gives typed, ready-found references to the views of the evaluation dialog layout so callers need
 * not look them up by id. Both inflate overloads build the view tree from the layout resource,
 * optionally add it to a parent, and pass it to bind. bind looks up each of the fifteen required
 * child views by id in a fixed order. If all are found, the private constructor stores them with
 * the root. The first id that is absent stops the lookups and raises a NullPointerException naming
 * that id.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelDialogEvaluateLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, typed as RelativeLayout because bind casts the root it is
   * given to that class; getRoot returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountTravelLlSeeEvaluateClose;

  @NonNull
  public final RecyclerView accountTravelRvEvaluate;

  @NonNull
  public final EditText adapterDialogTravelEvaluateEdtEvaluate;

  @NonNull
  public final TextView adapterDialogTravelEvaluateTxtEvaluate;

  @NonNull
  public final TextView adapterDialogTravelTxtEvaluate;

  @NonNull
  public final TextView adapterDialogTravelTxtNumberEvaluate;

  @NonNull
  public final TextView adapterTxtEvaluateDissatisfied;

  @NonNull
  public final TextView adapterTxtEvaluateSatisfied;

  @NonNull
  public final RadioGroup dialogRadioGroupEvaluate;

  /**
   * Typed as RelativeLayout, not LinearLayout, so the lookup in bind must find a RelativeLayout
   * under this id.
   */
  @NonNull
  public final RelativeLayout llAddBlack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as ImageView, so only ImageView methods are available on it here; the same holds for the
   * satisfied counterpart below.
   */
  @NonNull
  public final ImageView rbDialogTravelEvaluateDissatisfied;

  @NonNull
  public final ImageView rbDialogTravelEvaluateSatisfied;

  @NonNull
  public final TextView tvAddBlack;

  @NonNull
  public final TextView tvHaveBlack;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * checking it is non-null.
   */
  private TravelDialogEvaluateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountTravelLlSeeEvaluateClose,
      @NonNull RecyclerView accountTravelRvEvaluate,
      @NonNull EditText adapterDialogTravelEvaluateEdtEvaluate,
      @NonNull TextView adapterDialogTravelEvaluateTxtEvaluate,
      @NonNull TextView adapterDialogTravelTxtEvaluate,
      @NonNull TextView adapterDialogTravelTxtNumberEvaluate,
      @NonNull TextView adapterTxtEvaluateDissatisfied,
      @NonNull TextView adapterTxtEvaluateSatisfied,
      @NonNull RadioGroup dialogRadioGroupEvaluate, @NonNull RelativeLayout llAddBlack,
      @NonNull LinearLayout llContent, @NonNull ImageView rbDialogTravelEvaluateDissatisfied,
      @NonNull ImageView rbDialogTravelEvaluateSatisfied, @NonNull TextView tvAddBlack,
      @NonNull TextView tvHaveBlack) {
    this.rootView = rootView;
    this.accountTravelLlSeeEvaluateClose = accountTravelLlSeeEvaluateClose;
    this.accountTravelRvEvaluate = accountTravelRvEvaluate;
    this.adapterDialogTravelEvaluateEdtEvaluate = adapterDialogTravelEvaluateEdtEvaluate;
    this.adapterDialogTravelEvaluateTxtEvaluate = adapterDialogTravelEvaluateTxtEvaluate;
    this.adapterDialogTravelTxtEvaluate = adapterDialogTravelTxtEvaluate;
    this.adapterDialogTravelTxtNumberEvaluate = adapterDialogTravelTxtNumberEvaluate;
    this.adapterTxtEvaluateDissatisfied = adapterTxtEvaluateDissatisfied;
    this.adapterTxtEvaluateSatisfied = adapterTxtEvaluateSatisfied;
    this.dialogRadioGroupEvaluate = dialogRadioGroupEvaluate;
    this.llAddBlack = llAddBlack;
    this.llContent = llContent;
    this.rbDialogTravelEvaluateDissatisfied = rbDialogTravelEvaluateDissatisfied;
    this.rbDialogTravelEvaluateSatisfied = rbDialogTravelEvaluateSatisfied;
    this.tvAddBlack = tvAddBlack;
    this.tvHaveBlack = tvHaveBlack;
  }

  /**
   * Returns the root stored at construction, so every call yields the same view object that the
   * fields were found under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the result is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static TravelDialogEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would search and cast the wrong view. The parent is still
    // passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.travel_dialog_evaluate_layout, parent, false);
    // Adding the root only after inflation keeps bind working on the layout root itself; this
    // branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, but rootView itself must be a
   * RelativeLayout or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static TravelDialogEvaluateLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls into
    // the error path with id still holding the id that failed. Later ids are not checked, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.account_travel_ll_see_evaluate_close;
      // findChildViewById searches the views under rootView and gives null when none has this id,
      // which is what each check below tests for.
      LinearLayout accountTravelLlSeeEvaluateClose = ViewBindings.findChildViewById(rootView, id);
      if (accountTravelLlSeeEvaluateClose == null) {
        break missingId;
      }

      id = R.id.account_travel_rv_evaluate;
      RecyclerView accountTravelRvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (accountTravelRvEvaluate == null) {
        break missingId;
      }

      id = R.id.adapter_dialog_travel_evaluate_edt_evaluate;
      EditText adapterDialogTravelEvaluateEdtEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogTravelEvaluateEdtEvaluate == null) {
        break missingId;
      }

      id = R.id.adapter_dialog_travel_evaluate_txt_evaluate;
      TextView adapterDialogTravelEvaluateTxtEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogTravelEvaluateTxtEvaluate == null) {
        break missingId;
      }

      id = R.id.adapter_dialog_travel_txt_evaluate;
      TextView adapterDialogTravelTxtEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogTravelTxtEvaluate == null) {
        break missingId;
      }

      id = R.id.adapter_dialog_travel_txt_number_evaluate;
      TextView adapterDialogTravelTxtNumberEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogTravelTxtNumberEvaluate == null) {
        break missingId;
      }

      id = R.id.adapter_txt_evaluate_dissatisfied;
      TextView adapterTxtEvaluateDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxtEvaluateDissatisfied == null) {
        break missingId;
      }

      id = R.id.adapter_txt_evaluate_satisfied;
      TextView adapterTxtEvaluateSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxtEvaluateSatisfied == null) {
        break missingId;
      }

      id = R.id.dialog_radioGroup_evaluate;
      RadioGroup dialogRadioGroupEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (dialogRadioGroupEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_add_black;
      RelativeLayout llAddBlack = ViewBindings.findChildViewById(rootView, id);
      if (llAddBlack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rb_dialog_travel_evaluate_dissatisfied;
      ImageView rbDialogTravelEvaluateDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogTravelEvaluateDissatisfied == null) {
        break missingId;
      }

      id = R.id.rb_dialog_travel_evaluate_satisfied;
      ImageView rbDialogTravelEvaluateSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogTravelEvaluateSatisfied == null) {
        break missingId;
      }

      id = R.id.tv_add_black;
      TextView tvAddBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBlack == null) {
        break missingId;
      }

      id = R.id.tv_have_black;
      TextView tvHaveBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveBlack == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every constructor argument
      // satisfies its NonNull annotation.
      return new TravelDialogEvaluateLayoutBinding((RelativeLayout) rootView,
          accountTravelLlSeeEvaluateClose, accountTravelRvEvaluate,
          adapterDialogTravelEvaluateEdtEvaluate, adapterDialogTravelEvaluateTxtEvaluate,
          adapterDialogTravelTxtEvaluate, adapterDialogTravelTxtNumberEvaluate,
          adapterTxtEvaluateDissatisfied, adapterTxtEvaluateSatisfied, dialogRadioGroupEvaluate,
          llAddBlack, llContent, rbDialogTravelEvaluateDissatisfied,
          rbDialogTravelEvaluateSatisfied, tvAddBlack, tvHaveBlack);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // ll_content yields a message ending in id/ll_content rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout lacking a required view is caught here rather than at its
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
