/*
 * Binds the error-screen layout, rooted in a ConstraintLayout, to typed fields: a restart button,
 * a nested scroll view, an image and a crash-info text. Inflate creates the view tree and always
 * passes the layout root to bind. Bind resolves the four children by id in a fixed order and
 * builds the holder only if all four are present. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterCommonActivityErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final NestedScrollView errorScrollow;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvCrashInfo;

  /**
   * Reached only from bind, so every argument is a view that has already been found.
   */
  private AdapterCommonActivityErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRestart, @NonNull NestedScrollView errorScrollow,
      @NonNull ImageView ivError, @NonNull TextView tvCrashInfo) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.errorScrollow = errorScrollow;
    this.ivError = ivError;
    this.tvCrashInfo = tvCrashInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither sets a parent nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.adapter_common_activity_error, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonActivityErrorBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // The order is restart button, scroll view, image, crash text. A layout missing both iv_error
    // and tv_crash_info reports only iv_error, because the first break skips the rest.
    missingId: {
      id = R.id.btn_restart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.error_scrollow;
      NestedScrollView errorScrollow = ViewBindings.findChildViewById(rootView, id);
      if (errorScrollow == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      TextView tvCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterCommonActivityErrorBinding((ConstraintLayout) rootView, btnRestart,
          errorScrollow, ivError, tvCrashInfo);
    }
    // The message uses the resource name of the id left by the failed lookup, for example
    // package:id/btn_restart when the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
