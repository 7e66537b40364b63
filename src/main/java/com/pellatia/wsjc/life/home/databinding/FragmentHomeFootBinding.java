/*
 * Binds R.layout.fragment_home_foot, whose one required child is the RecyclerView rvFootCube under
 * a RelativeLayout root. An inflate overload parses the layout and calls bind, which finds
 * rvFootCube by id and either returns the binding or throws NullPointerException naming the
 * missing id.
 */
package com.pellatia.wsjc.life.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.life.home.R;

public final class FragmentHomeFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFootCube;

  private FragmentHomeFootBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFootCube) {
    this.rootView = rootView;
    this.rvFootCube = rvFootCube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvFootCube;
      RecyclerView rvFootCube = ViewBindings.findChildViewById(rootView, id);
      if (rvFootCube == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new FragmentHomeFootBinding((RelativeLayout) rootView, rvFootCube);
    }
    // Reached only when rvFootCube was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
