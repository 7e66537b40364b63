/*
 * Binds the layout_pas_attention layout, whose root is a SmartRefreshLayout holding a
 * LinearLayout, a PassNestedScrollView, two RecyclerViews and a TextView. inflate produces the
 * root, and bind collects the children by id in a fixed order, throwing on the first one missing.
 * The root is exposed twice, through getRoot and as the refreshLayout field, and both give the
 * same object.
 */
package com.pellatia.wsjc.fast.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.mvp.ui.passpoststation.view.PassNestedScrollView;

public final class LayoutPasAttentionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final PassNestedScrollView nSViewAttention;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAttention;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvRecommendList;

  private LayoutPasAttentionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull PassNestedScrollView nSViewAttention,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAttention,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvRecommendList) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.nSViewAttention = nSViewAttention;
    this.refreshLayout = refreshLayout;
    this.rvAttention = rvAttention;
    this.rvRecommend = rvRecommend;
    this.tvRecommendList = tvRecommendList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.layout_pas_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasAttentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.nSView_attention;
      PassNestedScrollView nSViewAttention = ViewBindings.findChildViewById(rootView, id);
      if (nSViewAttention == null) {
        break missingId;
      }

      // This cast runs only after content_ll and nSView_attention are found, so a missing one of
      // those is reported even when the root is not a SmartRefreshLayout. From this point on, a
      // wrong root type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_attention;
      RecyclerView rvAttention = ViewBindings.findChildViewById(rootView, id);
      if (rvAttention == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_list;
      TextView tvRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendList == null) {
        break missingId;
      }

      return new LayoutPasAttentionBinding((SmartRefreshLayout) rootView, contentLl,
          nSViewAttention, refreshLayout, rvAttention, rvRecommend, tvRecommendList);
    }
    // For example, with content_ll, nSView_attention and rv_attention present but rv_recommend
    // absent, id holds R.id.rv_recommend when the block is left, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
