/*
 * Gives typed access to the four required children of the main_item_invite_friends layout under a
 * LinearLayout root: an ImageView, two TextViews and a plain View. Callers either inflate, which
 * ends in bind, or call bind on a view they already have. bind fetches each child by id in a fixed
 * order and returns a holder whose fields are all non-null.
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

public final class MainItemInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainItemInviteFriendsImgHead;

  @NonNull
  public final TextView mainItemInviteFriendsTxtHint;

  @NonNull
  public final TextView mainItemInviteFriendsTxtPhone;

  @NonNull
  public final View mainItemInviteFriendsView;

  private MainItemInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainItemInviteFriendsImgHead,
      @NonNull TextView mainItemInviteFriendsTxtHint, @NonNull TextView mainItemInviteFriendsTxtPhone,
      @NonNull View mainItemInviteFriendsView) {
    this.rootView = rootView;
    this.mainItemInviteFriendsImgHead = mainItemInviteFriendsImgHead;
    this.mainItemInviteFriendsTxtHint = mainItemInviteFriendsTxtHint;
    this.mainItemInviteFriendsTxtPhone = mainItemInviteFriendsTxtPhone;
    this.mainItemInviteFriendsView = mainItemInviteFriendsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. The parent, if given, still supplies layout params.
    // Attaching is done by hand below and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.main_item_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemInviteFriendsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent child, leaving id set to that
      // child. Example: if img_head and txt_hint are present but txt_phone is absent, id ends as
      // R.id.main_item_invite_friends_txt_phone. The lookup for main_item_invite_friends_view then
      // never runs, and the message names txt_phone.
      id = R.id.main_item_invite_friends_img_head;
      ImageView mainItemInviteFriendsImgHead = ViewBindings.findChildViewById(rootView, id);
      if (mainItemInviteFriendsImgHead == null) {
        break missingId;
      }

      id = R.id.main_item_invite_friends_txt_hint;
      TextView mainItemInviteFriendsTxtHint = ViewBindings.findChildViewById(rootView, id);
      if (mainItemInviteFriendsTxtHint == null) {
        break missingId;
      }

      id = R.id.main_item_invite_friends_txt_phone;
      TextView mainItemInviteFriendsTxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mainItemInviteFriendsTxtPhone == null) {
        break missingId;
      }

      id = R.id.main_item_invite_friends_view;
      View mainItemInviteFriendsView = ViewBindings.findChildViewById(rootView, id);
      if (mainItemInviteFriendsView == null) {
        break missingId;
      }

      return new MainItemInviteFriendsBinding((LinearLayout) rootView,
          mainItemInviteFriendsImgHead, mainItemInviteFriendsTxtHint, mainItemInviteFriendsTxtPhone,
          mainItemInviteFriendsView);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
