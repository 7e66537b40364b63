/*
 * Binds the activity_about layout, with a LinearLayout root, to typed fields for the logo image,
 * the version text, the rvAboutList list and refreshLayout. inflate builds the view tree and
 * passes it to bind, which finds each child in a fixed order and stops at the first one that is
 * absent.
 */
package com.pellatia.wsjc.me.databinding;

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

import com.pellatia.wsjc.me.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutLogo;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it holds the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAboutList;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutLogo,
      @NonNull LinearLayout refreshLayout, @NonNull RecyclerView rvAboutList,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAboutLogo = ivAboutLogo;
    this.refreshLayout = refreshLayout;
    this.rvAboutList = rvAboutList;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while leaving attachToParent to decide whether addView runs.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivAboutLogo;
      ImageView ivAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLogo == null) {
        break missingId;
      }

      // The root is already in hand, so this step needs no null check; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      id = R.id.rvAboutList;
      RecyclerView rvAboutList = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutList == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, ivAboutLogo, refreshLayout,
          rvAboutList, tvVersion);
    }
    // id still holds the lookup that failed, for example R.id.rvAboutList when the list is absent,
    // and getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
