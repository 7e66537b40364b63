/*
 * Binds the spec group layout, a LinearLayout whose children include a FlowLayout and a group-name
 * TextView, and exposes both as typed fields. inflate hands the view to bind, which looks up
 * flSpecs and then tvSpecGroupName and builds the instance only if both exist. The first absent
 * one is named in the thrown exception.
 */
package com.pellatia.wsjc.life.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.cart.widget.FlowLayout;
import com.pellatia.wsjc.life.cart.R;

public final class LayoutSpecesGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flSpecs;

  @NonNull
  public final TextView tvSpecGroupName;

  private LayoutSpecesGroupBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flSpecs,
      @NonNull TextView tvSpecGroupName) {
    this.rootView = rootView;
    this.flSpecs = flSpecs;
    this.tvSpecGroupName = tvSpecGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params here. The explicit addView below
    // attaches the view, so the binding's root is this layout and not the parent.
    View root = inflater.inflate(R.layout.layout_speces_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecesGroupBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the error after the labeled block can name it. If
    // flSpecs is missing, tvSpecGroupName is never searched.
    int id;
    missingId: {
      id = R.id.flSpecs;
      FlowLayout flSpecs = ViewBindings.findChildViewById(rootView, id);
      if (flSpecs == null) {
        break missingId;
      }

      id = R.id.tvSpecGroupName;
      TextView tvSpecGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecGroupName == null) {
        break missingId;
      }

      return new LayoutSpecesGroupBinding((LinearLayout) rootView, flSpecs, tvSpecGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
