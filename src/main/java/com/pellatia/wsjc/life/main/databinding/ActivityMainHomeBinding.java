/*
 * Wraps the activity_main_home layout so callers reach its root LinearLayout, the layoutFragment
 * frame and the rvTab list through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which checks each required child before the object is built, so a
 * returned binding has every field set.
 */
package com.pellatia.wsjc.life.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.life.main.R;

public final class ActivityMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RecyclerView rvTab;

  private ActivityMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFragment, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.layoutFragment = layoutFragment;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated view is left detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layoutFragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMainHomeBinding((LinearLayout) rootView, layoutFragment, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
