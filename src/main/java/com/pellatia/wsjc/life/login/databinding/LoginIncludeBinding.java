/*
 * Binds the login_include layout, a RelativeLayout root with one required ImageView. inflate
 * builds the view tree and passes it to bind. bind finds the image by ID, casts the root and
 * returns the binding, or throws with the login_demo_bg resource name when the image is absent.
 */
package com.pellatia.wsjc.life.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.life.login.R;

public final class LoginIncludeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginDemoBg;

  private LoginIncludeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loginDemoBg) {
    this.rootView = rootView;
    this.loginDemoBg = loginDemoBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root is detached and the caller must add it
   * to a view hierarchy.
   */
  @NonNull
  public static LoginIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_demo_bg;
      ImageView loginDemoBg = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoBg == null) {
        break missingId;
      }

      return new LoginIncludeBinding((RelativeLayout) rootView, loginDemoBg);
    }
    // Reached only when the single lookup fails, so id here can only be R.id.login_demo_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
