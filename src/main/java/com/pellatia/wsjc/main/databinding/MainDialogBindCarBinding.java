/*
 * Holds the four text views of the main_dialog_bind_car layout under a LinearLayout root. Both
 * inflate overloads end in bind. bind finds the cancel, car number, replace number and unbind
 * views by id in that order and builds the holder only when every one is found.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogBindCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTxtCancel;

  @NonNull
  public final TextView dialogTxtCarNum;

  @NonNull
  public final TextView dialogTxtReplaceNum;

  @NonNull
  public final TextView dialogTxtUnbind;

  private MainDialogBindCarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTxtCancel, @NonNull TextView dialogTxtCarNum,
      @NonNull TextView dialogTxtReplaceNum, @NonNull TextView dialogTxtUnbind) {
    this.rootView = rootView;
    this.dialogTxtCancel = dialogTxtCancel;
    this.dialogTxtCarNum = dialogTxtCarNum;
    this.dialogTxtReplaceNum = dialogTxtReplaceNum;
    this.dialogTxtUnbind = dialogTxtUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogBindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. With attachToParent true it is
    // added in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_dialog_bind_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogBindCarBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup means a break leaves it naming the view that failed. If
    // dialog_txt_cancel is found but dialog_txt_car_num is not, the last two ids are never
    // searched and the exception names dialog_txt_car_num.
    missingId: {
      id = R.id.dialog_txt_cancel;
      TextView dialogTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancel == null) {
        break missingId;
      }

      id = R.id.dialog_txt_car_num;
      TextView dialogTxtCarNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCarNum == null) {
        break missingId;
      }

      id = R.id.dialog_txt_replace_num;
      TextView dialogTxtReplaceNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtReplaceNum == null) {
        break missingId;
      }

      id = R.id.dialog_txt_unbind;
      TextView dialogTxtUnbind = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtUnbind == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // four lookups succeed.
      return new MainDialogBindCarBinding((LinearLayout) rootView, dialogTxtCancel,
          dialogTxtCarNum, dialogTxtReplaceNum, dialogTxtUnbind);
    }
    // Reached only through a break above; the resource name replaces the bare numeric id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
