/*
 * Binds one feedback question row, from main_item_feedback_question, to its title text and divider
 * view under a LinearLayout root. bind resolves the title, then the divider, and builds the holder
 * only when both are found. The row shares its IDs with the feedback choice row but has no
 * selection image.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemFeedbackQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDiver;

  private MainItemFeedbackQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull View viewDiver) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewDiver = viewDiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_feedback_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemFeedbackQuestionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported after the block.
    int id;
    // Each lookup records its ID first, so a break leaves id naming the absent view. A row without
    // a title exits with id equal to R.id.tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_diver;
      View viewDiver = ViewBindings.findChildViewById(rootView, id);
      if (viewDiver == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException.
      return new MainItemFeedbackQuestionBinding((LinearLayout) rootView, tvTitle, viewDiver);
    }
    // Reached only through a break, with id set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
