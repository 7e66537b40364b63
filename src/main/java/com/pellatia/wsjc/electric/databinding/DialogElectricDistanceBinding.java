/*
 * Binds the dialog_electric_distance layout to typed fields: a LinearLayout root, a message and a
 * title text view, a close image, and cancel and complete text views. inflate builds the tree and
 * passes its root to bind. bind checks the five IDs one after another and throws as soon as one
 * cannot be found, naming it. A fully found set goes to the private constructor, so every public
 * field of a returned binding refers to a live view inside getRoot().
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class DialogElectricDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogElectricDistanceTxtMsg;

  @NonNull
  public final TextView dialogElectricDistanceTxtTitle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtComplete;

  private DialogElectricDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogElectricDistanceTxtMsg,
      @NonNull TextView dialogElectricDistanceTxtTitle, @NonNull ImageView imgClose,
      @NonNull TextView txtCancel, @NonNull TextView txtComplete) {
    this.rootView = rootView;
    this.dialogElectricDistanceTxtMsg = dialogElectricDistanceTxtMsg;
    this.dialogElectricDistanceTxtTitle = dialogElectricDistanceTxtTitle;
    this.imgClose = imgClose;
    this.txtCancel = txtCancel;
    this.txtComplete = txtComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectricDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectricDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.dialog_electric_distance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectricDistanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.dialog_electric_distance_txt_msg;
      TextView dialogElectricDistanceTxtMsg = rootView.findViewById(id);
      if (dialogElectricDistanceTxtMsg == null) {
        break missingId;
      }

      id = R.id.dialog_electric_distance_txt_title;
      TextView dialogElectricDistanceTxtTitle = rootView.findViewById(id);
      if (dialogElectricDistanceTxtTitle == null) {
        break missingId;
      }

      // img_close also appears in other layouts; the search is limited to this rootView, so a view
      // with the same ID in another inflated dialog is not returned.
      id = R.id.img_close;
      // If the view with this ID is not an ImageView, the assignment's implicit cast throws
      // ClassCastException rather than breaking out of the block.
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_complete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, otherwise ClassCastException.
      return new DialogElectricDistanceBinding((LinearLayout) rootView, dialogElectricDistanceTxtMsg,
          dialogElectricDistanceTxtTitle, imgClose, txtCancel, txtComplete);
    }
    // id still holds the failed lookup because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
