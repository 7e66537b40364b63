/*
 * Binds the adapter_fragment_flow_launcher layout to typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by ID and returns a
 * binding holding them, or throws naming the first ID it could not find. The root ConstraintLayout
 * is exposed twice, through getRoot and as rootConstraintlayout.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterFragmentFlowLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adapterIvStart;

  @NonNull
  public final ConstraintLayout rootConstraintlayout;

  private AdapterFragmentFlowLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adapterIvStart, @NonNull ConstraintLayout rootConstraintlayout) {
    this.rootView = rootView;
    this.adapterIvStart = adapterIvStart;
    this.rootConstraintlayout = rootConstraintlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentFlowLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentFlowLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters and the view is added by hand below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_fragment_flow_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentFlowLauncherBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a lookup returns null. id then still holds
    // that lookup's ID, which the code after the block turns into a resource name for the
    // exception message.
    missingId: {
      id = R.id.adapter_iv_start;
      LinearLayout adapterIvStart = ViewBindings.findChildViewById(rootView, id);
      if (adapterIvStart == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself, cast to ConstraintLayout. A
      // root of another type fails with ClassCastException rather than the missing-ID exception.
      ConstraintLayout rootConstraintlayout = (ConstraintLayout) rootView;

      return new AdapterFragmentFlowLauncherBinding((ConstraintLayout) rootView, adapterIvStart,
          rootConstraintlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
