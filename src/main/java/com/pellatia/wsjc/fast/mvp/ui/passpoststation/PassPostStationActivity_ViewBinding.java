/*
 * Assigns PassPostStationActivity's view fields from views looked up by id under a root view,
 * routes taps on the two tab headers to its onClick, and undoes all of it in unbind. The
 * one-argument constructor uses the window's decor view as the root. Every lookup is required, so
 * a missing id fails during construction rather than leaving a null field. unbind may be called
 * only once, since a second call throws.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.fast.R;

public class PassPostStationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there marks the bindings as cleared.
   */
  private PassPostStationActivity target;

  /**
   * The header views are kept only so unbind can remove their listeners.
   */
  private View llAttentionView;
  private View llRecommendView;

  public PassPostStationActivity_ViewBinding(PassPostStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassPostStationActivity_ViewBinding(final PassPostStationActivity target, View source) {
    this.target = target;

    View view;
    target.tvAtt = Utils.findRequiredViewAsType(source, R.id.tv_att, "field 'tvAtt'", TextView.class);
    target.tvSubAtt = Utils.findRequiredViewAsType(source, R.id.tv_sub_att, "field 'tvSubAtt'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recom, "field 'tvRecommend'", TextView.class);
    target.tvSubRecommend = Utils.findRequiredViewAsType(source, R.id.tv_sub_recom, "field 'tvSubRecommend'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nSView_attention, "field 'nestedScrollView'", NestedScrollView.class);
    target.rvAttention = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'rvAttention'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.tvListRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend_list, "field 'tvListRecommend'", TextView.class);
    target.llChangeTab = Utils.findRequiredViewAsType(source, R.id.ll_change_tab_station, "field 'llChangeTab'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onClick'");
    llAttentionView = view;
    // A DebouncingOnClickListener drops taps that come in rapid succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend, "method 'onClick'");
    llRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PassPostStationActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's handler detect, through its null check, that views
    // are gone.
    target.tvAtt = null;
    target.tvSubAtt = null;
    target.tvRecommend = null;
    target.tvSubRecommend = null;
    target.nestedScrollView = null;
    target.rvAttention = null;
    target.rvRecommend = null;
    target.tvListRecommend = null;
    target.llChangeTab = null;
    target.mRefreshLayout = null;
    target.mContentLayout = null;

    // Removing the listeners stops the header views from calling back into the activity after
    // unbinding.
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
  }
}
