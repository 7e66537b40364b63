/*
 * Binds the main_pop_placard_layout tree to typed fields: a cancel button, the root LinearLayout
 * as layoutDialog, a LinearLayout for the notice indicator, and a CanotSlidingViewpager. inflate
 * builds the tree and hands its root to bind, which may also wrap an existing view. bind searches
 * for the button, indicator and pager by ID and throws naming the first one missing; layoutDialog
 * needs no search.
 */
package com.pellatia.passenger_adapter.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.CanotSlidingViewpager;

@SuppressLint("NonConstantResourceId")
public final class MainPopPlacardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Same object as rootView and the value of getRoot.
   */
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LinearLayout noticeIndicator;

  @NonNull
  public final CanotSlidingViewpager viewpager;

  private MainPopPlacardLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout layoutDialog, @NonNull LinearLayout noticeIndicator,
      @NonNull CanotSlidingViewpager viewpager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutDialog = layoutDialog;
    this.noticeIndicator = noticeIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopPlacardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopPlacardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_pop_placard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopPlacardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search so a break leaves it holding the missing view's ID; if
    // notice_indicator and viewpager are both absent, only notice_indicator is named, as the
    // search stops at the first gap.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Set from the root by cast, so it does not touch id; a failure here is a
      // ClassCastException, not the missing-view error.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.notice_indicator;
      LinearLayout noticeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noticeIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The found view must be a CanotSlidingViewpager; if a view with this ID has another type,
      // assigning the generic result throws a ClassCastException.
      CanotSlidingViewpager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new MainPopPlacardLayoutBinding((LinearLayout) rootView, btnCancel, layoutDialog,
          noticeIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
