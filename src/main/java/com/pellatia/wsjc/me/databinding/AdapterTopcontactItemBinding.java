/*
 * Holds the views of one frequent-contact row, built on a swipeable SwipeMenuLayout root. The row
 * contains a delete button, a more icon, an inner ConstraintLayout and four text views. inflate
 * builds the row and hands it to bind, which checks each child in a fixed order. bind returns only
 * when every looked-up child exists. The root is exposed both through getRoot and as
 * swipeMenuLayout; these are one object, taken from a single cast in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

/**
 * 适配器常用联系人项目绑定
 */
public final class AdapterTopcontactItemBinding implements ViewBinding {
  /**
   * Shares its object with swipeMenuLayout; both are assigned from the view given to bind.
   */
  @NonNull
  private final com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivMore;

  /**
   * Nested container found by ID below the root. The text views may sit inside it, since
   * findChildViewById searches the whole subtree under the root, not just direct children.
   */
  @NonNull
  public final ConstraintLayout layoutContact;

  /**
   * The root itself rather than a looked-up child, so it always equals getRoot() for this binding.
   */
  @NonNull
  public final com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private AdapterTopcontactItemBinding(
      @NonNull com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout rootView,
      @NonNull Button btnDelete, @NonNull ImageView ivMore, @NonNull ConstraintLayout layoutContact,
      @NonNull com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvDefault, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivMore = ivMore;
    this.layoutContact = layoutContact;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDefault = tvDefault;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopcontactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopcontactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row view for bind. The parent, when given,
    // only provides layout params here.
    View root = inflater.inflate(R.layout.adapter_topcontact_item, parent, false);
    // A true flag with a null parent fails in addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopcontactItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      // Looked up before the text views, but the order only decides which missing ID gets
      // reported. Each lookup searches from the root, not from layoutContact.
      ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById never matches the root's own ID. A
      // root of another type throws ClassCastException here, before tvDefault and the later views
      // are checked.
      com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout swipeMenuLayout = (com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout) rootView;

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // The same root object is passed twice: once as rootView and once as swipeMenuLayout.
      return new AdapterTopcontactItemBinding((com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout) rootView,
          btnDelete, ivMore, layoutContact, swipeMenuLayout, tvDefault, tvDesc, tvName, tvPhone);
    }
    // Example: if btnDelete is found but iv_more is not, id equals R.id.iv_more, the message names
    // it, and the remaining views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
