/*
 * Binds the activity_fast_older_call layout, a RelativeLayout root, to thirteen required child
 * views. These include a ProgressBarView from the app's view package, a ConstraintLayout, and
 * TextViews named for the timer, cancel, back and tip text. inflate creates the view tree and
 * passes its root to bind, which resolves each child by ID in a fixed order. Only when every
 * lookup succeeds does bind call the private constructor, so every field of a returned binding is
 * non-null; otherwise bind throws, naming the first missing ID.
 */
package com.pellatia.wsjc.fast.databinding;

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

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.ProgressBarView;

public final class ActivityFastOlderCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCallingTip;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivProgressBar;

  @NonNull
  public final LinearLayout llCallingTip;

  /**
   * Declared as ConstraintLayout even though its name starts with ll, because bind looks it up
   * with that type. The field type must stay in step with the element in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llProgressBar;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCallingTip;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWattingTip;

  /**
   * Found by ID like the other fields, so the layout must declare a ProgressBarView (or a
   * subclass) at view_progressbar for the assignment in bind to succeed.
   */
  @NonNull
  public final ProgressBarView viewProgressbar;

  private ActivityFastOlderCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCallingTip, @NonNull ImageView ivCarIcon,
      @NonNull ImageView ivProgressBar, @NonNull LinearLayout llCallingTip,
      @NonNull ConstraintLayout llProgressBar, @NonNull RelativeLayout rlTip,
      @NonNull TextView tvBack, @NonNull TextView tvCallingTip, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvTimer, @NonNull TextView tvToolbarTitle, @NonNull TextView tvWattingTip,
      @NonNull ProgressBarView viewProgressbar) {
    this.rootView = rootView;
    this.ivCallingTip = ivCallingTip;
    this.ivCarIcon = ivCarIcon;
    this.ivProgressBar = ivProgressBar;
    this.llCallingTip = llCallingTip;
    this.llProgressBar = llProgressBar;
    this.rlTip = rlTip;
    this.tvBack = tvBack;
    this.tvCallingTip = tvCallingTip;
    this.tvCancelOrder = tvCancelOrder;
    this.tvTimer = tvTimer;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWattingTip = tvWattingTip;
    this.viewProgressbar = viewProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastOlderCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastOlderCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_older_call, parent, false);
    // A true attachToParent with a null parent would call addView on null, so parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastOlderCallBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. If tv_timer and view_progressbar are both absent, the tenth
    // lookup breaks out first and tv_timer is the ID reported.
    missingId: {
      id = R.id.iv_calling_tip;
      ImageView ivCallingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCallingTip == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_progress_bar;
      ImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      // The resource ID has a double underscore, ll__calling_tip, while the field is llCallingTip;
      // renaming the ID in the layout requires changing this reference too.
      id = R.id.ll__calling_tip;
      LinearLayout llCallingTip = ViewBindings.findChildViewById(rootView, id);
      if (llCallingTip == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar;
      ConstraintLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_calling_tip;
      TextView tvCallingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_watting_tip;
      TextView tvWattingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWattingTip == null) {
        break missingId;
      }

      id = R.id.view_progressbar;
      ProgressBarView viewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressbar == null) {
        break missingId;
      }

      // Reachable only after all thirteen lookups succeed; the root must also be a RelativeLayout
      // or this cast throws ClassCastException.
      return new ActivityFastOlderCallBinding((RelativeLayout) rootView, ivCallingTip, ivCarIcon,
          ivProgressBar, llCallingTip, llProgressBar, rlTip, tvBack, tvCallingTip, tvCancelOrder,
          tvTimer, tvToolbarTitle, tvWattingTip, viewProgressbar);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
