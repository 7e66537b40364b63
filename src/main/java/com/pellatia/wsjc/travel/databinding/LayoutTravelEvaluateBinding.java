/*
 * Gives typed access to the layout_travel_evaluate layout, whose root is a LinearLayout. inflate
 * produces the tree and passes it to bind. bind takes the root itself as one field and looks up
 * five children by id, returning an instance only if all five are present and throwing with the
 * first missing id otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

/**
 * All fields are final and set by the private constructor, which only bind calls, so each one is
 * non-null for the life of the instance.
 */
public final class LayoutTravelEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as getRoot(), because bind passes the root view in for both.
   */
  @NonNull
  public final LinearLayout adapterTravelEvaluateLlEvaluate;

  @NonNull
  public final TextView adapterTxtEvaluate;

  @NonNull
  public final TextView adapterTxtEvaluateDissatisfied;

  @NonNull
  public final TextView adapterTxtEvaluateSatisfied;

  @NonNull
  public final ImageView imgTravelEvaluateDissatisfied;

  @NonNull
  public final ImageView imgTravelEvaluateSatisfied;

  private LayoutTravelEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterTravelEvaluateLlEvaluate, @NonNull TextView adapterTxtEvaluate,
      @NonNull TextView adapterTxtEvaluateDissatisfied, @NonNull TextView adapterTxtEvaluateSatisfied,
      @NonNull ImageView imgTravelEvaluateDissatisfied,
      @NonNull ImageView imgTravelEvaluateSatisfied) {
    this.rootView = rootView;
    this.adapterTravelEvaluateLlEvaluate = adapterTravelEvaluateLlEvaluate;
    this.adapterTxtEvaluate = adapterTxtEvaluate;
    this.adapterTxtEvaluateDissatisfied = adapterTxtEvaluateDissatisfied;
    this.adapterTxtEvaluateSatisfied = adapterTxtEvaluateSatisfied;
    this.imgTravelEvaluateDissatisfied = imgTravelEvaluateDissatisfied;
    this.imgTravelEvaluateSatisfied = imgTravelEvaluateSatisfied;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and parent is used only for layout params. Attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_travel_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelEvaluateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // A break from this block at any of the five null checks skips the constructor and goes to the
    // throw. If only img_travel_evaluate_satisfied is absent, id ends as that constant and it is
    // reported.
    missingId: {
      // The root view itself fills adapterTravelEvaluateLlEvaluate, with no id lookup, so that
      // field can never cause the missing-id path. If the root is not a LinearLayout, this cast
      // throws ClassCastException before any id is set.
      LinearLayout llEvaluate = (LinearLayout) rootView;

      id = R.id.adapter_txt_evaluate;
      TextView adapterTxtEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxtEvaluate == null) {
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

      id = R.id.img_travel_evaluate_dissatisfied;
      ImageView imgTravelEvaluateDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imgTravelEvaluateDissatisfied == null) {
        break missingId;
      }

      id = R.id.img_travel_evaluate_satisfied;
      ImageView imgTravelEvaluateSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imgTravelEvaluateSatisfied == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as adapterTravelEvaluateLlEvaluate, so
      // both refer to one LinearLayout.
      return new LayoutTravelEvaluateBinding((LinearLayout) rootView, llEvaluate,
          adapterTxtEvaluate, adapterTxtEvaluateDissatisfied, adapterTxtEvaluateSatisfied,
          imgTravelEvaluateDissatisfied, imgTravelEvaluateSatisfied);
    }
    // Reachable only through a break, which guarantees id was assigned. getResourceName yields the
    // full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
