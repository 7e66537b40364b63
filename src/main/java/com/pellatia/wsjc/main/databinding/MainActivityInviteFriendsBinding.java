/*
 * Binds the layout main_activity_invite_friends so callers reach its eighteen child views through
 * typed final fields instead of repeated id lookups. Both inflate overloads feed bind, which
 * searches the inflated tree for each required id in a fixed order. It either builds the binding
 * with every view found or throws naming the first absent one. Instances come only from bind,
 * since the constructor is private, and the fields never change after construction. The layout
 * root must be a RelativeLayout, because bind casts it to that type.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainBgSignInImgInvite;

  @NonNull
  public final LinearLayout mainBgSignInLlInfo;

  @NonNull
  public final RecyclerView mainInviteFriendsRvFriends;

  @NonNull
  public final RecyclerView mainInviteFriendsRvInfo;

  @NonNull
  public final TextView mainInviteFriendsTxtAdd;

  @NonNull
  public final TextView mainInviteFriendsTxtAddMoney;

  @NonNull
  public final TextView mainInviteFriendsTxtAlreadyInviteFriends;

  @NonNull
  public final TextView mainInviteFriendsTxtAlreadyInvited;

  @NonNull
  public final TextView mainInviteFriendsTxtCall;

  @NonNull
  public final TextView mainInviteFriendsTxtInfo;

  @NonNull
  public final TextView mainInviteFriendsTxtInviteFriendsMore;

  /**
   * Typed as TextSwitcher unlike the other Txt fields, so its text is set through the switcher's
   * own methods rather than TextView's.
   */
  @NonNull
  public final TextSwitcher mainInviteFriendsTxtPhone;

  @NonNull
  public final TextView mainInviteFriendsTxtShareFriends;

  @NonNull
  public final TextView mainInviteFriendsTxtShareFriendsCircle;

  @NonNull
  public final LinearLayout mainSignInLlFriendsList;

  @NonNull
  public final LinearLayout mainSignInLlLayout;

  @NonNull
  public final LinearLayout mainSignInLlList;

  @NonNull
  public final TextView mainSignInTxtCumulative;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked non-null; it only stores references and does no inflating or lookup of its own.
   */
  private MainActivityInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainBgSignInImgInvite, @NonNull LinearLayout mainBgSignInLlInfo,
      @NonNull RecyclerView mainInviteFriendsRvFriends,
      @NonNull RecyclerView mainInviteFriendsRvInfo, @NonNull TextView mainInviteFriendsTxtAdd,
      @NonNull TextView mainInviteFriendsTxtAddMoney,
      @NonNull TextView mainInviteFriendsTxtAlreadyInviteFriends,
      @NonNull TextView mainInviteFriendsTxtAlreadyInvited,
      @NonNull TextView mainInviteFriendsTxtCall, @NonNull TextView mainInviteFriendsTxtInfo,
      @NonNull TextView mainInviteFriendsTxtInviteFriendsMore,
      @NonNull TextSwitcher mainInviteFriendsTxtPhone,
      @NonNull TextView mainInviteFriendsTxtShareFriends,
      @NonNull TextView mainInviteFriendsTxtShareFriendsCircle,
      @NonNull LinearLayout mainSignInLlFriendsList, @NonNull LinearLayout mainSignInLlLayout,
      @NonNull LinearLayout mainSignInLlList, @NonNull TextView mainSignInTxtCumulative) {
    this.rootView = rootView;
    this.mainBgSignInImgInvite = mainBgSignInImgInvite;
    this.mainBgSignInLlInfo = mainBgSignInLlInfo;
    this.mainInviteFriendsRvFriends = mainInviteFriendsRvFriends;
    this.mainInviteFriendsRvInfo = mainInviteFriendsRvInfo;
    this.mainInviteFriendsTxtAdd = mainInviteFriendsTxtAdd;
    this.mainInviteFriendsTxtAddMoney = mainInviteFriendsTxtAddMoney;
    this.mainInviteFriendsTxtAlreadyInviteFriends = mainInviteFriendsTxtAlreadyInviteFriends;
    this.mainInviteFriendsTxtAlreadyInvited = mainInviteFriendsTxtAlreadyInvited;
    this.mainInviteFriendsTxtCall = mainInviteFriendsTxtCall;
    this.mainInviteFriendsTxtInfo = mainInviteFriendsTxtInfo;
    this.mainInviteFriendsTxtInviteFriendsMore = mainInviteFriendsTxtInviteFriendsMore;
    this.mainInviteFriendsTxtPhone = mainInviteFriendsTxtPhone;
    this.mainInviteFriendsTxtShareFriends = mainInviteFriendsTxtShareFriends;
    this.mainInviteFriendsTxtShareFriendsCircle = mainInviteFriendsTxtShareFriendsCircle;
    this.mainSignInLlFriendsList = mainSignInLlFriendsList;
    this.mainSignInLlLayout = mainSignInLlLayout;
    this.mainSignInLlList = mainSignInLlList;
    this.mainSignInTxtCumulative = mainSignInTxtCumulative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so every view held in the fields is a descendant of
    // it.
    return rootView;
  }

  @NonNull
  public static MainActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params until the
    // caller adds it to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here; with true the inflater would return the parent, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.main_activity_invite_friends, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout; the eighteen ids are looked up under
   * rootView in the same order as the fields.
   */
  @NonNull
  public static MainActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw after it.
    missingId: {
      // id is set before each lookup, not after, so on a break it still holds the id that failed:
      // if main_invite_friends_txt_call is absent, the first eight lookups succeed and the ninth
      // breaks with id set to that call id.
      id = R.id.main_bg_sign_in_img_invite;
      ImageView mainBgSignInImgInvite = ViewBindings.findChildViewById(rootView, id);
      if (mainBgSignInImgInvite == null) {
        break missingId;
      }

      id = R.id.main_bg_sign_in_ll_info;
      LinearLayout mainBgSignInLlInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainBgSignInLlInfo == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_rv_friends;
      // Only the presence of this RecyclerView is checked; bind sets no adapter or layout manager
      // on it.
      RecyclerView mainInviteFriendsRvFriends = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsRvFriends == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_rv_info;
      RecyclerView mainInviteFriendsRvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsRvInfo == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_add;
      TextView mainInviteFriendsTxtAdd = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtAdd == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_add_money;
      TextView mainInviteFriendsTxtAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtAddMoney == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_already_invite_friends;
      TextView mainInviteFriendsTxtAlreadyInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtAlreadyInviteFriends == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_already_invited;
      TextView mainInviteFriendsTxtAlreadyInvited = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtAlreadyInvited == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_call;
      TextView mainInviteFriendsTxtCall = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtCall == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_info;
      TextView mainInviteFriendsTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtInfo == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_invite_friends_more;
      TextView mainInviteFriendsTxtInviteFriendsMore = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtInviteFriendsMore == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_phone;
      // The generic lookup result is assigned straight to TextSwitcher, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      TextSwitcher mainInviteFriendsTxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtPhone == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_share_friends;
      TextView mainInviteFriendsTxtShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtShareFriends == null) {
        break missingId;
      }

      id = R.id.main_invite_friends_txt_share_friends_circle;
      TextView mainInviteFriendsTxtShareFriendsCircle = ViewBindings.findChildViewById(rootView, id);
      if (mainInviteFriendsTxtShareFriendsCircle == null) {
        break missingId;
      }

      id = R.id.main_sign_in_ll_friends_list;
      LinearLayout mainSignInLlFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInLlFriendsList == null) {
        break missingId;
      }

      id = R.id.main_sign_in_ll_layout;
      LinearLayout mainSignInLlLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInLlLayout == null) {
        break missingId;
      }

      id = R.id.main_sign_in_ll_list;
      LinearLayout mainSignInLlList = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInLlList == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eighteen views were found under rootView.
      id = R.id.main_sign_in_txt_cumulative;
      TextView mainSignInTxtCumulative = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInTxtCumulative == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new MainActivityInviteFriendsBinding((RelativeLayout) rootView, mainBgSignInImgInvite,
          mainBgSignInLlInfo, mainInviteFriendsRvFriends, mainInviteFriendsRvInfo,
          mainInviteFriendsTxtAdd, mainInviteFriendsTxtAddMoney,
          mainInviteFriendsTxtAlreadyInviteFriends, mainInviteFriendsTxtAlreadyInvited,
          mainInviteFriendsTxtCall, mainInviteFriendsTxtInfo,
          mainInviteFriendsTxtInviteFriendsMore, mainInviteFriendsTxtPhone,
          mainInviteFriendsTxtShareFriends, mainInviteFriendsTxtShareFriendsCircle,
          mainSignInLlFriendsList, mainSignInLlLayout, mainSignInLlList, mainSignInTxtCumulative);
    }
    // Reached only from a break; getResourceName turns the int id into a readable
    // package:type/entry name for the message, and itself throws if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a partial binding, so no field of a
    // returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
