/*
 * Wraps the main_layout_feed_advert tree, a single LinearLayout, in a binding. inflate builds it
 * and calls bind, and bind sets both getRoot and layoutFeedAdvert to that same LinearLayout
 * without searching for child views, so the layout may hold any children or none.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;

public final class MainLayoutFeedAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFeedAdvert;

  private MainLayoutFeedAdvertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFeedAdvert) {
    this.rootView = rootView;
    this.layoutFeedAdvert = layoutFeedAdvert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutFeedAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutFeedAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_feed_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutFeedAdvertBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws when the root is not a LinearLayout.
    LinearLayout layoutFeedAdvert = (LinearLayout) rootView;

    return new MainLayoutFeedAdvertBinding((LinearLayout) rootView, layoutFeedAdvert);
  }
}
