/*
 * Wraps security_animator_footer, a RelativeLayout with an arrow image, a text view and the
 * LinearLayout around them, in a holder of typed fields. inflate ends in bind, which looks up the
 * three children by id and throws, naming the first one that is absent, so any holder has all
 * three set.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityAnimatorFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animatorArrow;

  @NonNull
  public final LinearLayout animatorLl;

  @NonNull
  public final TextView animatorText;

  /**
   * Private; only bind creates instances, once all three children are found.
   */
  private SecurityAnimatorFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animatorArrow, @NonNull LinearLayout animatorLl,
      @NonNull TextView animatorText) {
    this.rootView = rootView;
    this.animatorArrow = animatorArrow;
    this.animatorLl = animatorLl;
    this.animatorText = animatorText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityAnimatorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityAnimatorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the footer's own root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.security_animator_footer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityAnimatorFooterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // On success the block returns; the code falls out of it only through break, which leaves id
    // at the failed lookup, for example animator_ll when the arrow was found.
    missingId: {
      id = R.id.animator_arrow;
      ImageView animatorArrow = ViewBindings.findChildViewById(rootView, id);
      if (animatorArrow == null) {
        break missingId;
      }

      id = R.id.animator_ll;
      LinearLayout animatorLl = ViewBindings.findChildViewById(rootView, id);
      if (animatorLl == null) {
        break missingId;
      }

      id = R.id.animator_text;
      TextView animatorText = ViewBindings.findChildViewById(rootView, id);
      if (animatorText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new SecurityAnimatorFooterBinding((RelativeLayout) rootView, animatorArrow, animatorLl,
          animatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
