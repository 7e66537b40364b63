/*
 * Binds the dialog_change_end_address layout to six typed view fields, one plain View and five
 * TextViews. Either inflate method expands the layout and passes its root to bind. bind looks up
 * the six children by id in order and stops at the first missing one with a NullPointerException
 * naming it. Otherwise it builds the binding around the root LinearLayout, which getRoot returns.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class DialogChangeEndAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any type with this id satisfies bind, and callers get
   * only View methods without casting.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtDialogChangeCancel;

  @NonNull
  public final TextView txtDialogChangeMsg;

  @NonNull
  public final TextView txtDialogChangeNumber;

  @NonNull
  public final TextView txtDialogChangeOk;

  @NonNull
  public final TextView txtDialogChangeTitle;

  /**
   * Private and called only from bind once all six lookups succeed, so no field ends up null.
   */
  private DialogChangeEndAddressBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView txtDialogChangeCancel, @NonNull TextView txtDialogChangeMsg,
      @NonNull TextView txtDialogChangeNumber, @NonNull TextView txtDialogChangeOk,
      @NonNull TextView txtDialogChangeTitle) {
    this.rootView = rootView;
    this.line = line;
    this.txtDialogChangeCancel = txtDialogChangeCancel;
    this.txtDialogChangeMsg = txtDialogChangeMsg;
    this.txtDialogChangeNumber = txtDialogChangeNumber;
    this.txtDialogChangeOk = txtDialogChangeOk;
    this.txtDialogChangeTitle = txtDialogChangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeEndAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeEndAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the root takes layout params from parent but is added
    // only by the explicit addView; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_end_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeEndAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id first, so a break leaves the failing id. For example, if line and
    // txt_dialog_change_cancel are found but txt_dialog_change_msg is not, the message names
    // txt_dialog_change_msg and the last three lookups are skipped.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_dialog_change_cancel;
      TextView txtDialogChangeCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogChangeCancel == null) {
        break missingId;
      }

      id = R.id.txt_dialog_change_msg;
      TextView txtDialogChangeMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogChangeMsg == null) {
        break missingId;
      }

      id = R.id.txt_dialog_change_number;
      TextView txtDialogChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogChangeNumber == null) {
        break missingId;
      }

      id = R.id.txt_dialog_change_ok;
      TextView txtDialogChangeOk = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogChangeOk == null) {
        break missingId;
      }

      id = R.id.txt_dialog_change_title;
      TextView txtDialogChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogChangeTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; a different root type
      // throws a ClassCastException here, after all six children were found.
      return new DialogChangeEndAddressBinding((LinearLayout) rootView, line, txtDialogChangeCancel,
          txtDialogChangeMsg, txtDialogChangeNumber, txtDialogChangeOk, txtDialogChangeTitle);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
