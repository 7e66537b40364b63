/*
 * Binds a layout whose LinearLayout root holds two text views, which are kept as final fields.
 * inflate creates the view tree and defers to bind. bind looks up the views by ID, description
 * first and then title. The first one missing stops binding with an exception that names its ID.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class AdapterViewPermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitle;

  private AdapterViewPermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTitle) {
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
    // Binds with no parent and no attachment. The caller adds getRoot to a container later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the item root that bind searches.
    View root = inflater.inflate(R.layout.adapter_view_permission_item, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is checked before the title, so when both are absent the message names
      // tv_permission_desc.
      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = rootView.findViewById(id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both text views are found.
      return new AdapterViewPermissionItemBinding((LinearLayout) rootView, tvPermissionDesc,
          tvPermissionTitle);
    }
    // Reached only after a break. For a missing title, the message ends in id/tv_permission_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
