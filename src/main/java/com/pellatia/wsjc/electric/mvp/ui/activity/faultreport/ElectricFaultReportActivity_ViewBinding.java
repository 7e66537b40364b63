/*
 * Connects ElectricFaultReportActivity's view fields to its layout and routes submit clicks to
 * onViewClick. The constructor looks up each required view by id and assigns it to the activity,
 * and unbind clears those fields and the listener, which can be done only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.faultreport;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricFaultReportActivity_ViewBinding implements Unbinder {
  private ElectricFaultReportActivity target;

  private View submitView;

  public ElectricFaultReportActivity_ViewBinding(ElectricFaultReportActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricFaultReportActivity_ViewBinding(ElectricFaultReportActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is missing or the view has the wrong type,
    // so a layout mismatch fails at bind time.
    target.mLlBatteryNum = Utils.findRequiredViewAsType(source, R.id.ll_input_battery_num, "field 'mLlBatteryNum'", LinearLayout.class);
    target.mEtBatteryNum = Utils.findRequiredViewAsType(source, R.id.et_battery_num, "field 'mEtBatteryNum'", EditText.class);
    target.mLlSpecificFault = Utils.findRequiredViewAsType(source, R.id.ll_specific_fault, "field 'mLlSpecificFault'", LinearLayout.class);
    target.mTvSpecificTitle = Utils.findRequiredViewAsType(source, R.id.tv_specific_title, "field 'mTvSpecificTitle'", TextView.class);
    target.mLlOtherMark = Utils.findRequiredViewAsType(source, R.id.ll_other_mark, "field 'mLlOtherMark'", LinearLayout.class);
    target.mEtOtherMark = Utils.findRequiredViewAsType(source, R.id.et_input_other, "field 'mEtOtherMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // The view is kept so that unbind can remove the listener set below.
    submitView = view;
    // ButterKnife's debouncing listener drops a repeated tap that arrives immediately after the
    // first, which keeps one quick double tap from triggering commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvUpTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_title, "field 'mTvUpTitle'", TextView.class);
    target.mTvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'mTvOtherTitle'", TextView.class);
    target.mRvFaultType = Utils.findRequiredViewAsType(source, R.id.rv_fault, "field 'mRvFaultType'", RecyclerView.class);
    target.mRvSpecificFault = Utils.findRequiredViewAsType(source, R.id.rv_specific_fault, "field 'mRvSpecificFault'", RecyclerView.class);
    target.mRvUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_upload_img, "field 'mRvUploadImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ElectricFaultReportActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which marks this binding as used before the fields are reset.
    this.target = null;

    target.mLlBatteryNum = null;
    target.mEtBatteryNum = null;
    target.mLlSpecificFault = null;
    target.mTvSpecificTitle = null;
    target.mLlOtherMark = null;
    target.mEtOtherMark = null;
    target.mTvSubmit = null;
    target.mTvUpTitle = null;
    target.mTvOtherTitle = null;
    target.mRvFaultType = null;
    target.mRvSpecificFault = null;
    target.mRvUploadImg = null;

    // Removes the submit listener so it no longer refers back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
