/*
 * Wraps the inflated survey item layout, a LinearLayout root, with typed references to it and to
 * the TravelAnonymousSurveyChildView inside it. Both inflate overloads inflate the view and end in
 * bind, and bind can also be called on a view built elsewhere. The child is looked up once, so
 * later code reads the public fields instead of searching the view tree again.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.TravelAnonymousSurveyChildView;

public final class ItemAnonymousSurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), because bind fills it by casting the root rather than
   * by looking it up by id.
   */
  @NonNull
  public final LinearLayout llTravelingComplainView;

  @NonNull
  public final TravelAnonymousSurveyChildView travelAnonymousSurveyChildView;

  private ItemAnonymousSurveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTravelingComplainView,
      @NonNull TravelAnonymousSurveyChildView travelAnonymousSurveyChildView) {
    this.rootView = rootView;
    this.llTravelingComplainView = llTravelingComplainView;
    this.travelAnonymousSurveyChildView = travelAnonymousSurveyChildView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnonymousSurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnonymousSurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it while false keeps
    // the view detached. When attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_anonymous_surve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnonymousSurveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before the child lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID error.
      LinearLayout llTravelingComplainView = (LinearLayout) rootView;

      id = R.id.travel_anonymous_survey_child_view;
      TravelAnonymousSurveyChildView travelAnonymousSurveyChildView = ViewBindings.findChildViewById(rootView, id);
      if (travelAnonymousSurveyChildView == null) {
        break missingId;
      }

      return new ItemAnonymousSurveBinding((LinearLayout) rootView, llTravelingComplainView,
          travelAnonymousSurveyChildView);
    }
    // Reached only through the single break, so the message always names
    // travel_anonymous_survey_child_view in its full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
