/*
 * Binds the driving-order list layout, whose root is a SmartRefreshLayout holding a classic
 * header, a classic footer and a RecyclerView. The root itself is also exposed as smartRefresh, so
 * getRoot and that field return the same object. inflate creates the tree and hands the root to
 * bind. bind looks up the three children in order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.pellatia.wsjc.electric.R;

public final class ActivityElectricDrivingOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityElectricDrivingOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull ClassicsHeader classicsHeader,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricDrivingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricDrivingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated SmartRefreshLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_electric_driving_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricDrivingOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run footer, header, then recycler; the first one that returns null ends the block
    // and leaves its id for the error message.
    missingId: {
      id = R.id.classicsFooter;
      ClassicsFooter classicsFooter = rootView.findViewById(id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = rootView.findViewById(id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException here, not as a missing-id error.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new ActivityElectricDrivingOrderListBinding((SmartRefreshLayout) rootView,
          classicsFooter, classicsHeader, recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
