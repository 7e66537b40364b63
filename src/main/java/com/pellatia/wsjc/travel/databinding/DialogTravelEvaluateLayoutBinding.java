/*
 * Binds the dialog_travel_evaluate_layout layout, whose root is a RelativeLayout, to fifteen typed
 * child views, including an EditText, a RecyclerView and a ConstraintLayout. Either inflate method
 * expands the layout and passes the root to bind. bind looks up each child by id in a fixed order,
 * and on the first one not found throws a NullPointerException carrying that id's resource name.
 * When all are found, the private constructor stores them in public final fields that stay fixed
 * for the binding's life, and getRoot hands back the root.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class DialogTravelEvaluateLayoutBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; bind casts it to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed EditText rather than TextView, so callers can read and change the user's typed text
   * directly through this field.
   */
  @NonNull
  public final EditText etEvaluateTxt;

  @NonNull
  public final ImageView ivLeftEvaluate;

  @NonNull
  public final ImageView ivRightEvaluate;

  /**
   * Typed ConstraintLayout while llLeftEvaluate and llRightEvaluate are LinearLayout; the view
   * with id ll_content must be a ConstraintLayout or subclass, or bind fails with a
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llLeftEvaluate;

  @NonNull
  public final LinearLayout llRightEvaluate;

  /**
   * Found by id like the others; the binding sets no adapter on it, so any items it shows come
   * from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvEvaluateLabel;

  @NonNull
  public final TextView tvAddBlack;

  @NonNull
  public final TextView tvAddBlackDesc;

  @NonNull
  public final TextView tvEvaluateBtn;

  @NonNull
  public final TextView tvEvaluateDesc;

  @NonNull
  public final TextView tvEvaluateTxtTip;

  @NonNull
  public final TextView tvHaveBlack;

  @NonNull
  public final TextView tvLeftEvaluateTxt;

  @NonNull
  public final TextView tvRightEvaluateTxt;

  /**
   * Private and reached only from bind after every lookup succeeded, so no field can hold null;
   * the arguments must stay in the same order as in bind's call, since several share a type.
   */
  private DialogTravelEvaluateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEvaluateTxt, @NonNull ImageView ivLeftEvaluate,
      @NonNull ImageView ivRightEvaluate, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llLeftEvaluate, @NonNull LinearLayout llRightEvaluate,
      @NonNull RecyclerView rvEvaluateLabel, @NonNull TextView tvAddBlack,
      @NonNull TextView tvAddBlackDesc, @NonNull TextView tvEvaluateBtn,
      @NonNull TextView tvEvaluateDesc, @NonNull TextView tvEvaluateTxtTip,
      @NonNull TextView tvHaveBlack, @NonNull TextView tvLeftEvaluateTxt,
      @NonNull TextView tvRightEvaluateTxt) {
    this.rootView = rootView;
    this.etEvaluateTxt = etEvaluateTxt;
    this.ivLeftEvaluate = ivLeftEvaluate;
    this.ivRightEvaluate = ivRightEvaluate;
    this.llContent = llContent;
    this.llLeftEvaluate = llLeftEvaluate;
    this.llRightEvaluate = llRightEvaluate;
    this.rvEvaluateLabel = rvEvaluateLabel;
    this.tvAddBlack = tvAddBlack;
    this.tvAddBlackDesc = tvAddBlackDesc;
    this.tvEvaluateBtn = tvEvaluateBtn;
    this.tvEvaluateDesc = tvEvaluateDesc;
    this.tvEvaluateTxtTip = tvEvaluateTxtTip;
    this.tvHaveBlack = tvHaveBlack;
    this.tvLeftEvaluateTxt = tvLeftEvaluateTxt;
    this.tvRightEvaluateTxt = tvRightEvaluateTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params for the root while still
    // returning the layout root itself. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_travel_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: it either returns a binding with all fifteen views or throws, and never returns a
   * partly filled binding.
   */
  @NonNull
  public static DialogTravelEvaluateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before every lookup, so a break carries the failing id. For example, if
    // rv_evaluate_label is missing after the first six lookups succeed, the last eight lookups are
    // skipped and the message names rv_evaluate_label.
    missingId: {
      id = R.id.et_evaluate_txt;
      EditText etEvaluateTxt = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluateTxt == null) {
        break missingId;
      }

      id = R.id.iv_left_evaluate;
      ImageView ivLeftEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_right_evaluate;
      ImageView ivRightEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivRightEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_left_evaluate;
      LinearLayout llLeftEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llLeftEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_right_evaluate;
      LinearLayout llRightEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llRightEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_label;
      RecyclerView rvEvaluateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateLabel == null) {
        break missingId;
      }

      id = R.id.tv_add_black;
      TextView tvAddBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBlack == null) {
        break missingId;
      }

      id = R.id.tv_add_black_desc;
      TextView tvAddBlackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBlackDesc == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_btn;
      TextView tvEvaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateBtn == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_desc;
      TextView tvEvaluateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateDesc == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_txt_tip;
      TextView tvEvaluateTxtTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTxtTip == null) {
        break missingId;
      }

      id = R.id.tv_have_black;
      TextView tvHaveBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveBlack == null) {
        break missingId;
      }

      id = R.id.tv_left_evaluate_txt;
      TextView tvLeftEvaluateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftEvaluateTxt == null) {
        break missingId;
      }

      id = R.id.tv_right_evaluate_txt;
      TextView tvRightEvaluateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRightEvaluateTxt == null) {
        break missingId;
      }

      // Reached only with all fifteen children found; the RelativeLayout cast is the last check on
      // rootView and throws a ClassCastException for any other root type.
      return new DialogTravelEvaluateLayoutBinding((RelativeLayout) rootView, etEvaluateTxt,
          ivLeftEvaluate, ivRightEvaluate, llContent, llLeftEvaluate, llRightEvaluate,
          rvEvaluateLabel, tvAddBlack, tvAddBlackDesc, tvEvaluateBtn, tvEvaluateDesc,
          tvEvaluateTxtTip, tvHaveBlack, tvLeftEvaluateTxt, tvRightEvaluateTxt);
    }
    // Turns the int id into its package:type/entry resource name, so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
