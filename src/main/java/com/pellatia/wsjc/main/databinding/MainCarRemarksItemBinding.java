/*
 * Wraps the main_car_remarks_item layout, whose root is a StaggeredGridLayout. The root and
 * sglView are the same object, reached through either inflate overload and then bind.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.widget.StaggeredGridLayout;
import com.pellatia.wsjc.main.R;

public final class MainCarRemarksItemBinding implements ViewBinding {
  @NonNull
  private final StaggeredGridLayout rootView;

  @NonNull
  public final StaggeredGridLayout sglView;

  private MainCarRemarksItemBinding(@NonNull StaggeredGridLayout rootView,
      @NonNull StaggeredGridLayout sglView) {
    this.rootView = rootView;
    this.sglView = sglView;
  }

  @Override
  @NonNull
  public StaggeredGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCarRemarksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCarRemarksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. The view is added in the next step only
    // when attachToParent is true, and a null parent would then fail.
    View root = inflater.inflate(R.layout.main_car_remarks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCarRemarksItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so null is checked here. A root of another class
    // fails the StaggeredGridLayout cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StaggeredGridLayout sglView = (StaggeredGridLayout) rootView;

    return new MainCarRemarksItemBinding((StaggeredGridLayout) rootView, sglView);
  }
}
