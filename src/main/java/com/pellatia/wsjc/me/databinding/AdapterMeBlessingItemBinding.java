/*
 * Holds direct references to the three text views of one blessing list row, so an adapter can fill
 * a row without searching the view tree again. Either inflate overload builds the row from its
 * layout and passes the new view to bind. bind looks up each child once, in a fixed order, and
 * returns a binding whose fields never change afterwards. bind can also be called on a row view
 * that was inflated elsewhere.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

/**
 * 适配器我的福利项目绑定
 */
public final class AdapterMeBlessingItemBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot; the three public fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvTitle;

  private AdapterMeBlessingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMonery, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvMonery = tvMonery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeBlessingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeBlessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent then only supplies
    // layout params, and attaching is done by hand below, so the row view itself, not the parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.adapter_me_blessing_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeBlessingItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterMeBlessingItemBinding((ConstraintLayout) rootView, tvCreateTime, tvMonery,
          tvTitle);
    }
    // id still holds the ID of the lookup that failed. If tv_monery is missing, for example,
    // tv_create_time was found, id equals R.id.tv_monery, the message names that view, and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
