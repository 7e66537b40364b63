/*
 * Binds the layout adapter_item_notice_indicator by its root view alone; no child views are looked
 * up or exposed. The inflate overloads inflate the layout and pass the root to bind, which only
 * rejects null, so any view type is accepted.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemNoticeIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AdapterItemNoticeIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNoticeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNoticeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root; addView then attaches it,
    // and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_notice_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNoticeIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemNoticeIndicatorBinding((View) rootView);
  }
}
