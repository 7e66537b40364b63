/*
 * Wraps the travel_dialog_instant_cancel_order layout, a LinearLayout root holding four TextViews,
 * so callers reach them as typed final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves every child by id and throws if one is
 * absent, so a returned binding never holds a null field. getRoot returns the LinearLayout, ready
 * to be set as dialog content.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelDialogInstantCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTxtCancelCancel;

  @NonNull
  public final TextView dialogTxtCancelWait;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private TravelDialogInstantCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTxtCancelCancel, @NonNull TextView dialogTxtCancelWait,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogTxtCancelCancel = dialogTxtCancelCancel;
    this.dialogTxtCancelWait = dialogTxtCancelWait;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogInstantCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogInstantCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout params during
    // inflation; attaching happens below through addView, and passing true with a null parent
    // makes that call throw.
    View root = inflater.inflate(R.layout.travel_dialog_instant_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogInstantCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break at the first null leaves id
    // naming the missing view. For example, if tv_subtitle is absent, the first two lookups
    // succeed, the third breaks, tv_title is never searched, and the message below names
    // tv_subtitle.
    missingId: {
      id = R.id.dialog_txt_cancel_cancel;
      TextView dialogTxtCancelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancelCancel == null) {
        break missingId;
      }

      id = R.id.dialog_txt_cancel_wait;
      TextView dialogTxtCancelWait = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancelWait == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TravelDialogInstantCancelOrderBinding((LinearLayout) rootView,
          dialogTxtCancelCancel, dialogTxtCancelWait, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
