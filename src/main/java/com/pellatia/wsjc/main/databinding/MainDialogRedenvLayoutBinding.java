/*
 * Binds seven views of main_dialog_redenv_layout beneath a RelativeLayout root. They are two
 * Buttons, a LinearLayout, a RecyclerView, two RelativeLayouts and a SuperTextView. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks the views up in field order
 * and constructs the binding only after all seven are found. Otherwise it throws a
 * NullPointerException with the resource name of the first id that was not found, and no binding
 * is returned.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.main.R;

public final class MainDialogRedenvLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final LinearLayout linWordDescription;

  @NonNull
  public final RecyclerView recCoupons;

  @NonNull
  public final RelativeLayout relDown;

  @NonNull
  public final RelativeLayout relUp;

  /**
   * Its class comes from com.pellatia.passenger_adapter.widget; the lookup result is cast to it,
   * so the view under the title id must be that class or a subclass.
   */
  @NonNull
  public final SuperTextView title;

  /**
   * Private; bind is the only caller, and it calls only after every lookup returned non-null.
   */
  private MainDialogRedenvLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnWallet,
      @NonNull LinearLayout linWordDescription, @NonNull RecyclerView recCoupons,
      @NonNull RelativeLayout relDown, @NonNull RelativeLayout relUp,
      @NonNull SuperTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWallet = btnWallet;
    this.linWordDescription = linWordDescription;
    this.recCoupons = recCoupons;
    this.relDown = relDown;
    this.relUp = relUp;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogRedenvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogRedenvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.main_dialog_redenv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogRedenvLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_cancel is also the id looked up by the poptips binding. Each lookup is confined to its
      // own root, so the shared id does not make one binding find the other layout's button.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      Button btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.lin_word_description;
      LinearLayout linWordDescription = ViewBindings.findChildViewById(rootView, id);
      if (linWordDescription == null) {
        break missingId;
      }

      id = R.id.rec_coupons;
      RecyclerView recCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recCoupons == null) {
        break missingId;
      }

      id = R.id.rel_down;
      RelativeLayout relDown = ViewBindings.findChildViewById(rootView, id);
      if (relDown == null) {
        break missingId;
      }

      id = R.id.rel_up;
      RelativeLayout relUp = ViewBindings.findChildViewById(rootView, id);
      if (relUp == null) {
        break missingId;
      }

      id = R.id.title;
      // Last lookup; reaching it means the six earlier views were all found.
      SuperTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new MainDialogRedenvLayoutBinding((RelativeLayout) rootView, btnCancel, btnWallet,
          linWordDescription, recCoupons, relDown, relUp, title);
    }
    // Example: if rel_down were absent, the four earlier lookups succeed and the message names
    // rel_down; rel_up and title are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
