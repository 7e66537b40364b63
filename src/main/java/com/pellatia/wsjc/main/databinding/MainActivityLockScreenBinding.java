/*
 * Binds the layout main_activity_lock_screen and exposes its RelativeLayout root plus six required
 * children. Among them are a SlideLockView from the passenger_adapter widget package and a
 * FrameLayout held as llLockScreenMap. Both inflate overloads run through bind, which looks up the
 * six ids in field order and builds the binding only when each is found; otherwise it throws with
 * the name of the first missing id. The fields are final and set once by the private constructor,
 * so a returned binding never holds a null view.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.slide.SlideLockView;
import com.pellatia.wsjc.main.R;

public final class MainActivityLockScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMovecenter;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final FrameLayout llLockScreenMap;

  @NonNull
  public final ImageView lockBtn;

  @NonNull
  public final SlideLockView mainLockscreenSlideRail;

  @NonNull
  public final RelativeLayout rlMapMsg;

  private MainActivityLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMovecenter, @NonNull ImageView ivPin,
      @NonNull FrameLayout llLockScreenMap, @NonNull ImageView lockBtn,
      @NonNull SlideLockView mainLockscreenSlideRail, @NonNull RelativeLayout rlMapMsg) {
    this.rootView = rootView;
    this.ivMovecenter = ivMovecenter;
    this.ivPin = ivPin;
    this.llLockScreenMap = llLockScreenMap;
    this.lockBtn = lockBtn;
    this.mainLockscreenSlideRail = mainLockscreenSlideRail;
    this.rlMapMsg = rlMapMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so bind receives the layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_activity_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityLockScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_movecenter;
      ImageView ivMovecenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMovecenter == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ll_lock_screen_map;
      // The generic lookup assigns straight to FrameLayout, so a view of another class under
      // ll_lock_screen_map throws ClassCastException instead of breaking out.
      FrameLayout llLockScreenMap = ViewBindings.findChildViewById(rootView, id);
      if (llLockScreenMap == null) {
        break missingId;
      }

      id = R.id.lock_btn;
      ImageView lockBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockBtn == null) {
        break missingId;
      }

      id = R.id.main_lockscreen_slide_rail;
      // A missing slide rail breaks out like the other lookups, with id already set to
      // main_lockscreen_slide_rail.
      SlideLockView mainLockscreenSlideRail = ViewBindings.findChildViewById(rootView, id);
      if (mainLockscreenSlideRail == null) {
        break missingId;
      }

      id = R.id.rl_map_msg;
      RelativeLayout rlMapMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMapMsg == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout root is another
      // container type, even after all six lookups succeed.
      return new MainActivityLockScreenBinding((RelativeLayout) rootView, ivMovecenter, ivPin,
          llLockScreenMap, lockBtn, mainLockscreenSlideRail, rlMapMsg);
    }
    // For example, if only rl_map_msg is absent, the first five lookups pass and the message
    // carries rl_map_msg's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
