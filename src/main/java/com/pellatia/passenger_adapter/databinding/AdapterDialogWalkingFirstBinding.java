/*
 * Binds the adapter_dialog_walking_first layout, a RelativeLayout root holding seven children.
 * These are four text views (call, message, title, wait), an event image of type
 * TopRoundedImageView, a cancel-info LinearLayout, and a cancel-info View. The two inflate methods
 * build the tree and pass it to bind; bind can also be called on a view inflated elsewhere. bind
 * resolves the seven children one after another and returns a binding only when all are found, so
 * every public field is non-null for the binding's lifetime. A missing child ends the search at
 * once and throws a NullPointerException naming it.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.TopRoundedImageView;

public final class AdapterDialogWalkingFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTxtWalkingFirstCall;

  @NonNull
  public final TextView dialogTxtWalkingFirstMsg;

  @NonNull
  public final TextView dialogTxtWalkingFirstTitle;

  @NonNull
  public final TextView dialogTxtWalkingFirstWait;

  @NonNull
  public final TopRoundedImageView itemImgEvent;

  @NonNull
  public final LinearLayout llCancelInfo;

  /**
   * Typed as plain View, so any kind of view carrying view_cancel_info satisfies the lookup.
   */
  @NonNull
  public final View viewCancelInfo;

  private AdapterDialogWalkingFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTxtWalkingFirstCall, @NonNull TextView dialogTxtWalkingFirstMsg,
      @NonNull TextView dialogTxtWalkingFirstTitle, @NonNull TextView dialogTxtWalkingFirstWait,
      @NonNull TopRoundedImageView itemImgEvent, @NonNull LinearLayout llCancelInfo,
      @NonNull View viewCancelInfo) {
    this.rootView = rootView;
    this.dialogTxtWalkingFirstCall = dialogTxtWalkingFirstCall;
    this.dialogTxtWalkingFirstMsg = dialogTxtWalkingFirstMsg;
    this.dialogTxtWalkingFirstTitle = dialogTxtWalkingFirstTitle;
    this.dialogTxtWalkingFirstWait = dialogTxtWalkingFirstWait;
    this.itemImgEvent = itemImgEvent;
    this.llCancelInfo = llCancelInfo;
    this.viewCancelInfo = viewCancelInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogWalkingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogWalkingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is left to the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_dialog_walking_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogWalkingFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each first stores its id. Suppose item_img_event is absent:
    // the four text lookups succeed, the fifth breaks, and the message names item_img_event.
    // ll_cancel_info and view_cancel_info are then never searched.
    missingId: {
      id = R.id.dialog_txt_walking_first_call;
      TextView dialogTxtWalkingFirstCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtWalkingFirstCall == null) {
        break missingId;
      }

      id = R.id.dialog_txt_walking_first_msg;
      TextView dialogTxtWalkingFirstMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtWalkingFirstMsg == null) {
        break missingId;
      }

      id = R.id.dialog_txt_walking_first_title;
      TextView dialogTxtWalkingFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtWalkingFirstTitle == null) {
        break missingId;
      }

      id = R.id.dialog_txt_walking_first_wait;
      TextView dialogTxtWalkingFirstWait = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtWalkingFirstWait == null) {
        break missingId;
      }

      id = R.id.item_img_event;
      // A view with this id must be a TopRoundedImageView; any other type fails with a
      // ClassCastException, not the missing-view error.
      TopRoundedImageView itemImgEvent = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEvent == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      id = R.id.view_cancel_info;
      View viewCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts a root of that type.
      return new AdapterDialogWalkingFirstBinding((RelativeLayout) rootView,
          dialogTxtWalkingFirstCall, dialogTxtWalkingFirstMsg, dialogTxtWalkingFirstTitle,
          dialogTxtWalkingFirstWait, itemImgEvent, llCancelInfo, viewCancelInfo);
    }
    // id holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
