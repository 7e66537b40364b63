/*
 * Binds the two text views of the adapter_view_permission_item layout, tv_permission_desc and
 * tv_permission_title, to public fields under a LinearLayout root. inflate builds the view tree
 * and always finishes in bind. bind looks up the description first and the title second, and
 * throws naming whichever is missing first.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewPermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitle;

  private AdapterViewPermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTitle) {
    // Set once by bind, after both lookups are checked, so the fields are final and never null.
    this.rootView = rootView;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does it instead. A true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.adapter_view_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up before the title. If both are missing, only
      // tv_permission_desc is reported, because the first break ends the block.
      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Reached only when both text views exist. The root is cast to LinearLayout and kept for
      // getRoot.
      return new AdapterViewPermissionItemBinding((LinearLayout) rootView, tvPermissionDesc,
          tvPermissionTitle);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
