/*
 * Holds typed references for the anonymous survey layout: its LinearLayout root, one TextView for
 * the question, a RelativeLayout, and three sets of ConstraintLayout, ImageView and TextView
 * fields named common, no and yes. inflate creates the view detached, attaches it only on request,
 * and passes it to bind. bind resolves the twelve children by id in a fixed order and fails on the
 * first one it cannot find. So a constructed binding has every field set, and callers never need
 * null checks on them.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutAnonymousSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterTravelingChargerideType;

  @NonNull
  public final ConstraintLayout clAnonymousCommon;

  @NonNull
  public final ConstraintLayout clAnonymousNo;

  @NonNull
  public final ConstraintLayout clAnonymousYes;

  @NonNull
  public final ImageView ivAnonymousCommon;

  @NonNull
  public final ImageView ivAnonymousNo;

  @NonNull
  public final ImageView ivAnonymousYes;

  /**
   * Same object as rootView, because it is taken from the root by cast, which is why bind does no
   * id lookup for it.
   */
  @NonNull
  public final LinearLayout llTravelingComplainView;

  @NonNull
  public final RelativeLayout rlAnonymous;

  @NonNull
  public final TextView tvAnonymousCommon;

  @NonNull
  public final TextView tvAnonymousNo;

  @NonNull
  public final TextView tvAnonymousYes;

  @NonNull
  public final TextView tvTravelingComplainQuestion;

  /**
   * Private, so bind is the only caller, and bind reaches this only after every lookup has
   * returned a non-null view.
   */
  private LayoutAnonymousSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterTravelingChargerideType,
      @NonNull ConstraintLayout clAnonymousCommon, @NonNull ConstraintLayout clAnonymousNo,
      @NonNull ConstraintLayout clAnonymousYes, @NonNull ImageView ivAnonymousCommon,
      @NonNull ImageView ivAnonymousNo, @NonNull ImageView ivAnonymousYes,
      @NonNull LinearLayout llTravelingComplainView, @NonNull RelativeLayout rlAnonymous,
      @NonNull TextView tvAnonymousCommon, @NonNull TextView tvAnonymousNo,
      @NonNull TextView tvAnonymousYes, @NonNull TextView tvTravelingComplainQuestion) {
    this.rootView = rootView;
    this.adapterTravelingChargerideType = adapterTravelingChargerideType;
    this.clAnonymousCommon = clAnonymousCommon;
    this.clAnonymousNo = clAnonymousNo;
    this.clAnonymousYes = clAnonymousYes;
    this.ivAnonymousCommon = ivAnonymousCommon;
    this.ivAnonymousNo = ivAnonymousNo;
    this.ivAnonymousYes = ivAnonymousYes;
    this.llTravelingComplainView = llTravelingComplainView;
    this.rlAnonymous = rlAnonymous;
    this.tvAnonymousCommon = tvAnonymousCommon;
    this.tvAnonymousNo = tvAnonymousNo;
    this.tvAnonymousYes = tvAnonymousYes;
    this.tvTravelingComplainQuestion = tvTravelingComplainQuestion;
  }

  /**
   * Narrows the declared return type to LinearLayout so callers can use layout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnonymousSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnonymousSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below, and only with a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_anonymous_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnonymousSurveyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first miss. For example, if both
      // cl_anonymous_no and tv_anonymous_yes were absent, the exception would name
      // cl_anonymous_no, and nothing after it would be fetched.
      id = R.id.adapter_traveling_chargeride_type;
      TextView adapterTravelingChargerideType = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelingChargerideType == null) {
        break missingId;
      }

      id = R.id.cl_anonymous_common;
      ConstraintLayout clAnonymousCommon = ViewBindings.findChildViewById(rootView, id);
      if (clAnonymousCommon == null) {
        break missingId;
      }

      id = R.id.cl_anonymous_no;
      ConstraintLayout clAnonymousNo = ViewBindings.findChildViewById(rootView, id);
      if (clAnonymousNo == null) {
        break missingId;
      }

      id = R.id.cl_anonymous_yes;
      ConstraintLayout clAnonymousYes = ViewBindings.findChildViewById(rootView, id);
      if (clAnonymousYes == null) {
        break missingId;
      }

      id = R.id.iv_anonymous_common;
      ImageView ivAnonymousCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousCommon == null) {
        break missingId;
      }

      id = R.id.iv_anonymous_no;
      ImageView ivAnonymousNo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousNo == null) {
        break missingId;
      }

      id = R.id.iv_anonymous_yes;
      ImageView ivAnonymousYes = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousYes == null) {
        break missingId;
      }

      // The cast runs only after the first seven lookups succeed, so a root of another ViewGroup
      // class that still holds those children fails here with ClassCastException.
      LinearLayout llTravelingComplainView = (LinearLayout) rootView;

      id = R.id.rl_anonymous;
      RelativeLayout rlAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (rlAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_common;
      TextView tvAnonymousCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousCommon == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_no;
      TextView tvAnonymousNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousNo == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_yes;
      TextView tvAnonymousYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousYes == null) {
        break missingId;
      }

      id = R.id.tv_traveling_complain_question;
      TextView tvTravelingComplainQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelingComplainQuestion == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share a
      // type (four TextViews, three ConstraintLayouts, three ImageViews), so swapping two would
      // still compile but bind the wrong views.
      return new LayoutAnonymousSurveyBinding((LinearLayout) rootView, adapterTravelingChargerideType, clAnonymousCommon, clAnonymousNo, clAnonymousYes, ivAnonymousCommon, ivAnonymousNo, ivAnonymousYes, llTravelingComplainView, rlAnonymous, tvAnonymousCommon, tvAnonymousNo, tvAnonymousYes, tvTravelingComplainQuestion);
    }
    // Reached only by a break, and each break follows an assignment to id, which keeps id
    // definitely assigned here. getResourceName turns the int into the full resource name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
