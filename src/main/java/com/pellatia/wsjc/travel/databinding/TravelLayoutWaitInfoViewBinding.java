/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for an image, three LinearLayout
 * containers and four text views. The three-argument inflate inflates the resource without
 * attaching, adds the root to the parent only on request, and then calls bind. bind finds all
 * eight children by id in a fixed order and only then builds the instance through the private
 * constructor. The first absent child stops the process with a NullPointerException naming that
 * id, so no partly filled binding is ever returned.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelLayoutWaitInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterServiceIvStart;

  /**
   * Its id is l_instant_end_address with a single l, unlike its ll_ siblings. A layout edit must
   * keep that exact id or bind fails.
   */
  @NonNull
  public final LinearLayout lInstantEndAddress;

  @NonNull
  public final LinearLayout llInstantStartAddress;

  @NonNull
  public final LinearLayout llInstantTime;

  @NonNull
  public final TextView tvInstantEndAddress;

  @NonNull
  public final TextView tvInstantStartAddress;

  @NonNull
  public final TextView tvInstantTime;

  @NonNull
  public final TextView tvWaitInfoTitle;

  private TravelLayoutWaitInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterServiceIvStart, @NonNull LinearLayout lInstantEndAddress,
      @NonNull LinearLayout llInstantStartAddress, @NonNull LinearLayout llInstantTime,
      @NonNull TextView tvInstantEndAddress, @NonNull TextView tvInstantStartAddress,
      @NonNull TextView tvInstantTime, @NonNull TextView tvWaitInfoTitle) {
    this.rootView = rootView;
    this.adapterServiceIvStart = adapterServiceIvStart;
    this.lInstantEndAddress = lInstantEndAddress;
    this.llInstantStartAddress = llInstantStartAddress;
    this.llInstantTime = llInstantTime;
    this.tvInstantEndAddress = tvInstantEndAddress;
    this.tvInstantStartAddress = tvInstantStartAddress;
    this.tvInstantTime = tvInstantTime;
    this.tvWaitInfoTitle = tvWaitInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, cast to ConstraintLayout. It is the same instance the
    // children were searched under.
    return rootView;
  }

  @NonNull
  public static TravelLayoutWaitInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root's own layout attributes then get no
    // parent to be resolved against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutWaitInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. The third
    // argument stays false, so attaching happens in the next step or not at all.
    View root = inflater.inflate(R.layout.travel_layout_wait_info_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutWaitInfoViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    // Checks run from adapter_service_iv_start through tv_wait_info_title. If, say,
    // ll_instant_time and tv_instant_time are both missing, the block exits at ll_instant_time and
    // the later id is never looked up.
    missingId: {
      id = R.id.adapter_service_iv_start;
      ImageView adapterServiceIvStart = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceIvStart == null) {
        break missingId;
      }

      id = R.id.l_instant_end_address;
      LinearLayout lInstantEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (lInstantEndAddress == null) {
        break missingId;
      }

      id = R.id.ll_instant_start_address;
      LinearLayout llInstantStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llInstantStartAddress == null) {
        break missingId;
      }

      id = R.id.ll_instant_time;
      LinearLayout llInstantTime = ViewBindings.findChildViewById(rootView, id);
      if (llInstantTime == null) {
        break missingId;
      }

      id = R.id.tv_instant_end_address;
      TextView tvInstantEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_instant_start_address;
      TextView tvInstantStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_instant_time;
      TextView tvInstantTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_info_title;
      TextView tvWaitInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitInfoTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A different root type throws
      // ClassCastException after all eight lookups have succeeded.
      return new TravelLayoutWaitInfoViewBinding((ConstraintLayout) rootView, adapterServiceIvStart,
          lInstantEndAddress, llInstantStartAddress, llInstantTime, tvInstantEndAddress,
          tvInstantStartAddress, tvInstantTime, tvWaitInfoTitle);
    }
    // id still holds the value from the failed lookup. That resource's full name becomes the text
    // of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
