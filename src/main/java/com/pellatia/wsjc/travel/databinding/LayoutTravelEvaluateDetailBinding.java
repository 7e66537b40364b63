/*
 * Gives typed access to the layout_travel_evaluate_detail layout, whose top element is a
 * ConstraintLayout. inflate builds the tree and calls bind, and bind can also wrap a tree inflated
 * by other code. bind uses the root directly for one field, then looks up six children in a fixed
 * order. It constructs the object only when all of them are found and otherwise throws with the
 * first missing id.
 */
package com.pellatia.wsjc.travel.databinding;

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

import com.pellatia.wsjc.travel.R;

/**
 * Fields are final and assigned once in the private constructor. bind reaches that constructor
 * only after every lookup returns a view, so no field is null.
 */
public final class LayoutTravelEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot(), because bind supplies the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout adapterTravelEvaluatedLlSeeEvaluate;

  @NonNull
  public final TextView adapterTravelTxtSeeEvaluatedSatisfied;

  @NonNull
  public final TextView adapterTxtEvaluated;

  @NonNull
  public final ImageView imgTravelEvaluatedSatisfied;

  @NonNull
  public final LinearLayout llEvaluateDesc;

  @NonNull
  public final TextView lookTextView;

  @NonNull
  public final View viewLine;

  private LayoutTravelEvaluateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterTravelEvaluatedLlSeeEvaluate,
      @NonNull TextView adapterTravelTxtSeeEvaluatedSatisfied, @NonNull TextView adapterTxtEvaluated,
      @NonNull ImageView imgTravelEvaluatedSatisfied, @NonNull LinearLayout llEvaluateDesc,
      @NonNull TextView lookTextView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.adapterTravelEvaluatedLlSeeEvaluate = adapterTravelEvaluatedLlSeeEvaluate;
    this.adapterTravelTxtSeeEvaluatedSatisfied = adapterTravelTxtSeeEvaluatedSatisfied;
    this.adapterTxtEvaluated = adapterTxtEvaluated;
    this.imgTravelEvaluatedSatisfied = imgTravelEvaluatedSatisfied;
    this.llEvaluateDesc = llEvaluateDesc;
    this.lookTextView = lookTextView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root has no parent layout params and is not in
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false. A true attachToParent
    // then adds the view explicitly and requires that parent is not null.
    View root = inflater.inflate(R.layout.layout_travel_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelEvaluateDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out here, skipping the constructor. With the three views before
    // ll_evaluate_desc present and it absent, id is R.id.ll_evaluate_desc at the throw, and
    // look_textView and view_line are never searched.
    missingId: {
      // The root is taken as adapterTravelEvaluatedLlSeeEvaluate without an id lookup. A root that
      // is not a ConstraintLayout fails this cast with ClassCastException, not the missing-view
      // exception.
      ConstraintLayout adapterTravelEvaluatedLlSeeEvaluate = (ConstraintLayout) rootView;

      id = R.id.adapter_travel_txt_see_evaluated_satisfied;
      TextView adapterTravelTxtSeeEvaluatedSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelTxtSeeEvaluatedSatisfied == null) {
        break missingId;
      }

      id = R.id.adapter_txt_evaluated;
      TextView adapterTxtEvaluated = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxtEvaluated == null) {
        break missingId;
      }

      id = R.id.img_travel_evaluated_satisfied;
      ImageView imgTravelEvaluatedSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imgTravelEvaluatedSatisfied == null) {
        break missingId;
      }

      id = R.id.ll_evaluate_desc;
      LinearLayout llEvaluateDesc = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluateDesc == null) {
        break missingId;
      }

      id = R.id.look_textView;
      TextView lookTextView = ViewBindings.findChildViewById(rootView, id);
      if (lookTextView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded. The same root object goes in as both the
      // private root and adapterTravelEvaluatedLlSeeEvaluate.
      return new LayoutTravelEvaluateDetailBinding((ConstraintLayout) rootView,
          adapterTravelEvaluatedLlSeeEvaluate, adapterTravelTxtSeeEvaluatedSatisfied,
          adapterTxtEvaluated, imgTravelEvaluatedSatisfied, llEvaluateDesc, lookTextView, viewLine);
    }
    // id is always set here, because only a break from a failed lookup leads to this line.
    // getResourceName turns it into a package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
