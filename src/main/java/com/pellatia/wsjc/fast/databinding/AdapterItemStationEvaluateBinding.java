/*
 * Binds the station evaluate list item layout to four typed fields: an image view, a RecyclerView
 * and two text views. inflate builds the view tree without attaching it and passes the root to
 * bind. bind finds each child by id in declaration order and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.fast.R;

public final class AdapterItemStationEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView stationEvaluateIv;

  @NonNull
  public final RecyclerView stationEvaluateRv;

  @NonNull
  public final TextView stationEvaluateTv;

  @NonNull
  public final TextView stationEvaluateTxt;

  private AdapterItemStationEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView stationEvaluateIv, @NonNull RecyclerView stationEvaluateRv,
      @NonNull TextView stationEvaluateTv, @NonNull TextView stationEvaluateTxt) {
    this.rootView = rootView;
    this.stationEvaluateIv = stationEvaluateIv;
    this.stationEvaluateRv = stationEvaluateRv;
    this.stationEvaluateTv = stationEvaluateTv;
    this.stationEvaluateTxt = stationEvaluateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStationEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStationEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind casts; attaching happens
    // separately below when asked.
    View root = inflater.inflate(R.layout.adapter_item_station_evaluate, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStationEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.station_evaluate_iv;
      // findChildViewById gives null, not an exception, when no descendant has the id, which is
      // what lets each step break out.
      RoundImageView stationEvaluateIv = ViewBindings.findChildViewById(rootView, id);
      if (stationEvaluateIv == null) {
        break missingId;
      }

      id = R.id.station_evaluate_rv;
      RecyclerView stationEvaluateRv = ViewBindings.findChildViewById(rootView, id);
      if (stationEvaluateRv == null) {
        break missingId;
      }

      id = R.id.station_evaluate_tv;
      TextView stationEvaluateTv = ViewBindings.findChildViewById(rootView, id);
      if (stationEvaluateTv == null) {
        break missingId;
      }

      id = R.id.station_evaluate_txt;
      TextView stationEvaluateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stationEvaluateTxt == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new AdapterItemStationEvaluateBinding((ConstraintLayout) rootView, stationEvaluateIv,
          stationEvaluateRv, stationEvaluateTv, stationEvaluateTxt);
    }
    // id holds whichever lookup broke; a missing station_evaluate_rv leaves id at that value, and
    // the message ends in id/station_evaluate_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
