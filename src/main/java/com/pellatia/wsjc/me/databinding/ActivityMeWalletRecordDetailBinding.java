/*
 * Gives typed references to the six child views of the activity_me_wallet_record_detail layout,
 * whose root is a LinearLayout rather than a ConstraintLayout. inflate creates the tree and passes
 * the root to bind. bind resolves each child by id in field order and builds the binding once all
 * six resolve. The first unresolved id ends binding with a NullPointerException that names it.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.me.R;

public final class ActivityMeWalletRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBanknum;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvMoneryTitle;

  /**
   * Called only by bind, with all six children already found. The values go straight into final
   * fields.
   */
  private ActivityMeWalletRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout layoutNet, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBanknum,
      @NonNull TextView tvMonery, @NonNull TextView tvMoneryTitle) {
    this.rootView = rootView;
    this.layoutNet = layoutNet;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBanknum = tvBanknum;
    this.tvMonery = tvMonery;
    this.tvMoneryTitle = tvMoneryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMeWalletRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWalletRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; a non-null parent only lends layout params. If
    // attachToParent is true and parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_me_wallet_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWalletRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id just tried. If only tv_banknum is absent, the first three
    // lookups succeed and the error names tv_banknum.
    missingId: {
      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_banknum;
      TextView tvBanknum = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknum == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_monery_title;
      TextView tvMoneryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneryTitle == null) {
        break missingId;
      }

      // The LinearLayout cast means a root of any other type throws ClassCastException, even
      // though every child was found.
      return new ActivityMeWalletRecordDetailBinding((LinearLayout) rootView, layoutNet,
          recyclerView, refreshLayout, tvBanknum, tvMonery, tvMoneryTitle);
    }
    // Resource name of the missing id, used to build the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
