/*
 * Connects the scan-bind button in the fragment's layout to onViewClick through ButterKnife's
 * debouncing click listener. unbind() removes that listener.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricScanBindFragment_ViewBinding implements Unbinder {
  private ElectricScanBindFragment target;

  private View tvScanBindView;

  public ElectricScanBindFragment_ViewBinding(final ElectricScanBindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming onViewClick if the layout lacks tv_scan_bind.
    view = Utils.findRequiredView(source, R.id.tv_scan_bind, "method 'onViewClick'");
    tvScanBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvScanBindView.setOnClickListener(null);
    tvScanBindView = null;
  }
}
