/*
 * Connects ElectricBindBikeActivity to its layout. It looks up the two tab labels and assigns them
 * to the activity's fields, and it attaches click listeners to the two tab layouts that call
 * onViewClicked. The layout views are kept so that unbind can detach the listeners and clear every
 * reference.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricBindBikeActivity_ViewBinding implements Unbinder {
  private ElectricBindBikeActivity target;

  private View llScanBindView;

  private View llInputBindView;

  @UiThread
  public ElectricBindBikeActivity_ViewBinding(ElectricBindBikeActivity target) {
    // The single-argument form uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricBindBikeActivity_ViewBinding(final ElectricBindBikeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.mTvScanBind = Utils.findRequiredViewAsType(source, R.id.tv_scan_bind, "field 'mTvScanBind'", TextView.class);
    target.mTvInputBind = Utils.findRequiredViewAsType(source, R.id.tv_input_bind, "field 'mTvInputBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan_bind, "method 'onViewClicked'");
    llScanBindView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap triggers
    // one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_input_bind, "method 'onViewClicked'");
    llInputBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricBindBikeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScanBind = null;
    target.mTvInputBind = null;

    llScanBindView.setOnClickListener(null);
    llScanBindView = null;
    llInputBindView.setOnClickListener(null);
    llInputBindView = null;
  }
}
