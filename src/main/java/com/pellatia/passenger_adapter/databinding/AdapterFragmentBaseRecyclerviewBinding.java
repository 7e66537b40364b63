/*
 * Binds the adapter_fragment_base_recyclerview layout, a LinearLayout root holding a
 * SmartRefreshCommonLayout and a head FrameLayout. The two inflate methods create the view tree
 * and pass it to bind, which can also take a view inflated elsewhere. bind finds the refresh
 * layout first and the head frame second, and throws naming the first one missing. Every binding
 * it returns has both fields non-null.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.wswidget.SmartRefreshCommonLayout;

public final class AdapterFragmentBaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SmartRefreshCommonLayout from com.pellatia.wswidget, so the view under this id must
   * be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshCommonLayout adapterSmartRefreshCommonLayoutTravel;

  /**
   * A FrameLayout under fl_head, looked up like the other children; this class does not add
   * content to it.
   */
  @NonNull
  public final FrameLayout flHead;

  private AdapterFragmentBaseRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshCommonLayout adapterSmartRefreshCommonLayoutTravel,
      @NonNull FrameLayout flHead) {
    this.rootView = rootView;
    this.adapterSmartRefreshCommonLayoutTravel = adapterSmartRefreshCommonLayoutTravel;
    this.flHead = flHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The addView below attaches on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.adapter_fragment_base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentBaseRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id at the view that was not found.
    // With the refresh layout missing, fl_head is never searched.
    missingId: {
      id = R.id.adapter_smartRefreshCommonLayout_travel;
      SmartRefreshCommonLayout adapterSmartRefreshCommonLayoutTravel = ViewBindings.findChildViewById(rootView, id);
      if (adapterSmartRefreshCommonLayoutTravel == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterFragmentBaseRecyclerviewBinding((LinearLayout) rootView,
          adapterSmartRefreshCommonLayoutTravel, flHead);
    }
    // Builds the message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
