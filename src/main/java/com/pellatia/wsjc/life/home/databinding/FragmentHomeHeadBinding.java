/*
 * Binds R.layout.fragment_home_head, exposing its RelativeLayout root, ivBottomBg and rvHeadCube.
 * Both inflate overloads pass the inflated root to bind, which looks up the two children in that
 * order and constructs the binding only if both exist; otherwise it throws NullPointerException
 * naming the first absent id.
 */
package com.pellatia.wsjc.life.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.life.home.R;

public final class FragmentHomeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final RecyclerView rvHeadCube;

  private FragmentHomeHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottomBg,
      @NonNull RecyclerView rvHeadCube) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.rvHeadCube = rvHeadCube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so with attachToParent true a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeadBinding bind(@NonNull View rootView) {
    int id;
    // If ivBottomBg is missing, the break fires before rvHeadCube is looked up, so only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.rvHeadCube;
      RecyclerView rvHeadCube = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadCube == null) {
        break missingId;
      }

      return new FragmentHomeHeadBinding((RelativeLayout) rootView, ivBottomBg, rvHeadCube);
    }
    // getResourceName gives the name of the id left by the failed step, for example one ending in
    // id/rvHeadCube.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
