/*
 * Exposes the four text views of the station recommend list item as non-null fields. The inflate
 * overloads produce the layout without attaching it, optionally add it to a parent, and delegate
 * to bind. bind checks the children in a fixed order, from tv_good_comment through
 * tv_sub_passenger, and only then calls the private constructor.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class AdapterItemStationRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTxt;

  @NonNull
  public final TextView tvSubPassenger;

  private AdapterItemStationRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodComment, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberTxt, @NonNull TextView tvSubPassenger) {
    this.rootView = rootView;
    this.tvGoodComment = tvGoodComment;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTxt = tvOrderNumberTxt;
    this.tvSubPassenger = tvSubPassenger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStationRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container for its layout
    // attributes to take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_station_recommend, parent, false);
    if (attachToParent) {
      // Explicit add after a detached inflate; parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStationRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Lookup order decides which id is reported. If tv_order_number and tv_sub_passenger are both
    // absent, the second step breaks first and the message names tv_order_number only.
    missingId: {
      id = R.id.tv_good_comment;
      TextView tvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_txt;
      TextView tvOrderNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTxt == null) {
        break missingId;
      }

      id = R.id.tv_sub_passenger;
      TextView tvSubPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPassenger == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout still
      // fails this cast.
      return new AdapterItemStationRecommendBinding((ConstraintLayout) rootView, tvGoodComment,
          tvOrderNumber, tvOrderNumberTxt, tvSubPassenger);
    }
    // getResourceName turns the int id back into a readable package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
