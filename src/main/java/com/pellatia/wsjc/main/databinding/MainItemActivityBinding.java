/*
 * Binds the main_item_activity layout: a RelativeLayout root with a LinearLayout content container
 * and a rounded image. inflate builds the tree and forwards it to bind. bind resolves the two ids
 * and throws with the first missing id's name.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.main.R;

public final class MainItemActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  /**
   * Typed as RoundedImageView. A plain view at this id fails the cast on assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivImageUrl;

  private MainItemActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clContent, @NonNull RoundedImageView ivImageUrl) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivImageUrl = ivImageUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's own root. Attaching to the parent
    // is a separate step below.
    View root = inflater.inflate(R.layout.main_item_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so cl_content is the id reported if both children are absent.
      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_image_url;
      RoundedImageView ivImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUrl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new MainItemActivityBinding((RelativeLayout) rootView, clContent, ivImageUrl);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
