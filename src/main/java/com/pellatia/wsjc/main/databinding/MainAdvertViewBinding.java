/*
 * Wraps the main_advert_view layout, whose root is a RecyclerView. That same instance is stored as
 * adapterTravelRvBanner and returned by getRoot.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.main.R;

public final class MainAdvertViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView adapterTravelRvBanner;

  private MainAdvertViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView adapterTravelRvBanner) {
    this.rootView = rootView;
    this.adapterTravelRvBanner = adapterTravelRvBanner;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdvertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdvertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView in the next step runs when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_advert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdvertViewBinding bind(@NonNull View rootView) {
    // Null is rejected up front because the annotation is not enforced at run time. A root that is
    // not a RecyclerView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the banner list itself, so no child lookup is made.
    RecyclerView adapterTravelRvBanner = (RecyclerView) rootView;

    return new MainAdvertViewBinding((RecyclerView) rootView, adapterTravelRvBanner);
  }
}
