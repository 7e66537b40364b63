/*
 * Binds the main_item_placard_layout tree, a RelativeLayout holding an ImageView, to typed fields.
 * inflate builds the tree and hands its root to bind, which can also wrap an existing view.
 * parentCardview and getRoot both refer to the root itself, while pictureMode is found by ID; bind
 * throws when pictureMode is absent.
 */
package com.pellatia.passenger_adapter.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

@SuppressLint("NonConstantResourceId")
public final class MainItemPlacardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout parentCardview;

  @NonNull
  public final ImageView pictureMode;

  private MainItemPlacardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentCardview, @NonNull ImageView pictureMode) {
    this.rootView = rootView;
    this.parentCardview = parentCardview;
    this.pictureMode = pictureMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPlacardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPlacardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_placard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPlacardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step cannot fail on a missing ID, only
      // on a root that is not a RelativeLayout.
      RelativeLayout parentCardview = (RelativeLayout) rootView;

      // This is the only lookup, so reaching the error path always means picture_mode was missing.
      id = R.id.picture_mode;
      ImageView pictureMode = ViewBindings.findChildViewById(rootView, id);
      if (pictureMode == null) {
        break missingId;
      }

      return new MainItemPlacardLayoutBinding((RelativeLayout) rootView, parentCardview,
          pictureMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
