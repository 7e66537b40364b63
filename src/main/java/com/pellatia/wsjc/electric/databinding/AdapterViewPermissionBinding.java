/*
 * Binds a layout whose LinearLayout root contains a RecyclerView. The root is exposed both through
 * getRoot and as llPermissionLayout. inflate builds the tree and bind finds the single
 * RecyclerView by ID. If it is absent, an exception naming that ID is thrown.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class AdapterViewPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind assigns it from the cast root view.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.adapter_view_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewPermissionBinding bind(@NonNull View rootView) {
    // Only one lookup follows, so when binding fails, id can only be rv_permission.
    int id;
    missingId: {
      // The root cast runs first. A root of another type raises ClassCastException before
      // rv_permission is looked up.
      LinearLayout llPermissionLayout = (LinearLayout) rootView;

      id = R.id.rv_permission;
      RecyclerView rvPermission = rootView.findViewById(id);
      if (rvPermission == null) {
        break missingId;
      }

      return new AdapterViewPermissionBinding((LinearLayout) rootView, llPermissionLayout,
          rvPermission);
    }
    // The message text ends in id/rv_permission, the form getResourceName gives for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
