/*
 * Binds the activity_me_account_security layout, a LinearLayout root with two ItemView children,
 * itemModifyPhone and itemUnregister. inflate produces the view tree and hands it to bind, which
 * finds both children by id and throws a NullPointerException naming the first missing one.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.ItemView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView itemModifyPhone;

  @NonNull
  public final ItemView itemUnregister;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after both items are
   * found.
   */
  private ActivityMeAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView itemModifyPhone, @NonNull ItemView itemUnregister) {
    this.rootView = rootView;
    this.itemModifyPhone = itemModifyPhone;
    this.itemUnregister = itemUnregister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.activity_me_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountSecurityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.itemModifyPhone;
      ItemView itemModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemModifyPhone == null) {
        break missingId;
      }

      // Reached only when itemModifyPhone was found; if both are missing, the message names
      // itemModifyPhone.
      id = R.id.itemUnregister;
      ItemView itemUnregister = ViewBindings.findChildViewById(rootView, id);
      if (itemUnregister == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityMeAccountSecurityBinding((LinearLayout) rootView, itemModifyPhone,
          itemUnregister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
