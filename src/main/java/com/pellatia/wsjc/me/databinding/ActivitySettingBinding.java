/*
 * Binds the settings layout R.layout.activity_setting to typed view references. inflate builds the
 * tree and passes it to bind, which looks up ten required descendants in a fixed order and returns
 * an instance whose fields never change. The root itself fills two fields: rootView and
 * refreshLayout point to the same LinearLayout, because the layout's root is what refreshLayout
 * refers to. A missing descendant ends in a NullPointerException naming its resource, and a root
 * that is not a LinearLayout fails on the cast.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.ItemView;
import com.pellatia.wsjc.me.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in refreshLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView ivAboutView;

  @NonNull
  public final ItemView ivAddressView;

  @NonNull
  public final ItemView ivContactsView;

  @NonNull
  public final ItemView ivHostView;

  @NonNull
  public final ItemView ivPersonalView;

  @NonNull
  public final ItemView ivProctolView;

  @NonNull
  public final ItemView ivSecurityView;

  @NonNull
  public final ItemView ivThirdshareView;

  @NonNull
  public final LinearLayout llsettingOne;

  /**
   * Not found by lookup: bind takes it straight from the root, so it cannot be missing.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Private; only bind calls it, after every looked-up view proved non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ItemView ivAboutView,
      @NonNull ItemView ivAddressView, @NonNull ItemView ivContactsView,
      @NonNull ItemView ivHostView, @NonNull ItemView ivPersonalView,
      @NonNull ItemView ivProctolView, @NonNull ItemView ivSecurityView,
      @NonNull ItemView ivThirdshareView, @NonNull LinearLayout llsettingOne,
      @NonNull LinearLayout refreshLayout, @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.ivAboutView = ivAboutView;
    this.ivAddressView = ivAddressView;
    this.ivContactsView = ivContactsView;
    this.ivHostView = ivHostView;
    this.ivPersonalView = ivPersonalView;
    this.ivProctolView = ivProctolView;
    this.ivSecurityView = ivSecurityView;
    this.ivThirdshareView = ivThirdshareView;
    this.llsettingOne = llsettingOne;
    this.refreshLayout = refreshLayout;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the parent only supplies layout params, then added
   * by hand when asked; attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the constructor and drops to the error path below, and id still holds the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.iv_about_view;
      ItemView ivAboutView = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutView == null) {
        break missingId;
      }

      id = R.id.iv_address_view;
      ItemView ivAddressView = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressView == null) {
        break missingId;
      }

      id = R.id.iv_contacts_view;
      ItemView ivContactsView = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsView == null) {
        break missingId;
      }

      id = R.id.iv_host_view;
      ItemView ivHostView = ViewBindings.findChildViewById(rootView, id);
      if (ivHostView == null) {
        break missingId;
      }

      id = R.id.iv_personal_view;
      ItemView ivPersonalView = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalView == null) {
        break missingId;
      }

      id = R.id.iv_proctol_view;
      ItemView ivProctolView = ViewBindings.findChildViewById(rootView, id);
      if (ivProctolView == null) {
        break missingId;
      }

      id = R.id.iv_security_view;
      ItemView ivSecurityView = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityView == null) {
        break missingId;
      }

      id = R.id.iv_thirdshare_view;
      ItemView ivThirdshareView = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdshareView == null) {
        break missingId;
      }

      id = R.id.llsetting_one;
      LinearLayout llsettingOne = ViewBindings.findChildViewById(rootView, id);
      if (llsettingOne == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by cast.
      // id is left unchanged here because this step cannot fail.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      // id is reassigned here, so if tvLogOut is absent the error names R.id.tvLogOut and not
      // llsetting_one.
      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivAboutView, ivAddressView,
          ivContactsView, ivHostView, ivPersonalView, ivProctolView, ivSecurityView,
          ivThirdshareView, llsettingOne, refreshLayout, tvLogOut);
    }
    // Converts the failed ID to a "package:id/name" string. For example, if the first three
    // lookups succeed and iv_host_view is absent, the message ends in ":id/iv_host_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
