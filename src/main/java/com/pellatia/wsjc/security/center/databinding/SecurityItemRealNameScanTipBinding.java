/*
 * Connects the scan tip item layout to typed fields for eight text views, plus clShowView, which
 * is the root itself. The inflate overloads create the root from the layout and pass it to bind.
 * bind takes clShowView by cast, then searches the eight text views in declaration order and
 * builds the object only when all are present. The first absent one is named in a
 * NullPointerException.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityItemRealNameScanTipBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind sets clShowView to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShowView;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardNumTip;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIdNumberTitle;

  @NonNull
  public final TextView tvIdValidityTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Private, so instances come only from bind, after every text view has been found.
   */
  private SecurityItemRealNameScanTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowView, @NonNull TextView tvCardNum,
      @NonNull TextView tvCardNumTip, @NonNull TextView tvHint,
      @NonNull TextView tvIdNumberTitle, @NonNull TextView tvIdValidityTitle,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.clShowView = clShowView;
    this.tvCardNum = tvCardNum;
    this.tvCardNumTip = tvCardNumTip;
    this.tvHint = tvHint;
    this.tvIdNumberTitle = tvIdNumberTitle;
    this.tvIdValidityTitle = tvIdValidityTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemRealNameScanTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent-built layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemRealNameScanTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent leads to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.security_item_real_name_scan_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemRealNameScanTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null ends the block at once: with tv_hint missing, tv_card_num and tv_card_num_tip were
    // found, the five later views are not searched, and the message names tv_hint.
    missingId: {
      // Cast before any id is set, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clShowView = (ConstraintLayout) rootView;

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_num_tip;
      TextView tvCardNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumTip == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id_number_title;
      TextView tvIdNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_validity_title;
      TextView tvIdValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdValidityTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      return new SecurityItemRealNameScanTipBinding((ConstraintLayout) rootView, clShowView,
          tvCardNum, tvCardNumTip, tvHint, tvIdNumberTitle, tvIdValidityTitle, tvName,
          tvNameTitle, tvValidDate);
    }
    // id holds the last lookup attempted, which is the one that failed; getResourceName gives its
    // full name, for example one ending in ":id/tv_valid_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
