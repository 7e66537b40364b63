/*
 * Binds the fast_nearcar_view layout to typed fields so callers can reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds the call button and the tip text, and throws if either is absent. The ConstraintLayout
 * root is exposed twice, through getRoot and through clLayoutNearDriver, because bind casts the
 * root itself for that field.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastNearcarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCallNearCar;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout clLayoutNearDriver;

  @NonNull
  public final TextView tvTip;

  private FastNearcarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCallNearCar, @NonNull ConstraintLayout clLayoutNearDriver,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCallNearCar = btnCallNearCar;
    this.clLayoutNearDriver = clLayoutNearDriver;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastNearcarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes give it no layout params, so whoever adds
    // it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastNearcarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to turn the root's layout attributes into params, and attaching is
    // done separately; attachToParent true therefore needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fast_nearcar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastNearcarViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the failure path can name the view that was not found.
      id = R.id.btn_call_near_car;
      TextView btnCallNearCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCallNearCar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      ConstraintLayout clLayoutNearDriver = (ConstraintLayout) rootView;

      // If the button is found but this lookup fails, id still holds R.id.tv_tip, so the message
      // names that id.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FastNearcarViewBinding((ConstraintLayout) rootView, btnCallNearCar,
          clLayoutNearDriver, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
