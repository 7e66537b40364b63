/*
 * Binds the main_fragment_enterprise_home layout, whose root is a RelativeLayout, to three
 * required descendants plus the root itself. One public field, mainEnterpriseHome, is the root
 * view rather than a looked-up child, so it is the same object getRoot returns. inflate builds the
 * tree and bind checks the three child ids in order, throwing for the first one missing.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.widget.view.EnterPriseHomeSelectAddressView;

public final class MainFragmentEnterpriseHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as rootView, exposed as a public field next to getRoot.
   */
  @NonNull
  public final RelativeLayout mainEnterpriseHome;

  @NonNull
  public final ImageView mainEnterpriseHomeImgBack;

  @NonNull
  public final SecurityCenterView mainEnterpriseSecurityCenterView;

  @NonNull
  public final EnterPriseHomeSelectAddressView mainEnterpriseViewHomeSelectAddress;

  /**
   * Private; bind passes the root twice, once as rootView and once as mainEnterpriseHome.
   */
  private MainFragmentEnterpriseHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainEnterpriseHome, @NonNull ImageView mainEnterpriseHomeImgBack,
      @NonNull SecurityCenterView mainEnterpriseSecurityCenterView,
      @NonNull EnterPriseHomeSelectAddressView mainEnterpriseViewHomeSelectAddress) {
    this.rootView = rootView;
    this.mainEnterpriseHome = mainEnterpriseHome;
    this.mainEnterpriseHomeImgBack = mainEnterpriseHomeImgBack;
    this.mainEnterpriseSecurityCenterView = mainEnterpriseSecurityCenterView;
    this.mainEnterpriseViewHomeSelectAddress = mainEnterpriseViewHomeSelectAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind casts, rather than
    // parent.
    View root = inflater.inflate(R.layout.main_fragment_enterprise_home, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentEnterpriseHomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Taken from rootView by cast rather than by lookup, because findChildViewById searches only
      // below the view it is given and cannot return the root; this cast runs before any lookup,
      // so a root that is not a RelativeLayout fails at once with ClassCastException.
      RelativeLayout mainEnterpriseHome = (RelativeLayout) rootView;

      id = R.id.main_enterprise_home_img_back;
      ImageView mainEnterpriseHomeImgBack = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseHomeImgBack == null) {
        break missingId;
      }

      id = R.id.main_enterprise_securityCenterView;
      // The generic lookup casts to SecurityCenterView, so a view of another class under this id
      // throws ClassCastException here.
      SecurityCenterView mainEnterpriseSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.main_enterprise_viewHomeSelectAddress;
      EnterPriseHomeSelectAddressView mainEnterpriseViewHomeSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (mainEnterpriseViewHomeSelectAddress == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail at this point, because the same cast already
      // succeeded on entry to the block.
      return new MainFragmentEnterpriseHomeBinding((RelativeLayout) rootView, mainEnterpriseHome,
          mainEnterpriseHomeImgBack, mainEnterpriseSecurityCenterView,
          mainEnterpriseViewHomeSelectAddress);
    }
    // For example, if main_enterprise_securityCenterView is the first absent id, id still holds
    // that constant, and the message ends with a name of the form
    // package:id/main_enterprise_securityCenterView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
