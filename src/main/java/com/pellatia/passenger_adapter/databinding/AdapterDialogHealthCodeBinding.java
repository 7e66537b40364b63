/*
 * Gives typed access to the three TextViews of the adapter_dialog_health_code layout, whose root
 * is held as a RelativeLayout. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. getRoot hands back the same root that bind
 * received.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogHealthCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogHealthCodeConfirm;

  @NonNull
  public final TextView dialogHealthCodeMsgMask;

  @NonNull
  public final TextView dialogHealthCodeTitle;

  private AdapterDialogHealthCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogHealthCodeConfirm, @NonNull TextView dialogHealthCodeMsgMask,
      @NonNull TextView dialogHealthCodeTitle) {
    this.rootView = rootView;
    this.dialogHealthCodeConfirm = dialogHealthCodeConfirm;
    this.dialogHealthCodeMsgMask = dialogHealthCodeMsgMask;
    this.dialogHealthCodeTitle = dialogHealthCodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogHealthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-based layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogHealthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attach is
    // always false here; when asked, attaching is done by addView before bind runs.
    View root = inflater.inflate(R.layout.adapter_dialog_health_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogHealthCodeBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_health_code_confirm;
      // findChildViewById returns a generic type, so if the view with this id is of another class,
      // this assignment throws ClassCastException instead of yielding null.
      TextView dialogHealthCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogHealthCodeConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_health_code_msg_mask;
      TextView dialogHealthCodeMsgMask = ViewBindings.findChildViewById(rootView, id);
      if (dialogHealthCodeMsgMask == null) {
        break missingId;
      }

      id = R.id.dialog_health_code_title;
      TextView dialogHealthCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHealthCodeTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. A root of another class throws
      // ClassCastException here, even though all three children were found.
      return new AdapterDialogHealthCodeBinding((RelativeLayout) rootView, dialogHealthCodeConfirm,
          dialogHealthCodeMsgMask, dialogHealthCodeTitle);
    }
    // If the layout lacks dialog_health_code_title, id still holds that id after the break, so the
    // message ends in a name of the form package:id/dialog_health_code_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
