/*
 * Holds the single plain View that main_item_notice_indicator inflates to, giving callers a
 * ViewBinding for it with no child fields. inflate creates the view and passes it to bind, which
 * only checks it for null and wraps it; any View type is accepted as the root.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;

public final class MainItemNoticeIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MainItemNoticeIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemNoticeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemNoticeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_notice_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemNoticeIndicatorBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs, as there is no child view to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainItemNoticeIndicatorBinding(rootView);
  }
}
