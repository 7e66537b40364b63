/*
 * Holds typed references to the cancel image, the RecyclerView and the title text inside the
 * pop_enterprisecar_navia_select_addr layout, whose root is a LinearLayout. Both inflate overloads
 * end in bind, and bind can also be called directly on a view already inflated from this layout.
 * bind finds every required child by id before it builds the instance, so a returned binding never
 * has a null field.
 */
package com.pellatia.wsjc.fast.databinding;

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

import com.pellatia.wsjc.fast.R;

public final class PopEnterprisecarNaviaSelectAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvRenewPackage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private PopEnterprisecarNaviaSelectAddrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rvRenewPackage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvRenewPackage = rvRenewPackage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEnterprisecarNaviaSelectAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEnterprisecarNaviaSelectAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root instead of parent, while
    // parent still supplies layout params; the optional attach is done by the addView below.
    View root = inflater.inflate(R.layout.pop_enterprisecar_navia_select_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEnterprisecarNaviaSelectAddrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view; for example,
    // a found iv_cancel but an absent rv_renew_package leaves id at R.id.rv_renew_package for the
    // message.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_renew_package;
      RecyclerView rvRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvRenewPackage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopEnterprisecarNaviaSelectAddrBinding((LinearLayout) rootView, ivCancel,
          rvRenewPackage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
