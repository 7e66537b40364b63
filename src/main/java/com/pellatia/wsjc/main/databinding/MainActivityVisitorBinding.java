/*
 * Wraps the views of the main_activity_visitor layout: a RelativeLayout root holding a
 * FrameLayout, a bottom RelativeLayout and a RecyclerView. Both inflate overloads lead into bind.
 * bind looks up each child by id and builds the holder only when all three are found, so every
 * public field of a constructed instance is non-null.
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

public final class MainActivityVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainFlTab;

  @NonNull
  public final RelativeLayout mainRlBottomTab;

  @NonNull
  public final RecyclerView mainRvBottomTab;

  private MainActivityVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainFlTab, @NonNull RelativeLayout mainRlBottomTab,
      @NonNull RecyclerView mainRvBottomTab) {
    this.rootView = rootView;
    this.mainFlTab = mainFlTab;
    this.mainRlBottomTab = mainRlBottomTab;
    this.mainRvBottomTab = mainRvBottomTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching the view. Attaching is done in the next step, so when attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.main_activity_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a view is absent and control breaks out
    // of this block, id still names that view. For example, if main_fl_tab is found but
    // main_rl_bottom_tab is not, the message names main_rl_bottom_tab and the RecyclerView is
    // never searched.
    missingId: {
      id = R.id.main_fl_tab;
      FrameLayout mainFlTab = ViewBindings.findChildViewById(rootView, id);
      if (mainFlTab == null) {
        break missingId;
      }

      id = R.id.main_rl_bottom_tab;
      RelativeLayout mainRlBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (mainRlBottomTab == null) {
        break missingId;
      }

      id = R.id.main_rv_bottom_tab;
      RecyclerView mainRvBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (mainRvBottomTab == null) {
        break missingId;
      }

      return new MainActivityVisitorBinding((RelativeLayout) rootView, mainFlTab,
          mainRlBottomTab, mainRvBottomTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
