/*
 * Binds the main_activity_unbind_car_item layout, holding its root LinearLayout, two TextViews and
 * a plain View as final fields. inflate creates the tree and hands it to bind, which fetches the
 * three children by ID and throws if any one is missing.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityUnbindCarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindContent;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final View viewLineCar;

  private MainActivityUnbindCarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindContent, @NonNull TextView tvBindTime, @NonNull View viewLineCar) {
    this.rootView = rootView;
    this.tvBindContent = tvBindContent;
    this.tvBindTime = tvBindTime;
    this.viewLineCar = viewLineCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static MainActivityUnbindCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityUnbindCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, and parent serves only
    // for layout params.
    View root = inflater.inflate(R.layout.main_activity_unbind_car_item, parent, false);
    // parent must not be null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityUnbindCarItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error below.
    int id;
    // id always holds the ID being searched, so a break leaves the first missing one: if
    // tv_bind_time and view_line_car are both absent, tv_bind_time is reported.
    missingId: {
      id = R.id.tv_bind_content;
      TextView tvBindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindContent == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.view_line_car;
      // Declared as View, so any view class at this ID is accepted.
      View viewLineCar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCar == null) {
        break missingId;
      }

      return new MainActivityUnbindCarItemBinding((LinearLayout) rootView, tvBindContent,
          tvBindTime, viewLineCar);
    }
    // Entered only after a break; the resource name makes the NullPointerException identify which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
