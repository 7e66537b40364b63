/*
 * Binds the inspection tool item, whose LinearLayout root holds one TextView located in bind().
 * Both inflate() overloads end in bind(). bind() can also be called directly on a view inflated
 * elsewhere, provided its root is a LinearLayout containing tv_tool.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityItemToolInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTool;

  private SecurityItemToolInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemToolInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemToolInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_item_tool_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemToolInspectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      // With only one required child, this null check is the only route to the exception below, so
      // the thrown message always names tv_tool.
      if (tvTool == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after the
      // lookup has already succeeded.
      return new SecurityItemToolInspectionBinding((LinearLayout) rootView, tvTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
