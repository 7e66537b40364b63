/*
 * Gives typed access to the views of the main_dialog_select_withdraw layout, whose root is a
 * RelativeLayout. It holds five child references: a RecyclerView, a LinearLayout, two TextViews
 * and a nested RelativeLayout. inflate builds the view tree and passes its root to bind. bind
 * resolves the five ids in a fixed order and either returns a filled instance or throws naming the
 * first missing id.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogSelectWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogSelectWithdrawRvBankcardList;

  @NonNull
  public final LinearLayout dialogSelectWithdrawTxtClose;

  @NonNull
  public final TextView dialogSelectWithdrawTxtConfirm;

  @NonNull
  public final TextView dialogSelectWithdrawTxtTitle;

  @NonNull
  public final RelativeLayout llCancelInfo;

  /**
   * Private so every instance goes through bind's null checks; the arguments arrive in the same
   * order bind looks them up.
   */
  private MainDialogSelectWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogSelectWithdrawRvBankcardList,
      @NonNull LinearLayout dialogSelectWithdrawTxtClose,
      @NonNull TextView dialogSelectWithdrawTxtConfirm,
      @NonNull TextView dialogSelectWithdrawTxtTitle, @NonNull RelativeLayout llCancelInfo) {
    this.rootView = rootView;
    this.dialogSelectWithdrawRvBankcardList = dialogSelectWithdrawRvBankcardList;
    this.dialogSelectWithdrawTxtClose = dialogSelectWithdrawTxtClose;
    this.dialogSelectWithdrawTxtConfirm = dialogSelectWithdrawTxtConfirm;
    this.dialogSelectWithdrawTxtTitle = dialogSelectWithdrawTxtTitle;
    this.llCancelInfo = llCancelInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout params, and the inflater never attaches.
   * The view is added to parent below only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static MainDialogSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_select_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogSelectWithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found. The
    // statement after the block then turns that id into the exception message.
    missingId: {
      id = R.id.dialog_select_withdraw_rv_bankcard_list;
      // Lookups run in field order, and only descendants of rootView are searched. If both the
      // list and the close view are absent, only the list's id is reported.
      RecyclerView dialogSelectWithdrawRvBankcardList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectWithdrawRvBankcardList == null) {
        break missingId;
      }

      id = R.id.dialog_select_withdraw_txt_close;
      LinearLayout dialogSelectWithdrawTxtClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectWithdrawTxtClose == null) {
        break missingId;
      }

      id = R.id.dialog_select_withdraw_txt_confirm;
      TextView dialogSelectWithdrawTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectWithdrawTxtConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_select_withdraw_txt_title;
      TextView dialogSelectWithdrawTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectWithdrawTxtTitle == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      RelativeLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind only accepts a root of that type; any other view type
      // throws ClassCastException at this point.
      return new MainDialogSelectWithdrawBinding((RelativeLayout) rootView,
          dialogSelectWithdrawRvBankcardList, dialogSelectWithdrawTxtClose,
          dialogSelectWithdrawTxtConfirm, dialogSelectWithdrawTxtTitle, llCancelInfo);
    }
    // For a missing confirm view the name ends in id/dialog_select_withdraw_txt_confirm, giving a
    // message of the form "Missing required view with ID:
    // <package>:id/dialog_select_withdraw_txt_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
