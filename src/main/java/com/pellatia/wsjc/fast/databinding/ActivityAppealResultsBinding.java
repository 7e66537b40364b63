/*
 * Binds the activity_appeal_results layout: a LinearLayout root with an icon ImageView and four
 * TextViews for reason, state, submit and time. inflate creates the layout and passes its root to
 * bind, which looks up the five children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws an exception naming the first id not found.
 */
package com.pellatia.wsjc.fast.databinding;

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

import com.pellatia.wsjc.fast.R;

public final class ActivityAppealResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppealIco;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, and it does so only with all five views found.
   */
  private ActivityAppealResultsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppealIco, @NonNull TextView tvReason, @NonNull TextView tvState,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAppealIco = ivAppealIco;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; the parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_appeal_results, parent, false);
    // Attaching is done here instead, which requires parent to be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view; the check
    // order is iv_appeal_ico, tv_reason, tv_state, tv_submit, tv_time, and only one id is ever
    // reported.
    missingId: {
      id = R.id.iv_appeal_ico;
      ImageView ivAppealIco = ViewBindings.findChildViewById(rootView, id);
      if (ivAppealIco == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityAppealResultsBinding((LinearLayout) rootView, ivAppealIco, tvReason,
          tvState, tvSubmit, tvTime);
    }
    // Reached only through a break; the id's resource name goes into the exception message so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
