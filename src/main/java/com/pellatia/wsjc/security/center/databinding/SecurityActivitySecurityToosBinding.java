/*
 * Wraps security_activity_security_toos in a holder for its root NestedScrollView and four
 * required child views, one of them an SVGAImageView. inflate always ends in bind, which finds
 * each child by id and throws, naming the first one that is absent, so a finished holder has every
 * field set. The root view fills two fields at once: rootView and nestedScrollView are the same
 * object.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.pellatia.wsjc.security.center.R;

public final class SecurityActivitySecurityToosBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView svgaTopImg;

  @NonNull
  public final TextView tvInspection;

  @NonNull
  public final TextView tvSubHint;

  private SecurityActivitySecurityToosBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SVGAImageView svgaTopImg, @NonNull TextView tvInspection,
      @NonNull TextView tvSubHint) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.svgaTopImg = svgaTopImg;
    this.tvInspection = tvInspection;
    this.tvSubHint = tvSubHint;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityActivitySecurityToosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityActivitySecurityToosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's root, not parent, is returned; parent only lends its
    // layout params here.
    View root = inflater.inflate(R.layout.security_activity_security_toos, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityActivitySecurityToosBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    NestedScrollView nestedScrollView = (NestedScrollView) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svgaTopImg;
      SVGAImageView svgaTopImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaTopImg == null) {
        break missingId;
      }

      id = R.id.tvInspection;
      TextView tvInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvInspection == null) {
        break missingId;
      }

      id = R.id.tvSubHint;
      TextView tvSubHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHint == null) {
        break missingId;
      }

      // This cast repeats the one above on the same root, so rootView and nestedScrollView receive
      // one object.
      return new SecurityActivitySecurityToosBinding((NestedScrollView) rootView, nestedScrollView,
          recyclerView, svgaTopImg, tvInspection, tvSubHint);
    }
    // Reached only through break; id still holds the lookup that failed, for example tvInspection
    // if recyclerView and svgaTopImg were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
