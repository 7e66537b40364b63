/*
 * Binds the five required views of the fragment_cart_head layout, whose root must be a
 * RelativeLayout. inflate builds the view tree and hands the root to bind. bind checks each id in
 * order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * returns an instance whose fields are all non-null.
 */
package com.pellatia.wsjc.life.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.life.cart.R;

public final class FragmentCartHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutCartInvalid;

  /**
   * Separate from rvCartValid; the two lists are resolved from different ids.
   */
  @NonNull
  public final RecyclerView rvCartInvalid;

  @NonNull
  public final RecyclerView rvCartValid;

  @NonNull
  public final TextView tvCartInvalid;

  @NonNull
  public final TextView tvCartInvalidTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentCartHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCartInvalid, @NonNull RecyclerView rvCartInvalid,
      @NonNull RecyclerView rvCartValid, @NonNull TextView tvCartInvalid,
      @NonNull TextView tvCartInvalidTitle) {
    this.rootView = rootView;
    this.layoutCartInvalid = layoutCartInvalid;
    this.rvCartInvalid = rvCartInvalid;
    this.rvCartValid = rvCartValid;
    this.tvCartInvalid = tvCartInvalid;
    this.tvCartInvalidTitle = tvCartInvalidTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params; adding to parent is left to the check below.
    View root = inflater.inflate(R.layout.fragment_cart_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.layoutCartInvalid;
      RelativeLayout layoutCartInvalid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartInvalid == null) {
        break missingId;
      }

      id = R.id.rvCartInvalid;
      RecyclerView rvCartInvalid = ViewBindings.findChildViewById(rootView, id);
      if (rvCartInvalid == null) {
        break missingId;
      }

      id = R.id.rvCartValid;
      RecyclerView rvCartValid = ViewBindings.findChildViewById(rootView, id);
      if (rvCartValid == null) {
        break missingId;
      }

      id = R.id.tvCartInvalid;
      TextView tvCartInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvCartInvalid == null) {
        break missingId;
      }

      id = R.id.tvCartInvalidTitle;
      TextView tvCartInvalidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartInvalidTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentCartHeadBinding((RelativeLayout) rootView, layoutCartInvalid, rvCartInvalid,
          rvCartValid, tvCartInvalid, tvCartInvalidTitle);
    }
    // id still holds the failing id, so the message names the first absent view in lookup order,
    // for example layoutCartInvalid when every view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
