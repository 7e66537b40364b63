/*
 * Binds the add-thank-fee dialog layout and keeps typed references to its root and six child
 * views, so callers read fields instead of searching the view tree. inflate builds the view from
 * the layout resource and hands it to bind. bind can also be called directly on a view that was
 * inflated elsewhere. Every field is final and set once, so an instance always holds the exact
 * views found when bind ran.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;

public final class CarpoolDialogAddThankFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carpoolFeeBtnSure;

  @NonNull
  public final ImageView carpoolFeeClose;

  @NonNull
  public final EditText carpoolFeeInput;

  @NonNull
  public final View carpoolFeeInputBg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private CarpoolDialogAddThankFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carpoolFeeBtnSure, @NonNull ImageView carpoolFeeClose,
      @NonNull EditText carpoolFeeInput, @NonNull View carpoolFeeInputBg,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.carpoolFeeBtnSure = carpoolFeeBtnSure;
    this.carpoolFeeClose = carpoolFeeClose;
    this.carpoolFeeInput = carpoolFeeInput;
    this.carpoolFeeInputBg = carpoolFeeInputBg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarpoolDialogAddThankFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarpoolDialogAddThankFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout parameters. Attaching is done
    // by the explicit addView below, which is why false is passed whatever attachToParent says.
    View root = inflater.inflate(R.layout.carpool_dialog_add_thank_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarpoolDialogAddThankFeeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. The checks run in
    // this fixed order, so if several views are absent only the first is reported.
    missingId: {
      id = R.id.carpool_fee_btn_sure;
      TextView carpoolFeeBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (carpoolFeeBtnSure == null) {
        break missingId;
      }

      id = R.id.carpool_fee_close;
      ImageView carpoolFeeClose = ViewBindings.findChildViewById(rootView, id);
      if (carpoolFeeClose == null) {
        break missingId;
      }

      id = R.id.carpool_fee_input;
      EditText carpoolFeeInput = ViewBindings.findChildViewById(rootView, id);
      if (carpoolFeeInput == null) {
        break missingId;
      }

      id = R.id.carpool_fee_input_bg;
      View carpoolFeeInputBg = ViewBindings.findChildViewById(rootView, id);
      if (carpoolFeeInputBg == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CarpoolDialogAddThankFeeBinding((ConstraintLayout) rootView, carpoolFeeBtnSure,
          carpoolFeeClose, carpoolFeeInput, carpoolFeeInputBg, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/carpool_fee_input, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
