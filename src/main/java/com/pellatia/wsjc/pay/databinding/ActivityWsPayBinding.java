/*
 * Binds the views of the activity_ws_pay layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up thirteen child views by ID in a fixed order and builds the binding only if every one is
 * found. The first absent view stops the lookups and raises a NullPointerException naming its
 * resource, so a layout that drops one of these IDs fails at bind time rather than later. The root
 * itself is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.pellatia.wsjc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.pay.R;

/**
 * A view binding which uses the {@link View}&#32;created in <code>activity_ws_pay.xml</code>.
 */
public final class ActivityWsPayBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, handed back by getRoot as the ViewBinding contract
   * requires.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clHeaderView;

  public final LinearLayout clSmartRecycle;

  public final ImageView ivBack;

  public final LinearLayout llMoneryView;

  public final RecyclerView recyclerView;

  public final LinearLayout sflPay;

  public final SuperTextView stvBalance;

  public final Toolbar toolbar;

  public final TextView tvMonery;

  public final TextView tvMoneryTips;

  public final TextView tvMoneryUnit;

  public final TextView tvPay;

  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * non-null for the life of the binding.
   */
  private ActivityWsPayBinding(ConstraintLayout rootView, ConstraintLayout clHeaderView,
      LinearLayout clSmartRecycle, ImageView ivBack, LinearLayout llMoneryView,
      RecyclerView recyclerView, LinearLayout sflPay, SuperTextView stvBalance, Toolbar toolbar,
      TextView tvMonery, TextView tvMoneryTips, TextView tvMoneryUnit, TextView tvPay,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.clSmartRecycle = clSmartRecycle;
    this.ivBack = ivBack;
    this.llMoneryView = llMoneryView;
    this.recyclerView = recyclerView;
    this.sflPay = sflPay;
    this.stvBalance = stvBalance;
    this.toolbar = toolbar;
    this.tvMonery = tvMonery;
    this.tvMoneryTips = tvMoneryTips;
    this.tvMoneryUnit = tvMoneryUnit;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, not a parent it may have been attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout itself rather than the parent,
    // which bind needs in order to search the children; a given parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_ws_pay, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWsPayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's ID, which the
    // code after the block turns into a readable name.
    missingId: {
      id = R.id.cl_header_view;
      // findChildViewById searches the root's descendants; its generic result is typed by the
      // variable it is assigned to.
      ConstraintLayout clHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderView == null) {
        break missingId;
      }

      id = R.id.cl_smart_recycle;
      LinearLayout clSmartRecycle = ViewBindings.findChildViewById(rootView, id);
      if (clSmartRecycle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_monery_view;
      LinearLayout llMoneryView = ViewBindings.findChildViewById(rootView, id);
      if (llMoneryView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sfl_pay;
      LinearLayout sflPay = ViewBindings.findChildViewById(rootView, id);
      if (sflPay == null) {
        break missingId;
      }

      id = R.id.stv_balance;
      SuperTextView stvBalance = ViewBindings.findChildViewById(rootView, id);
      if (stvBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_monery_tips;
      TextView tvMoneryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneryTips == null) {
        break missingId;
      }

      id = R.id.tv_monery_unit;
      TextView tvMoneryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneryUnit == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityWsPayBinding((ConstraintLayout) rootView, clHeaderView, clSmartRecycle,
          ivBack, llMoneryView, recyclerView, sflPay, stvBalance, toolbar, tvMonery, tvMoneryTips,
          tvMoneryUnit, tvPay, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if tv_pay is absent, the eleven earlier lookups succeed, the twelfth breaks out,
    // and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
