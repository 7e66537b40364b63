/*
 * Binds the security_activity_managecontacts layout: a back image, a title, an add-contacts text,
 * a max-number text, a RecyclerView for contacts and a NetworkLayout, all under a LinearLayout
 * root. inflate builds the view tree and bind resolves the six views by id in a fixed order. The
 * wrapper is created only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id. Callers reach the views through the final fields and the root through getRoot.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;
import com.pellatia.wswidget.NetworkLayout;

public final class SecurityActivityManagecontactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addcontacts;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView maxNumber;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a half-bound instance cannot exist; bind supplies all six views at once.
   */
  private SecurityActivityManagecontactsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addcontacts, @NonNull RecyclerView contactsRv, @NonNull ImageView imgBack,
      @NonNull TextView maxNumber, @NonNull NetworkLayout networkLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addcontacts = addcontacts;
    this.contactsRv = contactsRv;
    this.imgBack = imgBack;
    this.maxNumber = maxNumber;
    this.networkLayout = networkLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityActivityManagecontactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityActivityManagecontactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens through addView when
    // requested, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.security_activity_managecontacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityActivityManagecontactsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and a null result breaks to the error with id still set to
    // the failing view. For example, if contacts_rv is absent, only addcontacts has been found and
    // the message names contacts_rv.
    missingId: {
      id = R.id.addcontacts;
      TextView addcontacts = ViewBindings.findChildViewById(rootView, id);
      if (addcontacts == null) {
        break missingId;
      }

      id = R.id.contacts_rv;
      RecyclerView contactsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.max_number;
      TextView maxNumber = ViewBindings.findChildViewById(rootView, id);
      if (maxNumber == null) {
        break missingId;
      }

      id = R.id.network_layout;
      // The result is assigned to the custom NetworkLayout type, so a view with this id but of
      // another class throws ClassCastException instead of counting as missing.
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new SecurityActivityManagecontactsBinding((LinearLayout) rootView, addcontacts,
          contactsRv, imgBack, maxNumber, networkLayout, tvTitle);
    }
    // Resolves the numeric id to its resource name so the failure says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
