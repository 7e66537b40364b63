/*
 * Binds the fragment_bus_call layout, whose root is a FrameLayout, to two typed fields: a
 * DriverAndCarInfoView and a ConfirmCallView. inflate builds the tree and delegates to bind, which
 * looks up both children and throws if either is absent.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.travel.view.ConfirmCallView;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;

public final class FragmentBusCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DriverAndCarInfoView fastSweepCodeCarView;

  @NonNull
  public final ConfirmCallView viewFastConfirmCall;

  /**
   * Reached only from bind after both lookups succeeded, so neither field can be null.
   */
  private FragmentBusCallBinding(@NonNull FrameLayout rootView,
      @NonNull DriverAndCarInfoView fastSweepCodeCarView,
      @NonNull ConfirmCallView viewFastConfirmCall) {
    this.rootView = rootView;
    this.fastSweepCodeCarView = fastSweepCodeCarView;
    this.viewFastConfirmCall = viewFastConfirmCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bus_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusCallBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting: if both views are missing, fastSweepCodeCarView is the one
    // named in the exception.
    missingId: {
      id = R.id.fastSweepCodeCarView;
      DriverAndCarInfoView fastSweepCodeCarView = ViewBindings.findChildViewById(rootView, id);
      if (fastSweepCodeCarView == null) {
        break missingId;
      }

      id = R.id.view_fast_confirm_call;
      ConfirmCallView viewFastConfirmCall = ViewBindings.findChildViewById(rootView, id);
      if (viewFastConfirmCall == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new FragmentBusCallBinding((FrameLayout) rootView, fastSweepCodeCarView,
          viewFastConfirmCall);
    }
    // id still holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
