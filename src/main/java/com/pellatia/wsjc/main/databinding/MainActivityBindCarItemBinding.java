/*
 * Inflates the main_activity_bind_car_item layout and exposes its LinearLayout root, four
 * TextViews and one plain View as final fields. Both inflate overloads end in bind. bind finds
 * each child by ID under the root and builds the binding only when all five are present; otherwise
 * it throws a NullPointerException naming the missing ID. Every field is set once in the private
 * constructor, which only bind calls, so a binding refers to a single inflated view tree.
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

@SuppressWarnings("unchecked")
public final class MainActivityBindCarItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindContent;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final View viewLineCar;

  private MainActivityBindCarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindContent, @NonNull TextView tvBindState, @NonNull TextView tvBindTime,
      @NonNull TextView tvCarNum, @NonNull View viewLineCar) {
    this.rootView = rootView;
    this.tvBindContent = tvBindContent;
    this.tvBindState = tvBindState;
    this.tvBindTime = tvBindTime;
    this.tvCarNum = tvCarNum;
    this.viewLineCar = viewLineCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBindCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBindCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout params, while
    // attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.main_activity_bind_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBindCarItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID just tried, so the
    // throw below names that view; reaching the return means every child was found.
    missingId: {
      id = R.id.tv_bind_content;
      TextView tvBindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindContent == null) {
        break missingId;
      }

      id = R.id.tv_bind_state;
      TextView tvBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvBindState == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.view_line_car;
      View viewLineCar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MainActivityBindCarItemBinding((LinearLayout) rootView, tvBindContent,
          tvBindState, tvBindTime, tvCarNum, viewLineCar);
    }
    // For example, if tv_bind_state is absent, id is R.id.tv_bind_state here and the message ends
    // with its full resource name, in the form package:id/tv_bind_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
