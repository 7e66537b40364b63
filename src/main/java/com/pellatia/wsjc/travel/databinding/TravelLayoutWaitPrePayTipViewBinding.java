/*
 * Binds the pre-pay tip layout. inflate builds the ConstraintLayout tree, and bind checks that its
 * single required text view exists before wrapping both in a binding. A missing view ends in a
 * NullPointerException whose message carries the resource name of the absent ID.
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

public final class TravelLayoutWaitPrePayTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWaitPayMoreContent;

  private TravelLayoutWaitPrePayTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWaitPayMoreContent) {
    this.rootView = rootView;
    this.tvWaitPayMoreContent = tvWaitPayMoreContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutWaitPrePayTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutWaitPrePayTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies its layout params without attaching. Attaching is left to
    // the flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.travel_layout_wait_pre_pay_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutWaitPrePayTipViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before the lookup so that the failure path can report this exact ID.
      id = R.id.tv_wait_pay_more_content;
      TextView tvWaitPayMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayMoreContent == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of another type throws ClassCastException after
      // the child was already found.
      return new TravelLayoutWaitPrePayTipViewBinding((ConstraintLayout) rootView,
          tvWaitPayMoreContent);
    }
    // Reached only through the break, when the content text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
