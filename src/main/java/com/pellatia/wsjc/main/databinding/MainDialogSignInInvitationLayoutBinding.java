/*
 * Gives typed access to the six child views of the main_dialog_sign_in_invitation_layout layout: a
 * title TextView, two ImageViews and three more TextViews under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind looks up the six ids in a fixed order and returns an
 * instance only when every one resolves, otherwise it throws naming the first missing id. The
 * title is found by the same id the sign-in bag binding uses for its title.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogSignInInvitationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.dialog_sign_in_bag_txt_title, the id MainDialogSignInBagLayoutBinding also
   * uses. The field name follows that shared id rather than the invitation prefix of the other
   * fields.
   */
  @NonNull
  public final TextView dialogSignInBagTxtTitle;

  @NonNull
  public final ImageView dialogSignInInvitationImgOneInvitation;

  @NonNull
  public final ImageView dialogSignInInvitationImgTwoInvitation;

  @NonNull
  public final TextView dialogSignInInvitationTxtInvitation;

  @NonNull
  public final TextView dialogSignInInvitationTxtOneInvitation;

  @NonNull
  public final TextView dialogSignInInvitationTxtTwoInvitation;

  /**
   * Private so that instances only come from bind; argument order matches the lookup order there.
   */
  private MainDialogSignInInvitationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSignInBagTxtTitle,
      @NonNull ImageView dialogSignInInvitationImgOneInvitation,
      @NonNull ImageView dialogSignInInvitationImgTwoInvitation,
      @NonNull TextView dialogSignInInvitationTxtInvitation,
      @NonNull TextView dialogSignInInvitationTxtOneInvitation,
      @NonNull TextView dialogSignInInvitationTxtTwoInvitation) {
    this.rootView = rootView;
    this.dialogSignInBagTxtTitle = dialogSignInBagTxtTitle;
    this.dialogSignInInvitationImgOneInvitation = dialogSignInInvitationImgOneInvitation;
    this.dialogSignInInvitationImgTwoInvitation = dialogSignInInvitationImgTwoInvitation;
    this.dialogSignInInvitationTxtInvitation = dialogSignInInvitationTxtInvitation;
    this.dialogSignInInvitationTxtOneInvitation = dialogSignInInvitationTxtOneInvitation;
    this.dialogSignInInvitationTxtTwoInvitation = dialogSignInInvitationTxtTwoInvitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogSignInInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed only for layout params, and the inflater does not attach. With attachToParent
   * true the root is added below, which needs a non-null parent.
   */
  @NonNull
  public static MainDialogSignInInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_sign_in_invitation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogSignInInvitationLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves this block with id naming that view. Later lookups are then skipped,
    // so only the first absent view is reported.
    missingId: {
      id = R.id.dialog_sign_in_bag_txt_title;
      TextView dialogSignInBagTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInBagTxtTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so a view with this id on the root itself
      // would not be matched.
      id = R.id.dialog_sign_in_invitation_img_one_invitation;
      ImageView dialogSignInInvitationImgOneInvitation = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInInvitationImgOneInvitation == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_invitation_img_two_invitation;
      ImageView dialogSignInInvitationImgTwoInvitation = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInInvitationImgTwoInvitation == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_invitation_txt_invitation;
      TextView dialogSignInInvitationTxtInvitation = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInInvitationTxtInvitation == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_invitation_txt_one_invitation;
      TextView dialogSignInInvitationTxtOneInvitation = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInInvitationTxtOneInvitation == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_invitation_txt_two_invitation;
      TextView dialogSignInInvitationTxtTwoInvitation = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInInvitationTxtTwoInvitation == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new MainDialogSignInInvitationLayoutBinding((LinearLayout) rootView,
          dialogSignInBagTxtTitle, dialogSignInInvitationImgOneInvitation,
          dialogSignInInvitationImgTwoInvitation, dialogSignInInvitationTxtInvitation,
          dialogSignInInvitationTxtOneInvitation, dialogSignInInvitationTxtTwoInvitation);
    }
    // The resource name has the form package:id/entry. A missing second invitation image, for
    // example, yields a name ending in id/dialog_sign_in_invitation_img_two_invitation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
