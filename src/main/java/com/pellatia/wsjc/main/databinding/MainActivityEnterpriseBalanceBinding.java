/*
 * Wraps the main_activity_enterprise_balance layout: a root RelativeLayout with a FrameLayout, an
 * ImageView and a nested RelativeLayout, each found by id. inflate builds the tree, and bind
 * checks all three children before it creates the binding, throwing on the first one that is
 * absent.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityEnterpriseBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBalanceImgBack;

  /**
   * Found by the id rl_balance_bar, which the bankcard binding also looks up. Each lookup is
   * limited to the root passed to bind, so the two do not clash.
   */
  @NonNull
  public final RelativeLayout rlBalanceBar;

  private MainActivityEnterpriseBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull ImageView ivBalanceImgBack,
      @NonNull RelativeLayout rlBalanceBar) {
    this.rootView = rootView;
    this.content = content;
    this.ivBalanceImgBack = ivBalanceImgBack;
    this.rlBalanceBar = rlBalanceBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityEnterpriseBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityEnterpriseBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.main_activity_enterprise_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityEnterpriseBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If content is present but iv_balance_img_back is absent, the search stops there and
    // rl_balance_bar is never looked up.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_balance_img_back;
      ImageView ivBalanceImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceImgBack == null) {
        break missingId;
      }

      id = R.id.rl_balance_bar;
      RelativeLayout rlBalanceBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBalanceBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new MainActivityEnterpriseBalanceBinding((RelativeLayout) rootView, content,
          ivBalanceImgBack, rlBalanceBar);
    }
    // The message carries the full resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
