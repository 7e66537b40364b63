/*
 * Binds the status layout, whose RelativeLayout root is also exposed as layoutStatus, and finds
 * its tvNetwork TextView. The inflate overloads feed the inflated root to bind, which needs only
 * that one child lookup to succeed.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainLayoutStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final TextView tvNetwork;

  private MainLayoutStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutStatus, @NonNull TextView tvNetwork) {
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
    this.tvNetwork = tvNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attachment, if asked for,
    // follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException and
      // never reaches the missing-id message.
      RelativeLayout layoutStatus = (RelativeLayout) rootView;

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      return new MainLayoutStatusBinding((RelativeLayout) rootView, layoutStatus, tvNetwork);
    }
    // Only tv_network can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
