/*
 * Extends the PassengerOrderInfoFragmentUI binding with click handling for
 * PassengerOrderInfoFragment. The constructor first lets the superclass fill the view fields and
 * the touch listener. It then finds sixteen views by id and gives each a debouncing listener that
 * forwards to target.onClicks, keeping each view in a field. unbind removes those listeners and
 * then calls the superclass unbind, so the click wiring is torn down before the view fields are
 * nulled. Each class keeps its own target field; the first unbind clears both and any later call
 * throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class PassengerOrderInfoFragment_ViewBinding extends PassengerOrderInfoFragmentUI_ViewBinding {
  /**
   * Separate from the superclass's private target and typed as the subclass so onClicks resolves;
   * set and cleared only by this class.
   */
  private PassengerOrderInfoFragment target;

  /**
   * One field per view that got a click listener, held only so unbind can remove the listener from
   * that same view.
   */
  private View ivExpandView;
  private View tvPoliceView;
  private View imgPhoneView;
  private View imgMessageView;
  private View tvServiceView;
  private View ivAvatarView;
  private View rlVerifyInfoView;
  private View tvOrderMoneyView;
  private View imgTipView;
  private View llMoneyView;
  private View tvCancelView;
  private View tvCommonBtnView;
  private View tvShareView;
  private View tvComplaintView;
  private View tvFocusView;
  private View tvCloseRuleView;

  public PassengerOrderInfoFragment_ViewBinding(final PassengerOrderInfoFragment target, View source) {
    // Runs first, so every field lookup and the cons_hitch_info touch listener are in place before
    // any click listener is attached; a missing view in either set makes this constructor throw.
    super(target, source);

    this.target = target;

    View view;
    // iv_expand is also bound to the ivExpand field by the superclass; this second lookup of the
    // same view is only for the listener.
    view = Utils.findRequiredView(source, R.id.iv_expand, "method 'onClicks'");
    ivExpandView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted reset has run, so a
    // fast double tap reaches onClicks once; every listener here routes to the same onClicks,
    // which must tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_police, "method 'onClicks'");
    tvPoliceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_phone, "method 'onClicks'");
    imgPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onClicks'");
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // tv_service has no view field in either class; like cons_hitch_info it is looked up only for
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClicks'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onClicks'");
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_verify_info, "method 'onClicks'");
    rlVerifyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_money, "method 'onClicks'");
    tvOrderMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tip, "method 'onClicks'");
    imgTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onClicks'");
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClicks'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_btn, "method 'onClicks'");
    tvCommonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClicks'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "method 'onClicks'");
    tvComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "method 'onClicks'");
    tvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_rule, "method 'onClicks'");
    tvCloseRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  /**
   * Must end by calling the superclass unbind, or the view fields and the touch listener would
   * stay set.
   */
  @Override
  public void unbind() {
    // Checks only this class's target; a repeat call throws here before any listener is touched,
    // and the superclass check runs later in super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures the fragment, so removing it breaks the view's reference to the
    // fragment; the view field is then nulled too.
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
    tvPoliceView.setOnClickListener(null);
    tvPoliceView = null;
    imgPhoneView.setOnClickListener(null);
    imgPhoneView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    rlVerifyInfoView.setOnClickListener(null);
    rlVerifyInfoView = null;
    tvOrderMoneyView.setOnClickListener(null);
    tvOrderMoneyView = null;
    imgTipView.setOnClickListener(null);
    imgTipView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCommonBtnView.setOnClickListener(null);
    tvCommonBtnView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvComplaintView.setOnClickListener(null);
    tvComplaintView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    tvCloseRuleView.setOnClickListener(null);
    tvCloseRuleView = null;

    // Called last, so the click listeners are gone before the superclass nulls the fragment's view
    // fields and removes the touch listener.
    super.unbind();
  }
}
