/*
 * Binds the activity_walk_navigation layout, whose ConstraintLayout root must contain one
 * FrameLayout with id fragment_constrain. The inflate methods inflate the layout and delegate to
 * bind, which looks up that single child and throws NullPointerException naming the id if it is
 * absent.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class ActivityWalkNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentConstrain;

  private ActivityWalkNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentConstrain) {
    this.rootView = rootView;
    this.fragmentConstrain = fragmentConstrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here lets the parent supply layout parameters while the
    // returned view stays the layout's root; a true flag then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_walk_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one required child, the only id that can be reported at the break is
    // fragment_constrain.
    missingId: {
      id = R.id.fragment_constrain;
      FrameLayout fragmentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConstrain == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityWalkNavigationBinding((ConstraintLayout) rootView, fragmentConstrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
