/*
 * Wraps the main_pop_adapter_carnumber layout, whose root is itself the TextView exposed as
 * popAdapterCarnumberInfo, so bind does no child lookup and only checks for null and casts.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.main.R;

public final class MainPopAdapterCarnumberBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, so setting its text or visibility changes the root view.
   */
  @NonNull
  public final TextView popAdapterCarnumberInfo;

  private MainPopAdapterCarnumberBinding(@NonNull TextView rootView,
      @NonNull TextView popAdapterCarnumberInfo) {
    this.rootView = rootView;
    this.popAdapterCarnumberInfo = popAdapterCarnumberInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopAdapterCarnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopAdapterCarnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is always the inflated TextView;
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_pop_adapter_carnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopAdapterCarnumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView, and the next line casts
    // the same object again.
    TextView popAdapterCarnumberInfo = (TextView) rootView;

    return new MainPopAdapterCarnumberBinding((TextView) rootView, popAdapterCarnumberInfo);
  }
}
