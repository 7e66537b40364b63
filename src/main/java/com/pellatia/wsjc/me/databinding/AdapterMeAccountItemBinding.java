/*
 * Binds one account row, R.layout.adapter_me_account_item, to eleven required views under a
 * ConstraintLayout root. Both inflate overloads route the new tree through bind, and bind is also
 * the entry point for a tree that already exists. Lookups run in the order listed; the first that
 * returns null stops binding and throws a NullPointerException naming that view's resource. Once
 * built, the instance only holds final references.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class AdapterMeAccountItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMonery;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBlance;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvMoneryTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvWaitMonery;

  @NonNull
  public final TextView tvWithDraw;

  @NonNull
  public final TextView tvWithDrawNum;

  @NonNull
  public final View vLine;

  /**
   * Private; only bind constructs instances, and only after every lookup returned a view.
   */
  private AdapterMeAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMonery, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvAccountType, @NonNull TextView tvBlance, @NonNull TextView tvMonery,
      @NonNull TextView tvMoneryTitle, @NonNull TextView tvPriceUnit, @NonNull TextView tvWaitMonery,
      @NonNull TextView tvWithDraw, @NonNull TextView tvWithDrawNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.llMonery = llMonery;
    this.rlBottom = rlBottom;
    this.tvAccountType = tvAccountType;
    this.tvBlance = tvBlance;
    this.tvMonery = tvMonery;
    this.tvMoneryTitle = tvMoneryTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvWaitMonery = tvWaitMonery;
    this.tvWithDraw = tvWithDraw;
    this.tvWithDrawNum = tvWithDrawNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced off in the inflater call so the parent only shapes layout params; the root is
   * then added by hand, and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AdapterMeAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_me_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeAccountItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each null lookup breaks out of this block to the error path, with id naming the view that
    // was not found.
    missingId: {
      // Lookup order decides which ID is reported: if both ll_monery and v_line are missing, only
      // ll_monery is named.
      id = R.id.ll_monery;
      LinearLayout llMonery = ViewBindings.findChildViewById(rootView, id);
      if (llMonery == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_blance;
      TextView tvBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvBlance == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_monery_title;
      TextView tvMoneryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneryTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_wait_monery;
      TextView tvWaitMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMonery == null) {
        break missingId;
      }

      // These two IDs are camel case after the prefix, so their errors read ":id/tv_withDraw" and
      // ":id/tv_withDrawNum".
      id = R.id.tv_withDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      id = R.id.tv_withDrawNum;
      TextView tvWithDrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterMeAccountItemBinding((ConstraintLayout) rootView, llMonery, rlBottom,
          tvAccountType, tvBlance, tvMonery, tvMoneryTitle, tvPriceUnit, tvWaitMonery, tvWithDraw,
          tvWithDrawNum, vLine);
    }
    // For example, if lookups reach tv_price_unit and it is absent, id is R.id.tv_price_unit and
    // the message ends in ":id/tv_price_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
