/*
 * Connects the order-info sheet fragment's fields to the views of an inflated layout using Butter
 * Knife's Utils lookups, and sends clicks on the two passenger containers to the fragment's
 * onViewClicked. Every lookup is "required", so the constructor fails with an exception naming the
 * field if any id is missing from source. The instance holds the target and the two clickable
 * views until unbind, which clears the fragment's fields, then detaches the listeners. It must run
 * once per binding.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;

public class CarOwnerOrderInfoSheetFragment_ViewBinding implements Unbinder {
  private CarOwnerOrderInfoSheetFragment target;

  /**
   * Kept separately so that unbind can still remove the click listener after the fragment's
   * clPass1 field has been nulled.
   */
  private View viewClPass1;

  private View viewClPass2;

  public CarOwnerOrderInfoSheetFragment_ViewBinding(final CarOwnerOrderInfoSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.frSheetView = Utils.findRequiredViewAsType(source, R.id.frame_sheet_view, "field 'frSheetView'", FrameLayout.class);
    target.imgCenterClick = Utils.findRequiredViewAsType(source, R.id.img_center_click, "field 'imgCenterClick'", ImageView.class);
    target.tvSheetTitle = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title, "field 'tvSheetTitle'", TextView.class);
    target.tvSheetSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_sheet_subtitle, "field 'tvSheetSubtitle'", TextView.class);
    target.ivPassHead1 = Utils.findRequiredViewAsType(source, R.id.iv_pass_head1, "field 'ivPassHead1'", RoundImageView.class);
    target.tvPassNum1 = Utils.findRequiredViewAsType(source, R.id.tv_pass_num1, "field 'tvPassNum1'", TextView.class);
    target.viewBgIndication1 = Utils.findRequiredView(source, R.id.view_bg_indication1, "field 'viewBgIndication1'");
    // One lookup serves both the field and the listener. The description names the field and the
    // method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.cl_pass1, "field 'clPass1' and method 'onViewClicked'");
    target.clPass1 = Utils.castView(view, R.id.cl_pass1, "field 'clPass1'", ConstraintLayout.class);
    viewClPass1 = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks. Both containers call the
    // same onViewClicked, so the fragment has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPassHead2 = Utils.findRequiredViewAsType(source, R.id.iv_pass_head2, "field 'ivPassHead2'", RoundImageView.class);
    target.tvPassNum2 = Utils.findRequiredViewAsType(source, R.id.tv_pass_num2, "field 'tvPassNum2'", TextView.class);
    target.viewBgIndication2 = Utils.findRequiredView(source, R.id.view_bg_indication2, "field 'viewBgIndication2'");
    // This repeats the clPass1 sequence for the second passenger container, with its own saved
    // view reference.
    view = Utils.findRequiredView(source, R.id.cl_pass2, "field 'clPass2' and method 'onViewClicked'");
    target.clPass2 = Utils.castView(view, R.id.cl_pass2, "field 'clPass2'", ConstraintLayout.class);
    viewClPass2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgDriverStartOrderWait = Utils.findRequiredViewAsType(source, R.id.rg_driver_start_order_wait, "field 'rgDriverStartOrderWait'", ConstraintLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.securityCenterView2 = Utils.findRequiredViewAsType(source, R.id.securityCenterView2, "field 'securityCenterView2'", SecCenterView.class);
  }

  @Override
  public void unbind() {
    CarOwnerOrderInfoSheetFragment target = this.target;
    // A second unbind is treated as a misuse and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer refers to the fragment
    // even though the rest of unbind runs.
    this.target = null;

    target.frSheetView = null;
    target.imgCenterClick = null;
    target.tvSheetTitle = null;
    target.tvSheetSubtitle = null;
    target.ivPassHead1 = null;
    target.tvPassNum1 = null;
    target.viewBgIndication1 = null;
    target.clPass1 = null;
    target.ivPassHead2 = null;
    target.tvPassNum2 = null;
    target.viewBgIndication2 = null;
    target.clPass2 = null;
    target.rgDriverStartOrderWait = null;
    target.bottomSheet = null;
    target.scrollView = null;
    target.securityCenterView2 = null;

    // The saved views are used here because the fragment's clPass fields were nulled just above.
    viewClPass1.setOnClickListener(null);
    viewClPass1 = null;
    viewClPass2.setOnClickListener(null);
    viewClPass2 = null;
  }
}
