/*
 * Wraps the inflated tip layout with typed references to its ConstraintLayout root and two text
 * views. The inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by ID and either returns a binding holding them or throws an error naming the
 * first ID it could not find. The binding keeps no state beyond these final view references, all
 * set once in the private constructor.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelLayoutWaitPayMoneyTipViewBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field; this one backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWaitPayMoreBtn;

  @NonNull
  public final TextView tvWaitPayMoreContent;

  private TravelLayoutWaitPayMoneyTipViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvWaitPayMoreBtn,
      @NonNull TextView tvWaitPayMoreContent) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvWaitPayMoreBtn = tvWaitPayMoreBtn;
    this.tvWaitPayMoreContent = tvWaitPayMoreContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TravelLayoutWaitPayMoneyTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutWaitPayMoneyTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false leaves attaching to
    // the addView below. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.travel_layout_wait_pay_money_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutWaitPayMoneyTipViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed,
      // which the code after the block turns into a resource name.
      id = R.id.tv_wait_pay_more_btn;
      TextView tvWaitPayMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayMoreBtn == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_more_content;
      TextView tvWaitPayMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayMoreContent == null) {
        break missingId;
      }

      return new TravelLayoutWaitPayMoneyTipViewBinding((ConstraintLayout) rootView, rootView1,
          tvWaitPayMoreBtn, tvWaitPayMoreContent);
    }
    // Reached only through a break. For example, if the button view is absent, id is still
    // tv_wait_pay_more_btn and the message names it; the content lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
