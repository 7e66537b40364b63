/*
 * Binds the security_activity_real_name_auth layout, whose root is a ConstraintLayout holding a
 * ScrollView, a bottom LinearLayout and four TextViews. bind resolves those six views by id in a
 * fixed order and wraps them, while inflate builds the tree and delegates to bind. The first
 * missing id aborts binding with a NullPointerException naming it.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityActivityRealNameAuthBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a ConstraintLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvIdCardStatus;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip4;

  /**
   * Called only by bind, once all six views have been resolved.
   */
  private SecurityActivityRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ScrollView scroll, @NonNull TextView tv1,
      @NonNull TextView tvIdCardStatus, @NonNull TextView tvNext, @NonNull TextView tvTip4) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.scroll = scroll;
    this.tv1 = tv1;
    this.tvIdCardStatus = tvIdCardStatus;
    this.tvNext = tvNext;
    this.tvTip4 = tvTip4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater create fitting layout params while attaching is left
    // to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.security_activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityActivityRealNameAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null with id still set, so the error always names the first
    // missing view. For example, if bottom, scroll and tv1 resolve but tv_id_card_status does not,
    // the message names tv_id_card_status and later ids are never checked.
    missingId: {
      id = R.id.bottom;
      // The found view is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_id_card_status;
      TextView tvIdCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type.
      return new SecurityActivityRealNameAuthBinding((ConstraintLayout) rootView, bottom, scroll,
          tv1, tvIdCardStatus, tvNext, tvTip4);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
