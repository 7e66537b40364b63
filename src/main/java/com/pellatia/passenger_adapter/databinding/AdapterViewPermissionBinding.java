/*
 * Binds the adapter_view_permission layout, a LinearLayout root that holds a RecyclerView. The
 * root is offered both through getRoot and as llPermissionLayout, so the two refer to one view.
 * bind looks up only rv_permission and throws, naming that id, when it is absent.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPermissionLayout;

  @NonNull
  public final RecyclerView rvPermission;

  private AdapterViewPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPermissionLayout, @NonNull RecyclerView rvPermission) {
    this.rootView = rootView;
    this.llPermissionLayout = llPermissionLayout;
    this.rvPermission = rvPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose, and attached below only on request. parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_view_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here, because the root itself is this field. A root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
      LinearLayout llPermissionLayout = (LinearLayout) rootView;
      // The single lookup that can fail. id keeps R.id.rv_permission so the error names it.
      id = R.id.rv_permission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      return new AdapterViewPermissionBinding((LinearLayout) rootView, llPermissionLayout,
          rvPermission);
    }
    // Only a missing rv_permission can bring control here. The exception carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
