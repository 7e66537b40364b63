/*
 * Binds the activity_me_order_list layout, whose LinearLayout root contains seven looked-up views,
 * among them a StatusLayout, a MagicIndicator and a ViewPager2. inflate builds the tree and calls
 * bind. bind looks up each view by ID and constructs the binding, or throws a NullPointerException
 * naming the first missing ID. This class sets no adapter and connects no views; it only stores
 * references for the code that uses it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMeOrderListBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as StatusLayout from lib_uikit. A view with this ID of another class fails with
   * ClassCastException at the lookup in bind.
   */
  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMeOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopView, @NonNull ImageView ivBack,
      @NonNull StatusLayout layoutNet, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvSearch, @NonNull TextView tvSelect, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clTopView = clTopView;
    this.ivBack = ivBack;
    this.layoutNet = layoutNet;
    this.magicIndicator = magicIndicator;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent.
    // Attachment happens separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOrderListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its ID.
    int id;
    // Because the ID is assigned before each lookup, a missing tvSearch after cl_top_view,
    // iv_back, layoutNet and magic_indicator were all found makes the message name tvSearch.
    missingId: {
      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all seven views were found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityMeOrderListBinding((LinearLayout) rootView, clTopView, ivBack, layoutNet,
          magicIndicator, tvSearch, tvSelect, viewPager);
    }
    // Only reached by a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
