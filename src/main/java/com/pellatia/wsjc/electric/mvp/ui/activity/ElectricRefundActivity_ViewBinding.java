/*
 * Connects ElectricRefundActivity to its layout. The constructor looks up each required view in
 * the source view and casts it into the activity's fields. It also attaches a debouncing click
 * listener to the reason, tip, cancel and submit views, and each listener forwards the click to
 * onViewClick. Those four views are kept in this object's own fields so that unbind can detach
 * their listeners after clearing the activity's fields. unbind works once; a second call throws
 * because target is already null.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricRefundActivity_ViewBinding implements Unbinder {
  private ElectricRefundActivity target;

  private View tvSelectReasonView;
  private View ivTipView;
  private View tvCancelView;
  private View tvSubmitView;

  public ElectricRefundActivity_ViewBinding(ElectricRefundActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricRefundActivity_ViewBinding(final ElectricRefundActivity target, View source) {
    this.target = target;

    target.mTvLastDesc = Utils.findRequiredViewAsType(source, R.id.tv_last_desc, "field 'mTvLastDesc'", TextView.class);
    target.mTvPackageDesc = Utils.findRequiredViewAsType(source, R.id.tv_package_desc, "field 'mTvPackageDesc'", TextView.class);
    target.mTvPackageMoney = Utils.findRequiredViewAsType(source, R.id.tv_package_money, "field 'mTvPackageMoney'", TextView.class);
    // The reason view is both the mTvReason field and a click target, so it is looked up once,
    // then cast and given its listener.
    View view = Utils.findRequiredView(source, R.id.tv_select_reason,
            "field 'mTvReason' and method 'onViewClick'");
    target.mTvReason = Utils.castView(view, R.id.tv_select_reason,
            "field 'mTvReason'", TextView.class);
    tvSelectReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The note field and the counter are bound only as fields; they get no click handling here.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);

    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onViewClick'");
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind hit the exception
    // above.
    this.target = null;

    target.mTvLastDesc = null;
    target.mTvPackageDesc = null;
    target.mTvPackageMoney = null;
    target.mTvReason = null;
    target.mEtInput = null;
    target.mTvCount = null;

    // Each listener captures the activity to forward clicks, so removing it drops the view's path
    // back to the activity.
    tvSelectReasonView.setOnClickListener(null);
    tvSelectReasonView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
