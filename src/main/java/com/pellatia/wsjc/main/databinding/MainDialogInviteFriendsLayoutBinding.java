/*
 * Binds the two TextViews of the main_dialog_invite_friends_layout layout, which sit beneath a
 * RelativeLayout root. inflate loads the layout and delegates to bind. bind finds
 * dialogInviteFriendsHintTxtKnow and then dialogInviteFriendsHintTxtTitle by id. A binding exists
 * only when both are present; otherwise a NullPointerException names the first id that was
 * missing.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogInviteFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogInviteFriendsHintTxtKnow;

  @NonNull
  public final TextView dialogInviteFriendsHintTxtTitle;

  private MainDialogInviteFriendsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogInviteFriendsHintTxtKnow,
      @NonNull TextView dialogInviteFriendsHintTxtTitle) {
    this.rootView = rootView;
    this.dialogInviteFriendsHintTxtKnow = dialogInviteFriendsHintTxtKnow;
    this.dialogInviteFriendsHintTxtTitle = dialogInviteFriendsHintTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout's root, not the parent;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.main_dialog_invite_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogInviteFriendsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_invite_friends_hint_txt_know;
      // Searches only below rootView, so a view with this id elsewhere in the window does not
      // satisfy the lookup.
      TextView dialogInviteFriendsHintTxtKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteFriendsHintTxtKnow == null) {
        break missingId;
      }

      id = R.id.dialog_invite_friends_hint_txt_title;
      TextView dialogInviteFriendsHintTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteFriendsHintTxtTitle == null) {
        break missingId;
      }

      return new MainDialogInviteFriendsLayoutBinding((RelativeLayout) rootView,
          dialogInviteFriendsHintTxtKnow, dialogInviteFriendsHintTxtTitle);
    }
    // Reached only through a break, with id holding the failed id. Example:
    // dialog_invite_friends_hint_txt_title when the first lookup succeeded and the second did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
