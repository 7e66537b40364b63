/*
 * Binds the layout main_activity_invite_friends_details, whose RelativeLayout root holds one
 * required FrameLayout that callers reach through a final field. Both inflate overloads end in
 * bind, which looks up that single id and throws if it is absent.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityInviteFriendsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainInviteFriendsFlFriendsDetail;

  private MainActivityInviteFriendsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainInviteFriendsFlFriendsDetail) {
    this.rootView = rootView;
    this.mainInviteFriendsFlFriendsDetail = mainInviteFriendsFlFriendsDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityInviteFriendsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityInviteFriendsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and is never attached during inflation, so bind
    // gets the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_invite_friends_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityInviteFriendsDetailsBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: a miss throws at once, naming the id
    // through getResourceName.
    int id = R.id.main_invite_friends_fl_friends_detail;
    FrameLayout mainInviteFriendsFlFriendsDetail = ViewBindings.findChildViewById(rootView, id);
    if (mainInviteFriendsFlFriendsDetail == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Casts the root to RelativeLayout, so a layout with another root type fails here with
    // ClassCastException.
    return new MainActivityInviteFriendsDetailsBinding((RelativeLayout) rootView,
        mainInviteFriendsFlFriendsDetail);
  }
}
