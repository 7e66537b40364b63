/*
 * Gives typed access to the ten required views of the fragment_cart layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate that layout and always finish in bind. bind
 * resolves each view by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException with that resource name. Only when all ten are present is the private
 * constructor called. Every public field is therefore non-null on any instance that exists.
 */
package com.pellatia.wsjc.life.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.life.cart.R;

/**
 * Two fields share the StatusLayout type, layoutNet and statusLayout; they come from different ids
 * and are separate views.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCartSelectAll;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ImageView ivCartLogo;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final SmartRefreshLayout rflRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvCartDelete;

  @NonNull
  public final TextView tvCartEdit;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private FragmentCartBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCartSelectAll,
      @NonNull ConstraintLayout clTopView, @NonNull ImageView ivCartLogo,
      @NonNull RelativeLayout layoutDelete, @NonNull StatusLayout layoutNet,
      @NonNull SmartRefreshLayout rflRecommend, @NonNull RecyclerView rvRecommend,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvCartDelete,
      @NonNull TextView tvCartEdit) {
    this.rootView = rootView;
    this.cbCartSelectAll = cbCartSelectAll;
    this.clTopView = clTopView;
    this.ivCartLogo = ivCartLogo;
    this.layoutDelete = layoutDelete;
    this.layoutNet = layoutNet;
    this.rflRecommend = rflRecommend;
    this.rvRecommend = rvRecommend;
    this.statusLayout = statusLayout;
    this.tvCartDelete = tvCartDelete;
    this.tvCartEdit = tvCartEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the inflater always returns the layout's own root
    // rather than parent; that keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.cbCartSelectAll;
      // The call is generic, so a view of another type under this id would throw
      // ClassCastException at this assignment rather than returning null.
      CheckBox cbCartSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCartSelectAll == null) {
        break missingId;
      }

      // The field name is derived from the layout id: cl_top_view becomes clTopView.
      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.ivCartLogo;
      ImageView ivCartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCartLogo == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.rflRecommend;
      SmartRefreshLayout rflRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rflRecommend == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvCartDelete;
      TextView tvCartDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDelete == null) {
        break missingId;
      }

      id = R.id.tvCartEdit;
      TextView tvCartEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCartEdit == null) {
        break missingId;
      }

      // The cast requires the root of fragment_cart to be a RelativeLayout, matching the declared
      // type of getRoot.
      return new FragmentCartBinding((RelativeLayout) rootView, cbCartSelectAll, clTopView,
          ivCartLogo, layoutDelete, layoutNet, rflRecommend, rvRecommend, statusLayout,
          tvCartDelete, tvCartEdit);
    }
    // Only reached by a break; id is the first id that failed. If both rvRecommend and tvCartEdit
    // are missing, rvRecommend is reported, because lookups run top to bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
