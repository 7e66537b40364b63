/*
 * Binds the travel_dialog_select_dispatch layout: a LinearLayout root holding three TextViews, a
 * RecyclerView and a close ImageView. Callers get an instance from inflate or bind and then work
 * through the fields. bind resolves all five ids in order and throws naming the first one not
 * found, so a returned binding never has a null field. The RecyclerView gets no adapter or layout
 * manager here, so callers must supply both before it can show items.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelDialogSelectDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterDispatchConfirmTextView;

  @NonNull
  public final TextView dispatchDialogDespTextView;

  @NonNull
  public final TextView dispatchDialogTitleTextView;

  @NonNull
  public final RecyclerView selectMilRecyclerView;

  @NonNull
  public final ImageView travelDispatchCloseImageView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private TravelDialogSelectDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterDispatchConfirmTextView,
      @NonNull TextView dispatchDialogDespTextView, @NonNull TextView dispatchDialogTitleTextView,
      @NonNull RecyclerView selectMilRecyclerView,
      @NonNull ImageView travelDispatchCloseImageView) {
    this.rootView = rootView;
    this.adapterDispatchConfirmTextView = adapterDispatchConfirmTextView;
    this.dispatchDialogDespTextView = dispatchDialogDespTextView;
    this.dispatchDialogTitleTextView = dispatchDialogTitleTextView;
    this.selectMilRecyclerView = selectMilRecyclerView;
    this.travelDispatchCloseImageView = travelDispatchCloseImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogSelectDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogSelectDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params during inflation, but attachment is left to the
    // explicit addView below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.travel_dialog_select_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogSelectDispatchBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and id is updated before each search so the exception can
    // name the culprit. If select_mil_recyclerView is missing, the three TextViews are found
    // first, id is then set to that RecyclerView id, the lookup returns null, and the message
    // names select_mil_recyclerView; the close ImageView is never searched.
    missingId: {
      id = R.id.adapter_dispatch_confirm_textView;
      TextView adapterDispatchConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (adapterDispatchConfirmTextView == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_desp_textView;
      TextView dispatchDialogDespTextView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogDespTextView == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_title_textView;
      TextView dispatchDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.select_mil_recyclerView;
      RecyclerView selectMilRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectMilRecyclerView == null) {
        break missingId;
      }

      id = R.id.travel_dispatch_close_imageView;
      ImageView travelDispatchCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (travelDispatchCloseImageView == null) {
        break missingId;
      }

      return new TravelDialogSelectDispatchBinding((LinearLayout) rootView,
          adapterDispatchConfirmTextView, dispatchDialogDespTextView, dispatchDialogTitleTextView,
          selectMilRecyclerView, travelDispatchCloseImageView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
