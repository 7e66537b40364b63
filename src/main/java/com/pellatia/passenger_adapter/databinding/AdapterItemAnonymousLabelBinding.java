/*
 * Binds the adapter_item_anonymous_label layout, a ConstraintLayout root holding an ImageView and
 * a TextView. bind casts the root first and then requires both children. It returns a binding, or
 * throws NullPointerException with the missing child's resource name. inflate only creates the
 * view tree and delegates to bind. clAnonymousYes and getRoot return the same ConstraintLayout.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemAnonymousLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnonymousYes;

  @NonNull
  public final ImageView ivAnonymousYes;

  @NonNull
  public final TextView tvAnonymousYes;

  private AdapterItemAnonymousLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnonymousYes, @NonNull ImageView ivAnonymousYes,
      @NonNull TextView tvAnonymousYes) {
    this.rootView = rootView;
    this.clAnonymousYes = clAnonymousYes;
    this.ivAnonymousYes = ivAnonymousYes;
    this.tvAnonymousYes = tvAnonymousYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAnonymousLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAnonymousLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_anonymous_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAnonymousLabelBinding bind(@NonNull View rootView) {
    int id;
    // The block exists only so a null lookup can jump to the exception code with id still set to
    // the missing view's ID.
    missingId: {
      // The first step is a cast of the root, not a lookup, so a non-ConstraintLayout root fails
      // here with ClassCastException before any child is checked.
      ConstraintLayout clAnonymousYes = (ConstraintLayout) rootView;

      id = R.id.iv_anonymous_yes;
      ImageView ivAnonymousYes = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousYes == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_yes;
      TextView tvAnonymousYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousYes == null) {
        break missingId;
      }

      return new AdapterItemAnonymousLabelBinding((ConstraintLayout) rootView,
              clAnonymousYes, ivAnonymousYes, tvAnonymousYes);
    }
    // Example: if iv_anonymous_yes is found but tv_anonymous_yes is not, id was last set to
    // R.id.tv_anonymous_yes, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
