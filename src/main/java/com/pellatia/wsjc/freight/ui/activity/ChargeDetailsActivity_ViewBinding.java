/*
 * Binds the charge details screen's views into ChargeDetailsActivity fields by resource id and
 * clears them in unbind. Every lookup is required, so a missing id or a view of the wrong class
 * fails when the binding is built.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.freight.R;

public final class ChargeDetailsActivity_ViewBinding implements Unbinder {
  private ChargeDetailsActivity target;

  @UiThread
  public ChargeDetailsActivity_ViewBinding(ChargeDetailsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeDetailsActivity_ViewBinding(ChargeDetailsActivity target, View source) {
    this.target = target;

    target.llCallLayout = Utils.findRequiredViewAsType(source, R.id.ll_call_layout, "field 'llCallLayout'", LinearLayout.class);
    target.mTvChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount, "field 'mTvChargeAmount'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    target.mTvChargeTip = Utils.findRequiredViewAsType(source, R.id.tv_charge_tip, "field 'mTvChargeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeDetailsActivity target = this.target;
    // Clearing target first makes unbind work only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views.
    target.llCallLayout = null;
    target.mTvChargeAmount = null;
    target.mTvMileage = null;
    target.mRvDetails = null;
    target.mTvChargeTip = null;
  }
}
