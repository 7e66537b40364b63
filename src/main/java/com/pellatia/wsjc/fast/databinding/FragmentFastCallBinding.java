/*
 * Binds the fragment_fast_call layout, a RelativeLayout root holding a title bar, a line view and
 * two custom views, SuspendAdView and ConfirmCallView. inflate produces the view tree, and bind
 * resolves the four children by ID in the order written before wrapping them with the cast root.
 * The first missing ID aborts binding with a NullPointerException that names it.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.ConfirmCallView;

@SuppressWarnings("unchecked")
public final class FragmentFastCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fastCallLine;

  @NonNull
  public final RelativeLayout fastCallTitle;

  /**
   * bind requires the view under scan_suspend_ad_View to be this SuspendAdView class or a
   * subclass; any other class fails the cast in bind.
   */
  @NonNull
  public final SuspendAdView scanSuspendAdView;

  @NonNull
  public final ConfirmCallView viewFastConfirmCall;

  private FragmentFastCallBinding(@NonNull RelativeLayout rootView, @NonNull View fastCallLine,
      @NonNull RelativeLayout fastCallTitle, @NonNull SuspendAdView scanSuspendAdView,
      @NonNull ConfirmCallView viewFastConfirmCall) {
    this.rootView = rootView;
    this.fastCallLine = fastCallLine;
    this.fastCallTitle = fastCallTitle;
    this.scanSuspendAdView = scanSuspendAdView;
    this.viewFastConfirmCall = viewFastConfirmCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fast_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fast_call_line;
      View fastCallLine = ViewBindings.findChildViewById(rootView, id);
      if (fastCallLine == null) {
        break missingId;
      }

      id = R.id.fast_call_title;
      RelativeLayout fastCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (fastCallTitle == null) {
        break missingId;
      }

      // This resource name mixes case and the R field name follows it, so the layout's ID must
      // match that spelling exactly.
      id = R.id.scan_suspend_ad_View;
      SuspendAdView scanSuspendAdView = ViewBindings.findChildViewById(rootView, id);
      if (scanSuspendAdView == null) {
        break missingId;
      }

      id = R.id.view_fast_confirm_call;
      ConfirmCallView viewFastConfirmCall = ViewBindings.findChildViewById(rootView, id);
      if (viewFastConfirmCall == null) {
        break missingId;
      }

      // All four children are found before the root is cast to RelativeLayout. A root of another
      // type then throws ClassCastException instead of the missing-view error.
      return new FragmentFastCallBinding((RelativeLayout) rootView, fastCallLine, fastCallTitle,
          scanSuspendAdView, viewFastConfirmCall);
    }
    // Only a break reaches here, so id holds the first ID that returned null, and getResourceName
    // converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
