/*
 * Holds the views of one address list row, whose top view is a SwipeMenuLayout from the UI kit: a
 * delete button, an edit icon and four text views. The inflate overloads build the row from its
 * layout and hand it to bind. bind resolves the children in declaration order and stops at the
 * first one that is absent. The root is exposed twice: once through getRoot and once as
 * layoutRoot. Both come from the same cast of the view passed to bind, so callers may use either
 * one.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

/**
 * 常用地址 适配器项目绑定
 */
public final class AdapterMeaddressItemBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; both are assigned from the view that was passed to bind.
   */
  @NonNull
  private final com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Not found by ID. It is the row's root itself, so it is identical to what getRoot returns, and
   * it needs no null check in bind.
   */
  @NonNull
  public final com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout layoutRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private AdapterMeaddressItemBinding(
      @NonNull com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout rootView,
      @NonNull Button btnDelete, @NonNull ImageView ivEdit,
      @NonNull com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout layoutRoot,
      @NonNull TextView tvAddress, @NonNull TextView tvDefault, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivEdit = ivEdit;
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeaddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeaddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row view rather than the parent. The
    // parent, if given, still supplies layout params before the manual attach below.
    View root = inflater.inflate(R.layout.adapter_meaddress_item, parent, false);
    // attachToParent set to true with a null parent fails inside addView, so that combination
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeaddressItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // findChildViewById only searches below the view it is given, so the root's own ID would
      // never match there; the root is cast instead. A root of another type throws
      // ClassCastException here, before tvAddress and the later views are checked.
      com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout layoutRoot = (com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new AdapterMeaddressItemBinding((com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout) rootView,
          btnDelete, ivEdit, layoutRoot, tvAddress, tvDefault, tvName, tvPhone);
    }
    // Example: if every view up to tv_name is present but tv_phone is absent, id equals
    // R.id.tv_phone, and the exception message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
