/*
 * Binds the views of the main_dialog_single_redenv_layout resource to typed final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up five required children by ID in a fixed order and stops at
 * the first one that is absent, throwing with that ID's resource name. If all five are found, it
 * passes them with the root to the private constructor. The root must be a RelativeLayout, because
 * bind casts it.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.main.R;

public final class MainDialogSingleRedenvLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final LinearLayout linWordDescription;

  @NonNull
  public final RelativeLayout relBg;

  @NonNull
  public final SuperTextView title;

  private MainDialogSingleRedenvLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnWallet,
      @NonNull LinearLayout linWordDescription, @NonNull RelativeLayout relBg,
      @NonNull SuperTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWallet = btnWallet;
    this.linWordDescription = linWordDescription;
    this.relBg = relBg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogSingleRedenvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is
    // attached nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogSingleRedenvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching inside
    // LayoutInflater would make it return the parent instead of the layout root, so attaching is
    // done separately below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.main_dialog_single_redenv_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogSingleRedenvLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      Button btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.lin_word_description;
      LinearLayout linWordDescription = ViewBindings.findChildViewById(rootView, id);
      if (linWordDescription == null) {
        break missingId;
      }

      id = R.id.rel_bg;
      RelativeLayout relBg = ViewBindings.findChildViewById(rootView, id);
      if (relBg == null) {
        break missingId;
      }

      id = R.id.title;
      SuperTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new MainDialogSingleRedenvLayoutBinding((RelativeLayout) rootView, btnCancel,
          btnWallet, linWordDescription, relBg, title);
    }
    // Reached only through a break, so id still holds the first ID that was not found. For
    // example, if btn_cancel exists but btn_wallet does not, id is R.id.btn_wallet and the message
    // ends with a name of the form package:id/btn_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
