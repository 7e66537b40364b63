/*
 * Binds the seat-count dialog layout, holding typed references to its ConstraintLayout root and
 * eight child views. Either inflate path creates the view tree and then calls bind, which resolves
 * each id once and passes the results to the private constructor. Every field of a successfully
 * built instance is non-null. Any absent view stops construction with a NullPointerException that
 * names its id.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;

public final class CarpoolDialogSeatCountBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseTip;

  @NonNull
  public final ImageView carpoolSeatAddImg;

  @NonNull
  public final TextView carpoolSeatBtnSure;

  @NonNull
  public final ImageView carpoolSeatClose;

  @NonNull
  public final TextView carpoolSeatCount;

  @NonNull
  public final ImageView carpoolSeatJianImg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private CarpoolDialogSeatCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseTip, @NonNull ImageView carpoolSeatAddImg,
      @NonNull TextView carpoolSeatBtnSure, @NonNull ImageView carpoolSeatClose,
      @NonNull TextView carpoolSeatCount, @NonNull ImageView carpoolSeatJianImg,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTip = baseTip;
    this.carpoolSeatAddImg = carpoolSeatAddImg;
    this.carpoolSeatBtnSure = carpoolSeatBtnSure;
    this.carpoolSeatClose = carpoolSeatClose;
    this.carpoolSeatCount = carpoolSeatCount;
    this.carpoolSeatJianImg = carpoolSeatJianImg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarpoolDialogSeatCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and it
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarpoolDialogSeatCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carpool_dialog_seat_count, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarpoolDialogSeatCountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the block can report which id failed.
    int id;
    // Any null result jumps past the return to the error path below. A view found under the right
    // id but of another class fails differently: it throws ClassCastException at its assignment,
    // because the generic lookup result is cast to the declared type there.
    missingId: {
      id = R.id.base_tip;
      TextView baseTip = ViewBindings.findChildViewById(rootView, id);
      if (baseTip == null) {
        break missingId;
      }

      id = R.id.carpool_seat_add_img;
      ImageView carpoolSeatAddImg = ViewBindings.findChildViewById(rootView, id);
      if (carpoolSeatAddImg == null) {
        break missingId;
      }

      id = R.id.carpool_seat_btn_sure;
      TextView carpoolSeatBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (carpoolSeatBtnSure == null) {
        break missingId;
      }

      id = R.id.carpool_seat_close;
      ImageView carpoolSeatClose = ViewBindings.findChildViewById(rootView, id);
      if (carpoolSeatClose == null) {
        break missingId;
      }

      id = R.id.carpool_seat_count;
      TextView carpoolSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (carpoolSeatCount == null) {
        break missingId;
      }

      id = R.id.carpool_seat_jian_img;
      ImageView carpoolSeatJianImg = ViewBindings.findChildViewById(rootView, id);
      if (carpoolSeatJianImg == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; the root cast throws ClassCastException
      // unless the bound view is a ConstraintLayout.
      return new CarpoolDialogSeatCountBinding((ConstraintLayout) rootView, baseTip,
          carpoolSeatAddImg, carpoolSeatBtnSure, carpoolSeatClose, carpoolSeatCount,
          carpoolSeatJianImg, tvSubtitle, tvTitle);
    }
    // For example, if tv_subtitle is absent, id still holds R.id.tv_subtitle here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
