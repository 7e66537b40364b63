/*
 * Binds EFeeDetailActivity's views through ButterKnife helpers and routes clicks on the statistics
 * and relation-service views to its onClick. The constructor looks up each required view in
 * source, casting it to the field's type. It also keeps the two clickable views so unbind can
 * detach their listeners. unbind nulls every binding and may run only once.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.widget.ItemListView;

public class EFeeDetailActivity_ViewBinding implements Unbinder {
  private EFeeDetailActivity target;

  private View viewStatisticsRule;

  private View viewRelationService;

  public EFeeDetailActivity_ViewBinding(EFeeDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so lookups cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EFeeDetailActivity_ViewBinding(final EFeeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this description when the id is missing or the view has
    // another type.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_fear_detail_price, "field 'tvPrice'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_fear_detail_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fear_detail_statistics, "field 'tvStatisticsRule' and method 'onClick'");
    target.tvStatisticsRule = Utils.castView(view, R.id.tv_fear_detail_statistics, "field 'tvStatisticsRule'", TextView.class);
    viewStatisticsRule = view;
    // The debouncing listener drops repeat clicks until it is re-enabled on the main thread, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation_service, "field 'tvRelationService' and method 'onClick'");
    target.tvRelationService = Utils.castView(view, R.id.tv_relation_service, "field 'tvRelationService'", TextView.class);
    viewRelationService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mItemListView = Utils.findRequiredViewAsType(source, R.id.lv_fear_detail, "field 'mItemListView'", ItemListView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.tv_fear_detail_unit1, "field 'unit'", TextView.class);
  }

  @Override
  public void unbind() {
    EFeeDetailActivity target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTip = null;
    target.tvStatisticsRule = null;
    target.tvRelationService = null;
    target.mItemListView = null;
    target.unit = null;

    // Detaching the listeners drops the anonymous listeners that reference the activity.
    viewStatisticsRule.setOnClickListener(null);
    viewStatisticsRule = null;
    viewRelationService.setOnClickListener(null);
    viewRelationService = null;
  }
}
