/*
 * Binds the two ImageViews of main_dialog_invite_friends_share_layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind. bind looks
 * up dialogInviteFriendsImgClose and then dialogInviteFriendsImgShare. It builds the binding only
 * if both exist, and otherwise throws a NullPointerException carrying the first missing id's
 * resource name.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogInviteFriendsShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogInviteFriendsImgClose;

  @NonNull
  public final ImageView dialogInviteFriendsImgShare;

  /**
   * Private, so every instance comes from bind and holds two non-null image views together with
   * the root they were found under.
   */
  private MainDialogInviteFriendsShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogInviteFriendsImgClose,
      @NonNull ImageView dialogInviteFriendsImgShare) {
    this.rootView = rootView;
    this.dialogInviteFriendsImgClose = dialogInviteFriendsImgClose;
    this.dialogInviteFriendsImgShare = dialogInviteFriendsImgShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogInviteFriendsShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogInviteFriendsShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot false keeps the return
    // value as the layout's own root.
    View root = inflater.inflate(R.layout.main_dialog_invite_friends_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogInviteFriendsShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_invite_friends_img_close;
      ImageView dialogInviteFriendsImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteFriendsImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_invite_friends_img_share;
      // Runs only if the close image was found, so a failure here reports
      // dialog_invite_friends_img_share.
      ImageView dialogInviteFriendsImgShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteFriendsImgShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after both lookups have passed.
      return new MainDialogInviteFriendsShareLayoutBinding((LinearLayout) rootView,
          dialogInviteFriendsImgClose, dialogInviteFriendsImgShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
