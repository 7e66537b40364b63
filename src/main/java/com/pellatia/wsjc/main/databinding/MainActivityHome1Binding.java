/*
 * Binds the main_activity_home1 layout: a RelativeLayout root with four FrameLayout slots, a
 * RecyclerView and a nested RelativeLayout. Both inflate overloads pass the inflated root into
 * bind. bind resolves all six children by id in declaration order and throws, naming the first
 * missing id, when any is absent. Instances are created only there, through the private
 * constructor, and hold nothing but these final references.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityHome1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainFlAdNew;

  @NonNull
  public final FrameLayout mainFlFast;

  @NonNull
  public final FrameLayout mainFlMapNew;

  @NonNull
  public final FrameLayout mainFlTab;

  @NonNull
  public final RecyclerView mainRvBottomTab;

  @NonNull
  public final RelativeLayout tabLinearlayout;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private MainActivityHome1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainFlAdNew, @NonNull FrameLayout mainFlFast,
      @NonNull FrameLayout mainFlMapNew, @NonNull FrameLayout mainFlTab,
      @NonNull RecyclerView mainRvBottomTab, @NonNull RelativeLayout tabLinearlayout) {
    this.rootView = rootView;
    this.mainFlAdNew = mainFlAdNew;
    this.mainFlFast = mainFlFast;
    this.mainFlMapNew = mainFlMapNew;
    this.mainFlTab = mainFlTab;
    this.mainRvBottomTab = mainRvBottomTab;
    this.tabLinearlayout = tabLinearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.main_activity_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityHome1Binding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each step sets id first, so breaking out keeps the failing id. If main_fl_map_new and
    // main_rv_bottom_tab are both missing, main_fl_map_new is reported because it is looked up
    // earlier.
    missingId: {
      id = R.id.main_fl_ad_new;
      FrameLayout mainFlAdNew = ViewBindings.findChildViewById(rootView, id);
      if (mainFlAdNew == null) {
        break missingId;
      }

      id = R.id.main_fl_fast;
      FrameLayout mainFlFast = ViewBindings.findChildViewById(rootView, id);
      if (mainFlFast == null) {
        break missingId;
      }

      id = R.id.main_fl_map_new;
      FrameLayout mainFlMapNew = ViewBindings.findChildViewById(rootView, id);
      if (mainFlMapNew == null) {
        break missingId;
      }

      id = R.id.main_fl_tab;
      FrameLayout mainFlTab = ViewBindings.findChildViewById(rootView, id);
      if (mainFlTab == null) {
        break missingId;
      }

      id = R.id.main_rv_bottom_tab;
      RecyclerView mainRvBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (mainRvBottomTab == null) {
        break missingId;
      }

      id = R.id.tab_linearlayout;
      RelativeLayout tabLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLinearlayout == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new MainActivityHome1Binding((RelativeLayout) rootView, mainFlAdNew, mainFlFast,
          mainFlMapNew, mainFlTab, mainRvBottomTab, tabLinearlayout);
    }
    // The numeric id is turned into its resource name so the message identifies which layout
    // element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
